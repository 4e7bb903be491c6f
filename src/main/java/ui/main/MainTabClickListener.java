/*
 * Click listener bound to one tab index that forwards the click to the activity's selectTab;
 * indexes 0 and 1 pass through, and any other index selects tab 2.
 */
package ui.main;

import android.view.View;

import com.valtedex.hidden.ui.activity.main.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (tabIndex) {
            case 0:
                activity.selectTab(0);
                break;
            case 1:
                activity.selectTab(1);
                break;
            default:
                activity.selectTab(2);
                break;
        }
    }
}
