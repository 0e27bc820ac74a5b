// Stand-in for the support library's pager adapter.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lacks the library's notifyDataSetChanged, startUpdate and finishUpdate; instantiateItem and
 * destroyItem are abstract here, not defaults.
 */
public abstract class PagerAdapter {
    /** Makes the page at this position in the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page with this key from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Whether the view is the page with this key. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** The number of pages. */
    public abstract int getCount();
}
