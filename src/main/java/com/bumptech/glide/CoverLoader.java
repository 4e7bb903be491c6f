/*
 * Makes one Glide request per call: Glide.with(view) ties it to the view's lifecycle, and
 * into(view) replaces any earlier request on that view.
 */
package com.bumptech.glide;

import android.widget.ImageView;

/**
 * The app's cover loader (not a Glide class): shows the picture or video frame at path in the
 * view through Glide, with placeholder while it loads and error when it cannot.
 */
public final class CoverLoader {
    public static void load(ImageView view, String path, int placeholder, int error) {
        Glide.with(view).load(path).placeholder(placeholder).error(error).into(view);
    }
}
