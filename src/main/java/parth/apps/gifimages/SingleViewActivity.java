/*
 * Full-screen pager over one of several shared static product lists, chosen by the "fromActivity"
 * extra and opened at the "sposition" extra. onCreate checks the extras, builds the pager, sets
 * the download and favourite buttons for the first page and attaches the listener classes. Those
 * listeners read and write this activity's package-private fields such as currentPosition,
 * fileName and interstitialAd. Downloads go through the system DownloadManager into
 * gifimagescollection on external storage, and SavedImageReceiver is registered for completion
 * broadcasts from onCreate until onDestroy. Sharing loads the image with Picasso into
 * ShareImageListener, and saveBitmapForSharing writes the PNG used for sharing.
 */
package parth.apps.gifimages;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SingleViewActivity extends Activity {
    /**
     * Assigned from the source screen's static field, so this is the same list object, and changes
     * made through items are seen there too.
     */
    List<Product> items;
    ImagePagerAdapter pagerAdapter;
    ViewPager viewPager;
    DownloadManager downloadManager;
    ImageButton favButton;
    ImageButton downloadButton;
    FavoriteStore favoriteStore;
    String fileName;
    String updateUrl;
    String sourceActivity;
    /**
     * Listeners reload this from viewPager.getCurrentItem() before each use, because swipes change
     * the page without setting this field.
     */
    int currentPosition;
    int startPosition;
    /**
     * Set to items.size() in onCreate; Next and Previous wrap with it, so it must equal the list
     * length.
     */
    int itemCount = 0;
    int screenWidth;
    int screenHeight;
    /**
     * Counts page selections for PageChangeListener's interstitial interval; it starts at 0.
     */
    int adPageCount;
    /**
     * Replaced by each listener that loads an ad. The ad-closed listeners read this field, not the
     * instance they were registered on.
     */
    InterstitialAd interstitialAd;
    String updateRequestTag = "dwupdate_req";
    /**
     * Picasso holds its target only weakly, so the share target is kept here while it loads.
     */
    ShareImageListener shareTarget;
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Created by the field initialiser, registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver downloadReceiver = new SavedImageReceiver(this);

    /**
     * Writes the bitmap as a PNG, under a name made unique by the current time, to the app's
     * external Pictures directory and returns its file URI. Returns null when writing throws
     * IOException. The quality value 90 has no effect on PNG, which is lossless.
     */
    public Uri saveBitmapForSharing(Bitmap b) {
        Uri imageUri = null;
        try {
            File saveFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(saveFile);
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            imageUri = Uri.fromFile(saveFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    public void shareImage(String imgUrl) {
        // A second tap replaces this field, so only the latest share target is kept reachable.
        shareTarget = new ShareImageListener(this);
        Picasso.with(getApplicationContext()).load(imgUrl).into(shareTarget);
    }

    /**
     * Reads the stored favourites fresh on each call and compares with Product.equals, so an add
     * or remove through FavoriteStore shows at once.
     */
    public boolean isFavorite(Product prod) {
        List<Product> favorites = favoriteStore.getFavorites(this);

        if (favorites != null) {
            for (Product p : favorites) {
                if (p.equals(prod)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void downloadFile(String uRl) {
        File direct = new File(Environment
                .getExternalStorageDirectory() + "/gifimagescollection");

        // Creates the folder and any missing parents before the destination URI below points into
        // it.
        if (!direct.exists()) {
            direct.mkdirs();
        }
        String[] parts = uRl.split("/");
        String lastSegment = parts[parts.length - 1];

        try {
            Uri downloadUri = Uri.parse(uRl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            // Wi-Fi and mobile data are allowed but roaming is not. The system notification stays
            // after the download completes, and the file is saved in gifimagescollection under the
            // URL's last segment.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false).setTitle("GIF Images Collection")
                    .setDescription("Downloading...")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(Uri.fromFile(new File(direct, lastSegment)));

            downloadManager.enqueue(request);
        }catch (IllegalStateException | NullPointerException | ClassCastException e) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleview_layout);

        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.slide_msg), Toast.LENGTH_LONG).show();

        AdView mAdView = (AdView) findViewById(R.id.adBanner);
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.f().a();
        mAdView.a(adRequest);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight  = metrics.heightPixels;
        // Kept in fields; onCreate makes no further use of them.
        screenWidth = metrics.widthPixels;

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Registered before any early return below, so the unregister call in onDestroy always has
        // a matching registration.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        favoriteStore = new FavoriteStore();

        downloadButton = (ImageButton) findViewById(R.id.imgbtndpwnload);
        favButton = (ImageButton) findViewById(R.id.imgbtnfav);

        Intent detailIntent = getIntent();
        // Every path for missing or bad extras shows the reload message and leaves the pager
        // unset. The button listeners are attached only on the full success path.
        if (detailIntent.hasExtra("fromActivity")) {
            if (detailIntent.hasExtra("sposition")) {
                if (detailIntent.getStringExtra("sposition") == null) {
                    Toast.makeText(getApplicationContext(), detailIntent.getStringExtra("sposition"), Toast.LENGTH_LONG).show();
                } else if (detailIntent.getStringExtra("sposition").equals("")) {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                } else {
                    // parseInt throws NumberFormatException on text that is not a number;
                    // ListActivity sends String.valueOf(position).
                    startPosition = Integer.parseInt(detailIntent.getStringExtra("sposition"));
                    sourceActivity = detailIntent.getStringExtra("fromActivity");
                    // Each marker picks the static list of the screen that opened this one, and
                    // startPosition indexes into that list. An unknown marker ends onCreate early.
                    if (sourceActivity.equals("DPCATEGORYLIST")) {
                        items = ListActivity.items;
                    } else if (sourceActivity.equals("LATESTLIST")) {
                        items = LatestFragment.latestProducts;
                    } else if (sourceActivity.equals("FAVORITELIST")) {
                        items = FavoritesFragment.favorites;
                    } else if (sourceActivity.equals("TOPDOWNLOADEDLIST")) {
                        items = TopDownloadsFragment.topDownloads;
                    } else {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (items == null) {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                    } else {
                        itemCount = items.size();
                        viewPager = (ViewPager) findViewById(R.id.myviewpager);
                        if (viewPager == null) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                        } else {
                            pagerAdapter = new ImagePagerAdapter(this, this);
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(startPosition);

                            if (viewPager.getCurrentItem() < 0)
                            {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                                finish();
                            }

                            currentPosition = viewPager.getCurrentItem();
                            Product product = items.get(currentPosition);

                            currentPosition = viewPager.getCurrentItem();
                            String uRl = items.get(currentPosition).getName();
                            String[] parts = uRl.split("/");
                            // Uses the same last-segment rule as downloadFile, so the check below
                            // finds a finished download.
                            fileName = parts[parts.length - 1];

                            File file = new File(Environment.getExternalStorageDirectory()
                                    + "/gifimagescollection/" + fileName);
                            if (file.exists()) {
                                downloadButton.setImageResource(R.drawable.checked);
                            } else {
                                downloadButton.setImageResource(R.drawable.download);
                            }

                            if (isFavorite(product)) {
                                favButton.setImageResource(R.drawable.heart_red);
                                // FavoriteClickListener toggles on the "red"/"grey" tag, so the
                                // tag is set together with the image to keep them in agreement.
                                favButton.setTag("red");
                            } else {
                                favButton.setImageResource(R.drawable.heart_grey);
                                favButton.setTag("grey");
                            }

                            downloadButton.setOnClickListener(new DownloadClickListener(this));

                            ImageButton ibPrev = (ImageButton) findViewById(R.id.imgbtnprev);
                            ibPrev.setOnClickListener(new PreviousClickListener(this));

                            ImageButton ibNext = (ImageButton) findViewById(R.id.imgbtnnext);
                            ibNext.setOnClickListener(new NextClickListener(this));

                            ImageButton ibShare = (ImageButton) findViewById(R.id.imgbtnShare);
                            ibShare.setOnClickListener(new ShareClickListener(this));

                            favButton.setOnClickListener(new FavoriteClickListener(this));

                            // The setup above covers only the start page; PageChangeListener
                            // updates the buttons for every page selected after it.
                            viewPager.addOnPageChangeListener(new PageChangeListener(this));
                        }
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
