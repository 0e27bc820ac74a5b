// Empty stand-in for the support library's Fragment, which Glide 3.7.0 links against; this app
// makes none.
package android.support.v4.app;

public class Fragment {
}
