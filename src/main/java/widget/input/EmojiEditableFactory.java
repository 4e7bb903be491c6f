/*
 * Creates editables through SpannableBuilder once the watcher class is known, and otherwise as the
 * platform factory does.
 */
package widget.input;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory that EmojiEditTextHelper installs (emoji2-views-helper's package-private
 * class of the same name): its editables let DynamicLayout's change watcher see the emoji spans.
 * The helper creates the one instance and looks up the watcher class.
 */
public final class EmojiEditableFactory extends Editable.Factory {

    public static final Object instanceLock = new Object();
    /**
     * Volatile, so a reader sees a fully published instance without taking instanceLock.
     */
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        // Until watcherClass is set, editables come without emoji span support.
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
