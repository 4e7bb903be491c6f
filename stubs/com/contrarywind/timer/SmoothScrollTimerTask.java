// Stand-in for Android-PickerView's smooth-scroll step (com.contrarywind:wheelview, not served by
// any registry here): run every 10 ms, it moves the wheel by a tenth of what is left (at least a
// pixel), asking for a redraw (1000), until the offset is used up; then it stops and reports the
// item selected (3000).
package com.contrarywind.timer;

import com.contrarywind.view.WheelView;

public final class SmoothScrollTimerTask implements Runnable {
    private final WheelView wheelView;
    private int remaining;

    public SmoothScrollTimerTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.remaining = offset;
    }

    @Override
    public void run() {
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
            return;
        }
        int step = (int) (remaining * 0.1f);
        if (step == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        // Adds the step with no bounds check, unlike the library's task, which stops at the first
        // or last item when the wheel does not loop.
        wheelView.totalScrollY += step;
        remaining -= step;
        wheelView.handler.sendEmptyMessage(1000);
    }
}
