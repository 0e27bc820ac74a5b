/*
 * Keeps the action bar's selected navigation tab in step with the pager: each page selection
 * selects the tab at the same index. Scroll callbacks do nothing.
 */
package parth.apps.gifimages;

import android.support.v4.view.ViewPager;


class MainPagerChangeListener  implements ViewPager.OnPageChangeListener{
	
	final MainActivity activity;

	MainPagerChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {

		
		activity.actionBar.setSelectedNavigationItem(position);

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
