/*
 * Handles a failed version check by logging the error message under MainActivity's tag; no dialog
 * is shown and latestVersion keeps its value.
 */
package parth.apps.gifimages;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class UpdateErrorListener implements Response.ErrorListener {
	final MainActivity activity;

	UpdateErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e(MainActivity.logTag, "Error: "
				+ error.getMessage());
	}
}
