/*
 * Error handler for the download report request. It only logs the Volley error message under
 * SingleViewActivity.TAG, so the shown count and the saved file stay as they are.
 */
package parth.apps.gifimages;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class DownloadErrorListener implements Response.ErrorListener
{
    final DownloadClickListener owner;

    DownloadErrorListener(DownloadClickListener downloadClickListener)
    {
        owner = downloadClickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.e(SingleViewActivity.TAG, "Error: " + error.getMessage());
    }
}
