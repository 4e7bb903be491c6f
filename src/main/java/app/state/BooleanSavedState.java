/*
 * Saved view state that adds one boolean to the parent state. writeToParcel stores it as a single
 * byte after the parent's data, and the parcel constructor, reached through CREATOR, reads it back
 * in the same order.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class BooleanSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new Parcelable.Creator<BooleanSavedState>() {
        @Override
        public BooleanSavedState createFromParcel(Parcel parcel) {
            return new BooleanSavedState(parcel);
        }

        @Override
        public BooleanSavedState[] newArray(int size) {
            return new BooleanSavedState[size];
        }
    };

    public final boolean value;

    public BooleanSavedState(Parcel parcel) {
        super(parcel);
        boolean stored = true;
        // Any nonzero byte reads back as true; only 0 gives false.
        if (parcel.readByte() == 0) {
            stored = false;
        }
        this.value = stored;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.value ? 1 : 0));
    }

    /**
     * Used when saving: wraps the superclass state together with the value.
     */
    public BooleanSavedState(Parcelable parcelable, boolean value) {
        super(parcelable);
        this.value = value;
    }
}
