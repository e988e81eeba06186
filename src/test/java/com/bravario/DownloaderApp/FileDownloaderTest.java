/*
 * Drives FileDownloader under Robolectric the way a user would, through its views, against a local
 * HTTP server. Each test gets a new server on a free port that answers every path with BODY. It
 * also gets a new screen from setup(), which runs onCreate and therefore $define and the
 * Initialize event. close stops the server after each test.
 */
package com.bravario.DownloaderApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    /**
     * A small fixed body, so a saved file can be compared byte for byte.
     */
    private static final byte[] BODY = {1, 2, 3};
    private HttpServer server;
    private FileDownloader screen;

    @Before
    public void open() throws Exception {
        // Port 0 lets the system pick a free port; the tests read it back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY);
            exchange.close();
        });
        server.start();
        screen = Robolectric.buildActivity(FileDownloader.class).setup().get();
    }

    @After
    public void close() {
        server.stop(0);
    }

    private Object component(String name) {
        return screen.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    private View view(String name) {
        return ((AndroidViewComponent) component(name)).getView();
    }

    /**
     * Web.Get runs inside the click listener and GotFile inside Get, so Label2 already holds the
     * result when it is read on the next line.
     */
    private String download(String address) {
        ((TextView) view("TextBox1")).setText(address);
        view("Button1").performClick();
        return ((TextView) view("Label2")).getText().toString();
    }

    @Test
    public void screenOpensWithItsPropertiesAndLoadedAds() {
        assertEquals("File Downloader", screen.getTitle().toString());
        assertEquals("Download", ((TextView) view("Button1")).getText().toString());
        assertEquals(View.VISIBLE, view("AdMob_Banner2").getVisibility());
        assertEquals(View.VISIBLE, view("AdMob_Banner3").getVisibility());
        // A single "interstitial ad shown" log shows the interstitial's handler ran once, even
        // though AdLoaded has three registrations.
        assertEquals(1, ShadowLog.getLogsForTag("AdMobInterstitial").size());
    }

    @Test
    public void downloadShowsPicturesInImageAndEveryPathInLabel() throws Exception {
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = download(address + "/notes.txt");
        // Web saves under the last path segment, inside getFilesDir().
        assertEquals(new File(screen.getFilesDir(), "notes.txt").getPath(), text);
        assertArrayEquals(BODY, Files.readAllBytes(new File(text).toPath()));
        // A .txt file leaves Image1's Picture at its initial empty text.
        assertEquals("", ((Image) component("Image1")).Picture());

        String picture = download(address + "/picture.png");
        assertEquals(new File(screen.getFilesDir(), "picture.png").getPath(), picture);
        assertEquals(picture, ((Image) component("Image1")).Picture());
    }

    @Test
    public void emptyAddressShowsTheErrorAndTheScreenGoesOn() {
        // new URL("") fails with "no protocol"; dispatchEvent toasts that error, and Label2 keeps
        // its empty text.
        assertEquals("", download(""));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("no protocol"));
    }

    @Test
    public void unboundFileNameIsARuntimeError() {
        FileDownloader$frame0 frame0 = new FileDownloader$frame0();
        // String.class.getPackage() puts a Package, not a string, in $fileName.
        frame0.$fileName = String.class.getPackage();
        YailRuntimeError e = assertThrows(YailRuntimeError.class, frame0::pngOrBmp);
        assertEquals("The variable fileName is not bound in the current context", e.getMessage());
    }

    @Test
    public void exportedProceduresApplyThroughTheFrame() throws Throwable {
        Symbol name = Symbol.valueOf("Extra");
        screen.add$Mnto$Mnform$Mnenvironment.applyN(name, "value");
        assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Unbound"), "none"));
        // A String where a Symbol is expected fails Kawa's argument check before the method runs.
        WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("Extra"));
        assertEquals("Argument #1 (Extra) to 'lookup-in-form-environment' has the wrong type", wrong.getMessage());
        screen.process$Mnexception.applyN(new RuntimeException("Failed"));
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // The screen passes dispatchEvent's identity check because $define bound FileDownloader to
        // the screen itself.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen, "FileDownloader", "Initialize", new Object[0]));
    }
}
