/*
 * Separates collecting a payload's link and extras from making it. Callers call the setters in any
 * order and build() last. ContentInfoBuilderImpl keeps the values until then.
 */
package M;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * What builds a ContentInfoCompat (core's ContentInfoCompat.BuilderCompat of later releases; the
 * served core 1.6.0 has a single builder): setLinkUri sets the payload's link, setExtras its
 * extras, build() builds it.
 */
public interface ContentInfoBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);
}
