package parth.apps.gifimages;

import com.google.android.gms.ads.a_2;

class PageAdClosedListener extends a_2 {
    final PageChangeListener owner;

    PageAdClosedListener(PageChangeListener pageChangeListener)
    {
        owner = pageChangeListener;
    }
    @Override
    public void a() {
        // Uses whatever interstitialAd the activity holds when this fires.
        if (owner.activity.interstitialAd.a())
            owner.activity.interstitialAd.b();
    }
}
