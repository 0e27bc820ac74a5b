// Stand-in for the ad service's interstitial: loads nothing, so it is never loaded and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(d_2 request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Always false in this stub; the SDK's InterstitialAd returns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
