package com.app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.bridge.DataCallback;
import com.app.core.R;
import com.app.util.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.a_2;
import com.luck.picture.lib.tools.l_2;
import com.luck.picture.lib.v_2;

import listener.OnPickListener;
import com.app.iview.IActivityResult;
import com.app.iview.IView;
import com.app.iview.ICameraPresenterView;

import java.util.List;

/**
 * Opens the picture picker or cropper for a fragment. The outcome goes to the callback given
 * through setCallback or showPickerMenu.
 */
public class PicturePresenter extends BasePresenter implements IActivityResult {
    private ICameraPresenterView view = null;
    private Fragment fragment = null;
    private DataCallback<LocalMedia> callback = null;
    private boolean useCamera;
    private PictureWindowAnimationStyle animStyle = PictureWindowAnimationStyle.c();
    private PictureCropParameterStyle cropStyle;

    public PicturePresenter(ICameraPresenterView menu, Fragment activity) {
        super();
        this.view = menu;
        this.fragment = activity;
    }

    /**
     * Only cancel is handled here, and it reports a null result to the callback.
     */
    OnPickListener listener = new OnPickListener() { //图片选择器回调
        @Override
        public void onCancel() {//取消
            cancelSelection();
        }

        @Override
        public void onResult(List list) {

        }
    };

    /**
     * A null value tells the callback that the user picked nothing.
     */
    public void cancelSelection() {
        if (callback != null) {
            callback.dataCallback(null);
        }
    }

    /**
     * Besides returning the picker style, this fills cropStyle as a side effect. Any use of
     * cropStyle must come after this call.
     */
    private a_2 buildPictureStyle() {
        a_2 oStyle = new a_2();
        oStyle.a = false;
        oStyle.b = false;
        oStyle.c = false;
        int color_3a3a3a = Color.parseColor("#393a3e");
        oStyle.e = color_3a3a3a;
        oStyle.f = color_3a3a3a;
        // Needs the fragment to be attached, because getContext() is read for every color.
        oStyle.g = ContextCompat.getColor(fragment.getContext(), R.color.app_color_black);
        oStyle.H = R.drawable.picture_icon_arrow_up;
        oStyle.I = R.drawable.picture_icon_arrow_down;
        oStyle.U = R.drawable.picture_orange_oval;
        oStyle.J = R.drawable.picture_icon_back;
        oStyle.h = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.j = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.Y = R.drawable.picture_new_item_select_bg;
        oStyle.K = R.drawable.picture_checkbox_selector;
        oStyle.o = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_grey);
        oStyle.T = R.drawable.picture_num_oval;
        oStyle.y = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_fa632d);
        oStyle.s = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.p = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_fa632d);
        oStyle.q = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_white);
        oStyle.B = ContextCompat.getColor(fragment.getContext(), R.color.picture_color_grey);
        oStyle.V = R.drawable.picture_icon_delete;
        oStyle.W = R.drawable.picture_original_wechat_checkbox;
        oStyle.D = ContextCompat.getColor(fragment.getContext(), R.color.app_color_white);
        oStyle.X = true;

        oStyle.C = color_3a3a3a;
        oStyle.M = Color.parseColor("#4d4d4d");
        oStyle.N = 16;

        //裁剪配置类
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(fragment.getContext(),R.color.app_color_grey),
                ContextCompat.getColor(fragment.getContext(), R.color.app_color_grey),
                color_3a3a3a, ContextCompat.getColor(fragment.getContext(), R.color.app_color_white), oStyle.a);
        return oStyle;
    }

    /**
     * Reads useCamera at call time, so setCallback must come first for the camera choice to apply.
     */
    public void openSelector() {
        v_2.b(fragment)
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
                .k1(ContextCompat.getColor(fragment.getContext(), R.color.mainColor))
                .I0(1)
                .K0(1)
                .J0(1)
                .L(4)
                .y0(false)
                .k(true)
                .j(!l_2.a())
                .N(true)
                .B1(-1)
                .p0(useCamera)
                .Z(true)
                .b0(useCamera)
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
                .c0(useCamera)
                .X(false)
                .I1(false)
                .N1(1, 1)
                .I(false)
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
                .E(listener);
    }

    public void openCropper() {
        // The chained calls run left to right, so x1(buildPictureStyle()) sets cropStyle before
        // w1(cropStyle) reads it. Moving w1 before x1 would pass the old or null value.
        v_2.b(fragment)
                .k(com.luck.picture.lib.config.b_2.A())
                .J1(R.style.picture_default_style)
                .J(GlideImageLoader.getInstance())
                .x1(buildPictureStyle())//主题
                .w1(cropStyle)//配置样式
                .z1(animStyle)//动画效果
                .I0(1)
                .B0(false)
                .K0(1)
                .k(true)
                .j(!l_2.a())
                .f1(1)
                .v0(true)
                .w0(false)
                .d0(false)
                .S(true)
                .N(true)
                .c0(useCamera)
                .X(false)
                .o(60)
                .H(160, 160)
                .N1(1, 1)
                .I(false)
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
                .E(listener);
    }

    /**
     * Replaces any earlier callback. Only the latest one gets the result or the cancel.
     */
    public void setCallback(DataCallback<LocalMedia> callback, boolean useCamera) {
        this.callback = callback;
        this.useCamera = useCamera;
    }

    /**
     * Stores the callback first, so a choice made from the menu already has a place to report to.
     */
    public void showPickerMenu(DataCallback<LocalMedia> callback, boolean useCamera) {
        setCallback(callback, useCamera);
        this.view.showTakePictureMenu();
    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public IView getViewCallback() {
        return null;
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, and only request code 18 is passed on to v_2.i.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 18:
                    v_2.i(data);
                    break;
            }
        }
    }
}
