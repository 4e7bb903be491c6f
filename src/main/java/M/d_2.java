package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.ContentInfoCompat;

/**
 * The builder of a ContentInfoCompat from API 31 (core's ContentInfoCompat.BuilderCompat31Impl of
 * later releases): the platform's ContentInfo.Builder builds the payload, which core 1.6.0's
 * ContentInfoCompat then carries.
 */
@RequiresApi(31)
public final class d_2 implements e_2 {
    private final ContentInfo.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public ContentInfoCompat a() {
        ContentInfo info = builder.build();
        return new ContentInfoCompat.Builder(info.getClip(), info.getSource()).setFlags(info.getFlags())
                .setLinkUri(info.getLinkUri()).setExtras(info.getExtras()).build();
    }

    @Override
    public void b(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public void c(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
