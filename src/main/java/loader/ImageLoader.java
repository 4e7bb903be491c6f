/*
 * Two static overloads, chosen by view type: a BigImageView gets the file as a file Uri, and a
 * plain ImageView gets the path through Glide.
 */
package loader;

import android.net.Uri;
import android.widget.ImageView;

import app.mediapreview.MediaInfo;
import app.mediapreview.OrientationResetCallback;

import com.bumptech.glide.Glide;
import com.github.piasy.biv.view.BigImageView;

import java.io.File;

/** Puts a previewed file on screen: images into BigImageView, a video's still frame into an ImageView. */
public final class ImageLoader {
    public static void display(BigImageView view, MediaInfo item) {
        // The callback is set before showImage so that it is in place for this load.
        view.setImageLoaderCallback(new OrientationResetCallback(view));
        view.showImage(Uri.fromFile(new File(item.path)));
    }

    public static void display(ImageView view, MediaInfo item) {
        Glide.with(view).load(item.path).into(view);
    }
}
