/*
 * Ad listener that, when an ad is closed, shows the activity's current interstitial if it has
 * loaded. It reaches the activity through the DownloadResponseListener and DownloadClickListener
 * that own it.
 */
package parth.apps.gifimages;

import com.google.android.gms.ads.AdListener;

class DownloadAdClosedListener extends AdListener {
    final DownloadResponseListener owner;

    DownloadAdClosedListener(DownloadResponseListener downloadResponseListener)
    {
        owner = downloadResponseListener;
    }
    @Override
    public void onAdClosed() {
        if (owner.owner.activity.interstitialAd.isLoaded())
            owner.owner.activity.interstitialAd.show();
    }
}
