package parth.apps.gifimages;

import com.google.android.gms.ads.a_2;

/**
 * Set on the fragment's interstitial, which it reaches through the click listener's fragment on
 * every call.
 */
class CategoryAdClosedListener extends a_2{
	final CategoryClickListener categoryClickListener;
	CategoryAdClosedListener(CategoryClickListener categoryClickListener){
		this.categoryClickListener = categoryClickListener;
	}
	
	@Override
	public void a(){
	if(categoryClickListener.fragment.interstitialAd.a()){
		categoryClickListener.fragment.interstitialAd.b();
		}
	}
}
