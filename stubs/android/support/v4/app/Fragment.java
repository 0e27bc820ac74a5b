// Stand-in for the support library's Fragment, carried by the framework's own android.app.Fragment,
// which has every call this app makes (onCreateView, onActivityCreated, getContext, getActivity,
// startActivity, startActivityForResult). Glide 3.7.0 links against this name too.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
