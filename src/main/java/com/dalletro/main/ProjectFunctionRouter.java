package com.dalletro.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.CoursesForm;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.utils.AppUtils;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.ui.ToastManager;
import com.app.util.Logger;
import com.app.weex.WeexCallback;
import com.dalletro.main.activity.AboutMeActivity;
import com.dalletro.main.activity.AnswerAnalysisWebActivity;
import com.dalletro.main.activity.CheckPointsActivity;
import com.dalletro.main.activity.ChooseExamActivity;
import com.dalletro.main.activity.ECoinActivity;
import com.dalletro.main.activity.EasyPassActivity;
import com.dalletro.main.activity.ExaminationQuestionsActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.activity.MessageActivity;
import com.dalletro.main.activity.MoreHotBooksActivity;
import com.dalletro.main.activity.MyCollectionActivity;
import com.dalletro.main.activity.MyCouponsActivity;
import com.dalletro.main.activity.MyMessageActivity;
import com.dalletro.main.activity.MyOrderActivity;
import com.dalletro.main.activity.OrderWaitListActivity;
import com.dalletro.main.activity.PhoneVerificationActivity;
import com.dalletro.main.activity.PlanAndExaminationActivity;
import com.dalletro.main.activity.PlanListActivity;
import com.dalletro.main.activity.PlannedAnswerResultsActivity;
import com.dalletro.main.activity.ProductConfirmActivity;
import com.dalletro.main.activity.QuestionBankDetailsActivity;
import com.dalletro.main.activity.RealQuestionsListActivity;
import com.dalletro.main.activity.SelectAccountActivity;
import com.dalletro.main.activity.SettitngActivity;
import com.dalletro.main.activity.SubjectListActivity;
import com.dalletro.main.activity.SubstantiationDetailsActivity;
import com.dalletro.main.activity.SystemMessageActivity;
import com.dalletro.main.activity.TrueQuestionSetDetailsActivity;
import com.dalletro.main.activity.TrueTopicSetListActivity;
import com.dalletro.main.activity.UserNotesActivity;
import com.dalletro.main.activity.WeChatlLoginActivity;
import com.dalletro.main.third.ThirdManager;
import com.dalletro.main.third.WinXinLogin;
import com.dalletro.main.utils.PassingRateUtil;
import com.dalletro.main.utils.ShareUtile;
import com.dalletro.main.utils.UmengUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

//程序入口的函数路由类。这里可以集中路由协议中指向的activity页面，以及集中回调协议中的事件，及全局事件。
public class ProjectFunctionRouter extends ProductController {
    /**
     * Redirects to the login screen only when some activity is tracked and it is not already the
     * login screen, so repeated login-required responses do not stack login screens. The
     * superclass handler runs in every case, after the redirect.
     */
    @Override
    public void needLogin(String jsonStr, String errorDescription) {
        Activity currentActivity = RuntimeData.getInstance()
                .getCurrentActivity();
        if (currentActivity != null
                && !(currentActivity instanceof WeChatlLoginActivity)) {
            BaseRuntimeData.getInstance().finishActivityAll();
            BaseForm form = new BaseForm();
            // The form is flagged with isOpenNewTask because finishActivityAll has just closed
            // every tracked screen.
            form.isOpenNewTask = true;
            goTo(WeChatlLoginActivity.class, form);
        }
        super.needLogin(jsonStr, errorDescription);
    }

    /**
     * Routing runs before the superclass handler, so the screen starts before the superclass sees
     * the string; the raw string is logged last at debug level.
     */
    @Override
    public void openAppFunction(String jsonStr, String function,
                                WeexCallback weexCallback) {
        goToByAgreement(jsonStr);
        super.openAppFunction(jsonStr, function, weexCallback);
        Logger.debug("XX", "api协议:" + jsonStr);
    }

    private void goToByAgreement(String mJsonStr) {
        Activity currentActivity = BaseRuntimeData.getInstance()
                .getCurrentActivity();
        ClientUrl url = new ClientUrl(mJsonStr);
        String path = mJsonStr.contains("?") ? mJsonStr.split("\\?")[0] : mJsonStr;
        switch (path){
            /**主页*/
            case "app://home":
                // Screens above MainActivity are closed, and then MainActivity is restarted on a
                // tab of its own: 0 home, 1 question bank (the ranking route), 2 coins, 3 the
                // personal center. The activity read before the finish is used as the Intent
                // context.
                BaseRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                Intent intent = new Intent(currentActivity, MainActivity.class);
                intent.putExtra("home_tab", 0);
                currentActivity.startActivity(intent);
                break;
            case "app://home/pre_analysis":
                // The passing-rate view is built only over a BaseActivity, and show is skipped
                // when that activity is finishing or destroyed.
                if (currentActivity != null && currentActivity instanceof BaseActivity) {
                    PassingRateUtil passingRateUtil = new PassingRateUtil((BaseActivity) currentActivity);
                    if (!currentActivity.isDestroyed() && !currentActivity.isFinishing())
                        passingRateUtil.show();
                }
                break;
            /**排名*/
            case "app://users/ranking":
                // Same steps as the home route, but MainActivity opens on tab 1.
                BaseRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                Intent i1 = new Intent(currentActivity, MainActivity.class);
                i1.putExtra("home_tab", 1);
                currentActivity.startActivity(i1);
                break;
            /**个人中心*/
            case "app://users/person":
                // Unlike the home and ranking routes, this one reads the current activity again
                // right before finishing down to MainActivity and uses that one as the Intent
                // context.
                Activity currentActivity1 = BaseRuntimeData.getInstance().getCurrentActivity();
                BaseRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                Intent i2 = new Intent(currentActivity1, MainActivity.class);
                i2.putExtra("home_tab", 3);
                currentActivity1.startActivity(i2);
                break;
            /**专项练习*/
            case "app://chapter_menus/index":
                goTo(SubjectListActivity.class);
                break;
            /**切换考试科目*/
            case "app://categories/menu":
            // Both paths open the exam chooser; any query values are ignored.
            case "app://examinations/index":
                goTo(ChooseExamActivity.class);
                break;
            /**题库详情*/
            case "app://examinations/buy_detail":
                // The id is passed to the detail screen as given, without an empty check.
                String examination_id = url.getQuery("id");
                DetailsFrom examination_from = new DetailsFrom();
                examination_from.setId(examination_id);
                goTo(QuestionBankDetailsActivity.class, examination_from);
                break;
            /**收藏、错题、笔记*/
            case "app://user_questions/wrong_collect":
                String collect_type = url.getQuery("type");
                SubjectListForm collectForm = new SubjectListForm();
                // parseInt needs a decimal string, so a missing or non-numeric type throws
                // NumberFormatException before any screen opens. Types 1, 2 and 3 log an analytics
                // event with source "home"; type 4 and other numbers log nothing, and every parsed
                // type opens MyCollectionActivity.
                collectForm.setType(Integer.parseInt(collect_type));
                if (TextUtils.equals(collect_type, "1")) {
                    UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_answer_collect_jion", "home");
                } else if (TextUtils.equals(collect_type, "2")) {
                    UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_answer_wrong_join", "home");
                } else if (TextUtils.equals(collect_type, "3")) {
                    UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_answer_note_join", "home");
                } else if (TextUtils.equals(collect_type, "4")) {
                }
                goTo(MyCollectionActivity.class, collectForm);
                break;
            /**套题*/
            case "app://chapter_menus/course":
                String course_id = url.getQuery("course_id");
                // Without a course_id nothing opens; with one, the list is marked as a true-topic
                // set.
                if (!TextUtils.isEmpty(course_id)) {
                    SubjectListForm form = new SubjectListForm();
                    form.setCourse_id(course_id);
                    form.setTrueTopicSet(true);
                    goTo(TrueTopicSetListActivity.class, form);
                }
                break;
            /**真题*/
            case "app://courses/detail":
                String id = url.getQuery("id");
                DetailsFrom details_from = new DetailsFrom();
                details_from.setId(id);
                // Like the bank detail route, the id goes through unchecked.
                goTo(TrueQuestionSetDetailsActivity.class, details_from);
                break;
            case "app://chapter_questions/questions_v2":
                String chapter_menu_id = url.getQuery("chapter_menu_id");
                // The practice screen lists the chapter's questions by chapter_menu_id with the
                // chapter practice method.
                if (!TextUtils.isEmpty(chapter_menu_id)) {
                    QuestionsForm chapterForm = new QuestionsForm();
                    chapterForm.setMethod("chapter_questions");
                    chapterForm.setChapter_menu_id(chapter_menu_id);
                    goTo(EasyPassActivity.class, chapterForm);
                }
                break;
            /**分享*/
            case "app://shares/detail":
                String share_source = url.getQuery("share_source");
                String share_type = url.getQuery("share_type");
                String data = url.getQuery("data");
                // share_source must parse as an int or the route throws; share_type and data go to
                // shareWx as read.
                ShareUtile.shareWx(share_type, Integer.parseInt(share_source), data);
                break;
            /**题干知识点介绍*/
            case "app://examination_materials/detail":
                String id1 = url.getQuery("id");
                ExaminationMaterialsB materialsB = new ExaminationMaterialsB();
                materialsB.setId(id1);
                // CheckPointsActivity takes an ExaminationMaterialsB bean as its form, carrying
                // only the id.
                goTo(CheckPointsActivity.class,materialsB);
                break;
            /**精讲列表*/
            case "app://courses/list":
                String type = url.getQuery("type");
                // An empty or missing type leaves the user on the current screen.
                if (!TextUtils.isEmpty(type)){
                    CoursesForm coursesForm = new CoursesForm();
                    coursesForm.setType(type);
                    goTo(RealQuestionsListActivity.class,coursesForm);
                }
                break;
            /**精讲详情*/
            case "app://products/detail":
                String id2 = url.getQuery("id");
                DetailsFrom from = new DetailsFrom();
                from.setId(id2);
                goTo(SubstantiationDetailsActivity.class,from);
                break;
            case "app://user_coins/index":
                goTo(ECoinActivity.class);
                break;
            /**我的消息*/
            case "app://messages":
                goTo(MyMessageActivity.class);
                break;
            /**消息列表*/
            case "app://messages/list_template_one":
            case "app://messages/list_template_two":
                // Both message templates build the same MessageFrom from title and type; the path
                // then picks the screen, template one opening MessageActivity and template two
                // SystemMessageActivity.
                String title = url.getQuery("title");
                String msg_type = url.getQuery("type");
                MessageFrom message_from = new MessageFrom();
                message_from.setTitle(title);
                message_from.setType(msg_type);
                if (TextUtils.equals(path, "app://messages/list_template_one")){
                    goTo(MessageActivity.class,message_from);
                }else if (TextUtils.equals(path, "app://messages/list_template_two")){
                    goTo(SystemMessageActivity.class,message_from);
                }
                break;
            /**待确认订单页面*/
            case "app://user/wait_list":
            case "app://orders/wait_list":
                // Both wait-list paths open the same screen.
                goTo(OrderWaitListActivity.class);
                break;
            /**优惠券*/
            case "app://user/coupon":
                goTo(MyCouponsActivity.class);
                break;
            /**我的订单列表*/
            case "app://user/orders":
                goTo(MyOrderActivity.class);
                break;
            /**联系我们*/
            case "app://user/about_us":
                goTo(AboutMeActivity.class);
                break;
            /**设置*/
            case "app://user/setting":
                goTo(SettitngActivity.class);
                break;
            /**确认订单*/
            case "app://orders/confirm":
                BaseForm confirmForm = new BaseForm();
                // Only the id query value is copied, onto the public field of a plain BaseForm.
                confirmForm.id = url.getQuery("id");
                goTo(ProductConfirmActivity.class, confirmForm);
                break;
            /**学习计划*/
            case "app://user_plans/list":
                goTo(PlanListActivity.class);
                break;
            /**笔记列表*/
            case "app://user_notes/list":
                // All four query values are copied as read, with no empty checks.
                UserNoteForm noteForm = new UserNoteForm();
                noteForm.setTitle(url.getQuery("title"));
                noteForm.setCourse_id(url.getQuery("course_id"));
                noteForm.setModel(url.getQuery("model"));
                noteForm.setExt_data(url.getQuery("ext_data"));
                goTo(UserNotesActivity.class, noteForm);
                break;
            /**更多课程*/
            case "app://products/more_list":
                BaseForm moreForm = new BaseForm();
                // src and title are copied onto the public fields of a plain BaseForm.
                moreForm.src = url.getQuery("src");
                moreForm.title = url.getQuery("title");
                goTo(MoreHotBooksActivity.class, moreForm);
                break;
            /**检查更新*/
            case "app://soft_versions/upgrade":
            /**支付*/
            case "app://products/pay":
            case "app://orders/create_order":
            case "app://examinations/pay":
                // The upgrade and payment paths end here without action; matching them keeps the
                // unsupported-feature toast from showing, and openAppFunction still hands the
                // string to the superclass handler.
                break;
            /**退出登录*/
            case "app://users/logout":
                // Calls this class's loginOut, which clears local state only after the server call
                // returns.
                loginOut();
                break;
            case "app://users/bind_mobile":
            case "app://users/third_login":
            case "app://users/send_auth":
                // All three paths open the phone verification screen; their query values are not
                // read.
                goTo(PhoneVerificationActivity.class);
                break;
            /**多账户登录：三方登录后有多个账号可选*/
            case "app://users/multiple_account_login":
                // The third-party name, unionid and token key are passed to the account chooser as
                // read.
                SelectAccountForm accountForm = new SelectAccountForm();
                accountForm.setThird_name(url.getQuery("third_name"));
                accountForm.setThird_unionid(url.getQuery("third_unionid"));
                accountForm.setToken_key(url.getQuery("token_key"));
                goTo(SelectAccountActivity.class, accountForm);
                break;
            /**三方授权*/
            case "app://users/third_auth":
                // Authorization needs a live activity; when there is none, the route does nothing.
                if (currentActivity!=null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()){
                    SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                    if (!ThirdManager.getInstance().installApp(currentActivity,platform)){
                        ToastManager.getInstance().showCenterToast(currentActivity,"你还未安装微信,请先安装微信");
                        // return ends the method; with nothing after the switch this acts the same
                        // as break.
                        return;
                    }

                    ToastManager.getInstance().showCenterToast(currentActivity, "开始授权");

                    // Two callbacks chain: the WeChat login yields a ThirdLogin, which is sent to
                    // wxThirdAuth. A null ThirdLogin ends the flow with no toast.
                    WinXinLogin.getInstance().login(currentActivity, new RequestDataCallback<ThirdLogin>() {
                        @Override
                        public void dataCallback(ThirdLogin thirdLogin) {
                            super.dataCallback(thirdLogin);
                            if (thirdLogin!= null){
                                ControllerFactory.getUserController().wxThirdAuth(thirdLogin, new RequestDataCallback<GeneralResultP>() {
                                    @Override
                                    public void dataCallback(GeneralResultP generalResultP) {
                                        super.dataCallback(generalResultP);
                                        // Only a non-null result with no error counts as success;
                                        // a null result and an error both show the failure toast.
                                        if (generalResultP!=null && generalResultP.isErrorNone()){
                                            ToastManager.getInstance().showCenterToast(currentActivity,"授权成功");
                                        }else {
                                            ToastManager.getInstance().showCenterToast(currentActivity, "授权失败");
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            /**当前页面返回*/
            case "app://back":
                Activity currentActivity2 = RuntimeData.getInstance().getCurrentActivity();
                // The back route never finishes MainActivity, so the root screen stays; with no
                // current activity it does nothing.
                if (currentActivity2!=null)
                    if (!(currentActivity2 instanceof MainActivity)){
                        currentActivity2.finish();
                    }
                break;
            /**刷题*/
            case "app://questions/list":
                // All nine query values are copied into one QuestionsForm before exam_mode picks
                // the screen; note the query key is param_data.
                String exam_mode = url.getQuery("exam_mode");
                String method = url.getQuery("method");
                String params_data = url.getQuery("param_data");
                String user_plan_id = url.getQuery("user_plan_id");
                String user_plan_task_id = url.getQuery("user_plan_task_id");
                String chapter_menu_id1 = url.getQuery("chapter_menu_id");
                String type1 = url.getQuery("type");
                String page = url.getQuery("page");
                String is_look = url.getQuery("is_look");
                QuestionsForm questionsForm = new QuestionsForm();
                questionsForm.setMethod(method);
                questionsForm.setParam_data(params_data);
                questionsForm.setUser_plan_task_id(user_plan_task_id);
                questionsForm.setUser_plan_id(user_plan_id);
                questionsForm.setChapter_menu_id(chapter_menu_id1);
                questionsForm.setType(type1);
                questionsForm.setExam_mode(exam_mode);
                questionsForm.setPage(page);
                questionsForm.setIs_look(is_look);
                if (TextUtils.equals(exam_mode, "2")){
                    goTo(ExaminationQuestionsActivity.class,questionsForm);
                }else if (TextUtils.equals(exam_mode, "1")){
                    goTo(EasyPassActivity.class,questionsForm);
                }
                break;
            /**答案解析*/
            case "app://questions/analysis":
                // The analysis screen opens for any exam_mode; the mode and is_next_task are
                // passed along for that screen to use.
                String exam_mode1 = url.getQuery("exam_mode");
                String method1 = url.getQuery("method");
                String params_data2 = url.getQuery("param_data");
                String is_next_task = url.getQuery("is_next_task");
                QuestionsWebForm questionsWebForm = new QuestionsWebForm();
                questionsWebForm.setMethod(method1);
                questionsWebForm.setParam_data(params_data2);
                questionsWebForm.setExam_mode(exam_mode1);
                questionsWebForm.setIs_next_task(is_next_task);
                goTo(AnswerAnalysisWebActivity.class,questionsWebForm);
                break;
            /**练习结果页面*/
            case "app://questions/node_result":
                // The node result screen gets only method, param_data and exam_mode.
                String mode = url.getQuery("exam_mode");
                String method2 = url.getQuery("method");
                String param_data3 = url.getQuery("param_data");
                QuestionsForm from1 = new QuestionsForm();
                from1.setMethod(method2);
                from1.setParam_data(param_data3);
                from1.setExam_mode(mode);
                goTo(PlannedAnswerResultsActivity.class,from1);
                break;
            /**考试模式前页*/
            case "app://questions/complete_result":
                // Same three values as the node result route, but the exam-mode lead page opens.
                String exam_mode2 = url.getQuery("exam_mode");
                String method3 = url.getQuery("method");
                String params_data4 = url.getQuery("param_data");
                QuestionsForm questionsForm1 = new QuestionsForm();
                questionsForm1.setMethod(method3);
                questionsForm1.setParam_data(params_data4);
                questionsForm1.setExam_mode(exam_mode2);
                goTo(PlanAndExaminationActivity.class,questionsForm1);
                break;
            default:
                //当前协议，app不支持，请升级最新版本
                if (mJsonStr.startsWith("app://")) {
                    Activity currentActivity3 = RuntimeData.getInstance().getCurrentActivity();
                    if (null != currentActivity3 && currentActivity3 instanceof BaseActivity) {
                        if (!currentActivity3.isDestroyed() && !currentActivity3.isFinishing())
                            ((BaseActivity) currentActivity3).showToast("不支持此功能，请升级最新版本");
                    }
                }
                break;
        }
    }

    /**
     * Opens the practice screen for the form. With checkPermission the storage permission is asked
     * first when missing: the form waits in BaseRuntimeData, and if request 202 is refused
     * BaseActivity opens it without asking again.
     */
    @Override
    public void goToEnterQuestionsList(Activity activity, QuestionsForm form, boolean checkPermission) {
        // When checkPermission is false or the permission is already granted, the screen opens at
        // once and no form is stored.
        if (checkPermission && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The form is stored before the request so the permission result handler can find it;
            // a second request before an answer replaces the first form.
            BaseRuntimeData.getInstance().questionsForm = form;
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, AppUtils.REQUEST_CODE);
            return;
        }
        goTo(EasyPassActivity.class, form);
    }

    @Override
    public void loginOut() {
        // The callback runs on any server result, including null or error, so local logout always
        // happens: the session is cleared, then the WeChat authorization when an activity exists,
        // every screen is finished, and the login screen opens.
        ControllerFactory.getUserController().loginOut(new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                // ProjectFunctionRouter.super reaches the router's superclass logout; plain super
                // here would mean the callback's own parent.
                ProjectFunctionRouter.super.loginOut();
                Activity currentActivity = BaseRuntimeData.getInstance().getCurrentActivity();
                if (currentActivity!=null)
                    WinXinLogin.getInstance().deleteOauth(currentActivity);
                BaseRuntimeData.getInstance().finishActivityAll();
                // ProjectFunctionRouter.this selects the router's goTo from inside the anonymous
                // callback.
                ProjectFunctionRouter.this.goTo(WeChatlLoginActivity.class);
            }
        });
    }
}
