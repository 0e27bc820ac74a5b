package parth.apps.gifimages;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * This class will handle sliding of fragments on navigation of Tabs
 *
 */

public class MainPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int i) {
		// Each call builds a new fragment and overwrites the matching MainActivity field, so those
		// fields always hold the latest instance.
		switch (i) {
		case 0:
			// Latest Fragment activity
			activity.latestFragment = new LatestFragment();
			return activity.latestFragment;
		case 1:
			// Category Fragment activity
			activity.categoryFragment = new CategoryFragment();
			return activity.categoryFragment;
		case 2:
			// Top Downloads Fragment activity
			activity.topDownloadsFragment = new TopDownloadsFragment();
			return activity.topDownloadsFragment;
		case 3:
			// Favorite Fragment activity
			activity.favoritesFragment = new FavoritesFragment();
			return activity.favoritesFragment;
			
		case 4:
			//More Apps Fragment activity
			activity.moreAppsFragment = new MoreAppsFragment();
			return activity.moreAppsFragment;
		}
		// Any index outside 0 to 4 yields null.
		return null;
	}

	/**
	 * Must match the five cases in getItem(int), since a larger count would reach the null return.
	 */
	@Override
	public int getCount() {
		// Show 5 total pages.
		return 5;
	}

}
