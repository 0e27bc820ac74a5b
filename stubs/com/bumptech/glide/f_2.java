// Stand-in for the GIF loader (short name com.bumptech.glide.f_2): hands each call on to Glide 3.7.0.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class f_2 {
    private final RequestManager manager;
    private DrawableRequestBuilder<String> builder;

    private f_2(RequestManager manager) {
        this.manager = manager;
    }

    public static f_2 b(Context context) {
        return new f_2(Glide.with(context));
    }

    public f_2 a(String url) {
        builder = manager.load(url);
        return this;
    }

    public f_2 a(int placeholderResId) {
        builder.placeholder(placeholderResId);
        return this;
    }

    public f_2 b(int errorResId) {
        builder.error(errorResId);
        return this;
    }

    public f_2 a(int width, int height) {
        builder.override(width, height);
        return this;
    }

    public f_2 b() {
        builder.fitCenter();
        return this;
    }

    public void a(ImageView imageView) {
        builder.into(imageView);
    }
}
