/*
 * Input connection wrapper that lets EmojiCompat delete whole emoji before plain deletion runs.
 * The constructor advertises EmojiCompat support in the editor info when loading has succeeded.
 * Both delete methods read the TextView's current editable on each call.
 */
package widget.input;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import support.EmojiHelper;

/**
 * Wraps an input connection so that deleting surrounding text is first offered to the emoji
 * helper.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {

    public final TextView textView;
    public final EmojiHelper helper;

    public EmojiInputConnection(EditText textView, InputConnection inputConnection, EditorInfo outAttrs) {
        // false makes the wrapper immutable, so its target cannot be replaced later with
        // setTarget.
        super(inputConnection, false);
        this.textView = textView;
        this.helper = new EmojiHelper(17);
        // EditorInfo is touched only when an EmojiCompat instance exists and loading has
        // finished. Otherwise outAttrs is left unchanged.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat emojiSupport = EmojiCompat.get();
            final int loadState = emojiSupport.getLoadState();
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && outAttrs != null) {
                if (outAttrs.extras == null) {
                    // Makes sure extras holds a Bundle, so updateEditorInfo has somewhere to
                    // write.
                    outAttrs.extras = new Bundle();
                }
                emojiSupport.updateEditorInfo(outAttrs);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = this.textView.getEditableText();
        // If handleDeleteSurroundingText removes an emoji span, it returns true and the default
        // deletion is skipped; the false flag means the lengths count chars.
        return EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = this.textView.getEditableText();
        // Same flow as above, but true tells EmojiCompat that the lengths count code points.
        return EmojiCompat.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
