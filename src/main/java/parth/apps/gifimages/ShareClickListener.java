/*
 * Share button handler that passes the current item's URL, read with getName, to
 * SingleViewActivity.shareImage, which loads the image and shares it.
 */
package parth.apps.gifimages;

import android.view.View;

class ShareClickListener implements View.OnClickListener
{
    final SingleViewActivity activity;

    ShareClickListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        activity.shareImage(activity.items.get(activity.currentPosition).getName());
    }
}
