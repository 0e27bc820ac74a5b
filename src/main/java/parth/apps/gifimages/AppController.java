/*
 * Application subclass that holds one app-wide instance, a Volley request queue created on first
 * use, and a list of Base64 strings read from the native library. The constructor fills
 * encodedParts from stringFromJNI, which works because the static block loads the library when the
 * class is initialised. onCreate publishes the instance for getInstance. It also empties
 * encodedParts when the package name built from the three label classes differs from the installed
 * one. After that, decodeFirstPart and decodeSecondPart throw IndexOutOfBoundsException.
 */
package parth.apps.gifimages;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
    private RequestQueue requestQueue;
    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static AppController instance;
    public List<String> encodedParts;

    // Used to load the 'native-lib' library on application startup.
    static {
        System.loadLibrary("native-lib");
    }

    public AppController() {
        // The native array is copied into a mutable LinkedList so onCreate can clear it; a list
        // from Arrays.asList is fixed-size and clear on it would throw.
        encodedParts = new LinkedList<String>(Arrays.asList(stringFromJNI()));
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to TAG, so every queued request carries a tag.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built from the application context, so the queue is not tied to any single Activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String[] stringFromJNI();

    /**
     * Decodes entry 0 with the platform default charset; ListActivity and DownloadClickListener
     * append PHP script names to the result to build request URLs.
     */
    public String decodeFirstPart() {
        byte[] decodedBytes1 = Base64.decode(encodedParts.get(0), Base64.DEFAULT);
        String Part1 = new String(decodedBytes1);
        return Part1;
    }

    public String decodeSecondPart() {
        byte[] decodedBytes2 = Base64.decode(encodedParts.get(1), Base64.DEFAULT);
        String Part2 = new String(decodedBytes2);
        return Part2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The expected package name is the three label strings joined with their spaces removed; a
        // mismatch leaves encodedParts empty.
        String actualPackageName = SpaceRemover.removeSpaces(PublisherLabel.label + AppsLabel.label + GifImagesLabel.label);
        if (!actualPackageName.equals(getPackageName())) {
            encodedParts.clear();
        }
    }
}
