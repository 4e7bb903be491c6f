package widget.input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A KeyListener that delegates everything to the wrapped listener, letting delete and forward
 * delete keys be handled for emoji first.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener listener;

    public EmojiKeyListener(KeyListener keyListener) {
        this.listener = keyListener;
    }

    @Override
    public final int getInputType() {
        return listener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // Only DEL and FORWARD_DEL are intercepted, by EmojiCompat.
        // The wrapped listener never sees a delete that was handled here, so meta
        // state is adjusted at this point instead.
        boolean handled = EmojiCompat.handleOnKeyDown(content, keyCode, event);

        // Other keys, and deletes the helper declines, fall through to the wrapped listener.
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
