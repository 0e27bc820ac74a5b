/*
 * A Picasso Target: once the bitmap arrives, it has the SingleViewActivity save it through
 * saveBitmapForSharing and starts an image/png ACTION_SEND intent that carries the result as
 * EXTRA_STREAM.
 */
package parth.apps.gifimages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Receives the loaded image, saves it as a PNG and sends it with a share intent.
 */
class ShareImageListener implements Target {
    final SingleViewActivity activity;

    ShareImageListener(SingleViewActivity singleViewActivity) {
        activity = singleViewActivity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, activity.saveBitmapForSharing(bitmap));
        activity.startActivity(shareIntent);
    }

    /**
     * A failed load does nothing, so no share is started.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
