/*
 * Plays one video URL with a VideoPlayManager in a dialog fragment that switches between an inline
 * player and a full-screen landscape player. The root view is inflated once and reused. initViews
 * runs from onViewCreated and creates the manager; onResume attaches a VideoPlayItem and resumes
 * playback, onPause pauses it and dismisses, and onDestroyView releases the manager. Full-screen
 * changes come from the manager through onFullscreenChanged or from the back key. setFullScreen
 * then moves the player's controls view between the two containers and changes orientation, but
 * only when the host is MainActivity or EasyPassActivity.
 */
package com.dalletro.main.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.widget.VideoPlayItem;
import com.app.baseproduct.widget.VideoPlayManager;
import com.dalletro.main.R;
import com.dalletro.main.activity.EasyPassActivity;
import com.dalletro.main.activity.MainActivity;

/**
 * 视频播放dialog
 */

public class VideoPlaybackDialogFragment extends DialogFragment implements View.OnClickListener, VideoPlayManager.VideoPlayListener {
    private String videoUrl;
    View easyPlayView;
    VideoPlayManager playManager;
    private FrameLayout easyPlayContainer;
    private FrameLayout fullPlayerContainer;
    private View closeView;
    private TextView tipText;
    private View rootView;
    /**
     * True while the landscape player is shown; the back key reads it so that it leaves full
     * screen before closing the dialog.
     */
    private boolean fullScreen = false;

    public VideoPlaybackDialogFragment(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private void initViews(View view) {
        easyPlayView = view.findViewById(R.id.easy_play_video);
        easyPlayContainer = view.findViewById(R.id.frame_layout_easy_play_video);
        fullPlayerContainer = view.findViewById(R.id.view_player_full_play);
        closeView = view.findViewById(R.id.image_play_video_close);
        tipText = view.findViewById(R.id.txt_video_tip);
        closeView.setOnClickListener(this);

        playManager = new VideoPlayManager(getContext(), true);
        playManager.setListener(this);
    }

    /**
     * Orientation and container changes are limited to these two hosts. With any other host, or
     * with no host, setFullScreen only records the flag.
     */
    private boolean isSupportedActivity() {
        FragmentActivity parent = getActivity();
        return parent instanceof MainActivity || parent instanceof EasyPassActivity;
    }

    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one back press acts once; the matching ACTION_UP falls
        // through and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fullScreen) {
                // The back key does not pass through onFullscreenChanged, so both this fragment
                // and the manager are switched back here.
                setFullScreen(false);
                if (playManager != null) {
                    playManager.setFullscreen(false);
                }
            } else {
                // Both branches return true, which consumes the back key so the dialog's default
                // cancel does not also run.
                dismiss();
            }
            return true;
        } else {
            return false;
        }
    }

    private void setFullScreen(boolean fullScreen) {
        // The flag is stored before the host check, so it changes even when the layout does not.
        this.fullScreen = fullScreen;
        Activity parent = getActivity();
        if (!isSupportedActivity())
            return;
        if (fullScreen) {
            parent.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullPlayerContainer.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Both containers are emptied before adding, because a view can have only one parent
            // and addView throws if the controls view is still attached elsewhere.
            easyPlayContainer.removeAllViews();
            fullPlayerContainer.removeAllViews();
            if (playManager.getControls() != null)
                fullPlayerContainer.addView(playManager.getControls().getRootView(), params);
        } else {
            fullPlayerContainer.setVisibility(View.GONE);
            parent.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The inline player is full width and 200 dp tall, with 10 dp margins on the left, top
            // and right and none at the bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(200.0F));
            params.setMargins(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(10.0F), 0);
            fullPlayerContainer.removeAllViews();
            easyPlayContainer.removeAllViews();
            if (playManager.getControls() != null)
                easyPlayContainer.addView(playManager.getControls().getRootView(), params);
        }

    }

    protected void applyWindowAttributes() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    public void showWithManager(FragmentManager manager) {
        try {
            // Removing this fragment first keeps the same instance from being added twice.
            // commitAllowingStateLoss lets both commits go through even after the host has saved
            // its state, and any exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, this.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFullscreenChanged(boolean full) {
        setFullScreen(full);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must come before the window's content is set, so it runs before
        // super.onActivityCreated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        applyWindowAttributes();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_play_video_close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // rootView is kept across view recreation. If it is still attached to an old parent, it is
        // detached first so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_play_back_dialog, container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // The key listener is set on every view creation so the back key always goes through
        // handleKeyEvent.
        getDialog().setOnKeyListener(this::handleKeyEvent);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playManager != null)
            playManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playManager != null) {
            playManager.pause();
        }
        // Any pause, such as the host going to the background, pauses the player and then closes
        // the dialog.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playManager != null) {
            // A new VideoPlayItem wrapping easyPlayView and the URL is attached on every resume,
            // before playback resumes.
            playManager.setControls(new VideoPlayItem("1", easyPlayView, videoUrl));
            playManager.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, hence the check;
        // otherwise the window is stretched to fill the screen.
        if (getDialog() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity parent = getActivity();
        if (!isSupportedActivity())
            return;
        // Stopping puts supported hosts back in portrait, so the host is not left in landscape
        // after full screen.
        parent.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onPlayerStateChanged(boolean playing, int playState) {
        // 3: the player is ready
        if (playState == 3 && playing) {
            // The tip stays visible until playback is actually running in this state.
            tipText.setVisibility(View.GONE);
        }
    }
}
