package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.handler.P_2;

/**
 * Wraps an InputConnection so that committed rich content goes to the callback before the wrapped
 * connection.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputCallbackAdapter callback;

    public ContentInputConnection(InputConnection inputConnection, InputCallbackAdapter inputCallbackAdapter) {
        // The wrapper is created non-mutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.callback = inputCallbackAdapter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Content is null before API 25 or when no info is given.
        P_2 content = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new P_2(15, new InputContentInfoImpl(inputContentInfo)) : null;
        // The wrapped connection is asked only when the callback returns false.
        return this.callback.commitInputContent(content, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
