/*
 * Handles the update dialog's cancel button by dismissing the dialog, with no other effect.
 */
package parth.apps.gifimages;

import android.content.DialogInterface;

class UpdateDismissListener implements DialogInterface.OnClickListener{
		final UpdateResponseListener updateListener;

		UpdateDismissListener(UpdateResponseListener updateListener) {
			this.updateListener = updateListener;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
}
