// Stand-in for the HTTP request queue library (short name com.a.a.r): one request, fetched over
// real HTTP by the queue, its body turned into the listener's type by parse.
package com.a.a;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class r<T> {
    private final int method;
    private final String url;
    final y<T> listener;
    final x errorListener;
    private Object tag;

    protected r(int method, String url, y<T> listener, x errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public r<?> a(Object tag) {
        this.tag = tag;
        return this;
    }

    String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method == 1 ? "POST" : "GET");
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new ad("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    protected abstract T parse(String body) throws Exception;
}
