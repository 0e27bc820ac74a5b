/*
 * Fills the fragment from a JSON array of app entries. It clears the three lists, appends each
 * entry's name, image URL and page URL, copies the lists into arrays, and sets a grid adapter over
 * them.
 */
package parth.apps.gifimages;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class MoreAppsSuccessListener implements Response.Listener<JSONArray> {
	final MoreAppsFragment fragment;
	final ProgressDialog pDialog;

	MoreAppsSuccessListener(MoreAppsFragment fragment, ProgressDialog pDialog) {
		this.fragment = fragment;
		this.pDialog = pDialog;
	}

	@Override
	public void onResponse(JSONArray response) {
		Log.d(MoreAppsFragment.LOG_TAG, response.toString());
		// Clearing first keeps a repeated response from adding to entries left from an earlier
		// one.
		fragment.nameList.clear();
		fragment.pageUrlList.clear();
		fragment.imageUrlList.clear();
		for (int i = 0; i < response.length(); i++) {
			JSONObject job = response.optJSONObject(i);
			// optString returns an empty string for a missing key, so each entry adds one item to
			// every list and the indices stay aligned.
			fragment.nameList.add(job.optString("name"));
			fragment.imageUrlList.add(job.optString("imgurl"));
			fragment.pageUrlList.add(job.optString("pageurl"));
		}
		fragment.names = fragment.nameList.toArray(new String[fragment.nameList
				.size()]);
		fragment.pageUrls = fragment.pageUrlList
				.toArray(new String[fragment.pageUrlList.size()]);
		fragment.imageUrls = fragment.imageUrlList
				.toArray(new String[fragment.imageUrlList.size()]);

		fragment.gridView.setAdapter(new MoreAppsGridAdapter(fragment.getContext(),
				fragment.names, fragment.imageUrls, fragment.pageUrls));
		// The dialog is dismissed only once the adapter is in place.
		pDialog.dismiss();
	}
	

}
