package com.dalletro.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.RuntimeData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ApiServer;

/**
 * The start command (README, "Start"). Not a test, so the normal test run skips it; run it with
 * <pre>mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.url=ROUTE] [-Dstart.taps=ID,...]</pre>
 * It starts the stand-in server (unless app.server names one), then the app from ProjectApplication as the
 * host does: the launcher's MAIN intent, a deep link (scheme://...) as a VIEW intent to the activity the
 * manifest routes it to, or an app:// route as the launcher's "clientUrl" extra, the way a notification
 * opens it. It follows each activity the app starts, runs each service it starts, answers the privacy consent
 * and the permission request as a user who agrees, prints the visible text of the screen it reaches (and of a
 * dialog over it) and writes its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRunner {

    /**
     * Also read by other tests in this package; null while app.server names an outside server.
     */
    static ApiServer server;

    /** Starts the stand-in server on a free port and points the app at it, unless app.server is given. */
    @BeforeClass
    public static void startServer() throws Exception {
        // If the property already names a server, none is started and the app uses that one.
        if (TextUtils.isEmpty(System.getProperty(RuntimeData.SERVER_PROPERTY))) {
            startServer(new File("stubs/server/data"));
        }
    }

    static void startServer(File data) throws Exception {
        // Port 0 takes any free port.
        server = new ApiServer(data, AppConstants.areaCode).start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Stops only the server this class started; a server named from outside stays, and so does
        // its property.
        if (server != null) {
            server.stop();
            server = null;
            System.clearProperty(RuntimeData.SERVER_PROPERTY);
        }
    }

    @Test
    public void start() throws Exception {
        Start start = new Start();
        Activity screen = start.open(System.getProperty("start.url", ""));
        // then the user taps these views of the screen in front, in turn, by their id names
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
                // The tap may start another screen, so the next tap goes to whatever is now in
                // front.
                screen = start.follow();
            }
        }
        System.out.println("== " + screen.getClass().getName());
        for (String line : text(screen)) {
            System.out.println(line);
        }
        File png = new File("target/start-screen.png");
        screenshot(screen, png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** One run of the app: the activities it has started, in order, as the host holds them. */
    static class Start {
        /**
         * Finished activities stay in the list after they are destroyed; top() and
         * destroyFinished() skip them.
         */
        private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
        /** the activities that are not in front (stopped) */
        private final Set<Activity> behind = new HashSet<>();
        /**
         * The shadow keeps returning the last request, so each one is answered only once.
         */
        private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
        /** the intents the app has started and that are not delivered yet, oldest first */
        private final List<Intent> started = new ArrayList<>();
        /** the services the app has started, one running instance of each, by class */
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        /**
         * Start ids count up across every service: 1, 2, 3, …
         */
        private int serviceStarts;

        /** Opens the app as the host would for this route ("" opens the launcher) and follows it. */
        Activity open(String url) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent;
            if (TextUtils.isEmpty(url) || url.startsWith("app://")) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("clientUrl", url);
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
            }
            deliver(intent);
            return follow();
        }

        /** Delivers each activity the app starts until it starts no more; answers the top screen. */
        Activity follow() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // At most 20 rounds, so a screen that keeps starting others can't loop forever; the
            // top is returned either way.
            for (int hops = 0; hops < 20; hops++) {
                settle();
                destroyFinished();
                Activity top = top();
                Dialog consent = ShadowDialog.getLatestDialog();
                // The agree button is what marks the consent dialog; after the tap, the loop
                // settles again.
                if (consent != null && consent.isShowing() && consent.findViewById(R.id.tv_privacy_policy_agree) != null) {
                    // the user agrees to the privacy policy
                    consent.findViewById(R.id.tv_privacy_policy_agree).performClick();
                    continue;
                }
                ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
                if (asked != null && !answered.contains(asked)) {
                    // the user allows what the screen asks for
                    answered.add(asked);
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[asked.requestedPermissions.length]);
                    continue;
                }
                // Robolectric hands back the latest start first: deliver them in the order the app started them
                int newest = started.size();
                for (Intent next = shadowOf(app).getNextStartedActivity(); next != null;
                        next = shadowOf(app).getNextStartedActivity()) {
                    // Each pop is inserted at the same index, which reverses it: starts A then B
                    // pop as B, A and end up queued A, B.
                    started.add(newest, next);
                }
                if (started.isEmpty()) {
                    // Services run only when no screen start is waiting; any that ran may start
                    // screens, so the loop goes round again.
                    if (runServices()) {
                        continue;
                    }
                    break;
                }
                // One screen at a time, then a settle, so each one's own starts queue behind the
                // earlier ones.
                deliver(started.remove(0));
            }
            return top();
        }

        /** Hands each service start to the service, created on its first start as the host does; false if none. */
        boolean runServices() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            boolean ran = false;
            for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                    intent = shadowOf(app).getNextStartedService()) {
                String name = intent.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                // Created on the first start of its class only; later starts reach the same
                // instance.
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, ++serviceStarts);
                ran = true;
            }
            return ran;
        }

        /** The top screen that is not finishing. */
        Activity top() {
            // Newest first, skipping screens that are finishing or destroyed.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }

        /** Starts the intent's activity, or hands the intent to a running singleTask one. */
        void deliver(Intent intent) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // Such an intent opens no screen here.
                return; // the permission dialog, answered in follow()
            }
            ComponentName component = intent.getComponent();
            if (component == null) {
                // MATCH_DEFAULT_ONLY finds only activities whose filter has the DEFAULT category,
                // as startActivity does.
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info == null) {
                    System.out.println("== nothing in the app opens " + intent);
                    return;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent.setComponent(component);
            }
            Activity top = top();
            if (app.getPackageManager().getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> running : activities) {
                    Activity activity = running.get();
                    if (activity.getClass().getName().equals(component.getClassName()) && !activity.isFinishing()) {
                        // the screens above it close, and it comes to the front with the new intent
                        for (Activity above = top(); above != activity; above = top()) {
                            above.finish();
                        }
                        // A stopped activity restarts before it resumes; the one in front pauses
                        // first, so the new intent arrives while it is paused.
                        if (behind.remove(activity)) {
                            running.newIntent(intent).restart().resume();
                        } else {
                            running.pause().newIntent(intent).resume();
                        }
                        destroyFinished();
                        return;
                    }
                }
            }
            Class<? extends Activity> screen = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // Host order: the old screen pauses, the new one is created, started and resumed, and
            // only then the old one stops.
            if (top != null) {
                controllerOf(top).pause();
            }
            activities.add(Robolectric.buildActivity(screen, intent).setup());
            if (top != null) {
                controllerOf(top).stop();
                behind.add(top);
            }
        }

        private ActivityController<? extends Activity> controllerOf(Activity activity) {
            for (ActivityController<? extends Activity> controller : activities) {
                if (controller.get() == activity) {
                    return controller;
                }
            }
            // Only for activities that this run delivered.
            throw new IllegalStateException(activity + " is not running");
        }

        /** The host destroys the activities that have finished. */
        private void destroyFinished() {
            for (ActivityController<? extends Activity> controller : activities) {
                Activity activity = controller.get();
                if (activity.isFinishing() && !activity.isDestroyed()) {
                    // Screens behind were already stopped; any other pauses and stops before it is
                    // destroyed.
                    if (!behind.remove(activity)) {
                        controller.pause().stop();
                    }
                    controller.destroy();
                }
            }
        }

        /** Closes every screen still open, and stops the services. */
        void close() {
            // Newest first, as the screens close from the top.
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).get().finish();
            }
            destroyFinished();
            for (ServiceController<? extends Service> service : services.values()) {
                service.destroy();
            }
            // Cleared so that a later open creates each service anew.
            services.clear();
        }
    }

    /** Runs the main looper until the app has been quiet for a while (answers come on other threads). */
    static void settle() {
        // -1 never matches a count, so the first pass restarts the quiet time.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        // Quiet means 800 ms with no main-looper work and no new server request, checked every 20
        // ms.
        while (System.currentTimeMillis() - quietSince < 800) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            int requests = server == null ? 0 : server.getRequests().size();
            if (requests != seen) {
                seen = requests;
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early.
                return;
            }
        }
        // Runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text of the screen, and of a dialog shown over it. */
    static List<String> text(Activity screen) {
        List<String> lines = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), lines);
        Dialog dialog = dialogOver(screen);
        if (dialog != null) {
            lines.add("-- dialog:");
            collect(dialog.getWindow().getDecorView(), lines);
        }
        return lines;
    }

    /** The dialog shown over the screen: owned by it or made on it (its theme wraps the screen); else null. */
    static Dialog dialogOver(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is still showing and belongs to this screen, not to one
        // behind it.
        if (dialog != null && dialog.isShowing() && (dialog.getOwnerActivity() == screen
                || ((ContextWrapper) dialog.getContext()).getBaseContext() == screen)) {
            return dialog;
        }
        return null;
    }

    private static void collect(View view, List<String> lines) {
        // A view that isn't visible hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is collected depth-first in layout order; empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    /** Draws the screen and a dialog over it into a bitmap and writes it as PNG. */
    static void screenshot(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which a screen not yet laid out can have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialogOver(screen);
        if (dialog != null) {
            // the dialog's window, centred over the screen
            View top = dialog.getWindow().getDecorView();
            // E.g. a 720 px screen and a 600 px dialog put the dialog 60 px in from each side.
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The target folder may not exist yet.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
