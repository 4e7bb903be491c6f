package app.viewmodel;

import androidx.lifecycle.g0_2;

import collection.SparseObjectArray;

import identity.IdentityHelper;

/**
 * Holds one SparseObjectArray per instance and is built through the shared FACTORY.
 */
public final class ObjectStoreViewModel extends g0_2 {
    /**
     * One stateless factory is shared by every provider lookup.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    public final SparseObjectArray store = new SparseObjectArray();

    /**
     * b clears the store only when it is already empty; any stored entry leads to the throw below.
     */
    @Override
    public final void b() {
        SparseObjectArray entries = this.store;
        int size = entries.size;
        if (size > 0) {
            // Clearing while entries are stored is not supported and always throws
            IdentityHelper.release(entries.values[0]);
            throw null;
        }
        Object[] objectArr = entries.values;
        for (int i2 = 0; i2 < size; i2++) {
            objectArr[i2] = null;
        }
        entries.size = 0;
    }
}
