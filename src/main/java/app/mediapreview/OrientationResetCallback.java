/*
 * Image-load callback that sets the wrapped view's inner subsampling view to follow EXIF
 * orientation, both on success and on finish; the other callbacks do nothing. The view must be a
 * BigImageView. A different view, or any error while reaching the inner view, throws inside the
 * try and is ignored.
 */
package app.mediapreview;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.BigImageView;

import java.io.File;

import com.github.piasy.biv.loader.ImageLoader;

public final class OrientationResetCallback implements ImageLoader.Callback {

    public final View view;

    public OrientationResetCallback(View view) {
        this.view = view;
    }

    @Override
    public void onCacheHit(int imageType, File image) {
    }

    @Override
    public void onCacheMiss(int imageType, File image) {
    }

    @Override
    public void onFail(Exception error) {
    }

    @Override
    public void onFinish() {
        try {
            ((BigImageView)this.view).getSSIV().setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        } catch (Exception e) {}
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File image) {
        try {
            ((BigImageView)this.view).getSSIV().setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        } catch (Exception e) {}
    }
}
