package parth.apps.gifimages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.d_2;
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
		String catid = fragment.numberLabels[position], catname = fragment.categoryNames[position];
		Intent i = new Intent(fragment.getContext(), ListActivity.class);
		i.putExtra("catid", catid);
		i.putExtra("catname", catname);
		// ListActivity is started before the interstitial is created and loaded, so it opens
		// without waiting for the ad.
		fragment.startActivityForResult(i, 0);
		//initialize the interstitial ad
		fragment.interstitialAd = new InterstitialAd(fragment.getContext());
		fragment.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		//Load adRequest for interstitial ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		fragment.interstitialAd.loadAd(adRequest);
		fragment.interstitialAd.setAdListener(new CategoryAdClosedListener(this));
	}
}
