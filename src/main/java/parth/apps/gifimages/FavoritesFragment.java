/*
 * Shows the stored favorites in a grid under a banner ad. Each time its view is built it reloads
 * the static favorites list from FavoriteStore. It then shows a no-favorites message when the list
 * is null or empty, or a network message when offline. Otherwise it binds the list to a
 * ProductGridAdapter and routes taps to FavoritesClickListener.
 */
package parth.apps.gifimages;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.util.List;

/**
 * This class will handle display of favorite gif images in grid view
 */

public class FavoritesFragment extends Fragment {
	ProductGridAdapter adapter;
	GridView gridView;
	FavoriteStore favoritesDb;
	/**
	 * Static so other classes can read it. It is reloaded from FavoriteStore each time the view
	 * is built.
	 */
	public static List<Product> favorites; 
	TextView networkMessageView, messageView;
	Activity activity;
	
	/**
	 * True only when an active network exists and reports itself connected; no active network
	 * gives false.
	 */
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

		// A new store is made on each view build, and favorites are read with the host activity as
		// context.
		favoritesDb = new FavoriteStore();
		activity = getActivity();
		favorites = favoritesDb.getFavorites(activity);
		networkMessageView = (TextView) v
				.findViewById(R.id.txtnetworkmsg);
		messageView = (TextView) v.findViewById(R.id.txtloadingmsg);

		// Null and empty lists get the same message; the grid stays unbound and no tap listener is
		// set.
		if (favorites == null) {
			messageView.setText(getContext().getResources()
					.getString(R.string.no_fav));
			messageView.setVisibility(View.VISIBLE);
		} else if (favorites.size() == 0) {
			messageView.setText(getContext().getResources()
					.getString(R.string.no_fav));
			messageView.setVisibility(View.VISIBLE);
		} else {
			gridView = (GridView) v.findViewById(R.id.gridview);
			if (favorites != null) {
				// The connection check runs only when there are favorites, so an offline user with
				// none sees only the no-favorites text.
				boolean conn = isNetworkAvailable();
				if (conn) {
					networkMessageView.setVisibility(View.GONE);
					// The loading text is shown and hidden again within this same call, since the
					// adapter is bound synchronously in between.
					messageView.setVisibility(View.VISIBLE);
					adapter = new ProductGridAdapter(activity,
							favorites);
					gridView.setAdapter(adapter);
					messageView.setVisibility(View.GONE);
					FavoritesClickListener fclick = new FavoritesClickListener(this);
					gridView.setOnItemClickListener(fclick);
				} else {
					networkMessageView.setVisibility(View.VISIBLE);
				}
			}
		}
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Also set while the view is built, which runs before this.
		activity = getActivity();
	}

}
