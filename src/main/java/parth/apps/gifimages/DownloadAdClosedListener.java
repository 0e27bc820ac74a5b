package parth.apps.gifimages;

import com.google.android.gms.ads.a_2;

class DownloadAdClosedListener extends a_2 {
    final DownloadResponseListener owner;

    DownloadAdClosedListener(DownloadResponseListener downloadResponseListener)
    {
        owner = downloadResponseListener;
    }
    @Override
    public void a() {
        // Reads the activity's current interstitialAd, which a later favorite or page change may
        // have replaced.
        if (owner.owner.activity.interstitialAd.a())
            owner.owner.activity.interstitialAd.b();
    }
}
