package parth.apps.gifimages;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Update button of the new-version dialog: opens the app's page in the store.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final UpdateResponseListener updateListener;

	UpdateConfirmListener(UpdateResponseListener updateListener) {
		this.updateListener = updateListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is not checked, so any button this listener is set on opens the store.
		MainActivity activity = updateListener.activity;
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
