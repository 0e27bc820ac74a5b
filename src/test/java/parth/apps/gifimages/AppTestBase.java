/*
 * Runs each Robolectric test against a BackendServer started on BackendServer.PORT before the
 * test, serving the files of the given folder, and stopped after it. The static helpers start
 * MainActivity through its full start-up cycle, choose tabs and tap grid cells as a user would,
 * cut the network, and pump the main looper until a condition holds. They also compare an
 * adapter's product ids, in display order, with an expected list.
 */
package parth.apps.gifimages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AdapterView;

import backend.BackendServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the backend stand-in for each test; the app itself is started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Tests may stop this and put a new server in its place, so stopBackend stops whichever server
     * the field holds at the end.
     */
    BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(BackendServer.PORT, new File("stubs/backend"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper, letting background work finish, until done holds. */
    static void waitFor(BooleanSupplier done) {
        // The loop runs at most 200 rounds. Each round advances the looper clock by 50 ms and
        // sleeps 20 ms of real time, so background threads can deliver. That gives about 4 s of
        // real time and 10 s of looper time before the test fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is read once more so that a miss fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static MainActivity startApp() {
        // setup() runs create, start, postCreate, resume and visible, the way Android launches the
        // screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the tab as a user does and lets the pager show its fragment. */
    static void chooseTab(MainActivity activity, int position) {
        // selectTab reaches MainActivity.onTabSelected and then viewPager.setCurrentItem; idle()
        // then runs the posted work.
        activity.actionBar.selectTab(activity.actionBar.getTabAt(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity manager reports no network.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Taps the grid cell at this position and returns the intent it started. */
    static Intent tap(Activity activity, AdapterView<?> grid, int position) {
        // The clicked view is null and the id is 0, so only the position reaches the listener.
        // getNextStartedActivity takes the intent out of the queue, or gives null if none was
        // started.
        grid.performItemClick(null, position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertIds(ProductGridAdapter adapter, int... ids) {
        // Ids are compared in adapter order, so both the order and the count must match.
        int[] shown = new int[adapter.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = adapter.getProduct(i).getId();
        }
        assertArrayEquals(ids, shown);
    }
}
