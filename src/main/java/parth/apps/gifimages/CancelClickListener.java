/*
 * Dialog button handler that only cancels the dialog it belongs to; onClick never reads the stored
 * MoreAppsFragment.
 */
package parth.apps.gifimages;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final MoreAppsFragment owner;

    CancelClickListener(MoreAppsFragment moreAppsFragment)
    {
        owner = moreAppsFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
