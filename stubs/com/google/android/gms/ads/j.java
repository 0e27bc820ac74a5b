// Stand-in for the ad service's interstitial (short name com.google.android.gms.ads.j): loads
// nothing, so it is never loaded and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public void a(a_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
