/*
 * A bottom-anchored dialog that lists recite-book points and lets the user open, collect or thank
 * each one. The constructor picks a mode: mode 1 loads details by book key and shows the answer
 * button, and mode 0 loads points by book id and sets a day or night background. Both modes feed
 * one shared callback, which fills the adapter, stores the QR code URL and sets imageReady.
 * Opening a point binds it into the card text views and, one second later, tries to save
 * shareCardView to the album. It asks for storage permission through TwoButtonDialog and
 * XXPermissions when needed.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;
import com.app.baseproduct.adapter.ReciteBookPointsListAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ReciteBookPointB;
import com.app.baseproduct.model.protocol.ReciteBookPointP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.GalleryUtils;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.presenter.ImagePresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.bridge.DataCallback;
import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

public class ReciteBookPointsDialog extends Dialog implements View.OnClickListener {
    private View viewAll;
    private RecyclerView recyclerView;
    private View pointsContainer;
    private TextView weakListAnswerText;
    private View weakListAnswerView;
    private TextView keywordText;
    private TextView contentText;
    private View shareCardView;
    private ImagePresenter loader;
    private ReciteBookPointsListAdapter adapter;

    private TextView emptyText;
    private ItemSelectListener listener;

    /**
     * Passed to the adapter; the book-id constructor always forces it true, while the book-key
     * constructor takes the caller's value.
     */
    boolean showCollect = false;
    /**
     * Timestamp in milliseconds of the last click that allowClick accepted. Starting at 0 lets the
     * first click through.
     */
    private long lastClickTime = 0;
    private int clickInterval = 2000;

    Context context;
    private String bookId;
    private String bookKey;
    /**
     * 1 when built from a book key, 0 when built from a book id. Only the field for the chosen
     * mode (bookKey or bookId) is set; the other stays null.
     */
    private int mode;
    String qrcodeUrl;

    /**
     * Becomes true only after a successful response and is never reset, so saveImageToAlbum
     * refuses to save until data has arrived.
     */
    boolean imageReady = false;

    DataCallback callback;

    public ReciteBookPointsDialog(Context context, boolean showCollect, String key) {
        super(context, R.style.dialog);
        this.context = context;
        this.showCollect = showCollect;
        this.bookKey = key;
        mode = 1;
        initView();
    }

    public ReciteBookPointsDialog(Context context, String bid) {
        super(context, R.style.dialog);
        this.context = context;
        this.showCollect = true;
        this.bookId = bid;
        mode = 0;
        initView();
    }

    /**
     * Accepts a click only if more than clickInterval ms have passed since the last accepted one;
     * rejected clicks don't move the timestamp. With 2000 ms: a click accepted at t=5000 means
     * t=6500 is rejected and t=7100 is accepted.
     */
    private boolean allowClick() {
        if (System.currentTimeMillis() - lastClickTime > clickInterval) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the one callback both requests share. It must be created before initView issues a
     * request, because the request passes this field, which is null until then.
     */
    private void createCallback() {
        callback = new DataCallback<ReciteBookPointP>() {
            @Override
            public void dataCallback(ReciteBookPointP b) {
                super.dataCallback(b);
                if (b == null || !b.isErrorNone()) {
                    emptyText.setVisibility(View.VISIBLE);
                    weakListAnswerView.setVisibility(View.GONE);
                } else {
                    qrcodeUrl = b.getWeixin_qrcode_url();

                    markImageReady();

                    // The non-empty branch leaves weakListAnswerView alone, so it keeps the
                    // visibility the mode gave it in initView.
                    if (b.getRecite_book_points() == null || b.getRecite_book_points().size() <= 0) {
                        emptyText.setVisibility(View.VISIBLE);
                        weakListAnswerView.setVisibility(View.GONE);
                    } else {
                        adapter.setItems(b.getRecite_book_points());
                        emptyText.setVisibility(View.GONE);
                    }

                }
            }
        };
    }

    private void initView() {
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.recite_book_points_dialog);
        loader = new ImagePresenter(-1);
        viewAll = findViewById(R.id.view_all);
        recyclerView = findViewById(R.id.recycler_e_book_points);
        pointsContainer = findViewById(R.id.view_all_e_book_point);
        weakListAnswerText = findViewById(R.id.txt_weak_list_answer_questions);
        weakListAnswerView = findViewById(R.id.view_weak_list_answer_questions);
        shareCardView = findViewById(R.id.view_e_book_point_share_card);
        keywordText = findViewById(R.id.txt_keyword);
        contentText = findViewById(R.id.txt_content);
        emptyText = findViewById(R.id.image_not_date);

        viewAll.setOnClickListener(this);
        weakListAnswerView.setOnClickListener(this);

        // showCollect and bookId are read here, which is why both constructors assign them before
        // calling initView.
        adapter = new ReciteBookPointsListAdapter(context, showCollect, bookId);
        adapter.setActionListener((action, data) -> onPointAction(action, data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Edits the window attributes for full width, wrapped height and bottom gravity, with the
        // dialog animation and dismissal on an outside touch.
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);

        createCallback();

        // Mode 1 fetches by key and reveals the answer button. Mode 0 sets the background first,
        // then fetches by book id with an empty second argument.
        if (mode == 1) {
            BaseProductApiImpl.getInstance().getReciteBookPointDetails(bookKey, callback);
            weakListAnswerView.setVisibility(View.VISIBLE);
        } else {
            updateBackground();
            BaseProductApiImpl.getInstance().getReciteBookPoints(bookId, "", callback);
        }
    }

    /**
     * Action codes from the adapter: 1 opens the point, 2 toggles collection and 3 thanks it; any
     * other code does nothing. data is cast to ReciteBookPointB before the code is checked.
     */
    private void onPointAction(int action, Object data) {
        ReciteBookPointB ebp = (ReciteBookPointB) data;
        if (action == 1) {
            showPoint(ebp);
        } else if (action == 2) {
            // The toast is chosen from the is_collect value the adapter hands over, before the
            // request is sent. The response goes to an empty DataCallback and doesn't change it.
            if (ebp.getIs_collect() == 1) {
                Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
            }
            BaseProductApiImpl.getInstance().collectRecitePoint(ebp.getId(), new DataCallback<>());
        } else if (action == 3) {
            thankPoint(ebp);
        }
    }

    private void retrySaveImage() {
        saveImageToAlbum();
    }

    private void markImageReady() {
        imageReady = true;
    }

    /**
     * Mode 1 keeps the layout's own background. Mode 0 reads night mode from BaseRuntimeData at
     * call time, and initView calls this once.
     */
    private void updateBackground() {
        if (mode == 1) {
            return;
        }
        if (BaseRuntimeData.getInstance().isNightMode()) {
            pointsContainer.setBackgroundResource(R.drawable.shape_dialog_e_book_points_bg_night_mode);
        } else {
            pointsContainer.setBackgroundResource(R.drawable.shape_dialog_e_book_points_bg);
        }
    }

    private void bindPoint(ReciteBookPointB ebp) {
        keywordText.setText(ebp.getTitle());
        RichTextUtils.loadRichTextFit(ebp.getContent(), contentText);
    }

    private void showPoint(ReciteBookPointB ebp) {
        bindPoint(ebp);
        // The save is posted on contentText with a 1000 ms delay, so it runs after the newly bound
        // title and content have had a layout pass. Each opened point schedules another save.
        contentText.postDelayed(() -> retrySaveImage(), 1000);
    }

    /**
     * In onDenied, the system permission page opens only when the user chose not to be asked
     * again; otherwise a toast explains why the permission is needed. onGranted saves only when
     * every requested permission was granted; a partial grant also opens the permission page.
     */
    protected void requestStoragePermission() {
        XXPermissions.with(context)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            AppUtils.showToastOnCurrentActivity("保存相册获取图片需要读写权限");
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List< String > permissions, boolean all) {
                        if (all) {
                            GalleryUtils.saveViewToAlbum(context, shareCardView);
                            Toast.makeText(context, "保存到相册成功", Toast.LENGTH_SHORT).show();
                        } else {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }

                });
    }

    /**
     * Has three outcomes. While imageReady is false it shows a please-wait toast. If the storage
     * group is already granted it saves at once. Otherwise it shows an explanation dialog whose
     * confirm button dismisses it and requests permission.
     */
    protected void saveImageToAlbum(){
        if (!imageReady) {
            Toast.makeText(context, "图片生成中,稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
            GalleryUtils.saveViewToAlbum(context, shareCardView);
            Toast.makeText(context, "保存到相册成功", Toast.LENGTH_SHORT).show();
            return;
        }

        TwoButtonDialog.create(context)
                .setTitle("保存图片到相册，我们需要获取您的内存读写权限")
                .setCancelText("我在想想")
                .setConfirmText("获取权限")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        requestStoragePermission();
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // view_all dismisses at once. The answer button is throttled by allowClick, then passes
        // position 0 and this dialog to the listener, if one is set, and dismisses.
        if (id == R.id.view_all) {
            dismiss();
        } else if (id == R.id.view_weak_list_answer_questions) {
            if (allowClick()) {
                if (listener != null) {
                    listener.onItemSelected(0, this);
                }
                dismiss();
            }
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the thank-you dialog before sending the report, whose response is ignored. In mode 1
     * bookId is never assigned, so null is sent.
     */
    protected void thankPoint(ReciteBookPointB b) {
        // 出现感谢您的认可弹窗
        ThankYouDialog dialog = new ThankYouDialog(context, "感谢您的认可！");
        dialog.show();

        ControllerFactory.getPresenter().reportUsefulChapterQuestion(bookId, "", b.getId(), new DataCallback<>());
    }
}
