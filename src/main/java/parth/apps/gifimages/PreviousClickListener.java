/*
 * Moves the pager one page back and wraps from the first page to the last. Example: with itemCount
 * 10, position 0 goes to 9 and position 5 goes to 4.
 */
package parth.apps.gifimages;

import android.view.View;

class PreviousClickListener implements View.OnClickListener
{
    final SingleViewActivity activity;

    PreviousClickListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        if (activity.currentPosition == 0)
            activity.viewPager.setCurrentItem(activity.itemCount - 1);
        else
            activity.viewPager.setCurrentItem(activity.currentPosition - 1);
    }
}
