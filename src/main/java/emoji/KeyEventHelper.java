/*
 * Removes a whole emoji in one keystroke instead of a single character. The method is static and
 * keeps no state.
 */
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiSpan;

/**
 * The delete-key step of EmojiCompat.handleOnKeyDown (emoji2 1.0.0 keeps it private in
 * EmojiProcessor), which widget.input.EmojiKeyListener calls per key.
 */
public final class KeyEventHelper {

    private KeyEventHelper() {
    }

    /**
     * Deletes the whole emoji at the cursor, the one after it when forward is true, else the one
     * before it, or the one the cursor is inside; true when an emoji went. A key with modifiers
     * or a selected range is left to the key listener.
     */
    public static boolean handleDeleteKey(Editable content, KeyEvent event, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(content);
        int end = Selection.getSelectionEnd(content);
        // -1 means the content has no cursor. Both checks pass only for a bare caret.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        // With an empty range, getSpans also returns spans that start or end right at the caret,
        // which the edge tests below depend on.
        EmojiSpan[] spans = content.getSpans(start, end, EmojiSpan.class);
        if (spans == null) {
            return false;
        }
        for (EmojiSpan span : spans) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            // Take "ab" plus an emoji spanning 2 to 4, then "c". Backspace at 4 matches spanEnd,
            // forward delete at 2 matches spanStart, and a caret at 3 is inside the span. Each
            // case deletes 2 to 4.
            if ((forward && spanStart == start) || (!forward && spanEnd == start)
                    || (start > spanStart && start < spanEnd)) {
                // The first matching span is deleted and the loop ends, so when two spans qualify
                // only one is removed.
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
