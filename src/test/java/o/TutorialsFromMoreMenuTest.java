/*
 * Runs a local HTTP server as the CMS GraphQL endpoint, points api.base.url at it, and opens the
 * More menu's tutorials row. The server tells queries apart by operation name. The tiles query is
 * kept in tilesQuery and answered with one tile; every other query is appended to queries and
 * answered with the pages string the test set beforehand. waitFor polls with the main looper idled
 * so the app's asynchronous results are delivered. Each test then checks the tiles screen, the
 * tutorial dialog or the error dialog against the recorded queries.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.TutorialFragmentDialog;

import com.bp.mobile.bpme.uk.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tutorials: the More menu's tutorials row opens the "more_menu" tutorial pages from the CMS in
 * the tutorial dialog, over the application tutorials' tiles screen; a CMS answer with no pages
 * closes the dialog and tells the user it went wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsFromMoreMenuTest {
    private HttpServer cms;
    /**
     * Bodies of non-tiles queries in arrival order; queries.get(0) is the first tutorial request.
     */
    private final List<String> queries = new ArrayList<>();
    /**
     * Volatile because the server's thread writes it and the test thread reads it.
     */
    private volatile String tilesQuery;
    /**
     * JSON for the tutorial's page objects, spliced into the answer's items array. It must be set
     * before the menu is opened, since the handler reads it when each request arrives.
     */
    private String pages;

    @Before
    public void setUp() throws Exception {
        // The CMS's GraphQL endpoint, on this machine: it answers the tiles query with one small tile
        // and the tutorial query (kept in queries) with the pages set here.
        cms = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Port 0 lets the system choose a free port; the handler runs on the server's thread for
        // each request.
        cms.createContext("/", exchange -> {
            String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean tiles = query.contains("\"operationName\":\"getTilesContainer\"");
            if (tiles) {
                tilesQuery = query;
            } else {
                queries.add(query);
            }
            // An empty pages string gives an empty items array, the case the second test uses.
            byte[] answer = (tiles ? "{\"data\":{\"result\":{\"items\":[{\"tilesCollection\":{\"tiles\":[{\"__typename\":"
                    + "\"SmallTile\",\"title\":\"How to pay\",\"description\":\"Watch the video\"}]},\"pageTitle\":\"Tutorials\"}]}}}"
                    : "{\"data\":{\"result\":{\"items\":[{\"tutorial\":{\"items\":[" + pages
                    + "]},\"primaryColor\":\"#007F00\"}]}}}").getBytes(StandardCharsets.UTF_8);
            // The exact byte count is sent as the length, so the client reads the whole answer and
            // no more.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        cms.start();
        // The port actually bound is read back after start and put into the base URL, with a
        // trailing slash.
        System.setProperty("api.base.url", "http://127.0.0.1:" + cms.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        // stop(0) closes the server at once, without waiting for exchanges in progress.
        cms.stop(0);
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds; the final assertTrue fails the test if the
        // condition never held.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void theTutorialsRowShowsTheMoreMenuTutorialOverTheTutorialTiles() throws Exception {
        pages = "{\"name\":\"pay\",\"title\":\"Pay at the pump\",\"subtitle\":\"Pick your pump\",\"image\":null}";
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();

        MoreMenuTest.clickRow(activity, R.id.tutorials);

        // The current fragment is EventQueueWorker.EventChunker, the screen whose tiles list is
        // read below.
        assertTrue(activity.getCurrentFragment() instanceof EventQueueWorker.EventChunker);
        RecyclerView tiles = activity.getCurrentFragment().requireView().findViewById(R.id.tiles);
        waitFor(() -> tiles.getChildCount() == 1);
        // The tiles screen asks for screenName application_tutorials, while the dialog's query
        // asks for more_menu.
        assertTrue(tilesQuery.contains("\"screenName\":\"application_tutorials\""));
        assertEquals("How to pay", ((TextView) tiles.getChildAt(0).findViewById(R.id.tile_with_image_text1)).getText().toString());

        TutorialFragmentDialog dialog = (TutorialFragmentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(TutorialFragmentDialog.TAG);
        assertNotNull(dialog);
        ViewPager pager = dialog.requireView().findViewById(R.id.landingPageViewPager);
        // The pager must hold one page with its title bound before that page's description is
        // read.
        waitFor(() -> pager.getChildCount() == 1
                && "Pay at the pump".contentEquals(((TextView) pager.getChildAt(0).findViewById(R.id.tutorial_page_title)).getText()));
        // The page's subtitle fills the description view.
        assertEquals("Pick your pump", ((TextView) pager.getChildAt(0).findViewById(R.id.tutorial_page_description)).getText().toString());
        assertTrue(queries.get(0).contains("\"screenName\":\"more_menu\""));
    }

    @Test
    public void aTutorialWithNoPagesClosesTheDialogWithAnError() throws Exception {
        pages = "";
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();

        MoreMenuTest.clickRow(activity, R.id.tutorials);

        // Waits until one tutorial query has gone out and the dialog is gone, since the dialog
        // closes only after the empty answer arrives.
        waitFor(() -> queries.size() == 1
                && activity.getSupportFragmentManager().findFragmentByTag(TutorialFragmentDialog.TAG) == null);
        assertTrue(queries.get(0).contains("\"screenName\":\"more_menu\""));
        // The error shows in a separate dialog, the latest one Robolectric recorded.
        assertEquals("Sorry, something went wrong. Please try again.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The tiles screen stays in place under the closed dialog.
        assertTrue(activity.getCurrentFragment() instanceof EventQueueWorker.EventChunker);
    }
}
