/*
 * Favourite button handler that toggles the current item, using the button's tag as the state.
 * "grey" in any letter case means not a favourite, and any other tag is treated as a favourite.
 * Adding stores the product, turns the heart red and loads an interstitial. Removing deletes the
 * product and turns the heart grey.
 */
package parth.apps.gifimages;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.InterstitialAd;

class FavoriteClickListener implements View.OnClickListener
{
    final SingleViewActivity activity;

    FavoriteClickListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        // SingleViewActivity.onCreate and PageChangeListener.onPageSelected set this tag from the
        // stored favourites, so it matches the page being shown.
        String buttonTag = activity.favButton.getTag().toString();
        Product product = activity.items.get(activity.currentPosition);
        if (buttonTag.equalsIgnoreCase("grey")) {
            activity.favoriteStore.addFavorite(activity, product);
            Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            activity.favButton.setTag("red");
            activity.favButton.setImageResource(R.drawable.heart_red);

            // A new InterstitialAd replaces the activity's field on each add; the ad-closed
            // listeners read that field, so they always see the latest one.
            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            d_2 adRequest = new com.google.android.gms.ads.f().a();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new FavoriteAdClosedListener(this));
        } else {
            activity.favoriteStore.removeFavorite(activity, product);
            Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
            activity.favButton.setTag("grey");
            activity.favButton.setImageResource(R.drawable.heart_grey);
        }
    }
}
