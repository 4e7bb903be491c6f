/*
 * Wrapper around EmojiTextViewHelper that becomes a pass-through while EmojiCompat is not
 * configured. In that case setEnabled only records the flag on the helper without touching the
 * view, processFilters returns its input unchanged and onEnabledChanged does nothing.
 */
package widget.input;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import support.EmojiHelper;

public final class EmojiTextViewProxy extends EmojiHelper {

    public final EmojiTextViewHelper helper;

    public EmojiTextViewProxy(TextView textView) {
        super(19);
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (shouldSkipProcess()) {
            this.helper.enabled = enabled;
        } else {
            this.helper.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] processFilters(InputFilter[] filters) {
        if (shouldSkipProcess()) {
            return filters;
        }
        return this.helper.processFilters(filters);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (shouldSkipProcess()) {
            return;
        }
        this.helper.onEnabledChanged(enabled);
    }

    private boolean shouldSkipProcess() {
        // Checked on every call, so calls start going to the helper once EmojiCompat becomes
        // configured.
        return !EmojiCompat.isConfigured();
    }
}
