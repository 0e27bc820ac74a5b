// Stand-in for the ad service's listener (short name com.google.android.gms.ads.a_2); a() is
// called when an ad has closed, which never happens here.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }
}
