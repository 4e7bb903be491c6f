/*
 * Layout params that add a decor flag and a position to the base width and height; both
 * constructors only delegate to the parent.
 */
package viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;

    public int position;

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
