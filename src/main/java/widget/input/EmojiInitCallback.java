/*
 * Keeps the EditText only weakly, so a pending callback does not keep it alive, and forwards the
 * successful load to EmojiTextWatcher.reprocess.
 */
package widget.input;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * EmojiTextWatcher's callback for when EmojiCompat finishes loading (emoji2-views-helper's
 * package-private EmojiTextWatcher.InitCallbackImpl): reprocesses the EditText's text, if the
 * EditText is still alive.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {

    public final WeakReference<EditText> editText;

    public EmojiInitCallback(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // get() may return null once the EditText is collected; the value is passed on as it is.
        EmojiTextWatcher.reprocess(editText.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
    }
}
