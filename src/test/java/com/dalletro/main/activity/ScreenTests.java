package com.dalletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.dalletro.main.AppConstants;
import com.dalletro.main.ProjectFunctionRouter;
import com.dalletro.main.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.bridge.Bridges;
import server.ApiServer;

/**
 * What the screen tests share: the stand-in server and the app started on it, opening a screen as its caller
 * does, and waiting for the server's answers.
 */
final class ScreenTests {

    private ScreenTests() {
    }

    /** As ProjectApplication starts the app, with the product router in place of the project's one. */
    static ApiServer startServerAndApp() throws Exception {
        return startServerAndApp(new File("stubs/server/data"));
    }

    /** The same on the server's data kept in this folder. */
    static ApiServer startServerAndApp(File data) throws Exception {
        ApiServer server = new ApiServer(data, AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        config.appFunctionRouter = new ProductController();
        Bridges.getAppBridge().init(app, config, BaseRuntimeData.getInstance());
        // The runtime data outlives each test's application: no screen of an earlier test is current.
        BaseRuntimeData.getInstance().setCurrentActivity(null);
        return server;
    }

    /** Copies the shipped answers into this folder, so that a test can change some, and returns it. */
    static Path copyOfData(File dir) throws IOException {
        Path from = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.toPath().resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir.toPath();
    }

    /** Also runs what the last click posted: ButterKnife re-enables clicks for all later tests that way. */
    static void stopServer(ApiServer server) {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    /** Opens the screen as its caller does (goTo with the form), then starts the activity asked for. */
    static <T extends Activity> T open(Class<T> screen, Form form) {
        ControllerFactory.getController().goTo(screen, form);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the route as the app's links do (a menu item's url, a details page's confirm_url), through the
     * app's own router, then starts the activity that it asked for.
     */
    static <T extends Activity> T openRoute(String url, Class<T> screen) {
        RuntimeData.getInstance().getAppConfig().appFunctionRouter = new ProjectFunctionRouter();
        AppUtils.openUrl(url);
        return started(screen);
    }

    /** Starts the activity that the app asked for last, which must be this screen and in the manifest. */
    static <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull("in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main thread until the condition holds (the server's answers come back on it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The last request the server had for this path, or null. */
    static ApiServer.Request lastRequest(ApiServer server, String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request request : server.getRequests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /** The page of the practice question at this position, once the screen's delayed work has run. */
    static View page(EasyPassActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView pager = activity.findViewById(R.id.view_pager_answer);
        return pager.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
