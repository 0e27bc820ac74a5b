/*
 * Opens SingleViewActivity the way the app does: a cell in MainActivity's Latest grid is tapped,
 * and the intent it started builds the viewer. The helpers read the download label of the pager's
 * only child and the resource a drawable came from, create files under gifimagescollection in
 * external storage, and imitate a swipe with down, move and up events. The Latest order 6, 5, 4,
 * 3, 2, 1 fixes which post each position shows; for example, position 2 is post 4, saved as
 * post4.gif.
 */
package parth.apps.gifimages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The image viewer and what it does: paging, favourites, save and share. */
public class ViewerTest extends AppTestBase {

    /** Taps the Latest tab's image at this position and opens the viewer it asks for. */
    static SingleViewActivity openFromLatest(MainActivity activity, int position) {
        waitFor(() -> activity.latestFragment.adapter != null);
        return open(tap(activity, activity.latestFragment.gridView, position));
    }

    static SingleViewActivity open(Intent intent) {
        return Robolectric.buildActivity(SingleViewActivity.class, intent).setup().get();
    }

    static String shownCount(SingleViewActivity viewer) {
        // The pager holds only the shown page's view, so child 0 is always the current page.
        return ((TextView) viewer.viewPager.getChildAt(0).findViewById(R.id.txtdwcount)).getText().toString();
    }

    static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static File savedFile(String name) {
        File file = new File(Environment.getExternalStorageDirectory(), "gifimagescollection/" + name);
        // The folder is made so that a test can create a file before the viewer checks for it.
        file.getParentFile().mkdirs();
        return file;
    }

    static void swipe(SingleViewActivity viewer, float fromX, float toX) {
        // A leftward drag (300 to 100, a distance of -200) moves to the next page, and a rightward
        // drag moves to the previous one, when it passes the touch slop.
        long now = SystemClock.uptimeMillis();
        viewer.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        viewer.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 100, 0));
        viewer.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void viewerOpensAtTheTappedImageAndPagesAroundTheList() {
        SingleViewActivity viewer = openFromLatest(startApp(), 0);
        assertEquals(0, viewer.viewPager.getCurrentItem());
        // Position 0 is post 6, which the backend serves with 18 downloads.
        assertEquals("18 Downloads", shownCount(viewer));
        ImageView image = (ImageView) viewer.viewPager.getChildAt(0).findViewById(R.id.imageView);
        // The test waits until the image replaces the sloading placeholder.
        waitFor(() -> image.getDrawable() != null && resourceOf(image.getDrawable()) != R.drawable.sloading);

        // The viewer wraps around: prev at page 0 goes to 5, the last of six, and next at 5 goes
        // back to 0.
        viewer.findViewById(R.id.imgbtnprev).performClick();
        assertEquals(5, viewer.viewPager.getCurrentItem());
        assertEquals("12 Downloads", shownCount(viewer));
        viewer.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
        viewer.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.findViewById(R.id.imgbtnprev).performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
        swipe(viewer, 300, 100);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        swipe(viewer, 100, 300);
        assertEquals(0, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void pageChangeRefreshesTheFavouriteAndSavedIcons() throws Exception {
        SingleViewActivity viewer = openFromLatest(startApp(), 0);
        // The tag "grey" marks an image that is not a favourite, and the download icon marks one
        // that is not saved.
        assertEquals("grey", viewer.favButton.getTag());
        assertEquals(R.drawable.download, resourceOf(viewer.downloadButton.getDrawable()));
        viewer.favoriteStore.addFavorite(viewer, viewer.items.get(1));
        // The saved file is named after the last path segment of the image's name.
        savedFile(new File(viewer.items.get(1).getName()).getName()).createNewFile();

        // Each page change refreshes both icons for the page now shown.
        viewer.findViewById(R.id.imgbtnnext).performClick();
        assertEquals("red", viewer.favButton.getTag());
        assertEquals(R.drawable.heart_red, resourceOf(viewer.favButton.getDrawable()));
        assertEquals(R.drawable.checked, resourceOf(viewer.downloadButton.getDrawable()));
        viewer.findViewById(R.id.imgbtnprev).performClick();
        assertEquals("grey", viewer.favButton.getTag());
        assertEquals(R.drawable.download, resourceOf(viewer.downloadButton.getDrawable()));
    }

    @Test
    public void missingOrBadExtrasShowTheReloadMessageAndNoPager() {
        String reload = RuntimeEnvironment.getApplication().getString(R.string.reloadmsg);
        // The static favourites are cleared, so FAVORITELIST at position 0 has nothing to show.
        FavoritesFragment.favorites = null;
        // Missing fromActivity, missing or empty sposition, an unknown source and an empty
        // favourites list must each stop the viewer.
        Intent[] bad = {
            new Intent(),
            new Intent().putExtra("fromActivity", "LATESTLIST"),
            new Intent().putExtra("fromActivity", "LATESTLIST").putExtra("sposition", ""),
            new Intent().putExtra("fromActivity", "ELSEWHERE").putExtra("sposition", "0"),
            new Intent().putExtra("fromActivity", "FAVORITELIST").putExtra("sposition", "0"),
        };
        for (Intent intent : bad) {
            ShadowToast.reset();
            SingleViewActivity viewer = open(intent);
            assertEquals(reload, ShadowToast.getTextOfLatestToast());
            // viewPager stays null, so each of these cases stops before the pager is built.
            assertNull(viewer.viewPager);
        }
    }

    @Test
    public void favouriteToggleAddsThenRemovesTheImage() {
        SingleViewActivity viewer = openFromLatest(startApp(), 2);
        Product shown = viewer.items.get(2);
        viewer.favButton.performClick();
        assertTrue(viewer.isFavorite(shown));
        assertEquals("red", viewer.favButton.getTag());
        assertEquals(R.drawable.heart_red, resourceOf(viewer.favButton.getDrawable()));
        // Each toggle swaps the tag, swaps the icon and shows a toast saying what changed.
        assertEquals(viewer.getString(R.string.add_favr), ShadowToast.getTextOfLatestToast());

        viewer.favButton.performClick();
        assertTrue(!viewer.isFavorite(shown));
        assertEquals("grey", viewer.favButton.getTag());
        assertEquals(R.drawable.heart_grey, resourceOf(viewer.favButton.getDrawable()));
        assertEquals(viewer.getString(R.string.remove_favr), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoritesTabShowsNoFavThenTheSavedImagesAndOpensTheViewer() {
        MainActivity activity = startApp();
        chooseTab(activity, 3);
        // With no favourites, the tab shows the no_fav text.
        assertEquals(activity.getString(R.string.no_fav), activity.favoritesFragment.messageView.getText().toString());

        // Post 4 (Latest position 2) is marked as a favourite. Switching tabs away and back then
        // shows it as the only favourite.
        openFromLatest(activity, 2).favButton.performClick();
        chooseTab(activity, 0);
        chooseTab(activity, 3);
        FavoritesFragment fragment = activity.favoritesFragment;
        assertIds(fragment.adapter, 4);
        Intent viewer = tap(activity, fragment.gridView, 0);
        assertEquals("FAVORITELIST", viewer.getStringExtra("fromActivity"));
        assertEquals("0", viewer.getStringExtra("sposition"));
        assertEquals(4, open(viewer).items.get(0).getId());
    }

    @Test
    public void saveAsksForPermissionThenQueuesTheFileAndCountsTheDownload() {
        SingleViewActivity viewer = openFromLatest(startApp(), 2);
        ShadowDownloadManager downloads = shadowOf(viewer.downloadManager);
        // Without storage permission, the first click only asks for WRITE_EXTERNAL_STORAGE and
        // queues nothing.
        viewer.downloadButton.performClick();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, downloads.getRequestCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once permission is granted, the download goes from the image's URL to
        // gifimagescollection/post4.gif. The server's count for post 4 (index 3) rises to 26, and
        // the label follows while the page stays at 2.
        viewer.downloadButton.performClick();
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(viewer.items.get(2).getName()), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(savedFile("post4.gif")), shadowOf(request).getDestination());
        waitFor(() -> "26 Downloads".equals(shownCount(viewer)));
        assertEquals(26, backend.posts.get(3).downloads);
        assertEquals(2, viewer.viewPager.getCurrentItem());

        // The download-complete broadcast turns the icon to checked and shows the save toast.
        viewer.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.checked, resourceOf(viewer.downloadButton.getDrawable()));
        assertEquals("Image saved/gifimagescollection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlreadySavedImageShowsCheckedAndIsNotQueuedAgain() throws Exception {
        // An existing file with the image's name shows as checked from the start, and a click
        // queues nothing.
        savedFile("post4.gif").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SingleViewActivity viewer = openFromLatest(startApp(), 2);
        assertEquals(R.drawable.checked, resourceOf(viewer.downloadButton.getDrawable()));
        viewer.downloadButton.performClick();
        assertEquals(0, shadowOf(viewer.downloadManager).getRequestCount());
    }

    @Test
    public void shareSavesTheImageAsPngAndSendsIt() {
        SingleViewActivity viewer = openFromLatest(startApp(), 1);
        viewer.findViewById(R.id.imgbtnShare).performClick();
        // The share goes through an asynchronous image load, so the test waits for the started
        // intent. Its stream must point to a non-empty .png file.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.getPath().endsWith(".png"));
        assertTrue(new File(image.getPath()).length() > 0);
    }
}
