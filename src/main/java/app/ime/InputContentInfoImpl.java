/*
 * Implements InputContentSource by delegating each call to a platform InputContentInfo, either one
 * passed in or one built from a content URI, a description and a link URI.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentSource {
    public final InputContentInfo info;

    public InputContentInfoImpl(Object info) {
        // The argument must be an InputContentInfo; anything else throws ClassCastException here.
        this.info = (InputContentInfo) info;
    }

    @Override // app.ime.InputContentSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.ime.InputContentSource
    public final Object getInputContentInfo() {
        return this.info;
    }

    @Override // app.ime.InputContentSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // app.ime.InputContentSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override // app.ime.InputContentSource
    public final void requestPermission() {
        // Delegates to the platform, which grants temporary read access to the content URI.
        this.info.requestPermission();
    }
}
