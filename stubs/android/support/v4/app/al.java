// Stand-in for the support library's fragment pager adapter (short name android.support.v4.app.al):
// each page is a fragment, made once by a(int), attached while its page is shown and detached after.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

public abstract class al extends android.support.v4.view.am {
    private final FragmentManager fragmentManager;

    public al(ab fm) {
        fragmentManager = fm.manager;
    }

    /** The fragment for the page at this position. */
    public abstract r a(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        String tag = "pager:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        } else {
            fragment = a(position);
            fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((Fragment) object).commitNowAllowingStateLoss();
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
