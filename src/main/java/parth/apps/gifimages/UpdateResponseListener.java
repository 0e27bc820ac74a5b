/*
 * Stores the version string returned by the server on MainActivity. When it differs from
 * currentVersion, ignoring case, it shows an update dialog that cannot be canceled.
 */
package parth.apps.gifimages;

import android.app.AlertDialog;

import com.android.volley.Response;

class UpdateResponseListener implements Response.Listener<String> {
	final MainActivity activity;

	UpdateResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		activity.latestVersion = response;
		if (activity.latestVersion != null) {
			// Case is ignored, so 1.2A and 1.2a count as equal; any other difference, even
			// whitespace, opens the dialog.
			if (!(activity.currentVersion.equalsIgnoreCase(activity.latestVersion))) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("A New Update is Available");
				builder.setMessage("Update your GIF Images Collection App from Play Store Now!");

				// On pressing Update button
				builder.setPositiveButton("Update",
						new UpdateConfirmListener(this));
				builder.setNegativeButton("Cancel", new UpdateDismissListener(this));

				// Back presses and outside taps do not close the dialog; only its two buttons do.
				builder.setCancelable(false);
				activity.updateDialog = builder.show();
			}
		}
	}
}
