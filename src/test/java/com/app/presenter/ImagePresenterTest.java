/*
 * Checks ImagePresenter.loadImagePlaceholderListener against a local JDK HttpServer that serves
 * one 4x3 red PNG. The load helper waits for the callback while moving the main looper's clock
 * forward. A good URL must put that bitmap into the view and report true. A missing one must
 * report false and leave the placeholder drawable. NATIVE graphics mode makes PNG encoding and
 * pixel reads real.
 */
package com.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.dalletro.main.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import app.bridge.DataCallback;

/** The screens' images: ImagePresenter loads a url into an ImageView through the bridge's Picasso loader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Its width of 4 and the red pixel at (1, 1) are checked later on the shown bitmap.
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 picks a free port, and a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served, so any other path gets the server's 404, which the
        // missing-image case relies on.
        server.createContext("/img/red.png", exchange -> {
            // The length is the PNG's byte count, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Loads the path and returns what the callback said. */
    private boolean load(ImagePresenter presenter, String path, ImageView view) throws Exception {
        // A one-element array lets the anonymous callback write the result, and null means no
        // answer yet.
        Boolean[] result = {null};
        presenter.loadImagePlaceholderListener("http://127.0.0.1:" + server.getAddress().getPort() + path, view, 0,
                new DataCallback<Boolean>() {
                    @Override
                    public void dataCallback(Boolean success) {
                        result[0] = success;
                    }
                });
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            // Picasso hands results over in batches after a delay, so the clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // If no callback came within ten seconds, unboxing the null throws and the test fails.
        return result[0];
    }

    @Test
    public void theImageIsShownAndAMissingOneLeavesTheDefaultImage() throws Exception {
        // The drawable given to the constructor is what a failed load leaves in the view.
        ImagePresenter presenter = new ImagePresenter(R.drawable.image_waiting_group);

        ImageView view = new ImageView(app);
        assertTrue(load(presenter, "/img/red.png", view));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(4, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(1, 1));

        ImageView missing = new ImageView(app);
        assertFalse(load(presenter, "/img/missing.png", missing));
        // The bitmaps are compared pixel by pixel with sameAs, because the view holds a different
        // drawable object.
        Bitmap fallback = ((BitmapDrawable) app.getDrawable(R.drawable.image_waiting_group)).getBitmap();
        assertTrue(fallback.sameAs(((BitmapDrawable) missing.getDrawable()).getBitmap()));
    }
}
