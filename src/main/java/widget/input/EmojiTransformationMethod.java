/*
 * Decorates another TransformationMethod so that displayed text is first transformed by it and
 * then, once EmojiCompat has loaded, run through EmojiCompat.process, while focus changes are only
 * forwarded to the wrapped method.
 */
package widget.input;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TextView's transformation method (emoji2-views-helper's package-private class of the
 * same name): the original runs first, then EmojiCompat replaces the emoji once it has loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod original;

    public EmojiTransformationMethod(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Preview rendering returns the source as given, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }
        if (original != null) {
            source = original.getTransformation(source, view);
        }
        // A null result from the wrapped method, or any load state other than success, returns the
        // text unprocessed.
        if (source != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
