/*
 * Common view of committed input content: its URIs, its description, the underlying platform
 * object and a way to request read permission.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();
}
