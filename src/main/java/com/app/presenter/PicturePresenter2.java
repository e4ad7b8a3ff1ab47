package com.app.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.app.core.R;
import com.app.dialog.TwoButtonDialog;
import com.app.util.GlideImageLoader;
import com.hjq.permissions.m0_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.l_2;
import com.luck.picture.lib.v_2;

import app.bridge.DataCallback;

import listener.OnPickListener;

import com.app.iview.IActivityResult;
import com.app.iview.IView;
import com.app.iview.ICameraPresenterView;

import java.util.List;

/**
 * Presenter for picking one picture from the camera or the gallery. Every path delivers its
 * outcome through the single callback field, so the most recent setCallbackOptions,
 * showPictureMenu or selectFromGallery call decides who receives the result.
 */
public class PicturePresenter2 extends BasePresenter implements IActivityResult {
    private ICameraPresenterView view = null;
    private Activity activity = null;
    private DataCallback<LocalMedia> callback = null;

    /**
     * The camera request checks storage together with the camera, so holding only the camera
     * permission still shows the prompt dialog.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * One animation style instance is shared by every camera launch. The gallery paths build a
     * fresh one each time instead.
     */
    private PictureWindowAnimationStyle animationStyle = PictureWindowAnimationStyle.c();
    private PictureCropParameterStyle cropStyle;

    public PicturePresenter2(ICameraPresenterView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // 打开相机，使用自定义样式
    private void openCamera() {
        // The style, the crop style and the compress flag are read at launch. cropStyle is
        // assigned inside buildStyle(), so the x1 call has to stay before w1; otherwise the first
        // launch would pass a null crop style.
        v_2.a(activity)
                .k(com.luck.picture.lib.config.b_2.A())
                .J1(R.style.picture_default_style)
                .J(GlideImageLoader.getInstance())
                .x1(buildStyle())
                .w1(cropStyle)
                .z1(animationStyle)
                .I0(1)
                .B0(false)
                .K0(1)
                .k(true)
                .j(!l_2.a()?true:false)
                .f1(1)
                .v0(true)
                .w0(false)
                .d0(false)
                .S(true)
                .N(true)
                .c0(compress)
                .X(false)
                .o(60)
                .H(160, 160)
                .N1(1, 1)
                .I(true)
                .h0(false)
                .F(true)
                .G(0)
                .i(false)
                .F1(true)
                .G1(true)
                .m0(false)
                .d1(null)
                .P(true)
                .u(90)
                .M0(100)
                .E(resultListener);
    }

    /**
     * Shared by all three launch paths. A null or empty list and a cancel take the same route, so
     * the callback always gets a LocalMedia, either the first picked item or an empty one.
     */
    OnPickListener<LocalMedia> resultListener = new OnPickListener<LocalMedia>() {
        @Override
        public void onPick(List<LocalMedia> result) {
            if(result!=null && result.size()!=0) {
                // Only the first item is delivered, which fits the single-selection settings
                // passed on launch.
                if (callback!=null) callback.dataCallback(result.get(0));
            }else {
                notifyEmptyResult();
            }
        }

        @Override
        public void onCancel() {
            notifyEmptyResult();
        }
    };

    // 没有选择结果时回调一个空的LocalMedia
    public void notifyEmptyResult() {
        if (callback!=null) callback.dataCallback(new LocalMedia());
    }

    /**
     * Stays false until setCallbackOptions or showPictureMenu sets it. The value is read each time
     * a launch builds its options.
     */
    private boolean compress;

    // 构建相册样式，同时生成裁剪样式
    private com.luck.picture.lib.style.a_2 buildStyle() {
        com.luck.picture.lib.style.a_2 mPictureParameterStyle = new com.luck.picture.lib.style.a_2();
        mPictureParameterStyle.a = false;
        mPictureParameterStyle.b = false;
        mPictureParameterStyle.c = false;
        mPictureParameterStyle.e = Color.parseColor("#393a3e");
        mPictureParameterStyle.f = Color.parseColor("#393a3e");
        mPictureParameterStyle.g = ContextCompat.getColor(activity, R.color.app_color_black);
        mPictureParameterStyle.H = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.I = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.U = R.drawable.picture_orange_oval;
        mPictureParameterStyle.J = R.drawable.picture_icon_back;
        mPictureParameterStyle.h = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.j = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.Y = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.K = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.o = ContextCompat.getColor(activity, R.color.picture_color_grey);
        mPictureParameterStyle.T = R.drawable.picture_num_oval;
        mPictureParameterStyle.y = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
        mPictureParameterStyle.s = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.p = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
        mPictureParameterStyle.q = ContextCompat.getColor(activity, R.color.picture_color_white);
        mPictureParameterStyle.B = ContextCompat.getColor(activity, R.color.picture_color_grey);
        mPictureParameterStyle.V = R.drawable.picture_icon_delete;
        mPictureParameterStyle.W = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.D = ContextCompat.getColor(activity, R.color.app_color_white);
        mPictureParameterStyle.X = true;
        mPictureParameterStyle.C = Color.parseColor("#393a3e");

        mPictureParameterStyle.M= Color.parseColor("#4d4d4d");
        mPictureParameterStyle.N=16;

        // The crop style repeats the dark bar color used for the picker style fields e, f and C,
        // so the crop screen matches the picker.
        cropStyle=new PictureCropParameterStyle(ContextCompat.getColor(activity,R.color.app_color_grey),ContextCompat.getColor(activity,R.color.app_color_grey)
                , Color.parseColor("#393a3e"),ContextCompat.getColor(activity, R.color.app_color_white),mPictureParameterStyle.a);

        return mPictureParameterStyle;
    }

    // 打开相册
    private void openGallery() {
        v_2.a(activity)
                .l(com.luck.picture.lib.config.b_2.A())
                .J(GlideImageLoader.getInstance())
                .y1(com.luck.picture.lib.style.b_2.a())
                .z1(PictureWindowAnimationStyle.c())
                .C0(false)
                .B0(false)
                .u1(2)
                .q0(true)
                .A1(-1)
                .E0(false)
                .i0(true)
                .s1(259)
                .k1(ContextCompat.getColor(activity, R.color.mainColor))
                .I0(1)
                .K0(1)
                .J0(1)
                .L(4)
                .y0(false)
                .k(true)
                .j(!l_2.a()?true:false)
                .N(true)
                .B1(-1)
                .p0(compress)
                .Z(true)
                .b0(compress)
                .f1(1)
                .z0(true)
                .v0(false)
                .w0(false)
                .d0(false)
                .S(false)
                .F0(true)
                .i1(".jpeg")
                .j1(".mp4")
                .h1(".amr")
                .c0(compress)
                .X(false)
                .I1(false)
                .N1(1, 1)
                .I(true)
                .h0(false)
                .F(true)
                .Y(true)
                .i(false)
                .F1(true)
                .G1(true)
                .m0(false)
                .d1(null)
                .u(90)
                .M0(100)
                .E(resultListener);
    }

    /**
     * When storage permission is missing, a confirm dialog appears first. Confirming only
     * dismisses it and opens the gallery; no permission request is made from here. Cancelling just
     * closes the dialog, and the callback gets nothing.
     */
    public void checkGalleryPermission() {
        if (!m0_2.m(activity, storagePermissions)) {
            TwoButtonDialog.createBuilder(activity)
                    .setTitle("温馨提示")
                    .setContent("从相册获取图片，我们需要获取您的内存读写权限")
                    .setCancelText("我在想想")
                    .setSureText("获取权限")
                    .setListener(new TwoButtonDialog.ButtonClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onSure(Dialog dialog) {
                            dialog.dismiss();
                            openGallery();
                        }
                    })
                    .showIfActive(activity);
        } else {
            openGallery();
        }
    }

    /**
     * Same flow as the gallery check, but it needs camera plus storage. Cancelling the dialog
     * sends nothing to the callback, so a caller waiting on it receives no empty result.
     */
    public void checkCameraPermission() {
        if (!m0_2.m(activity, cameraPermissions)) {
            TwoButtonDialog.createBuilder(activity)
                    .setTitle("温馨提示")
                    .setContent("使用相机功能，我们需要获取您的内存读写权限和相机权限")
                    .setCancelText("我在想想")
                    .setSureText("获取权限")
                    .setListener(new TwoButtonDialog.ButtonClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onSure(Dialog dialog) {
                            dialog.dismiss();
                            openCamera();
                        }
                    })
                    .showIfActive(activity);
        } else {
            openCamera();
        }
    }

    // 设置回调后直接打开相册
    public void selectFromGallery(DataCallback<LocalMedia> callback) {
        // Overwrites any callback set earlier. The compress flag keeps whatever value was set
        // before.
        this.callback = callback;
        v_2.a(activity)
                .l(com.luck.picture.lib.config.b_2.F())
                .J(GlideImageLoader.getInstance())
                .y1(com.luck.picture.lib.style.b_2.a())
                .z1(PictureWindowAnimationStyle.c())
                .C0(false)
                .B0(false)
                .u1(2)
                .q0(true)
                .A1(-1)
                .E0(false)
                .i0(true)
                .s1(259)
                .k1(ContextCompat.getColor(activity, R.color.mainColor))
                .I0(1)
                .K0(1)
                .J0(1)
                .L(4)
                .y0(false)
                .k(true)
                .j(!l_2.a()?true:false)
                .N(true)
                .B1(-1)
                .p0(false)
                .Z(true)
                .b0(false)
                .f1(1)
                .z0(true)
                .v0(false)
                .w0(false)
                .d0(false)
                .S(false)
                .F0(true)
                .i1(".jpeg")
                .j1(".mp4")
                .h1(".amr")
                .c0(compress)
                .X(false)
                .I1(false)
                .N1(1, 1)
                .I(true)
                .h0(false)
                .F(true)
                .Y(true)
                .i(false)
                .F1(true)
                .G1(true)
                .m0(false)
                .d1(null)
                .u(90)
                .M0(100)
                .E(resultListener);
    }

    public void setCallbackOptions(DataCallback<LocalMedia> callback, boolean compress) {
        this.callback = callback;
        this.compress = compress;
    }

    /**
     * Stores the callback and flag before showing the menu, so a later menu choice that calls
     * checkCameraPermission or checkGalleryPermission uses these settings.
     */
    public void showPictureMenu(DataCallback<LocalMedia> callback,boolean compress) {
        setCallbackOptions(callback,compress);
        view.showTakePictureMenu();
    }

    @Override
    public void onAttach(Context context) { }

    @Override
    public IView getViewCallback() {
        // Returns null, so the inherited checkResponse would fail on a null response here.
        return null;
    }

    @Override
    public void onDetach() { }
}
