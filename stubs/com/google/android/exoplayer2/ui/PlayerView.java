// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the view a player shows in; it draws no video, only keeps the controller state.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * The controller shows on showController or a tap and hides again after the timeout (a tap while
 * shown hides it); the visibility listener hears each change. No video is rendered.
 */
public class PlayerView extends FrameLayout {

    private Player player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private int controllerShowTimeoutMs = 5000;
    private boolean controllerVisible;
    private PlayerControlView.VisibilityListener visibilityListener;
    private final Runnable hide = this::hideController;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        // The player is only kept here. ExoPlayer's view also attaches its video output and
        // listeners to the player.
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    public void showController() {
        removeCallbacks(hide);
        if (!controllerVisible) {
            controllerVisible = true;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(VISIBLE);
            }
        }
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hide, controllerShowTimeoutMs);
        }
    }

    private void hideController() {
        removeCallbacks(hide);
        if (controllerVisible) {
            controllerVisible = false;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(GONE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (controllerVisible) {
                hideController();
            } else {
                showController();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
