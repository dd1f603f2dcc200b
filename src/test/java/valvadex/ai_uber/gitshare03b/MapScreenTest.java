/*
 * Drives the app's map screen under Robolectric as a user would, one test per job and then one per
 * rule those jobs depend on. Before each test a local HTTP server on a free port serves the same
 * catalog for every path and records each request, so tests can see exactly which URL the screen
 * fetched. Each test launches the manifest's launcher activity with a start value. It then runs
 * the paused main looper, so that markers posted by the loading thread, clock ticks and dialog
 * clicks take effect. Taps are checked through the next started activity, dialogs through
 * ShadowAlertDialog, toasts through ShadowToast, and location through the shadow LocationManager
 * and granted permissions.
 */
package valvadex.ai_uber.gitshare03b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Marker;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of ../shared/JOBS.md, each started as a person would, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    /**
     * The catalog has four Point features whose descriptions cover a relative path, two share
     * links and an absolute link. It also has a LineString with no properties, which the map
     * skips, so the helpers expect exactly four markers.
     */
    private static final String CATALOG = "{\"type\":\"FeatureCollection\",\"features\":["
            + point("Bakery", "shops/bakery.json", 2.35, 48.86)
            + "," + point("Cheese", "https://www.dropbox.com/s/k2/cheese.json?dl=0", 2.30, 48.84)
            + "," + point("Wine", "https://drive.google.com/file/d/F1le/view?usp=sharing", 2.31, 48.83)
            + "," + point("Books", "http://127.0.0.1/books.json", 2.32, 48.82)
            + ",{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[2,48],[3,49]]}}]}";

    /**
     * The server's handler thread adds to this list while the test thread reads it, hence the
     * copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String catalogUrl;

    private static String point(String title, String description, double longitude, double latitude) {
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + longitude + "," + latitude
                + "]},\"properties\":{\"title\":\"" + title + "\",\"description\":\"" + description + "\"}}";
    }

    @Before
    public void serveCatalog() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The recorded URI keeps the query, so job 1 can see how the screen rewrote the share
            // parameter.
            requests.add(exchange.getRequestURI().toString());
            byte[] body = CATALOG.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        catalogUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/data/map.geojson";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the manifest's launcher activity, with the start value when it is not null. */
    private static mapScreen launch(String startValue) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest rather than from mapScreen.class, so the
        // cast below also checks that mapScreen is the launcher; any other activity fails with
        // ClassCastException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (startValue != null) {
            intent.putExtra(Form.START_VALUE_EXTRA, startValue);
        }
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, which runs the form's
        // $define and Initialize.
        mapScreen screen = (mapScreen) Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return screen;
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving the clock, so no
        // Timer fires here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick() {
        // Moves the clock one second, which is exactly one Clock interval and so raises one Timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View mapView(mapScreen screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The content's first child is the form's column, and its first child is the map, because
        // the map is the first component view added.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Lets the main looper run until the catalog's markers are on the map. */
    private static List<TextView> markers(mapScreen screen, int expected) throws InterruptedException {
        ViewGroup map = (ViewGroup) mapView(screen);
        // The catalog loads on a real thread, so this sleeps and idles up to 500 × 10 ms = 5 s for
        // the posted markers. If fewer arrive, it returns what is there and the caller's
        // assertions fail.
        for (int i = 0; i < 500 && map.getChildCount() < expected; i++) {
            Thread.sleep(10);
            idle();
        }
        List<TextView> markers = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            markers.add((TextView) map.getChildAt(i));
        }
        return markers;
    }

    private static TextView marker(mapScreen screen, String title) throws InterruptedException {
        // Four is the number of Point features in the catalog.
        for (TextView marker : markers(screen, 4)) {
            if (marker.getText().toString().equals(title)) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** Taps the marker and answers the start value of the screen it opens. */
    private static String tap(mapScreen screen, String title) throws InterruptedException {
        marker(screen, title).performClick();
        idle();
        // getNextStartedActivity consumes started intents in order, so several taps in one test
        // each read their own intent.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("valvadex.ai_uber.gitshare03b.shop", opened.getComponent().getClassName());
        return opened.getStringExtra(Form.START_VALUE_EXTRA);
    }

    private static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static AlertDialog longPressWithoutFix(mapScreen screen) {
        mapView(screen).performLongClick();
        idle();
        // No fix has been simulated, so the long press shows the provider dialog; this returns the
        // most recently shown dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types the answer into the provider dialog and presses OK. */
    private static void answer(AlertDialog dialog, String text) {
        // The toasts are cleared first so the latest toast reflects only this answer; the
        // empty-answer test relies on there being none at all.
        ShadowToast.reset();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void assertCentre(mapScreen screen, double latitude, double longitude, int zoom) {
        assertEquals(latitude, screen.Map1.Latitude(), 1e-9);
        assertEquals(longitude, screen.Map1.Longitude(), 1e-9);
        assertEquals(zoom, screen.Map1.ZoomLevel());
    }

    // ---- the jobs ----

    @Test
    public void job1_openingShowsTheDefaultViewAndTheCatalogMarkers() throws Exception {
        // The URL gets dl=0 appended, and the recorded request shows dl=1, which proves the screen
        // rewrote the address before loading.
        mapScreen screen = launch(catalogUrl + "?dl=0");

        assertEquals("mapScreen", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // With no saved view, the screen opens at 48.85, 2.34, zoom 12.
        assertCentre(screen, 48.85, 2.34, 12);
        List<String> titles = new ArrayList<>();
        for (TextView marker : markers(screen, 4)) {
            titles.add(marker.getText().toString());
        }
        // The order follows the catalog's order, and there is no entry for the LineString.
        assertEquals(List.of("Bakery", "Cheese", "Wine", "Books"), titles);
        // The marker's Description keeps the raw link; only a tap joins it to the catalog folder.
        assertEquals("shops/bakery.json", ((Marker) marker(screen, "Bakery").getTag()).Description());
        // goodURL with an empty reference rewrote the catalog's share link before loading it
        assertEquals(List.of("/data/map.geojson?dl=1"), requests);
    }

    @Test
    public void job2_theFirstFourTicksRecentreAndTheFifthStopsTheTimer() throws Exception {
        // Before each tick the test pans away, so a re-centre shows up as a return to the default
        // view.
        mapScreen screen = launch(catalogUrl);
        for (int i = 1; i <= 4; i++) {
            screen.Map1.PanTo(10, 20, 5);
            tick();
            assertCentre(screen, 48.85, 2.34, 12);
        }
        screen.Map1.PanTo(10, 20, 5);
        tick();
        // The fifth tick leaves the pan in place, so the Timer handler did not re-centre; the
        // further 5 s show that no later tick does either.
        assertCentre(screen, 10, 20, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertCentre(screen, 10, 20, 5);

        // a screen made anew (turned, or started in landscape) re-centres four times too: the old one's clock stops
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), mapScreen.class).putExtra(Form.START_VALUE_EXTRA, catalogUrl);
        // recreate() destroys the first instance and builds a new one from the same intent. The
        // new instance counts its ticks from zero, so its first four ticks re-centre again.
        mapScreen recreated = Robolectric.buildActivity(mapScreen.class, intent).setup().recreate().get();
        for (int i = 1; i <= 4; i++) {
            recreated.Map1.PanTo(10, 20, 5);
            tick();
            assertCentre(recreated, 48.85, 2.34, 12);
        }
    }

    @Test
    public void job3_tappingAMarkerOpensTheShopWithItsLinkJoinedToTheCatalogFolder() throws Exception {
        mapScreen screen = launch(catalogUrl);

        String startValue = tap(screen, "Bakery");

        assertTrue(((Marker) marker(screen, "Bakery").getTag()).EnableInfobox());
        // The start value is the relative link resolved against the catalog URL:
        // …/data/map.geojson becomes …/data/shops/bakery.json.
        assertEquals(catalogUrl.replace("map.geojson", "shops/bakery.json"), startValue);
    }

    @Test
    public void job4_longPressWithAFixPansToTheSensorKeepingTheZoom() throws Exception {
        // Permission must be granted before launch, because the sensor starts listening only when
        // permitted at construction.
        grantLocation();
        mapScreen screen = launch(catalogUrl);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.5);
        fix.setLongitude(7.25);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
        // Idling delivers the simulated fix to the sensor's listener on the main looper.
        idle();
        screen.Map1.ZoomLevel(15);

        mapView(screen).performLongClick();
        idle();

        // The view moves to the fix but keeps zoom 15, the zoom set after launch, rather than 12.
        assertCentre(screen, 45.5, 7.25, 15);
    }

    @Test
    public void job5_longPressWithoutAFixAsksForAProvider() throws Exception {
        // No permission is granted, so the sensor never gets a fix.
        mapScreen screen = launch(catalogUrl);

        AlertDialog dialog = longPressWithoutFix(screen);

        assertEquals("NO geolocation with   gps", shadowOf(dialog).getTitle().toString());
        // The expected list, gps and passive, is what the shadow LocationManager reports as
        // enabled here; the choice range runs from 1 to that count.
        assertEquals("Change location provider ?\n1 : gps\n2 : passive\n\nEnter number : 1 - 2",
                shadowOf(dialog).getMessage().toString());
        // The dialog is not cancelable, so the user must answer it.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void job6_aFlooredNumberSwitchesToThatProviderAndLocksIt() throws Exception {
        grantLocation();
        // Enabling network makes three providers enabled.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        mapScreen screen = launch(catalogUrl);

        // 3.9 is floored to 3, and in this test the third enabled provider is network.
        answer(longPressWithoutFix(screen), "3.9");

        assertEquals("network", screen.LocationSensor1.ProviderName());
        // locked: losing its provider does not bring the sensor back to the best one, gps
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Idling runs the listener's provider-disabled callback, which would switch back to gps if
        // the provider were not locked.
        idle();
        assertEquals("network", screen.LocationSensor1.ProviderName());
    }

    @Test
    public void job7_backSavesTheViewAndTheNextOpeningRestoresIt() throws Exception {
        mapScreen screen = launch(catalogUrl);
        screen.Map1.PanTo(40.25, -3.5, 9);

        // Back raises the blocks' BackPressed handler, which saves the view and closes the screen.
        screen.onBackPressed();

        assertTrue(screen.isFinishing());
        // A fresh launch opens at the saved view instead of the default 48.85, 2.34.
        assertCentre(launch(catalogUrl), 40.25, -3.5, 9);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void anEmptyStartValueLoadsTheDefaultCatalog() throws Exception {
        // the default catalog's host is reached only through this machine, as a proxy that records it
        try (ServerSocket proxy = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // The proxy socket takes one connection and reads its first line, which for HTTPS
            // through a proxy is a CONNECT line naming host and port. Closing the socket then
            // makes that load fail, and the map only logs it.
            CompletableFuture<String> connect = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = proxy.accept()) {
                    return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                } catch (Exception e) {
                    return e.toString();
                }
            });
            // These system properties route the URL connections in this JVM through the proxy; the
            // finally block clears them so later tests connect directly.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            try {
                launch("");
                assertTrue(connect.get(10, TimeUnit.SECONDS).startsWith("CONNECT geodata.example:443 "));
            } finally {
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
        }
        // The empty request list shows that the local catalog server was never contacted.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void shareLinksAreRewrittenAndAbsoluteLinksKept() throws Exception {
        mapScreen screen = launch(catalogUrl);

        // A share link ending in dl=0 is turned into dl=1.
        assertEquals("https://www.dropbox.com/s/k2/cheese.json?dl=1", tap(screen, "Cheese"));
        // A file-view share link is turned into a direct-download link that carries the same file
        // id.
        assertEquals("https://drive.google.com/uc?export=download&id=F1le", tap(screen, "Wine"));
        // An absolute link that needs no rewrite is passed on as it is.
        assertEquals("http://127.0.0.1/books.json", tap(screen, "Books"));
    }

    @Test
    public void providerAnswersOutOfRangeNotANumberOrEmptyChangeNothing() throws Exception {
        grantLocation();
        mapScreen screen = launch(catalogUrl);

        // Each answer goes to a fresh dialog. With two providers, 3 and 0 are out of range, and
        // the twenty-digit number gives the same toast, so overflowing input does not throw.
        answer(longPressWithoutFix(screen), "3");
        assertEquals("illegal number", ShadowToast.getTextOfLatestToast().toString());
        answer(longPressWithoutFix(screen), "0");
        assertEquals("illegal number", ShadowToast.getTextOfLatestToast().toString());
        answer(longPressWithoutFix(screen), "12345678901234567890");
        assertEquals("illegal number", ShadowToast.getTextOfLatestToast().toString());
        answer(longPressWithoutFix(screen), "abc");
        // Non-numeric text is echoed back with the valid range.
        assertEquals("abc\nEnter a number : 1 - 2", ShadowToast.getTextOfLatestToast().toString());
        answer(longPressWithoutFix(screen), "");
        // An empty answer shows no toast at all, and after all five answers the provider is still
        // gps.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("gps", screen.LocationSensor1.ProviderName());
    }

    @Test
    public void withNoProviderTheDialogOnlyAsks() throws Exception {
        // With both default providers disabled, no provider is enabled.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
        mapScreen screen = launch(catalogUrl);

        AlertDialog dialog = longPressWithoutFix(screen);

        assertEquals("NO geolocation with   ", shadowOf(dialog).getTitle().toString());
        // With no providers, the title ends in its spaces with no name, and the message has
        // neither a list nor a prompt.
        assertEquals("Change location provider ?", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void choosingAProviderWithoutPermissionGoesToPermissionDenied() throws Exception {
        mapScreen screen = launch(catalogUrl);

        // Without permission, setting the provider throws a permission error, which ends in
        // Form.PermissionDenied. No handler takes it, so Form shows a toast naming the permission.
        answer(longPressWithoutFix(screen), "1");

        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void anErrorInAHandlerEndsInAnAlertTitledWithItsType() throws Exception {
        // a saved latitude that is not a number: the blocks' own error, typed by the failed call
        Context app = RuntimeEnvironment.getApplication();
        // The stored value is the JSON text "north", which the blocks read back as a string that
        // PanTo rejects.
        app.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString("latitude", "\"north\"").commit();
        mapScreen screen = launch(catalogUrl);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to PanTo", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("[north]"));
        // The neutral button ends the application, so the screen finishes.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(screen.isFinishing());

        // a saved value that is not JSON: any other throwable is a "Runtime Error"
        app.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString("latitude", "{").commit();
        launch(catalogUrl);
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
