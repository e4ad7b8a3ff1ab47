/*
 * Drives the photo search activities under Robolectric against a local ApiServer and checks both
 * what each screen shows and which request path and params it sent. Setup follows the app's start:
 * the server URL goes into a system property, an AppConfig with a ProductController router is
 * handed to the app bridge, and the current activity is cleared. waitFor polls a condition while
 * running the main looper. lastRequest returns the newest recorded request for a path, so when a
 * path was hit more than once, assertions see the latest call. One test restarts the server on its
 * own data folder to get a refused delete.
 */
package com.baidu.ocr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.dialog.PurchaseLectureServicesDialog;
import com.baidu.ocr.ui.mode.CropOcrFrom;
import com.dalletro.main.AppConstants;
import com.dalletro.main.OnePictureMediaStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.bridge.Bridges;
import server.ApiServer;

/** The photo search screens against the API stand-in: the home tile page, the results tabs and the record list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoSearchTest {

    /**
     * Holds the crop and photo images and the copied data folder; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    /** As ProjectApplication starts the app, with the product router in place of the project's one. */
    @Before
    public void startServerAndApp() throws Exception {
        // Default data set; a test that needs other answers stops the server and calls the
        // overload with its own folder.
        startServerAndApp(new File("stubs/server/data"));
    }

    private void startServerAndApp(File data) throws Exception {
        server = new ApiServer(data, AppConstants.areaCode).start(0);
        // Set before the bridge init so the app talks to this server; stopServer clears it again.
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
        ScreenUtils.init(app);
        // Each test starts with no current activity recorded.
        BaseRuntimeData.getInstance().setCurrentActivity(null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    /**
     * Polls for up to 10 seconds in 10 ms rounds, each running due main-looper tasks. The final
     * assertTrue checks again, so a timeout fails the test with the condition still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Scans the whole list and keeps the last match. It returns null when the path was never
     * requested, and tests use that null to wait for a request to appear.
     */
    private ApiServer.Request lastRequest(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request request : server.getRequests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    @Test
    public void searchHomeShowsTheRecommendationsAndOpensTheRecordList() throws Exception {
        SearchTopicActivity activity = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        RecyclerView recommend = activity.findViewById(R.id.rv_banner);
        // One recommendation tile is expected from the default data, and show_vip must be sent as
        // 1.
        waitFor(() -> recommend.getChildCount() == 1);
        assertEquals("1", lastRequest("/api/ocr/photo_search_questions").params.get("show_vip"));
        // The answer has no tutorial link, so its tile is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.image_photo_search_tutorial).getVisibility());

        activity.findViewById(R.id.view_photo_swarch_record).performClick();
        // The record list is expected to start at once on click, with no server round trip.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OcrSearchHistoryListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resultsSearchTheRecognisedLinesWithOneTabPerRecord() throws Exception {
        File crop = folder.newFile("crop.jpg");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            // A real 40x20 JPEG, so the form's filePath points at a decodable image.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Three recognised lines with an empty middle one. The search keywords must hold only the
        // two non-empty lines, in order, as a JSON array.
        BaseRuntimeData.getInstance().setOcrWordsResult("{\"words_result\":[{\"words\":\"1.3+4=?\"},{\"words\":\"\"},{\"words\":\"A.6 B.7\"}]}");
        CropOcrFrom form = new CropOcrFrom();
        form.filePath = crop.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrResultsActivity.class).putExtra("param", form);
        Activity activity = Robolectric.buildActivity(OcrResultsActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout_ocr_results);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("[\"1.3+4=?\",\"A.6 B.7\"]", lastRequest("/api/ocr/search").params.get("keywords"));
        // The tab titles are a fixed label followed by a number counted from 1.
        assertEquals("题目1", tabs.getTabAt(0).getText().toString());
        // The crop is uploaded to the first record.
        waitFor(() -> lastRequest("/api/ocr/update_ocr_image") != null);
        // After the upload the stored OCR text is expected to be an empty string, not null.
        assertEquals("", BaseRuntimeData.getInstance().getOcrWordsResult());

        // The first tab adds its record to the question bank.
        TextView add = activity.findViewById(R.id.txt_view_ocr_left);
        assertEquals("加入答疑题库", add.getText().toString());
        add.performClick();
        // Waits for the button label to switch after the add succeeds; the record id sent is 801.
        waitFor(() -> "已加入点击查看".equals(add.getText().toString()));
        assertEquals("801", lastRequest("/api/ocr/add_search_history_questions").params.get("id"));
    }

    @Test
    public void recordListShowsTheRecordsAndClearsThemOnConfirm() throws Exception {
        Activity activity = Robolectric.buildActivity(OcrSearchHistoryListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_question_back);
        // The default history has two records; type_status 1 selects this list, while the question
        // bank sends 2.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("1", lastRequest("/api/ocr/ocr_search_histories").params.get("type_status"));

        // The one page is the last: a pull up loads nothing and the footer closes again.
        View refresh = activity.findViewById(R.id.refreshLayout);
        // A synthetic drag: down at the centre, ten moves of 60 px upward at 10 ms steps, then up
        // 600 px above the start, enough to pull up the load-more footer.
        long time = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        // The list first moves up while the footer shows, then returns to 0 when loading ends. The
        // request count stays at 1, so no second page was asked for.
        waitFor(() -> list.getTranslationY() < 0);
        waitFor(() -> list.getTranslationY() == 0);
        assertEquals(1, server.getRequests().stream().filter(request -> request.path.equals("/api/ocr/ocr_search_histories")).count());

        // The title's right button asks for confirmation first; the sure button sends the clear
        // request, and after that the empty-state view must show.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        waitFor(() -> lastRequest("/api/ocr/del_all_search_history") != null);
        waitFor(() -> activity.findViewById(R.id.view_no_results).getVisibility() == View.VISIBLE);
    }

    @Test
    public void purchaseDialogShowsThePriceAndOrdersWithTheChosenPayment() throws Exception {
        Activity activity = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        // Built directly on a live activity so the dialog has a window to show in.
        PurchaseLectureServicesDialog dialog = new PurchaseLectureServicesDialog(activity);
        dialog.show();
        TextView price = dialog.findViewById(R.id.txt_membership_price);
        // Waits for the price to arrive from the server before checking the payment mark.
        waitFor(() -> "30".equals(price.getText().toString()));
        // The server preselects Alipay.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_dialog_purchase_type_select_2).getVisibility());

        dialog.findViewById(R.id.txt_dialog_purchase_activate_now).performClick();
        waitFor(() -> lastRequest("/api/ocr/create_order") != null);
    }

    @Test
    public void takePhotoTilePicksAPictureRecognisesItAndOpensTheCropScreen() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Storage permissions are granted up front, so the album choice goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SearchTopicActivity activity = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        activity.findViewById(R.id.image_take_photos).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera_pop_album).performClick();

        // The user picks the photo in the gallery.
        BaseRuntimeData.getInstance().setOcrWordsResult(null);
        // The OCR text was set to null just before this, so the later non-null check proves a new
        // recognition stored its result.
        OnePictureMediaStore.pick(photo);
        Intent[] crop = new Intent[1];
        // getNextStartedActivity consumes the intent, so the first one found is kept in the array.
        // The short-circuit stops it from being overwritten by a later null.
        waitFor(() -> crop[0] != null || (crop[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CropOcrImageActivity.class.getName(), crop[0].getComponent().getClassName());
        assertNotNull(BaseRuntimeData.getInstance().getOcrWordsResult());

        // On the crop screen the first box is searched: the crop is recognised and the results screen opens.
        Activity cropScreen = Robolectric.buildActivity(CropOcrImageActivity.class, crop[0]).setup().visible().get();
        // Runs pending main-looper work after the screen is made visible, before the search click.
        shadowOf(Looper.getMainLooper()).idle();
        cropScreen.findViewById(R.id.view_view_ocr_search).performClick();
        Intent[] results = new Intent[1];
        waitFor(() -> results[0] != null || (results[0] = shadowOf(cropScreen).getNextStartedActivity()) != null);
        assertEquals(OcrResultsActivity.class.getName(), results[0].getComponent().getClassName());
        // recognition_type is expected to be 2 on this crop-screen path.
        assertEquals("2", lastRequest("/api/ocr/recognition_reporting").params.get("recognition_type"));
        assertTrue(new File(((CropOcrFrom) results[0].getSerializableExtra("param")).filePath).isFile());
        // The crop screen finishes on the recognition thread, just after it starts the results screen.
        waitFor(cropScreen::isFinishing);
    }

    @Test
    public void questionBankOpensTheDetailsOfARecord() throws Exception {
        Activity activity = Robolectric.buildActivity(QuestionBankListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_question_back);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2", lastRequest("/api/ocr/ocr_search_histories").params.get("type_status"));

        // Opening the details screen sends the record id 801 and the bank's type_status 2 with the
        // details request.
        list.getChildAt(0).findViewById(R.id.ll_question_bank_list).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OcrSearchQuestionDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(OcrSearchQuestionDetailsActivity.class, next).setup().get();
        RecyclerView pages = details.findViewById(R.id.recy_question_data_list);
        waitFor(() -> pages.getChildCount() == 1);
        ApiServer.Request request = lastRequest("/api/ocr/search_history_detail");
        assertEquals("801", request.params.get("id"));
        assertEquals("2", request.params.get("type_status"));
    }

    @Test
    public void aDeleteThatTheServerTurnsDownStillEndsTheLoadingDialog() throws Exception {
        // The records as shipped; the delete is answered with a tip, which the response check turns down.
        server.stop();
        // Builds a minimal data folder that holds only api/ocr, with the shipped history list and
        // a delete answer carrying error -1001 and a tip. The server is restarted on its
        // grandparent, the data root.
        File ocr = new File(folder.newFolder("data"), "api/ocr");
        assertTrue(ocr.mkdirs());
        Files.copy(Paths.get("stubs/server/data/api/ocr/ocr_search_histories.json"), new File(ocr, "ocr_search_histories.json").toPath());
        Files.write(new File(ocr, "del_search_history.json").toPath(),
                "{\"error\":-1001,\"error_reason\":\"\",\"tip_content\":\"稍后再试\"}".getBytes(StandardCharsets.UTF_8));
        startServerAndApp(ocr.getParentFile().getParentFile());
        // Both list screens share the same view ids and delete flow, so one loop checks each of
        // them.
        for (Class<? extends Activity> screen : Arrays.asList(OcrSearchHistoryListActivity.class, QuestionBankListActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView list = activity.findViewById(R.id.recy_question_back);
            waitFor(() -> list.getChildCount() == 2);
            list.getChildAt(0).findViewById(R.id.image_question_bank_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
            // After the confirm, the latest dialog is the loading one. It must close even though
            // the delete is refused, and both records must remain.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            waitFor(() -> !loading.isShowing());
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }
}
