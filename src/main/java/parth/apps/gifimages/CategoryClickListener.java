package parth.apps.gifimages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class CategoryClickListener implements AdapterView.OnItemClickListener{
	final CategoryFragment fragment;
	
	CategoryClickListener(CategoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// position indexes numberLabels and categoryNames in parallel, so both arrays must match
		// the grid's order and length.
		String catid = fragment.numberLabels[+position], catname = fragment.categoryNames[+position];
		Intent i = new Intent(fragment.b(), ListActivity.class);
		i.putExtra("catid", catid);
		i.putExtra("catname", catname);
		// ListActivity is started before the interstitial is created and loaded, so it opens
		// without waiting for the ad.
		fragment.a(i, 0);
		//initialize the interstitial ad
		fragment.interstitialAd = new InterstitialAd(fragment.b());
		fragment.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		//Load adRequest for interstitial ad
		AdRequest adRequest = new AdRequest.Builder().build();
		fragment.interstitialAd.loadAd(adRequest);
		fragment.interstitialAd.setAdListener(new CategoryAdClosedListener(this));
	}
}
