/*
 * Checks MainActivity against the backend: the launcher intent, AppController's two base URLs, the
 * tabs and pager following each other both ways, and the update check. Setting backend.version
 * before startApp decides what the version request returns: "2.0" must bring up the update dialog,
 * and "1.0" must bring none.
 */
package parth.apps.gifimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherStartsMainActivityWithFiveTabsInStepWithThePager() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        AppController app = AppController.getInstance();
        // Both parts begin with the local server's address, so every request in these tests goes
        // to BackendServer.
        assertTrue(app.decodeFirstPart().startsWith("http://localhost:"));
        assertTrue(app.decodeSecondPart().startsWith("http://localhost:"));

        MainActivity activity = startApp();
        String[] names = {"Latest", "Category", "Top Downloads", "Favorites", "More Apps"};
        assertEquals(names.length, activity.actionBar.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], activity.actionBar.getTabAt(i).getText());
        }
        // setAdapter creates the first page, so Latest has a view before any tab is chosen.
        assertNotNull(activity.latestFragment.getView());

        // Tab to pager: selecting tab 2 moves the pager to page 2 and creates that fragment's
        // view.
        activity.actionBar.selectTab(activity.actionBar.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertNotNull(activity.topDownloadsFragment.getView());

        // Pager to tab: moving the pager to page 1 selects tab 1 through the page-change listener.
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.actionBar.getSelectedNavigationIndex());
        assertNotNull(activity.categoryFragment.getView());
    }

    @Test
    public void newerVersionOpensUpdateDialogWhoseUpdateOpensTheStorePage() {
        backend.version = "2.0";
        MainActivity activity = startApp();
        // updateDialog stays null until the version reply arrives, so the test waits for it.
        waitFor(() -> activity.updateDialog != null);
        assertTrue(activity.updateDialog.isShowing());
        activity.updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // In these tests the running package is acme.apps.gifimages.
        assertEquals("market://details?id=acme.apps.gifimages", store.getDataString());
    }

    @Test
    public void cancelClosesTheUpdateDialogAndTheSameVersionShowsNone() {
        backend.version = "2.0";
        MainActivity activity = startApp();
        waitFor(() -> activity.updateDialog != null);
        activity.updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the dialog and starts no activity.
        assertFalse(activity.updateDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        backend.version = "1.0";
        MainActivity current = startApp();
        // Waiting for latestVersion makes sure the reply has arrived; without the wait, the null
        // check below could pass before any answer came.
        waitFor(() -> current.latestVersion != null);
        assertNull(current.updateDialog);
    }
}
