package parth.apps.gifimages;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same parsing as the Latest list, but it writes ListActivity.items and binds the activity's
 * grid.
 */
class CategoryListResponseListener implements Response.Listener<String>{
	final TextView messageView;
	final ListActivity activity;
	
	CategoryListResponseListener(ListActivity activity, TextView messageView){
		this.activity = activity;
		this.messageView = messageView;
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
				Product p = new Product(Integer.parseInt(jsonObj
						.getString("statusid")), AppController
						.getInstance().decodeSecondPart() + jsonObj.getString("statusname").toString(),
						Integer.parseInt(jsonObj.getString("totaldw")));
				products.add(p);
			}
			ListActivity.items = products;
			// build a new grid view adapter
			activity.adapter = new ProductGridAdapter(activity,
					ListActivity.items);
			activity.gridView.setAdapter(activity.adapter);
		} catch (JSONException e) {
			Log.v("err:", e.getMessage());
		}
		// Hidden after success and after a JSON failure alike.
		messageView.setVisibility(View.GONE);
	}
}
