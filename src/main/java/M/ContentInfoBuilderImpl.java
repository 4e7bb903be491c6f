/*
 * Holds the clip and source from construction and the optional link and extras from the setters.
 * Only build() turns them into a ContentInfoCompat, so the setters may come in any order and
 * build() may run more than once.
 */
package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The builder of a ContentInfoCompat below API 31 (core's ContentInfoCompat.BuilderCompatImpl of
 * later releases): it keeps what it is given and builds the compat payload from it.
 */
public class ContentInfoBuilderImpl implements ContentInfoBuilder {
    private final ClipData clip;
    private final int source;
    /**
     * Stays null until setLinkUri is called, and build() passes on whatever is held, null
     * included.
     */
    private Uri linkUri;
    private Bundle extras;

    public ContentInfoBuilderImpl(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        // Each call makes a fresh compat Builder, so a later setter call shows up in the next
        // build and leaves earlier results alone.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }
}
