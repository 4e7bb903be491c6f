/*
 * Slides a view between a resting translation and an off-position. Call reset first: it records
 * the current translation in startX and startY, moves the view to the off-position, and copies
 * that position into offsetX and offsetY. animateIn then animates back to startX and startY, and
 * animateOut moves toward offsetX and offsetY. Only the outros track isRunning, through
 * AnimationStateListener.
 */
package animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import enums.EnumOrdinals;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * mode 0 fades and slides between the resting position and a start shifted one view size
 * (direction ordinals 5–8). Other modes slide fully past the parent's edge (ordinals
 * 9–12) without changing alpha.
 */
public final class TranslationAnimation extends BaseAnimation {
    /**
     * 0 selects the fade-and-slide variant; any other value selects the edge slide.
     */
    public final int mode;
    /**
     * Off-position translation. reset fills it, and in edge mode animateOut recomputes it.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Resting translation, captured by reset before the view is moved.
     */
    public float startX;
    public float startY;

    public TranslationAnimation(View target, int duration, int direction, int mode) {
        super(target, duration, direction);
        this.mode = mode;
    }

    @Override // animation.BaseAnimation
    public final void animateIn() {
        ViewPropertyAnimator viewPropertyAnimator;
        switch (mode) {
            case 0:
                // Returns to the resting translation on both axes and restores alpha to 1.
                // withLayer draws the view through a hardware layer while the animation runs.
                this.target.animate().translationX(this.startX).translationY(this.startY).alpha(1.0f).setInterpolator(new FastOutSlowInInterpolator()).setDuration(this.duration).withLayer().start();
                return;
            default:
                View view = this.target;
                // Only the axis that the direction moves is animated back: ordinals 9 and 10 use
                // X, 11 and 12 use Y, and any other ordinal starts nothing.
                switch (EnumOrdinals.ordinal(this.direction)) {
                    case 9:
                    case 10:
                        viewPropertyAnimator = view.animate().translationX(this.startX);
                        break;
                    case 11:
                    case 12:
                        viewPropertyAnimator = view.animate().translationY(this.startY);
                        break;
                    default:
                        viewPropertyAnimator = null;
                        break;
                }
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration(this.duration).withLayer().start();
                }
                // The log line runs on every edge-mode intro, including ordinals that start no
                // animation.
                Log.e("part", "start: " + view.getTranslationY() + "  endy: " + this.startY);
                return;
        }
    }

    @Override // animation.BaseAnimation
    public final void animateOut() {
        ViewPropertyAnimator viewPropertyAnimator;
        switch (mode) {
            case 0:
                if (this.isRunning) {
                    return;
                }
                // The fade-and-slide outro heads to the off-position that reset stored and fades
                // to alpha 0.
                ViewPropertyAnimator animator = this.target.animate().translationX(this.offsetX).translationY(this.offsetY).alpha(0.0f).setInterpolator(new FastOutSlowInInterpolator()).setDuration(this.duration);
                animator.setListener(new AnimationStateListener(this, 1));
                animator.withLayer().start();
                return;
            default:
                if (this.isRunning) {
                    return;
                }
                View view = this.target;
                switch (EnumOrdinals.ordinal(this.direction)) {
                    case 9:
                        // Ordinal 9 slides left until the right edge meets the parent's left edge.
                        // A view whose right is 300 gets translationX -300.
                        this.offsetX = -view.getRight();
                        viewPropertyAnimator = view.animate().translationX(this.offsetX);
                        // Edge outros last 80% of duration, truncated to whole milliseconds: 500
                        // gives 400, and 333 gives 266.
                        viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (this.duration * 0.8d)).withLayer();
                        viewPropertyAnimator.setListener(new AnimationStateListener(this, 1));
                        viewPropertyAnimator.start();
                        return;
                    case 10:
                        // Ordinal 10 moves the left edge to the parent's right edge. A parent
                        // width of 1080 and a left of 100 give offsetX 980.
                        this.offsetX = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                        viewPropertyAnimator = view.animate().translationX(this.offsetX);
                        viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (this.duration * 0.8d)).withLayer();
                        viewPropertyAnimator.setListener(new AnimationStateListener(this, 1));
                        viewPropertyAnimator.start();
                        return;
                    case 11:
                        // Ordinal 11 moves the bottom edge up to the parent's top. For example, a
                        // bottom of 400 gives offsetY -400.
                        this.offsetY = -view.getBottom();
                        viewPropertyAnimator = view.animate().translationY(this.offsetY);
                        viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (this.duration * 0.8d)).withLayer();
                        viewPropertyAnimator.setListener(new AnimationStateListener(this, 1));
                        viewPropertyAnimator.start();
                        return;
                    case 12:
                        // Ordinal 12 moves the top edge to the parent's bottom, using the parent's
                        // height minus top. Here the offset is absolute, whereas reset adds the
                        // shift to the existing translation.
                        this.offsetY = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
                        viewPropertyAnimator = view.animate().translationY(this.offsetY);
                        viewPropertyAnimator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (this.duration * 0.8d)).withLayer();
                        viewPropertyAnimator.setListener(new AnimationStateListener(this, 1));
                        viewPropertyAnimator.start();
                        return;
                    // Other ordinals start no animator, so isRunning stays false.
                    default:
                        return;
                }
        }
    }

    @Override // animation.BaseAnimation
    public final void reset() {
        switch (mode) {
            case 0:
                this.startX = this.target.getTranslationX();
                this.startY = this.target.getTranslationY();
                // The view starts hidden, and mode 0's animateIn fades it back to 1.
                this.target.setAlpha(0.0f);
                int ordinal = EnumOrdinals.ordinal(this.direction);
                // Ordinals 5 to 8 push the view one full size away: 5 left by its width, 6 right,
                // 7 up by its height, 8 down. A 300-wide view with ordinal 5 ends at translationX
                // -300. Any other ordinal leaves the position unchanged.
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            if (ordinal == 8) {
                                this.target.setTranslationY(this.target.getMeasuredHeight());
                            }
                        } else {
                            this.target.setTranslationY(-this.target.getMeasuredHeight());
                        }
                    } else {
                        this.target.setTranslationX(this.target.getMeasuredWidth());
                    }
                } else {
                    this.target.setTranslationX(-this.target.getMeasuredWidth());
                }
                // The offsets are read back after the move, so animateOut returns exactly here.
                // For unmatched ordinals they equal the resting point.
                this.offsetX = this.target.getTranslationX();
                this.offsetY = this.target.getTranslationY();
                return;
            default:
                this.startX = this.target.getTranslationX();
                this.startY = this.target.getTranslationY();
                switch (EnumOrdinals.ordinal(this.direction)) {
                    case 9:
                        // Edge shifts add to the current translation. Ordinal 9 with translation
                        // 20 and a right of 300 ends at -280.
                        this.target.setTranslationX(this.target.getTranslationX() + (-this.target.getRight()));
                        break;
                    case 10:
                        this.target.setTranslationX(this.target.getTranslationX() + (((View) this.target.getParent()).getMeasuredWidth() - this.target.getLeft()));
                        break;
                    case 11:
                        this.target.setTranslationY(this.target.getTranslationY() + (-this.target.getBottom()));
                        break;
                    case 12:
                        this.target.setTranslationY(this.target.getTranslationY() + (((View) this.target.getParent()).getMeasuredHeight() - this.target.getTop()));
                        break;
                }
                // Ordinals outside 9 to 12 leave the view, and therefore the offsets, at the
                // resting point.
                this.offsetX = this.target.getTranslationX();
                this.offsetY = this.target.getTranslationY();
                return;
        }
    }
}
