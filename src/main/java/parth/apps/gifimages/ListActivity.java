/*
 * Activity that shows the items of one category in a grid. The category id and name arrive as
 * intent extras. When a network connection is up, it shows a loading message and queues a GET
 * request whose URL is decodeFirstPart plus the list script and the category id.
 * CategoryListResponseListener and CategoryListErrorListener handle the reply. Tapping a cell
 * opens SingleViewActivity with the tapped position and the marker "DPCATEGORYLIST", which makes
 * that activity read this class's static items list.
 */
package parth.apps.gifimages;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class ListActivity extends Activity implements AdapterView.OnItemClickListener {
    GridView gridView;
    ProductGridAdapter adapter;
    String catId;
    /**
     * Static, and shared with SingleViewActivity, which reads it directly. The positions sent on a
     * tap index into this list, so it must be in the same order as the grid.
     */
    public static List<Product> items;
    /**
     * Built from AppController's simple name, so log lines here carry the same tag as the
     * application class.
     */
    public static final String TAG = AppController.class.getSimpleName();
    String listUrl;
    String requestTag = "dplist_req";
    String catName;

    /**
     * True only when an active network exists and reports connected. With no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void updateTitle() {
        // getActionBar exists only from Honeycomb on; on older versions the title stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.getActionBar().setTitle(catName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);

        AdView mAdView = (AdView) findViewById(R.id.adBanner);
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.f().a();
        mAdView.a(adRequest);

        Intent listIntent = getIntent();
        catId = listIntent.getStringExtra("catid");
        catName = listIntent.getStringExtra("catname");
        updateTitle();

        gridView = (GridView) findViewById(R.id.gridview);

        TextView txtNetwork = (TextView) findViewById(R.id.txtnetworkmsg);
        TextView txtLoading = (TextView) findViewById(R.id.txtloadingmsg);
        // Offline, only the network message shows. Online, that message is hidden and the loading
        // text view is shown and handed to both listeners.
        if (isNetworkAvailable()) {
            txtNetwork.setVisibility(View.GONE);
            txtLoading.setVisibility(View.VISIBLE);

            listUrl = AppController.getInstance().decodeFirstPart() + "4getalldp_list.php?catid=" + catId;
            // request method 0 is GET
            StringRequest listReq = new StringRequest(
                    0, listUrl, new CategoryListResponseListener(this, txtLoading),
                    new CategoryListErrorListener(this, txtLoading)
            );
            // requestTag marks the category list requests in the shared queue.
            AppController.getInstance().addToRequestQueue(listReq, requestTag);
        } else {
            txtNetwork.setVisibility(View.VISIBLE);
        }
        // Set in both branches, so taps still open the detail screen with whatever items currently
        // holds.
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is sent as a string; SingleViewActivity turns it back into a number with
        // Integer.parseInt.
        String selPosition = String.valueOf(position);
        Intent detailIntent = new Intent(getApplicationContext(), SingleViewActivity.class);
        detailIntent.putExtra("sposition", selPosition);
        detailIntent.putExtra("catid", catId);
        detailIntent.putExtra("catname", catName);
        detailIntent.putExtra("fromActivity", "DPCATEGORYLIST");
        startActivityForResult(detailIntent, 0);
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
