package com.dalletro.main.activity;

import static com.dalletro.main.activity.ScreenTests.open;
import static com.dalletro.main.activity.ScreenTests.openRoute;
import static com.dalletro.main.activity.ScreenTests.started;
import static com.dalletro.main.activity.ScreenTests.text;
import static com.dalletro.main.activity.ScreenTests.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.CropActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.dalletro.main.MainService;
import com.dalletro.main.OnePictureMediaStore;
import com.dalletro.main.R;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import server.ApiServer;

/**
 * The shop, coin, ranking and account screens: each is opened with the form its caller builds, shows what the
 * API stand-in answers and does its action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopAccountScreensTest {

    private ApiServer server;

    /**
     * Holds the copied server data that one test edits; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs before every test, so each test begins with an empty request log and the app configured
     * against this server's URL.
     */
    @Before
    public void startServerAndApp() throws Exception {
        server = ScreenTests.startServerAndApp();
    }

    /** Runs what the last click posted, such as ButterKnife's re-enabling of clicks (shared by all tests). */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTests.stopServer(server);
    }

    /**
     * Null until the server has recorded a request for exactly this path, which is the state
     * waitForRequest polls against.
     */
    private ApiServer.Request lastRequest(String path) {
        return ScreenTests.lastRequest(server, path);
    }

    /**
     * Matches paths with equals, so counting "/api/user_addresses" leaves out
     * "/api/user_addresses/create"; callers compare counts taken before and after an action.
     */
    private long loads(String path) {
        return server.getRequests().stream().filter(request -> request.path.equals(path)).count();
    }

    /**
     * Fails the test through waitFor's assertion if no such request arrives within its ten
     * seconds.
     */
    private void waitForRequest(String path) throws InterruptedException {
        waitFor(() -> lastRequest(path) != null);
    }

    @Test
    public void messageListShowsTheMessagesOfItsKind() throws Exception {
        // The form's title goes straight to the title bar; the two rows come from the server's
        // stubbed answer.
        MessageFrom form = new MessageFrom();
        form.setTitle("系统消息");
        form.setType("2");
        MessageActivity activity = open(MessageActivity.class, form);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for two children means the list answer has been bound; checking earlier would
        // see an empty RecyclerView.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("系统消息", text(activity, R.id.tv_title_content));
        assertEquals("考试报名提醒", text(list.getChildAt(0), R.id.txt_name));
        // Only the first row shows its top marker; the second row's is hidden.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_item_message_top).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_item_message_top).getVisibility());
    }

    @Test
    public void theSecondMessageTemplateListsTheMessagesOfItsKind() throws Exception {
        // The title and type reach the screen from the link's query string, and the type is
        // checked again in the request the list sends.
        SystemMessageActivity activity = openRoute("app://messages/list_template_two?title=系统通知&type=1",
                SystemMessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("1", lastRequest("/api/messages/list").params.get("type"));
        assertEquals("系统通知", text(activity, R.id.tv_title_content));
        assertEquals("报名将于本周五截止", text(list.getChildAt(0), R.id.item_system_content));
    }

    @Test
    public void contactUsOpensTheAboutScreen() {
        // The title is set by the screen itself, as no form or query string supplies it here.
        AboutMeActivity activity = openRoute("app://user/about_us", AboutMeActivity.class);
        assertEquals("关于我们", text(activity, R.id.tv_title_content));
    }

    @Test
    public void theUpgradeLinkRunsTheUpdateCheckWithoutTheUnsupportedToast() {
        // Gives the upgrade link a service class to start; the test expects a service intent
        // carrying type 3 and no toast.
        RuntimeData.getInstance().getAppConfig().service = MainService.class;
        // openRoute also installs the project router on the config, which the following openUrl
        // call goes through.
        openRoute("app://user/about_us", AboutMeActivity.class);
        AppUtils.openUrl("app://soft_versions/upgrade");
        assertNull(ShadowToast.getLatestToast());
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MainService.class.getName(), check.getComponent().getClassName());
        assertEquals(3, check.getIntExtra("type", 0));
    }

    @Test
    public void buyingFromAProductsDetailsConfirmsCreatesAndPaysTheOrder() throws Exception {
        // Follows the whole purchase: details, then confirmation, then create_order, then
        // payments/create, and finally the pay result screen.
        SubstantiationDetailsActivity details = openRoute("app://products/detail?id=5", SubstantiationDetailsActivity.class);
        waitFor(() -> text(details, R.id.txt_name).equals("内科学考点精讲"));
        details.findViewById(R.id.txt_buy).performClick();

        // the answer's confirm_url, app://orders/confirm?id=5
        ProductConfirmActivity confirm = started(ProductConfirmActivity.class);
        // The total showing means the confirm answer has arrived; its request carries the link's
        // id under "ids".
        waitFor(() -> text(confirm, R.id.txt_total_amount).equals("合计：￥69"));
        assertEquals("5", lastRequest("/api/orders/confirm").params.get("ids"));
        assertEquals("李明", text(confirm, R.id.txt_user_name));
        confirm.findViewById(R.id.txt_settlement).performClick();
        waitForRequest("/api/products/create_order");
        // The order and the payment requests are sent one after the other without further clicks,
        // so each is awaited in turn.
        assertEquals("7", lastRequest("/api/products/create_order").params.get("user_address_id"));
        waitForRequest("/api/payments/create");
        assertEquals("P202405070001", lastRequest("/api/payments/create").params.get("order_no"));

        // Alipay's stand-in answers unpaid.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The result screen starts only after the payment answer arrives, which is why the queue
        // is peeked first instead of being consumed.
        PayResultActivity result = started(PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_fali).getVisibility());
        // On an unpaid result the confirmation screen stays open underneath.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void anAddressAddedFromTheOrderConfirmationTakesThePickedRegionAndTheTypedFields() throws Exception {
        // On a copy of the data, whose cities and areas answer otherwise once the first province's have loaded.
        Path data = ScreenTests.copyOfData(folder.newFolder("data"));
        // Stops the @Before server first; reassigning the field lets @After stop the new one.
        ScreenTests.stopServer(server);
        server = ScreenTests.startServerAndApp(data.toFile());

        ProductConfirmActivity confirm = openRoute("app://orders/confirm?id=5", ProductConfirmActivity.class);
        // Waiting for the user name ensures the confirm answer with its address has loaded before
        // the change-address click.
        waitFor(() -> text(confirm, R.id.txt_user_name).equals("李明"));
        confirm.findViewById(R.id.txt_change_address).performClick();
        // Built by hand and kept as a controller, so the test can later pause and resume the list
        // as the system would around the add screen.
        ActivityController<MyAddressActivity> list = Robolectric.buildActivity(MyAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ListView addresses = list.get().findViewById(R.id.lst_address);
        waitFor(() -> addresses.getCount() == 2);
        list.get().findViewById(R.id.tv_add_address).performClick();
        // Pausing here makes the later resume a real return to the list, which is what triggers
        // its reload.
        list.pause();
        AddressAddActivity add = started(AddressAddActivity.class);

        // The region opens its picker once the provinces, cities and areas have come.
        List<NumberPicker> wheels = new ArrayList<>();
        // The click is retried because the picker only opens once all three lists have come; the
        // list is cleared on each try so earlier finds don't pile up.
        waitFor(() -> {
            add.findViewById(R.id.edit_region).performClick();
            wheels.clear();
            collectWheels(add.getWindow().getDecorView(), wheels);
            return !wheels.isEmpty();
        });
        // Runs what opening the picker posted, so the wheels show their settled values.
        shadowOf(Looper.getMainLooper()).idle();
        // Depth-first search finds the wheels in layout order: province, city, area.
        assertEquals(Arrays.asList("江苏省", "南京市", "玄武区"), shown(wheels));
        // The first province's lists have come; the next answers name another province's.
        Files.write(data.resolve("api/cities/index.json"), ("{\"error\":0,\"city_id\":\"4401\",\"cities\":"
                + "[{\"id\":\"4401\",\"name\":\"广州市\"},{\"id\":\"4403\",\"name\":\"深圳市\"}]}").getBytes(UTF_8));
        // From here on every cities or areas request returns these rewritten files, whatever
        // province or city is asked for.
        Files.write(data.resolve("api/areas/index.json"), ("{\"error\":0,\"areas\":"
                + "[{\"id\":\"440305\",\"name\":\"南山区\"},{\"id\":\"440304\",\"name\":\"福田区\"}]}").getBytes(UTF_8));
        // Turning the province reloads cities and areas from the rewritten files, so their first
        // entries appear.
        turnOneDown(wheels.get(0));
        waitFor(() -> shown(wheels).equals(Arrays.asList("广东省", "广州市", "南山区")));
        // The area is turned before the city on purpose: changing the city reloads the areas and
        // resets the area wheel to its first entry, undoing this turn.
        turnOneDown(wheels.get(2));
        turnOneDown(wheels.get(1));
        // the new city's areas come with the first area selected
        waitFor(() -> shown(wheels).equals(Arrays.asList("广东省", "深圳市", "南山区")));
        // The areas request carries the id of the second city in the rewritten cities file.
        assertEquals("4403", lastRequest("/api/areas/index").params.get("city_id"));
        // With no reload pending, this turn holds and selects the second area.
        turnOneDown(wheels.get(2));
        assertEquals(Arrays.asList("广东省", "深圳市", "福田区"), shown(wheels));
        ArrayList<View> submit = new ArrayList<>();
        ((View) wheels.get(0).getParent().getParent()).findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The confirm button is found by its text inside the container two levels above the first
        // wheel.
        submit.get(0).performClick();
        // The region field joins the three chosen names with single spaces.
        assertEquals("广东省 深圳市 福田区", text(add, R.id.edit_region));

        ((EditText) add.findViewById(R.id.edit_name)).setText("张伟");
        ((EditText) add.findViewById(R.id.edit_moblie)).setText("13800000003");
        ((EditText) add.findViewById(R.id.edit_details_address)).setText("深南大道3号");
        add.findViewById(R.id.txt_confirm).performClick();
        waitForRequest("/api/user_addresses/create");
        Map<String, String> sent = lastRequest("/api/user_addresses/create").params;
        // The names, not ids, are sent; joining six parameters with "/" checks them in one
        // assertion.
        assertEquals("广东省/深圳市/福田区/张伟/13800000003/深南大道3号", String.join("/", sent.get("province_name"),
                sent.get("city_name"), sent.get("area_name"), sent.get("receiver_name"), sent.get("mobile"),
                sent.get("address_detail")));
        // The add screen finishes on its own after the create answer.
        waitFor(add::isFinishing);
        // Back on the list, it loads the addresses again.
        long loads = loads("/api/user_addresses");
        // The count was taken before resuming, so a strictly larger count proves the list loaded
        // again.
        list.resume();
        waitFor(() -> loads("/api/user_addresses") > loads);
    }

    @Test
    public void anEditedAddressKeepsItsRegionAndAnEmptyNameSendsNothing() throws Exception {
        AddressesInfoB stored = new AddressesInfoB();
        // Opening with a stored address with an id makes the screen send update instead of create,
        // as the later checks show.
        stored.setId(7);
        stored.setReceiver_name("李明");
        stored.setMobile("13800000001");
        stored.setProvince_name("浙江省");
        stored.setCity_name("杭州市");
        stored.setArea_name("西湖区");
        stored.setAddress_detail("文三路1号");
        stored.setDefault_status(1);
        AddressAddActivity edit = open(AddressAddActivity.class, stored);
        // Waits until the region lists have been requested and their answers run before the fields
        // are edited.
        waitForRequest("/api/areas/index");
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) edit.findViewById(R.id.edit_name)).setText("");
        // The first confirm has an empty name; idling runs what that click posted, which also lets
        // the next click count.
        edit.findViewById(R.id.txt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("李强");
        edit.findViewById(R.id.txt_confirm).performClick();
        waitForRequest("/api/user_addresses/update");

        // Exactly one update proves that the empty-name click sent nothing.
        assertEquals(1, loads("/api/user_addresses/update"));
        Map<String, String> sent = lastRequest("/api/user_addresses/update").params;
        // The region fields are the stored ones, untouched by the edit.
        assertEquals("7/李强/浙江省/杭州市/西湖区", String.join("/", sent.get("id"), sent.get("receiver_name"),
                sent.get("province_name"), sent.get("city_name"), sent.get("area_name")));
    }

    /**
     * A NumberPicker is collected without searching its own children, so its inner views never
     * count as wheels.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static List<String> shown(List<NumberPicker> wheels) {
        // Each wheel's shown text is its displayed values indexed by its current value.
        return wheels.stream().map(wheel -> wheel.getDisplayedValues()[wheel.getValue()]).collect(Collectors.toList());
    }

    /** A finger drags the wheel up by a row, slowly enough not to fling: the next item comes to the middle. */
    private static void turnOneDown(NumberPicker wheel) {
        // Starts at the wheel's centre. With a height of 300 and a slop of 8: down at 150, a first
        // move to 141, just past the slop so the drag begins, then up another 100 to 41.
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float moved = y - ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() - 1;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, moved, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x, moved - wheel.getHeight() / 3f, 0));
        // Lifting 980 ms after the last move keeps the velocity low, so the wheel snaps by a row
        // instead of flinging.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, moved - wheel.getHeight() / 3f, 0));
        // Lets the snap animation and any posted value change finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void accountScreensShowTheUserAndSaveTheSex() throws Exception {
        // A null form suffices for screens that load everything from the server.
        AccountNumberSecurityActivity security = open(AccountNumberSecurityActivity.class, null);
        waitFor(() -> text(security, R.id.txt_id).equals("10001"));
        assertEquals("138****0001", text(security, R.id.txt_phone_number));

        UserInfoActivity info = open(UserInfoActivity.class, null);
        waitFor(() -> text(info, R.id.txt_work_place).equals("市人民医院"));
        assertEquals("考生10001", text(info, R.id.txt_user_name));
        assertEquals("女", text(info, R.id.txt_work_sex));
        info.findViewById(R.id.rl_user_sex).performClick();
        // Picking male in the dialog sends sex "1" at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_change_male).performClick();
        waitForRequest("/api/users/update");
        assertEquals("1", lastRequest("/api/users/update").params.get("sex"));

        // A field is edited on its own screen and saved under its key (clicks count again once the looper ran).
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.rl_school).performClick();
        // The edit screen is started from the activity for a result, so it is read from the
        // activity's shadow, not the application's.
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(UserInfoInputActivity.class.getName(), edit.getComponent().getClassName());
        // Back from it with the field saved, the profile is asked for again.
        long loads = loads("/api/users/detail");
        // Handing back RESULT_OK makes the profile screen request the user's details again.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, new Intent());
        waitFor(() -> loads("/api/users/detail") > loads);
    }

    @Test
    public void aPickedPictureIsCroppedAndSentAsTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 200 by 100 PNG in the cache folder stands in for the picture the user chooses.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With both permissions granted, the album choice goes on without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        info.findViewById(R.id.rl_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera_pop_album).performClick();

        // The user picks the photo in the gallery, and crops it.
        OnePictureMediaStore.pick(photo);
        // The crop screen is started from the profile screen for a result.
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // visible() lays out the crop screen so its image view can receive the loaded picture.
        Activity cropScreen = Robolectric.buildActivity(CropActivity.class, crop).setup().visible().get();
        ImageView image = cropScreen.findViewById(R.id.src_pic);
        waitFor(() -> image.getDrawable() != null);
        // The top-right button ends cropping; its result code and intent are then handed back to
        // the profile screen.
        cropScreen.findViewById(R.id.btn_top_right).performClick();

        long loads = loads("/api/users/detail");
        shadowOf(info).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        waitForRequest("/api/users/update");
        String avatar = lastRequest("/api/users/update").params.get("avatar_file");
        // Only the start of the server's record for the uploaded file, its name, is checked.
        assertTrue(avatar, avatar.startsWith("avatar.jpg ("));
        waitFor(() -> loads("/api/users/detail") > loads);
    }

    @Test
    public void coinsShowTheBalanceAndSignInForToday() throws Exception {
        ECoinActivity activity = open(ECoinActivity.class, null);
        // Waiting for the balance means the coins answer has been bound; the streak and button
        // text come from the same answer.
        waitFor(() -> text(activity, R.id.txt_coin).equals("120"));
        assertEquals("2天", text(activity, R.id.txt_daily_sign));
        assertEquals("立即签到", text(activity, R.id.txt_immediately_sign));
        long loads = loads("/api/user_coins/index_v2");
        activity.findViewById(R.id.txt_immediately_sign).performClick();
        waitForRequest("/api/user_coins/sign_do");
        // A sign-in request carries type "10".
        assertEquals("10", lastRequest("/api/user_coins/sign_do").params.get("type"));
        // A sign-in reloads the coins.
        waitFor(() -> loads("/api/user_coins/index_v2") > loads);
    }

    @Test
    public void settingsClearTheCacheAndLogOut() {
        ((ProductController) ControllerFactory.getController()).setLoginState(true);
        SettitngActivity activity = open(SettitngActivity.class, null);
        activity.findViewById(R.id.txt_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure_event).performClick();
        // Asserted without waiting: clearing the cache updates the label at once.
        assertEquals("0MB", text(activity, R.id.txt_cache));
        // Without this idle, the exit click below would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.txt_exit).performClick();
        assertFalse(RuntimeData.getInstance().getLoginStatus());
    }

    @Test
    public void payResultShowsTheBlockOfTheResult() {
        BaseForm paid = new BaseForm();
        // payResult picks the block shown; a fresh BaseForm, with the flag left false, shows the
        // failure block.
        paid.payResult = true;
        PayResultActivity success = open(PayResultActivity.class, paid);
        assertEquals(View.VISIBLE, success.findViewById(R.id.ll_pay_success).getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.ll_pay_fali).getVisibility());
        PayResultActivity failure = open(PayResultActivity.class, new BaseForm());
        assertEquals(View.GONE, failure.findViewById(R.id.ll_pay_success).getVisibility());
        assertEquals(View.VISIBLE, failure.findViewById(R.id.ll_pay_fali).getVisibility());
    }

    @Test
    public void recommendationSwitchShowsAndSendsTheSetting() throws Exception {
        RecommendationManagementActivity activity = open(RecommendationManagementActivity.class, null);
        SwitchButton switchButton = activity.findViewById(R.id.switch_btn);
        // The switch starts checked from the answer to get_recommend_info.
        waitForRequest("/api/users/get_recommend_info");
        waitFor(switchButton::isChecked);
        // Turning it off sends close_recommend "1".
        switchButton.toggle();
        waitForRequest("/api/users/set_recommend_info");
        assertEquals("1", lastRequest("/api/users/set_recommend_info").params.get("close_recommend"));
    }

    @Test
    public void peopleYouMayKnowListsThePeopleAndFollowsOne() throws Exception {
        PeopleYouMaKnowActivity activity = open(PeopleYouMaKnowActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_people_know);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("王医生", text(list.getChildAt(0), R.id.item_txt_people_name));
        assertEquals("同事", text(list.getChildAt(0), R.id.item_txt_people_colleague));
        assertEquals("已关注", text(list.getChildAt(1), R.id.item_txt_people_status));
        // Clicking the first person's status follows that person by id.
        list.getChildAt(0).findViewById(R.id.item_txt_people_status).performClick();
        waitForRequest("/api/users/set_follow");
        assertEquals("201", lastRequest("/api/users/set_follow").params.get("followed_id"));
    }

    @Test
    public void commentsAllListsTheCommentsOfTheQuestionBank() throws Exception {
        // Only the examination id is set; the comments request carries it, together with page "1".
        ExaminationInfo examination = new ExaminationInfo();
        examination.setId("9");
        QuestionProductsDetailsP details = new QuestionProductsDetailsP();
        details.setExamination(examination);
        CommentsAllActivity activity = open(CommentsAllActivity.class, details);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        ApiServer.Request request = lastRequest("/api/comments/index");
        assertEquals("9", request.params.get("examination_id"));
        assertEquals("1", request.params.get("page"));
        assertEquals("题目很全，解析清楚", text(list.getChildAt(0), R.id.txt_comment_content));
    }
}
