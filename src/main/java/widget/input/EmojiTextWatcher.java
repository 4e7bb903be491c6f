/*
 * Processes emoji in text as it is typed into an EditText. onTextChanged hands each inserted range
 * to EmojiCompat once its load has succeeded. While loading is still pending, it registers one
 * lazily built EmojiInitCallback around the same EditText. reprocess is a static pass that runs
 * EmojiCompat over the whole editable text for a given load state and then restores the selection
 * through EmojiInputFilter.updateSelection.
 */
package widget.input;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * The text watcher that EmojiEditTextHelper adds (emoji2-views-helper's package-private class of
 * the same name): replaces the emoji in inserted text, or waits for EmojiCompat to load.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Created on the first edit made while loading is pending and reused after that, so repeated
     * edits register the same callback object rather than a new one each time.
     */
    public EmojiInitCallback initCallback;
    /**
     * Clearing this makes onTextChanged return before any processing.
     */
    public boolean enabled = true;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        // Layout-editor previews, a disabled watcher and an unconfigured EmojiCompat all return
        // here, so EmojiCompat.get() below is reached only after configuration.
        if (editText.isInEditMode() || !enabled || !EmojiCompat.isConfigured()) {
            return;
        }
        // before > after is a deletion, which has nothing to process
        if (before <= after && text instanceof Spannable) {
            switch (EmojiCompat.get().getLoadState()) {
                case EmojiCompat.LOAD_STATE_SUCCEEDED:
                    // Only the inserted span is scanned; typing two characters at index 5 gives
                    // start 5 and after 2, so offsets 5 to 7 are processed.
                    EmojiCompat.get().process(text, start, start + after);
                    break;
                case EmojiCompat.LOAD_STATE_LOADING:
                case EmojiCompat.LOAD_STATE_DEFAULT:
                    if (initCallback == null) {
                        initCallback = new EmojiInitCallback(editText);
                    }
                    EmojiCompat.get().registerInitCallback(initCallback);
                    break;
                // Any other load state, such as a failed load, leaves the text untouched.
                default:
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /** Processes the whole text of an attached EditText once loading has succeeded, keeping its selection. */
    public static void reprocess(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // The selection offsets are read before processing so they can be put back after
            // EmojiCompat has replaced spans in the text.
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text);
            EmojiInputFilter.updateSelection(text, selectionStart, selectionEnd);
        }
    }
}
