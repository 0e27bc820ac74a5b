/*
 * Ad listener for the interstitial loaded after adding a favourite; on close it shows the
 * activity's current interstitial if that one has loaded.
 */
package parth.apps.gifimages;

import com.google.android.gms.ads.AdListener;

class FavoriteAdClosedListener extends AdListener {
    final FavoriteClickListener owner;

    FavoriteAdClosedListener(FavoriteClickListener favoriteClickListener)
    {
        owner = favoriteClickListener;
    }
    @Override
    public void onAdClosed() {
        if (owner.activity.interstitialAd.isLoaded())
            owner.activity.interstitialAd.show();
    }
}
