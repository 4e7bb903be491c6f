/*
 * ViewPager2 adapter that serves pages straight from the main activity's fragments collection, so
 * the page count and each page follow what that collection holds when queried.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.valtedex.hidden.ui.activity.main.MainActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
	public final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
		this.activity = activity;
	}

	@Override
   public final int getItemCount() {
      // Read on every call rather than cached.
      return this.activity.fragments.size();
   }

	/**
	 * The page at a position is the activity's fragment under that key.
	 */
	@Override
	public final Fragment createFragment(int position) {
		return this.activity.fragments.get(position);
	}
}
