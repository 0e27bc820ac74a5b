/*
 * Handles a failed top-downloads request by logging the message under TopDownloadsFragment's tag
 * and hiding the loading text; no error text is shown.
 */
package parth.apps.gifimages;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class TopDownloadsErrorListener implements Response.ErrorListener {
	final TopDownloadsFragment fragment;

	TopDownloadsErrorListener(TopDownloadsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e(TopDownloadsFragment.logTag,
				"Error: " + error.getMessage());
		fragment.loadingMessageView.setVisibility(View.GONE);
	}
}
