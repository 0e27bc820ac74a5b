/*
 * Moves the pager one page forward and wraps from the last page to the first. Example: with
 * itemCount 10 and position 9, itemCount - currentPosition - 1 gives 0; position 4 goes to 5.
 */
package parth.apps.gifimages;

import android.view.View;

class NextClickListener implements View.OnClickListener
{
    final SingleViewActivity activity;

    NextClickListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        if (activity.currentPosition == (activity.itemCount - 1))
            activity.viewPager.setCurrentItem(activity.itemCount - activity.currentPosition - 1);
        else
            activity.viewPager.setCurrentItem(activity.currentPosition + 1);
    }
}
