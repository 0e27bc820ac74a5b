// Stand-in for the support library's ViewPager: shows the adapter's current page, moves on
// setCurrentItem and on a horizontal swipe, and tells its listeners of each newly selected page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<cd> listeners = new ArrayList<cd>();
    private final int touchSlop;
    private am adapter;
    private Object currentPage;
    private int currentItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(am newAdapter) {
        removeCurrentPage();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null && adapter.b() > 0) {
            currentPage = adapter.a(this, 0);
        }
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.b() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.b() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        removeCurrentPage();
        currentItem = item;
        currentPage = adapter.a(this, item);
        for (cd listener : new ArrayList<cd>(listeners)) {
            listener.a(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void a(cd listener) {
        listeners.add(listener);
    }

    private void removeCurrentPage() {
        if (currentPage != null) {
            adapter.a(this, currentItem, currentPage);
            currentPage = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - downX;
            if (Math.abs(distance) > touchSlop) {
                setCurrentItem(currentItem + (distance < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
