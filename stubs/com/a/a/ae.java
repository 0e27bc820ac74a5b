// Stand-in for the HTTP request queue library (short name com.a.a.ae): its logger.
package com.a.a;

import android.util.Log;

public class ae {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
