/*
 * Opens SingleViewActivity for a tapped favorite, passing the position as a string and the
 * FAVORITELIST source tag.
 */
package parth.apps.gifimages;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavoritesClickListener implements AdapterView.OnItemClickListener{
	final FavoritesFragment fragment;

	FavoritesClickListener(FavoritesFragment favoritesFragment) {
		this.fragment = favoritesFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		String p = String.valueOf(position);
		// Uses the fragment's activity field as context, which the fragment sets while building
		// its view.
		Intent i = new Intent(fragment.activity, SingleViewActivity.class);
		i.putExtra("sposition", p);
		i.putExtra("fromActivity", "FAVORITELIST");
		fragment.startActivityForResult(i, 0);
	}
}
