/*
 * Input connection wrapper that offers content committed by an input method to
 * InputCallbackAdapter first, and passes it to the wrapped connection only when the adapter
 * refuses it.
 */
package app.ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputCallbackAdapter callback;

    public ContentInputConnection(InputConnection inputConnection, InputCallbackAdapter inputCallbackAdapter) {
        // The false argument makes the wrapper immutable, so its target connection cannot be
        // replaced later.
        super(inputConnection, false);
        this.callback = inputCallbackAdapter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat content = InputContentInfoCompat.wrap(inputContentInfo);
        // Short-circuit: when onCommitContent returns true, the wrapped connection never sees the
        // content.
        return this.callback.onCommitContent(content, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
