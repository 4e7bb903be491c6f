/*
 * Saved-state Parcelable for a pager that holds the current position and the adapter's own saved
 * state. writeToParcel writes the parent's state, then the position, then the adapter state. The
 * parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * builds instances from a parcel, with or without a class loader.
 */
package viewpager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class PagerSavedState extends AbsSavedState {
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Without a loader, this class's own loader is used to unparcel adapterState.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        position = source.readInt();
        adapterState = source.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }

    @Override
    public final String toString() {
        // Identifies the instance by its identity hash in hex, plus the position.
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new Parcelable.ClassLoaderCreator<PagerSavedState>() {
        @Override
        public PagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new PagerSavedState(in, loader);
        }

        @Override
        public PagerSavedState createFromParcel(Parcel in) {
            // Passing null makes the constructor fall back to this class's loader.
            return new PagerSavedState(in, null);
        }

        @Override
        public PagerSavedState[] newArray(int size) {
            return new PagerSavedState[size];
        }
    };
}
