/*
 * A ViewModel whose loaders field is a raw, int-keyed SparseArrayCompat, created empty with each
 * instance. Instances come from the shared static FACTORY, and onCleared runs when the owning
 * ViewModelStore clears the model.
 */
package app.viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

/**
 * Holds one SparseArrayCompat per instance and is built through the shared FACTORY.
 */
public final class LoaderViewModel extends ViewModel {
    /**
     * One stateless factory is shared by every provider lookup.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    /**
     * The raw type means that stored values are read back as Object.
     */
    public final SparseArrayCompat loaders = new SparseArrayCompat();

    /**
     * onCleared clears the loaders only when none is stored; any stored entry leads to the throw
     * below.
     */
    @Override
    public final void onCleared() {
        SparseArrayCompat entries = this.loaders;
        int size = entries.size();
        if (size > 0) {
            // Clearing while entries are stored is not supported and always throws
            Objects.requireNonNull(entries.valueAt(0));
            throw null;
        }
        entries.clear();
    }
}
