/*
 * Connects one EditText to EmojiCompat processing. The constructor registers a text watcher and
 * installs a process-wide editable factory, and setEnabled switches that watcher on and off. The
 * two process methods wrap key listeners and input connections at most once each.
 */
package widget.input;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;

import support.EmojiHelper;

/**
 * Attaches emoji handling to an EditText: a text watcher, a shared editable factory, a key
 * listener wrapper and an input connection wrapper.
 */
public final class EmojiEditTextHelper extends EmojiHelper {

    public final EditText editText;
    public final EmojiTextWatcher textWatcher;

    public EmojiEditTextHelper(EditText editText) {
        super(16);
        this.editText = editText;
        this.textWatcher = new EmojiTextWatcher(editText);
        editText.addTextChangedListener(textWatcher);

        // Create the shared editable factory once, double-checked under its lock
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.instanceLock;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Passing false loads the class without running its static initializers.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every helper instance installs the same factory object, created once above.
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Does nothing when the state is unchanged. Otherwise any pending init callback is
     * unregistered from EmojiCompat before the flag flips, and enabling reprocesses the current
     * text with the current load state. EmojiCompat.get() requires EmojiCompat to have been
     * initialized.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher watcher = this.textWatcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat emojiSupport = EmojiCompat.get();
                EmojiInitCallback callback = watcher.initCallback;
                // Cannot throw here, because the field was just checked to be non-null.
                Preconditions.checkNotNull(callback, "initCallback cannot be null");
                emojiSupport.unregisterInitCallback(callback);
            }
            watcher.enabled = enabled;
            if (enabled) {
                int loadState = EmojiCompat.get().getLoadState();
                EmojiTextWatcher.reprocess(watcher.editText, loadState);
            }
        }
    }

    /**
     * Returns already wrapped and null listeners unchanged, and passes number key listeners
     * through unwrapped; any other listener is wrapped in an EmojiKeyListener. Example: a
     * TextKeyListener comes back wrapped, and a DigitsKeyListener comes back as is.
     */
    @Override
    public final KeyListener processKeyListener(KeyListener listener) {
        if (listener instanceof EmojiKeyListener) {
            return listener;
        } else if (listener == null) {
            return null;
        } else {
            return listener instanceof NumberKeyListener ? listener : new EmojiKeyListener(listener);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        // Returns an existing wrapper unchanged to avoid nesting; no connection stays none.
        if (inputConnection instanceof EmojiInputConnection) {
            return inputConnection;
        } else if (inputConnection == null) {
            return null;
        } else {
            // Building the new wrapper may add EmojiCompat data to outAttrs.
            return new EmojiInputConnection(this.editText, inputConnection, outAttrs);
        }
    }
}
