// Stand-in for the image loader (short name com.b.a.ak): hands each call on to Picasso 2.5.2.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ak {
    // Picasso holds a target only weakly; these are held until their load ends.
    private static final Set<Target> pendingTargets = Collections.synchronizedSet(new HashSet<Target>());
    private final Picasso picasso;
    private RequestCreator creator;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    public ak a(String url) {
        creator = picasso.load(url);
        return this;
    }

    public ak a(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public ak a() {
        creator.fit();
        return this;
    }

    public void a(ImageView imageView) {
        creator.into(imageView);
    }

    public void a(final Target target) {
        Target held = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pendingTargets.remove(this);
                target.onBitmapLoaded(bitmap, from);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                pendingTargets.remove(this);
                target.onBitmapFailed(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.onPrepareLoad(placeHolderDrawable);
            }
        };
        pendingTargets.add(held);
        creator.into(held);
    }
}
