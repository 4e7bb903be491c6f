/*
 * Filters text entering a TextView according to EmojiCompat's load state. Once loading has
 * succeeded, the inserted range is run through process. While loading, a Reprocess callback is
 * registered, which later reprocesses the full text and restores its selection. In any other
 * state, or in edit mode, text passes through unchanged.
 */
package widget.input;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * The input filter that EmojiTextViewHelper adds (emoji2-views-helper's package-private class of
 * the same name): replaces the emoji in text set on the TextView, or waits for EmojiCompat to load
 * and then reprocesses the TextView's text.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    private EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // In edit mode the text is returned before EmojiCompat is queried.
        if (textView.isInEditMode()) {
            return source;
        }
        switch (EmojiCompat.get().getLoadState()) {
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // The TextView's own text set again into an empty text was processed already
                boolean process = !(destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText());
                if (process && source != null) {
                    // Only the inserted range is processed; a range covering the whole source is
                    // passed as is, without a copy.
                    CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
                    // The returned text replaces source's start-to-end range.
                    return EmojiCompat.get().process(text, 0, text.length());
                }
                return source;
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                // One callback per filter, created on first need and reused on every later call.
                if (initCallback == null) {
                    initCallback = new Reprocess(textView, this);
                }
                // Registered on each call made during loading; the source goes through unchanged
                // for now.
                EmojiCompat.get().registerInitCallback(initCallback);
                return source;
            default:
                return source;
        }
    }

    /** Restores a selection that processing may have moved. */
    public static void updateSelection(Spannable spannable, int start, int end) {
        // A negative value means that end has no position: start 3 with end -1 puts the cursor at
        // 3, and when both are negative the selection is left alone.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }

    /** Reprocesses the TextView's text when loading ends, if the filter is still on it. */
    private static final class Reprocess extends EmojiCompat.InitCallback {
        /**
         * Both references are weak, so EmojiCompat holding this callback keeps neither the view
         * nor the filter alive.
         */
        private final WeakReference<TextView> view;
        private final WeakReference<EmojiInputFilter> filter;

        Reprocess(TextView view, EmojiInputFilter filter) {
            this.view = new WeakReference<>(view);
            this.filter = new WeakReference<>(filter);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            TextView textView = view.get();
            EmojiInputFilter inputFilter = filter.get();
            // Also stops when either object was collected or the view is not attached to a window.
            if (textView == null || inputFilter == null || !Arrays.asList(textView.getFilters()).contains(inputFilter)
                    || !textView.isAttachedToWindow()) {
                return;
            }
            CharSequence text = textView.getText();
            CharSequence result = EmojiCompat.get().process(text);
            // If process hands back the same object, nothing changed, and setText is skipped.
            if (result == text) {
                return;
            }
            // Read before setText, then written back onto result afterwards.
            int selectionStart = Selection.getSelectionStart(result);
            int selectionEnd = Selection.getSelectionEnd(result);
            textView.setText(result);
            if (result instanceof Spannable) {
                updateSelection((Spannable) result, selectionStart, selectionEnd);
            }
        }
    }
}
