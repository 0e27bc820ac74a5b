/*
 * Answers the YES button of the no-connection alert by opening the system Wi-Fi settings screen
 * from the fragment; the click arguments are not used.
 */
package parth.apps.gifimages;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class WifiSettingsListener implements DialogInterface.OnClickListener {
	final MoreAppsFragment fragment;

	WifiSettingsListener(MoreAppsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

	}

}
