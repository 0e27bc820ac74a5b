/*
 * On any broadcast it receives, swaps the viewer's download button image to the checked drawable
 * and shows a short saved toast. The intent's contents are never read.
 */
package parth.apps.gifimages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class SavedImageReceiver extends BroadcastReceiver{
	
	final SingleViewActivity activity;

	SavedImageReceiver(SingleViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context arg0, Intent arg1) {
		activity.downloadButton.setImageResource(R.drawable.checked);
		Toast.makeText(activity.getApplicationContext(),
				"Image saved/gifimagescollection", Toast.LENGTH_SHORT).show();
	}

}
