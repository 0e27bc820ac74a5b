// Stand-in for the HTTP request queue library (short name com.a.a.a.n): a GET request whose
// answer is the response body parsed as a JSON array.
package com.a.a.a;

import org.json.JSONArray;
import org.json.JSONException;

public class n extends com.a.a.r<JSONArray> {
    public n(String url, com.a.a.y<JSONArray> listener, com.a.a.x errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    protected JSONArray parse(String body) throws JSONException {
        return new JSONArray(body);
    }
}
