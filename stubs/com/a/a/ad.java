// Stand-in for the HTTP request queue library (short name com.a.a.ad): a failed request.
package com.a.a;

public class ad extends Exception {
    public ad(String message) {
        super(message);
    }

    public ad(Throwable cause) {
        super(cause.toString(), cause);
    }
}
