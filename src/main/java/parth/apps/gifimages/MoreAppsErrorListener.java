/*
 * Handles a failed request for the app list. It logs the error message under the fragment's log
 * tag and closes the progress dialog shown before the request was queued.
 */
package parth.apps.gifimages;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class MoreAppsErrorListener implements Response.ErrorListener {
	final MoreAppsFragment fragment;
	final ProgressDialog pDialog;

	MoreAppsErrorListener(MoreAppsFragment fragment, ProgressDialog pDialog) {
		this.fragment = fragment;
		this.pDialog = pDialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e(MoreAppsFragment.LOG_TAG, "Error: " + error.getMessage());
		pDialog.dismiss();
	}

}
