// Stand-in for the HTTP request queue library (short name com.a.a.u): runs each request on a
// background thread and hands its answer or error to the request's listeners on the main thread.
package com.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class u {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> r<T> a(final r<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = request.parse(request.fetch());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.listener.a(result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.a(e instanceof ad ? (ad) e : new ad(e));
                        }
                    });
                }
            }
        });
        return request;
    }
}
