/*
 * Holds a text-width dirty flag and a weak reference to the delegate.
 */
package text;

import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

import java.lang.ref.WeakReference;

/**
 * What app.chip.ChipCallbackAdapter reads of a text drawable's measuring helper (Material's
 * TextDrawableHelper, whose dirty flag and delegate reference are private in the served 1.4.0):
 * whether the text width must be measured again, and the delegate told of a text size change.
 */
public final class TextMeasureHelper {
    public boolean widthDirty;
    /**
     * Weak, so holding this helper does not keep the delegate alive; get() may return null once
     * the delegate is collected.
     */
    public final WeakReference<TextDrawableDelegate> listenerRef;

    public TextMeasureHelper(TextDrawableDelegate listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
