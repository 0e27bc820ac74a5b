/*
 * List tap handler that opens owner.pageUrls at the tapped position with an ACTION_VIEW intent
 * started from the fragment. The tapped position must be within the array's bounds.
 */
package parth.apps.gifimages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class OpenLinkClickListener implements AdapterView.OnItemClickListener
{
    final MoreAppsFragment owner;

    OpenLinkClickListener(MoreAppsFragment moreAppsFragment)
    {
        owner = moreAppsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.pageUrls[position].toString()));
        owner.startActivity(playStoreIntent);
    }
}
