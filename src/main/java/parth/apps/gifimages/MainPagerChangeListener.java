package parth.apps.gifimages;

import android.support.v4.view.ViewPager;


class MainPagerChangeListener  implements ViewPager.OnPageChangeListener{
	
	final MainActivity activity;

	MainPagerChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int postion) {

		
		// The incoming index selects the action bar navigation item with the same index, so both
		// orders must match.
		activity.actionBar.setSelectedNavigationItem(postion);

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

}
