/*
 * Key listener decorator: every call goes to the wrapped listener except delete and forward
 * delete, which are first offered to KeyEventHelper.handleDeleteKey. A handled delete consumes the
 * event, and the wrapped listener never sees it.
 */
package widget.input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import emoji.KeyEventHelper;
import support.EmojiHelper;

/**
 * A KeyListener that delegates everything to the wrapped listener, letting delete and forward
 * delete keys be handled for emoji first.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener listener;
    public final EmojiHelper helper;

    public EmojiKeyListener(KeyListener keyListener) {
        this.helper = new EmojiHelper(18);
        this.listener = keyListener;
    }

    @Override
    public final int getInputType() {
        return listener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean handled = false;
        // The last argument tells handleDeleteKey the direction: false for backspace, true for
        // forward delete.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                if (KeyEventHelper.handleDeleteKey(content, event, false)) {
                    // After a handled delete, transient meta states such as a pending shift are
                    // reset, as they would be after a normal keypress.
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    handled = true;
                }
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (KeyEventHelper.handleDeleteKey(content, event, true)) {
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    handled = true;
                }
                break;
        }

        // Short-circuit: the wrapped listener runs only when no delete was handled above, which
        // includes every other key code.
        return handled || this.listener.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.listener.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.listener.onKeyOther(view, content, event);
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.listener.clearMetaKeyState(view, content, states);
    }
}
