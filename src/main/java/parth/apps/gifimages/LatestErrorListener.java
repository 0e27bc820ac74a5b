/*
 * Handles a failed latest-list request: logs the message under LatestFragment's tag, shows the
 * server error text in the loading message view and hides the network message.
 */
package parth.apps.gifimages;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class LatestErrorListener implements Response.ErrorListener{
	final LatestFragment fragment;
	
	LatestErrorListener(LatestFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e(LatestFragment.logTag,
				"Error: " + error.getMessage());
		fragment.loadingMessageView.setText(fragment.getContext().getResources()
				.getString(R.string.ServerErrormsg));
		fragment.loadingMessageView.setVisibility(View.VISIBLE);
		fragment.networkMessageView.setVisibility(View.GONE);
	}
}
