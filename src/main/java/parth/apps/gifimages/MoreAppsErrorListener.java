package parth.apps.gifimages;

import android.app.ProgressDialog;

class MoreAppsErrorListener implements com.a.a.x {
	final MoreAppsFragment fragment;
	final ProgressDialog pDialog;

	MoreAppsErrorListener(MoreAppsFragment fragment, ProgressDialog pDialog) {
		this.fragment = fragment;
		this.pDialog = pDialog;
	}

	@Override
	public void a(com.a.a.ad error) {
		com.a.a.ae.b(MoreAppsFragment.LOG_TAG, "Error: " + error.getMessage());
		pDialog.dismiss();
	}

}
