// Stand-in for the HTTP request queue library (short name com.a.a.a.q): a request whose answer is
// the response body as a string.
package com.a.a.a;

public class q extends com.a.a.r<String> {
    public q(int method, String url, com.a.a.y<String> listener, com.a.a.x errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected String parse(String body) {
        return body;
    }
}
