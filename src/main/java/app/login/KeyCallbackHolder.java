package app.login;

import android.view.KeyEvent;

import app.key.KeyListener;

/**
 * Holds a key callback with a type tag. Both are only stored here.
 */
public final class KeyCallbackHolder implements KeyListener {
    public final int type;
    public final KeyEvent.Callback callback;

    public KeyCallbackHolder(KeyEvent.Callback obj, int i) {
        this.type = i;
        this.callback = obj;
    }
}
