package parth.apps.gifimages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.d_2;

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
		fragment.interstitialAd = new com.google.android.gms.ads.j(fragment.b());
		fragment.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		//Load adRequest for interstitial ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		fragment.interstitialAd.a(adRequest);
		fragment.interstitialAd.a(new CategoryAdClosedListener(this));
	}
}
