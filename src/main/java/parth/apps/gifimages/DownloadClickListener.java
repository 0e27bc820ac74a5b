/*
 * Download button handler for SingleViewActivity. It takes the file name from the last path
 * segment of the current item's URL and does nothing when that file already exists in
 * gifimagescollection on external storage. Otherwise it either asks for write permission, or
 * starts the download and sends a GET request that reports it to the server.
 * DownloadResponseListener and DownloadErrorListener handle the reply.
 */
package parth.apps.gifimages;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;

import java.io.File;

class DownloadClickListener implements View.OnClickListener
{
    final SingleViewActivity activity;

    DownloadClickListener(SingleViewActivity singleViewActivity)
    {
        activity = singleViewActivity;
    }

    @Override
    public void onClick(View v) {

        activity.currentPosition = activity.viewPager.getCurrentItem();
        String uRl = activity.items.get(activity.currentPosition).getName();
        String[] parts = uRl.split("/");
        // Example: a URL ending in /gifs/love/abc.gif gives fileName abc.gif. downloadFile saves
        // under the same last segment, so the exists check below finds a finished download.
        activity.fileName = parts[parts.length - 1];

        File file = new File(Environment.getExternalStorageDirectory()
                + "/gifimagescollection/" + activity.fileName);
        if (!file.exists()) {
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {

                // This tap ends with the permission request; a download starts only on a later tap
                // that passes the check.
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                if (activity.viewPager == null) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                } else if (activity.currentPosition < 0) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.reloadmsg), Toast.LENGTH_LONG).show();
                } else {
                    // The position is read again just before use, so the download and the server
                    // report both refer to the page showing now.
                    activity.currentPosition = activity.viewPager.getCurrentItem();
                    String saveUrl = activity.items.get(activity.currentPosition).getName();
                    activity.downloadFile(saveUrl);
                    // The report URL is decodeFirstPart's value plus the script name and the
                    // current item's id, and it is kept in the activity's updateUrl.
                    activity.updateUrl = AppController.getInstance().decodeFirstPart() + "4updatedp_downloads.php?statusid=" + activity.items.get(activity.currentPosition).getId();
                    // request method 0 is GET
                    StringRequest updateReq = new StringRequest(
                            0, activity.updateUrl, new DownloadResponseListener(this),
                            new DownloadErrorListener(this)
                    );
                    // Tagged with the activity's updateRequestTag so these report requests share
                    // one tag in the queue.
                    AppController.getInstance().addToRequestQueue(updateReq, activity.updateRequestTag);
                }
            }

        }
    }
}
