// Empty stand-in for the support library's FragmentActivity, which Glide 3.7.0 links against; this
// app makes none.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
