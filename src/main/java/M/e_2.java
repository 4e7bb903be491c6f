package M;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * What builds a ContentInfoCompat (core's ContentInfoCompat.BuilderCompat of later releases; the
 * served core 1.6.0 has a single builder): c sets the payload's link, b its extras, a() builds it.
 */
public interface e_2 {
    ContentInfoCompat a();

    void b(Bundle extras);

    void c(Uri linkUri);
}
