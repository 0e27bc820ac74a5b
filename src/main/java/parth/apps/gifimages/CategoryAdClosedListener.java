/*
 * Listens to an interstitial ad and, after it closes, shows the category fragment's current
 * interstitial if that one has finished loading.
 */
package parth.apps.gifimages;

import com.google.android.gms.ads.AdListener;

class CategoryAdClosedListener extends AdListener{
	final CategoryClickListener categoryClickListener;
	CategoryAdClosedListener(CategoryClickListener categoryClickListener){
		this.categoryClickListener = categoryClickListener;
	}
	
	@Override
	public void onAdClosed() {
	if(categoryClickListener.fragment.interstitialAd.isLoaded()){
		categoryClickListener.fragment.interstitialAd.show();
		}
	}
}
