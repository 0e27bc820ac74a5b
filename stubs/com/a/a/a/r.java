// Stand-in for the HTTP request queue library (short name com.a.a.a.r): makes a request queue.
package com.a.a.a;

import android.content.Context;

public class r {
    public static com.a.a.u a(Context context) {
        return new com.a.a.u();
    }
}
