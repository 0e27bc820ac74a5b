/*
 * Handles a failed category list request by logging the error message under ListActivity's tag and
 * hiding the message view; the grid and its list are left untouched.
 */
package parth.apps.gifimages;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class CategoryListErrorListener implements Response.ErrorListener{
	final TextView messageView;
	final ListActivity activity;
	
	CategoryListErrorListener(ListActivity activity, TextView messageView){
		this.activity = activity;
		this.messageView = messageView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e(ListActivity.TAG, "Error: " + error.getMessage());
		messageView.setVisibility(View.GONE);
	}
}
