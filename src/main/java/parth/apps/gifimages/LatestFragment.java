/*
 * Shows the latest items in a grid under a banner ad. When a network is connected it queues a GET
 * through AppController. LatestResponseListener then fills the static latestProducts list and
 * binds the grid, while LatestErrorListener shows a server error text. Taps open
 * SingleViewActivity with the tapped position.
 */
package parth.apps.gifimages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.util.List;

/**
 * This class will handle display of latest gif images in grid view
 */
public class LatestFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Static and replaced wholesale by LatestResponseListener on each successful parse, so it
	 * outlives any one fragment instance.
	 */
	public static List<Product> latestProducts;
	GridView gridView;
	ProductGridAdapter adapter;
	TextView networkMessageView, loadingMessageView;
	String url, requestTag = "latestdplist_req";
	/**
	 * Taken from AppController's class name, not this class, so the latest-list listeners log
	 * under that name.
	 */
	public static final String logTag = AppController.class.getSimpleName();
	Activity activity;

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_main, container, false);
		// Load the banner ad
		AdView mAdView;
		mAdView = (AdView) v.findViewById(R.id.adBanner);
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		mAdView.a(adRequest);
		gridView = (GridView) v.findViewById(R.id.gridview);
		networkMessageView = (TextView) v
				.findViewById(R.id.txtnetworkmsg);
		loadingMessageView = (TextView) v
				.findViewById(R.id.txtloadingmsg);

		// Display message on the basis of whether the internet is available or
		// not
		boolean conn = isNetworkAvailable();

		if (conn) {
			networkMessageView.setVisibility(View.GONE);
			// The loading text stays visible until the response or error listener changes it.
			loadingMessageView.setVisibility(View.VISIBLE);

			// The endpoint is whatever AppController.decodeFirstPart returns, followed by a fixed
			// script name.
			url = AppController.getInstance().decodeFirstPart()
					+ "4latestdp_list.php";
			// GET request
			StringRequest latestRequest = new StringRequest(
					0, url, new LatestResponseListener(this),
					new LatestErrorListener(this));
			// Adding request to request queue
			AppController.getInstance().addToRequestQueue(latestRequest, requestTag);
		}

		else {
			networkMessageView.setVisibility(View.VISIBLE);
		}

		gridView.setOnItemClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// LatestResponseListener builds its adapter with this field as context.
		activity = getActivity();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// The position travels as a string extra, with fixed catname and LATESTLIST source tags.
		String p = String.valueOf(position);
		Intent i = new Intent(getContext(), SingleViewActivity.class);
		i.putExtra("sposition", p);
		i.putExtra("catname", "Latest");
		i.putExtra("fromActivity", "LATESTLIST");
		startActivityForResult(i, 0);
	}
}
