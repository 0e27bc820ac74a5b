// Stand-in for the ad service's ad request (short name com.google.android.gms.ads.d_2).
package com.google.android.gms.ads;

public class d_2 {
}
