/*
 * Builds the pager first, then the tabs, because adding the first tab selects it and calls
 * onTabSelected, which needs viewPager. Tab clicks move the pager through onTabSelected, and
 * MainPagerChangeListener is given this activity for the way back. Once the screen is built, the
 * installed versionName is read and a Volley GET goes to the version URL, answered by
 * UpdateResponseListener or UpdateErrorListener. The tests read the package-visible fields, and
 * UpdateConfirmListener reaches this activity through UpdateResponseListener's activity field.
 */
package parth.apps.gifimages;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;

/**
 * Launcher screen: five action-bar tabs kept in step with a pager of fragments, and a check for a
 * newer version of the app.
 */
public class MainActivity extends Activity implements ActionBar.TabListener {
	/**
	 * The tag comes from AppController's simple name, so this activity's log lines share that
	 * class's tag.
	 */
	public static final String logTag = AppController.class.getSimpleName();
	LatestFragment latestFragment;
	CategoryFragment categoryFragment;
	TopDownloadsFragment topDownloadsFragment;
	FavoritesFragment favoritesFragment;
	MoreAppsFragment moreAppsFragment;
	ActionBar actionBar;
	ViewPager viewPager;
	String currentVersion, latestVersion;
	AlertDialog updateDialog;
	String versionUrl, requestTag = "version_req";
	/**
	 * Array order fixes tab positions 0 to 4, and onTabSelected uses a position directly as a page
	 * index, so the pager's pages must follow this order.
	 */
	String[] tabNames = {"Latest", "Category", "Top Downloads", "Favorites", "More Apps"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new MainPagerAdapter(this,
				new android.support.v4.app.FragmentManager(getFragmentManager())));

		actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Adding the first tab selects it and calls onTabSelected(0), which is why viewPager is
		// assigned above.
		for (String tabName : tabNames) {
			actionBar.addTab(actionBar.newTab().setText(tabName).setTabListener(this));
		}
		viewPager.addOnPageChangeListener(new MainPagerChangeListener(this));

		// If this package's own info cannot be found, the method returns here, so no version
		// request is ever sent.
		try {
			currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(logTag, "Error: " + e.getMessage());
			return;
		}
		// request method 0 is GET
		versionUrl = AppController.getInstance().decodeFirstPart() + "4app_version.php";
		StringRequest versionReq = new StringRequest(0, versionUrl,
				new UpdateResponseListener(this), new UpdateErrorListener(this));
		// requestTag labels this request in AppController's queue.
		AppController.getInstance().addToRequestQueue(versionReq, requestTag);
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// For example, choosing "Top Downloads" (position 2) shows page 2.
		viewPager.setCurrentItem(tab.getPosition());
	}

	/**
	 * Nothing is needed here, because the next onTabSelected sets the pager.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
