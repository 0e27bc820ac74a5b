/*
 * Ad listener for the interstitial that PageChangeListener loads; on close it shows the activity's
 * current interstitial if that one has loaded.
 */
package parth.apps.gifimages;

import com.google.android.gms.ads.AdListener;

class PageAdClosedListener extends AdListener {
    final PageChangeListener owner;

    PageAdClosedListener(PageChangeListener pageChangeListener)
    {
        owner = pageChangeListener;
    }
    @Override
    public void onAdClosed() {
        if (owner.activity.interstitialAd.isLoaded())
            owner.activity.interstitialAd.show();
    }
}
