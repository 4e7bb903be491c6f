// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by any
// registry here): only what app.handler.DispatchHandler's wheel kind (3) reads and calls, the
// scroll state and the smooth scroll's timer.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.handler.DispatchHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    public final Handler handler = new DispatchHandler(this);
    public final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> mFuture;
    /** How far the wheel is scrolled, and the height of one item, in pixels. */
    public float totalScrollY;
    public float itemHeight;
    /** What the smooth scroll still has to move to settle on an item. */
    public int mOffset;

    public WheelView(Context context) {
        super(context);
    }

    /** Stops a running smooth scroll. */
    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }
}
