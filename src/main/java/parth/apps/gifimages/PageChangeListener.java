/*
 * Keeps SingleViewActivity's buttons in step with the page being shown. On each page selection it
 * records the position and sets the heart image and tag from the stored favourites. It sets the
 * download image by whether the file already exists in gifimagescollection. It also counts
 * selections in adPageCount and loads an interstitial at a fixed interval.
 */
package parth.apps.gifimages;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final SingleViewActivity activity;

    PageChangeListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = activity.viewPager.getCurrentItem();
        Product product = activity.items.get(activity.currentPosition);

        if (activity.isFavorite(product)) {
            activity.favButton.setImageResource(R.drawable.heart_red);
            activity.favButton.setTag("red");
        } else {
            activity.favButton.setImageResource(R.drawable.heart_grey);
            activity.favButton.setTag("grey");
        }

        // The file name is the last URL path segment, the same name downloadFile saves under, so
        // an existing file means this item was already downloaded.
        activity.currentPosition = activity.viewPager.getCurrentItem();
        String uRl = activity.items.get(activity.currentPosition).getName();
        String[] parts = uRl.split("/");
        activity.fileName = parts[parts.length - 1];

        File file = new File(Environment.getExternalStorageDirectory()
                + "/gifimagescollection/" + activity.fileName);
        if (file.exists()) {
            activity.downloadButton.setImageResource(R.drawable.checked);
        } else {
            activity.downloadButton.setImageResource(R.drawable.download);
        }

        // an interstitial ad is loaded after every eleven page changes
        ++activity.adPageCount;
        // adPageCount starts at 0 and is reset to 1, so the first ad loads on the twelfth
        // selection and each later one after eleven more.
        if (activity.adPageCount >= 12)
        {
            activity.adPageCount = 1;

            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
            d_2 adRequest = new com.google.android.gms.ads.f().a();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new PageAdClosedListener(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
