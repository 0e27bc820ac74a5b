/*
 * Parses the top-downloads JSON into Products and binds them to the fragment's grid. The
 * response's posts array holds objects whose statusid, statusname and totaldw fields are read as
 * strings.
 */
package parth.apps.gifimages;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TopDownloadsResponseListener implements Response.Listener<String> {
	final TopDownloadsFragment fragment;

	TopDownloadsResponseListener(TopDownloadsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String strResponse) {
		// Published only once every entry has parsed, so a malformed response leaves the list as it was.
		ArrayList<Product> products = new ArrayList<Product>();

		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(strResponse.toString());
			JSONArray jsonArray = jsonObject.getJSONArray("posts");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj = (JSONObject) jsonArray.get(i);
				// Each name is the decodeSecondPart prefix plus statusname. Id and count are
				// parsed from strings, so a non-numeric value throws NumberFormatException, which
				// the JSONException catch does not handle.
				Product p = new Product(Integer.parseInt(jsonObj
						.getString("statusid")), AppController.getInstance()
						.decodeSecondPart()
						+ jsonObj.getString("statusname").toString(),
						Integer.parseInt(jsonObj.getString("totaldw")));
				products.add(p);
			}
			TopDownloadsFragment.topDownloads = products;
			// build a new grid view adapter
			fragment.adapter = new ProductGridAdapter(
					fragment.activity,TopDownloadsFragment.topDownloads);
			fragment.gridView.setAdapter(fragment.adapter);
		} catch (JSONException e) {
			Log.v("err:", e.getMessage());
		}
		// Runs after both success and a JSON failure, so the loading text is hidden either way.
		fragment.loadingMessageView.setVisibility(View.GONE);
	}
}
