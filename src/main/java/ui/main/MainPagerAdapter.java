package ui.main;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.y_2;

import com.valtedex.hidden.ui.activity.main.MainActivity;

import ui.pager.FragmentAdapter;

public final class MainPagerAdapter extends FragmentAdapter {
	public final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, a0_2 fragmentManager, y_2 lifecycle) {
		super(fragmentManager, lifecycle);
		this.activity = activity;
	}

	/**
	 * Read on every call, so the count follows the activity's list as it changes.
	 */
	@Override
   public final int getItemCount() {
      return this.activity.fragments.size();
   }
}
