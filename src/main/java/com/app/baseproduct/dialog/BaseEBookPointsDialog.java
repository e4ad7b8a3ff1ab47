/*
 * Shows e-book points as a list, and one selected point as a share card that can be saved to the
 * photo album, in a dialog anchored to the bottom of the screen. The constructor does not call
 * initViews, so a subclass must call it before any view field is used. The adapter's item actions
 * arrive in dispatchAction, which picks unlock, bind-then-save, a usefulness report or collect by
 * position. Saving goes through saveShareCard. It needs imageReady to have been set through
 * setImageReady. It saves directly when storage access is already granted. Otherwise it asks in a
 * confirm dialog and then requests the permission in saveToAlbum.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DataCallback;
import com.app.baseproduct.listener.ItemSelectListener;

import com.app.baseproduct.R;
import com.app.baseproduct.adapter.EBookPointsListAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.EBookPointB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.GalleryUtils;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.presenter.ImagePresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.Permission;

import java.util.List;

public class BaseEBookPointsDialog extends Dialog implements View.OnClickListener {

    protected TextView wxNameText;
    protected ImagePresenter presenter;
    /**
     * Read only when initViews builds the adapter, so changing it afterwards has no effect on the
     * list.
     */
    boolean showAnswer = false;
    protected TextView weakListAnswerText;
    protected View weakListAnswerView;
    protected View viewAll;
    protected EBookPointsListAdapter adapter;
    protected RecyclerView eBookPointsRecycler;
    protected TextView keywordText;
    protected View viewShareCard;
    protected TextView contentText;
    protected TextView demandContentText;
    protected TextView askText;
    protected View demandView;
    protected View sourceView;
    protected TextView sourceText;
    /**
     * When 1, updateBackground leaves the panel background as the layout defines it.
     */
    protected int mode;
    protected TextView emptyText;
    protected View viewAllEBookPoint;
    String title;
    /**
     * Passed to the adapter in initViews and sent with the usefulness report, so it must be set
     * before initViews for the adapter to receive it.
     */
    public String bookId;
    protected long lastClickTime = 0;
    protected int clickIntervalMs = 2000;
    Context context;
    /**
     * Gate for saveShareCard; stays false until setImageReady is called, and nothing here resets
     * it.
     */
    boolean imageReady = false;
    protected ItemSelectListener listener;

    public BaseEBookPointsDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Lets a click through at most once per clickIntervalMs: with lastClickTime 0 the first call
     * passes, and a call 1500 ms after a pass returns false because 1500 is not greater than 2000.
     * A rejected call does not move the window forward.
     */
    protected boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime > clickIntervalMs) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Position 0 unlocks, 1 binds the card and schedules a save, 3 reports usefulness and 4
     * collects; position 2 and any other value do nothing. The cast requires the adapter to pass
     * an EBookPointB.
     */
    private void dispatchAction(int position, Object data) {
        final EBookPointB bean = (EBookPointB) data;
        if (position == 0) {
            handleUnlock(bean);
        } else if (position == 1) {
            bindAndScheduleSave(bean);
        } else if (position == 3) {
            showThankYou(bean);
        } else if (position == 4) {
            toggleCollect(bean);
        }
    }

    /**
     * Runs the runtime request for the storage group. Full grant saves the share card and toasts
     * success. A partial grant or a permanent denial opens the app's permission settings. A plain
     * denial only toasts why access is needed.
     */
    protected void saveToAlbum() {
        XXPermissions.with(context)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean permanentlyDenied) {
                        // 判断请求失败的权限是否被用户勾选了不再询问的选项
                        if (permanentlyDenied) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            AppUtils.showToastOnCurrentActivity("保存相册获取图片需要读写权限");
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            GalleryUtils.saveViewToAlbum(context, viewShareCard);
                            Toast.makeText(context, "保存到相册成功", Toast.LENGTH_SHORT).show();
                        } else {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                });
    }

    /**
     * The toast is chosen from is_collect as it stands before the request: 1 shows the collected
     * text, any other value the cancelled text. The server reply is not inspected here.
     */
    protected void toggleCollect(EBookPointB bean) {
        if (bean.getIs_collect() == 1)
            AppUtils.showToastOnCurrentActivity("已收藏");
        else
            AppUtils.showToastOnCurrentActivity("取消收藏成功");
        BaseProductApiImpl.getInstance().collectChapterPoint(bean.getId(), bean.getE_book_point_id(), new DataCallback<>());
    }

    /**
     * Only the weak-list and view_all views get this dialog as click listener; the list's own taps
     * go through the adapter's action listener.
     */
    protected void initViews() {
        setContentView(R.layout.e_book_points_dialog);
        presenter = new ImagePresenter(-1);
        viewAll = findViewById(R.id.view_all);
        eBookPointsRecycler = (RecyclerView) findViewById(R.id.recycler_e_book_points);
        viewAllEBookPoint = findViewById(R.id.view_all_e_book_point);
        weakListAnswerText = findViewById(R.id.txt_weak_list_answer_questions);
        weakListAnswerView = findViewById(R.id.view_weak_list_answer_questions);
        viewShareCard = findViewById(R.id.view_e_book_point_share_card);
        demandContentText = (TextView) findViewById(R.id.txt_item_preview_demand_content);
        askText = (TextView) findViewById(R.id.txt_item_preview_ask);
        demandView = findViewById(R.id.view_item_preview_demand);
        keywordText = (TextView) findViewById(R.id.txt_keyword);
        contentText = (TextView) findViewById(R.id.txt_content);
        sourceView = findViewById(R.id.view_source);
        sourceText = (TextView) findViewById(R.id.txt_source);
        emptyText = (TextView) findViewById(R.id.image_not_date);
        wxNameText = (TextView) findViewById(R.id.text_e_book_point_wx_name);
        viewAll.setOnClickListener(this);
        weakListAnswerView.setOnClickListener(this);
        // showAnswer and bookId are copied into the adapter here, so both must be set before this
        // call.
        adapter = new EBookPointsListAdapter(context, showAnswer, bookId);
        adapter.setActionListener((position, data) -> dispatchAction(position, data));
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        eBookPointsRecycler.setLayoutManager(manager);
        eBookPointsRecycler.setAdapter(adapter);
        // Full width, height wrapped to content, gravity bottom, so the dialog reads as a bottom
        // sheet; tapping outside cancels it.
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams params = win.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.setCanceledOnTouchOutside(true);
        // Runs last because it needs viewAllEBookPoint, which is looked up above.
        updateBackground();

    }

    /**
     * Called about a second after bindData by bindAndScheduleSave. If setImageReady has not run by
     * then, the save is refused with a retry toast rather than being queued.
     */
    protected void saveShareCard() {
        if (!imageReady) {
            Toast.makeText(context, "图片生成中,稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
            GalleryUtils.saveViewToAlbum(context, viewShareCard);
            Toast.makeText(context, "保存到相册成功", Toast.LENGTH_SHORT).show();
        } else {
            // The confirm path leads to saveToAlbum's runtime request; cancel only closes the
            // prompt.
            TwoButtonDialog.create(context)
                    .setTitle("保存图片到相册，我们需要获取您的内存读写权限")
                    .setCancelText("我在想想")
                    .setConfirmText("获取权限")
                    .setListener(new TwoButtonDialog.TwoButtonListener() {

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                            saveToAlbum();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();

                        }
                    }).show();
        }
    }

    protected void setImageReady() {
        this.imageReady = true;
    }

    /**
     * Picks the night or day panel shape from the global night-mode flag each time it runs; mode 1
     * skips it.
     */
    protected void updateBackground() {
        if (mode == 1) {
            return;
        }
        if (BaseRuntimeData.getInstance().isNightMode())
            viewAllEBookPoint.setBackgroundResource(R.drawable.shape_dialog_e_book_points_bg_night_mode);
        else
            viewAllEBookPoint.setBackgroundResource(R.drawable.shape_dialog_e_book_points_bg);
    }

    public void setActionListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Name and rich content are always written. The ask line, demand block and source block are
     * each shown only when their field has data (non-empty text, or demand above zero) and hidden
     * otherwise, so a reused card never keeps a previous point's sections.
     */
    protected void bindData(EBookPointB bean) {
        keywordText.setText(bean.getName());
        RichTextUtils.loadRichTextFit(bean.getContent(), contentText);
        if (!TextUtils.isEmpty(bean.getYears_content())) {
            askText.setText(bean.getYears_content());
            askText.setVisibility(View.VISIBLE);
        } else {
            askText.setVisibility(View.GONE);
        }
        if (bean.getDemand() > 0) {
            GalleryUtils.showDemandGrade(demandContentText, bean.getDemand());
            demandContentText.setVisibility(View.VISIBLE);
            demandContentText.setText(bean.getDemand_content());
            demandView.setVisibility(View.VISIBLE);
        } else {
            demandContentText.setVisibility(View.GONE);
            demandView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSource())) {
            sourceView.setVisibility(View.VISIBLE);
            sourceText.setText(bean.getSource());
        } else {
            sourceView.setVisibility(View.GONE);
        }
    }

    /**
     * The report carries an empty string as its third argument; the thank-you dialog appears
     * whether or not the report succeeds.
     */
    protected void showThankYou(EBookPointB bean) {
        new ThankYouDialog(context, "感谢您的认可！").show();
        ControllerFactory.getPresenter().reportUsefulChapterQuestion(bookId, bean.getId(), "", new DataCallback<>());
    }

    /**
     * A point with is_vip "1" opens its url at once and closes this dialog. Any other value,
     * including null, shows a non-cancelable prompt whose wording depends on AppUtils.isYxkaoApp.
     * Confirming opens the same url and closes both dialogs; cancelling closes only the prompt.
     */
    protected void handleUnlock(final EBookPointB bean) {
        if (TextUtils.equals(bean.getIs_vip(), "1")) {
            AppUtils.openUrl(bean.getUrl());
            dismiss();
        } else {
            String text1 = "你的试用次数已使用完毕，需要vip题库才能使用";
            String text2 = "去解vip题库";
            if (AppUtils.isYxkaoApp()) {
                text1 = "你的试用次数已使用完毕，需要解锁轻松过题库才能使用";
                text2 = "去解锁轻松过题库";
            }
            TwoButtonDialog.create(context)
                    .setCancelable(false)
                    .setContent(text1)
                    .setCancelText("取消")
                    .setConfirmText(text2)
                    .setListener(new TwoButtonDialog.TwoButtonListener() {

                        @Override
                        public void onConfirm(Dialog dialog) {
                            AppUtils.openUrl(bean.getUrl());
                            dialog.dismiss();
                            BaseEBookPointsDialog.this.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Binds first, then posts the save 1000 ms later on sourceView's queue, giving the card time
     * to lay out the new content before it is captured.
     */
    protected void bindAndScheduleSave(EBookPointB bean) {
        bindData(bean);
        sourceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveShareCard();
            }
        }, 1000);
    }

    /**
     * view_all closes the dialog directly. The weak-list entry is throttled by isClickAllowed;
     * when allowed it reports position 0 with this dialog to the listener (if one is set) and then
     * closes.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_all) {
            dismiss();
        } else if (id == R.id.view_weak_list_answer_questions) {
            if (isClickAllowed()) {
                if (listener != null)
                    listener.onItemSelected(0, this);
                dismiss();
            }
        }
    }

}
