/*
 * Handles the server reply to the download report. When the body is exactly "1", it adds one to
 * the current item's download count, sets the pager adapter again so the pages are rebuilt,
 * returns to the same page and loads an interstitial whose close is handled by
 * DownloadAdClosedListener. Every reply body is logged.
 */
package parth.apps.gifimages;

import android.util.Log;

import com.android.volley.Response;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.InterstitialAd;

class DownloadResponseListener implements Response.Listener<String>
{
    final DownloadClickListener owner;

    DownloadResponseListener(DownloadClickListener downloadClickListener)
    {
        owner = downloadClickListener;
    }

    @Override
    public void onResponse(String response) {
        if (response.toString().equals("1")) {
            owner.activity.items.get(owner.activity.currentPosition).setDownloadCount(owner.activity.items.get(owner.activity.currentPosition).getDownloadCount() + 1);

            // Setting the adapter again rebuilds the pages with the new count; the next line
            // brings back the page that was showing.
            owner.activity.viewPager.setAdapter(owner.activity.pagerAdapter);
            owner.activity.viewPager.setCurrentItem(owner.activity.currentPosition);

            owner.activity.interstitialAd = new InterstitialAd(owner.activity);
            owner.activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            d_2 adRequest = new com.google.android.gms.ads.f().a();
            owner.activity.interstitialAd.loadAd(adRequest);
            owner.activity.interstitialAd.setAdListener(new DownloadAdClosedListener(this));
        }
        Log.d(SingleViewActivity.TAG, response.toString());
    }
}
