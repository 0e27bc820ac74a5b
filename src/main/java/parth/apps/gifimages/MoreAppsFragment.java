/*
 * Shows a grid of apps fetched as a JSON array. When a network is connected, onCreateView shows a
 * progress dialog and queues a Volley request. On success, the listener fills the fragment's
 * lists, arrays and grid adapter; on error, the listener only closes the dialog. With no
 * connection, it instead shows an alert whose buttons open Wi-Fi settings or cancel.
 */
package parth.apps.gifimages;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;

public class MoreAppsFragment extends Fragment {
	public static final String LOG_TAG = AppController.class.getSimpleName();
	/**
	 * Assigned in onCreateView before the request is queued, since the success listener sets this
	 * grid's adapter.
	 */
	GridView gridView;

	/**
	 * These three lists are kept in parallel by the success listener: index i of each comes from
	 * the same JSON entry. They are then copied into the arrays below.
	 */
	ArrayList<String> nameList = new ArrayList<String>();
	ArrayList<String> pageUrlList = new ArrayList<String>();
	ArrayList<String> imageUrlList = new ArrayList<String>();
	String[] names;
	String[] pageUrls;
	String[] imageUrls;
	String dataUrl;
	String requestTag = "json_array_req";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.moreapps_layout, container,
				false);
		gridView = (GridView) rootView.findViewById(R.id.gridView);

		if (isNetworkAvailable()) {
			// The same dialog goes to both listeners, so it is dismissed on success and on error
			// alike.
			final ProgressDialog pDialog = new ProgressDialog(getContext());
			pDialog.setMessage("Loading...");
			pDialog.show();
			// The address is the controller's returned prefix with "data.json" appended.
			dataUrl = AppController.getInstance().decodeFirstPart() + "data.json";

			JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(dataUrl,
					new MoreAppsSuccessListener(this,pDialog),
					new MoreAppsErrorListener(this,pDialog));
			// Adding JSON array request to request queue
			AppController.getInstance().addToRequestQueue(jsonArrayRequest, requestTag);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle("No Internet Connection");
			builder.setMessage(
					"Please check your internet connection or try again later.")
					.setPositiveButton("YES", new WifiSettingsListener(this))
					.setNegativeButton("NO",new CancelClickListener(this));
			builder.show();
		}

		// Attached on both paths, so it is set even when no request was made and the grid has no
		// adapter.
		gridView.setOnItemClickListener(new OpenLinkClickListener(this));
		return rootView;
	}


	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// A null active network counts as offline, as does a network that exists but is not
		// connected.
		return ((ni != null) && (ni.isConnected()));
	}

}
