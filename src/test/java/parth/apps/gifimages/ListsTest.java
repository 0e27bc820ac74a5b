/*
 * Drives each list end to end against the backend: start MainActivity, choose a tab, wait for the
 * adapter, check the product ids in display order, then tap a cell and check the started intent's
 * class and string extras. The expected ids, names and counts are those of the backend's data: six
 * posts, twelve categories and two apps.
 */
package parth.apps.gifimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The lists: Latest, Category, the category screen, Top Downloads and More Apps. */
public class ListsTest extends AppTestBase {

    @Test
    public void latestTabShowsNewestFirstWithImagesAndOpensTheViewer() {
        MainActivity activity = startApp();
        LatestFragment fragment = activity.latestFragment;
        waitFor(() -> fragment.adapter != null);
        // Newest first: the ids run from 6 down to 1.
        assertIds(fragment.adapter, 6, 5, 4, 3, 2, 1);
        assertEquals(View.GONE, fragment.loadingMessageView.getVisibility());
        waitFor(() -> fragment.gridView.getChildCount() > 0);
        ImageView cell = (ImageView) fragment.gridView.getChildAt(0);
        // Each cell starts with the loading drawable, so the test waits until the loaded image
        // replaces it.
        waitFor(() -> shadowOf(cell.getDrawable()).getCreatedFromResId() != R.drawable.loading);

        // Tapping position 2 sends "2" as a string in sposition, with fromActivity naming the list
        // the viewer pages through.
        Intent viewer = tap(activity, fragment.gridView, 2);
        assertEquals(SingleViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("LATESTLIST", viewer.getStringExtra("fromActivity"));
        assertEquals("2", viewer.getStringExtra("sposition"));
    }

    @Test
    public void latestTabWithoutNetworkOrServerShowsItsMessages() throws Exception {
        // The server stops before start-up, so the latest request fails. The loading view then
        // shows ServerErrormsg, while the network message stays hidden because the device is still
        // online.
        backend.stop();
        LatestFragment failed = startApp().latestFragment;
        String serverError = failed.getContext().getString(R.string.ServerErrormsg);
        waitFor(() -> serverError.equals(failed.loadingMessageView.getText().toString()));
        assertEquals(View.VISIBLE, failed.loadingMessageView.getVisibility());
        assertEquals(View.GONE, failed.networkMessageView.getVisibility());
        // A server is started again on the same port so that the rest of the test and stopBackend
        // have one.
        backend = BackendServer.start(BackendServer.PORT, new File("stubs/backend"));

        // A reply that is not JSON leaves the static latestProducts list as the same object and
        // still hides the loading message.
        List<Product> shown = LatestFragment.latestProducts;
        new LatestResponseListener(failed).onResponse("<html>not json</html>");
        assertSame(shown, LatestFragment.latestProducts);
        assertEquals(View.GONE, failed.loadingMessageView.getVisibility());

        // latestProducts is static and outlives the activity, so it is cleared first; its staying
        // null afterwards shows that no list loaded while offline.
        LatestFragment.latestProducts = null;
        goOffline();
        LatestFragment offline = startApp().latestFragment;
        waitFor(() -> true);
        assertEquals(View.VISIBLE, offline.networkMessageView.getVisibility());
        assertNull(LatestFragment.latestProducts);
    }

    @Test
    public void categoryTabTapOpensTheCategoryScreen() {
        MainActivity activity = startApp();
        chooseTab(activity, 1);
        GridView grid = activity.categoryFragment.gridView;
        // There is no wait here: the twelve categories are in the grid as soon as the tab is
        // shown.
        assertEquals(12, grid.getAdapter().getCount());
        Intent open = tap(activity, grid, 2);
        assertEquals(ListActivity.class.getName(), open.getComponent().getClassName());
        // Here catid is the position plus one: position 2 gives "3" ("Good Morning"), and position
        // 0 gives "1" ("Love").
        assertEquals("3", open.getStringExtra("catid"));
        assertEquals("Good Morning", open.getStringExtra("catname"));
    }

    private ListActivity openCategory(int position) {
        MainActivity activity = startApp();
        chooseTab(activity, 1);
        Intent open = tap(activity, activity.categoryFragment.gridView, position);
        // Builds the category screen from the tapped intent, as Android would start it.
        return Robolectric.buildActivity(ListActivity.class, open).setup().get();
    }

    @Test
    public void categoryScreenListsOnlyItsCategoryAndOpensTheViewer() {
        ListActivity list = openCategory(0);
        assertEquals("Love", list.getActionBar().getTitle());
        waitFor(() -> list.adapter != null);
        // Category 1 holds posts 6, 3 and 1, newest first.
        assertIds(list.adapter, 6, 3, 1);

        Intent viewer = tap(list, list.gridView, 1);
        assertEquals("DPCATEGORYLIST", viewer.getStringExtra("fromActivity"));
        assertEquals("1", viewer.getStringExtra("sposition"));
        // catid is passed on so that the viewer pages within this category only.
        assertEquals("1", viewer.getStringExtra("catid"));
    }

    @Test
    public void categoryScreenWithoutNetworkShowsTheMessage() {
        goOffline();
        // Offline, the category screen shows the network message and its grid never gets an
        // adapter.
        ListActivity list = openCategory(4);
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtnetworkmsg).getVisibility());
        assertNull(list.gridView.getAdapter());
    }

    @Test
    public void topDownloadsTabShowsMostDownloadedFirstAndOpensTheViewer() {
        MainActivity activity = startApp();
        chooseTab(activity, 2);
        TopDownloadsFragment fragment = activity.topDownloadsFragment;
        waitFor(() -> fragment.adapter != null);
        // Ordered by download count, highest first.
        assertIds(fragment.adapter, 2, 4, 6, 1, 3, 5);

        Intent viewer = tap(activity, fragment.gridView, 0);
        assertEquals("TOPDOWNLOADEDLIST", viewer.getStringExtra("fromActivity"));
        assertEquals("0", viewer.getStringExtra("sposition"));
    }

    @Test
    public void moreAppsTabListsTheAppsAndOpensTheirPages() {
        MainActivity activity = startApp();
        chooseTab(activity, 4);
        GridView grid = activity.moreAppsFragment.gridView;
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Status Collection", activity.moreAppsFragment.names[1]);

        Intent page = tap(activity, grid, 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The tap opens the store page for the package named in the app's entry.
        assertEquals("market://details?id=acme.apps.status", page.getDataString());
    }

    @Test
    public void moreAppsOfflineDialogOpensWifiSettingsOrCloses() {
        goOffline();
        MainActivity activity = startApp();
        chooseTab(activity, 4);
        // Choosing More Apps while offline opens a dialog; its positive button opens the Wi-Fi
        // settings.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Leaving and returning builds a new dialog each time.
        chooseTab(activity, 0);
        chooseTab(activity, 4);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(dialog, second);
        // The negative button only closes the dialog and starts nothing.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
