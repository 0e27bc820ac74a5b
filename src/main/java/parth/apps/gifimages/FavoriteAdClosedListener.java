package parth.apps.gifimages;

import com.google.android.gms.ads.a_2;

class FavoriteAdClosedListener extends a_2 {
    final FavoriteClickListener owner;

    FavoriteAdClosedListener(FavoriteClickListener favoriteClickListener)
    {
        owner = favoriteClickListener;
    }
    @Override
    public void a() {
        // Uses the activity's interstitialAd at callback time, which may be a newer instance.
        if (owner.activity.interstitialAd.a())
            owner.activity.interstitialAd.b();
    }
}
