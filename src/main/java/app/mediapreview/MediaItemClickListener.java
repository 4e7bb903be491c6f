/*
 * Click listener that the adapter attaches to the image view with kind 0 and to the video
 * container with kind 1; it stores them with the item.
 */
package app.mediapreview;

import android.view.View;

public final class MediaItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final MediaPreviewAdapter adapter;
    public final MediaInfo item;

    public MediaItemClickListener(MediaPreviewAdapter adapter, MediaInfo item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Clicks on a preview item are ignored.
    }
}
