package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearanceFontCallback;

import text.TextMeasureHelper;

/**
 * kind selects the target type: 0 means target is a Chip; any other value means a
 * TextMeasureHelper.
 */
public final class ChipCallbackAdapter extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kind 0 a failed font load changes nothing. Otherwise the width is marked dirty and the
     * listener, if one is held, is told.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                return;
            default:
                TextMeasureHelper state = (TextMeasureHelper) target;
                state.widthDirty = true;
                TextDrawableDelegate callback = state.listenerRef.get();
                if (callback != null) {
                    callback.onTextSizeChange();
                    return;
                }
                return;
        }
    }

    /**
     * kind 0 sets the chip text again, then relayouts and redraws so the new typeface shows.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                // The drawable's own text wins when hasOwnText is set; otherwise the chip's
                // current text is kept.
                // A chip's drawable never draws its own text (hasOwnText, false once the chip takes
                // the drawable, is not readable outside Material), so the chip's text is kept.
                chip.setText(chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Only a result reported as not synchronous marks the width dirty and notifies the
                // listener.
                if (synchronous) {
                    return;
                }
                TextMeasureHelper state = (TextMeasureHelper) target;
                state.widthDirty = true;
                // The listener may already be gone; a null result means nobody is notified.
                TextDrawableDelegate callback = state.listenerRef.get();
                if (callback != null) {
                    callback.onTextSizeChange();
                    return;
                }
                return;
        }
    }
}
