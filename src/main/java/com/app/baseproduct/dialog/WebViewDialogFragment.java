/*
 * A full-screen DialogFragment that hosts a WebWidget for a URL given in prefixed form. The
 * constructor strips the prefixes and resolves the rest through the app bridge, and getWebForm
 * wraps that resolved URL with back checking and page titles enabled. The view is inflated once in
 * onCreateView and wired in onViewCreated. The window is made title-less and full screen in
 * onActivityCreated and onStart. Tapping view_all or the widget's onFinish closes the dialog, and
 * the progress, error, network and toast callbacks do nothing.
 */
package com.app.baseproduct.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.baseproduct.R;
import com.app.model.form.WebForm;
import com.app.webwidget.WebWidget;
import com.app.webwidget.WebWidgetView;

import app.bridge.Bridges;
import app.bridge.DataCallback;

public class WebViewDialogFragment extends DialogFragment implements View.OnClickListener, WebWidgetView {

  private WebWidget webWidget;

  private String url;

  private TextView titleView;

  private View viewAllView;

  private View rootView;

  public WebViewDialogFragment(String url) {
    final String prefix = "urls://";
    url = url.replace(prefix, "");
    final String prefix1 = "url://";
    url = url.replace(prefix1, "");
    this.url = Bridges.getAppBridge().getValue(url);
  }

  private void initViews(View view) {
    titleView = view.findViewById(R.id.tv_title_content);
    viewAllView = view.findViewById(R.id.view_all);

    webWidget = view.findViewById(R.id.widget_web);
    webWidget.setActivity(getActivity());
    webWidget.setupWidget(this, "", true);
    this.viewAllView.setOnClickListener(this);
  }

  @Override
  public void setPageTitle(String title) {
    if (titleView != null) titleView.setText(title);
  }

  @Override
  public WebForm getWebForm() {
    WebForm webForm = new WebForm();
    webForm.setUrl(url);
    webForm.setCheckBack(true);
    webForm.setAllowSetTitle(true);
    return webForm;
  }

  public void showDialog(FragmentManager manager) {
    // Removing this fragment first keeps a repeated showDialog on the same instance from adding it
    // twice. commitAllowingStateLoss lets the call run after state is saved, and any exception is
    // only logged.
    try {
      manager.beginTransaction().remove(this).commitAllowingStateLoss();
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, getClass().getSimpleName());
      ft.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void handleBackEvent(int eventStatus) {

  }

  @Override
  public void setSystemUiFlags(int level) {

  }

  @Override
  public void restoreOrientation() {

  }

  @Override
  public void onLoadError() {

  }

  @Override
  public void requestFile(DataCallback<String> callback) {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void netUnable() {

  }

  @Override
  public void netUnablePrompt() {

  }

  @Override
  public void onPageLoaded(WebView view) {

  }

  @Override
  public void requestDataFail(String message) {

  }

  @Override
  public void requestDataFinish() {

  }

  @Override
  public void showToast(int resId) {

  }

  @Override
  public void showToast(String hintString) {

  }

  @Override
  public void startRequestData() {

  }

  protected void adjustWindowSize() {
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.gravity = Gravity.CENTER;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    getDialog().getWindow().setAttributes(params);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // requestFeature must run before the dialog gets its content view, which
    // super.onActivityCreated sets; calling it later throws.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 设置无标题。
    super.onActivityCreated(savedInstanceState);
    adjustWindowSize();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.view_all) {
      dismiss();
    }
  }

  ;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // The transparent background leaves only the inflated layout visible.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The root view is cached and reused if onCreateView runs again for this instance.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_web_view_dialog, container, false);
    }

    return rootView;
  }

  ;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // webWidget is still null if the view was never created, hence the check.
    if (webWidget != null) webWidget.removeAllChildren();

  }

  @Override
  public void onFinish() {
    dismiss();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      // The full-screen layout is reapplied on every start, alongside adjustWindowSize.
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initViews runs here, once the cached view exists and the fragment is attached, so
    // setActivity receives the host activity.
    initViews(view);
  }

  ;
}
