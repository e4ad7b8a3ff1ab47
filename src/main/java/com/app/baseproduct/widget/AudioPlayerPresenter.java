/*
 * Connects one AudioPlayerWidget to the shared TimeFormat player. It registers itself as that
 * player's state and progress listener, and forwards each callback to the widget only while one is
 * attached. attachWithUrl loads a new source first and then syncs the widget's icon with the
 * current play state. attach only rebinds and pushes the current position and duration. A widget
 * click toggles play and pause on the shared player, whose callbacks then update the icon. reset,
 * pause, stop and release look the player up without creating it, so their player calls are
 * skipped when none exists.
 */
package com.app.baseproduct.widget;

import android.text.TextUtils;

import com.app.baseproduct.views.AudioPlayerWidget;

public class AudioPlayerPresenter implements TimeFormat.PlayStateListener, TimeFormat.ProgressListener {
    private AudioPlayerWidget widget;
    private String currentUrl;
    /**
     * Length in milliseconds cached from the player; 0 means not yet read, and loadUrl sets it
     * back to 0 for each new source.
     */
    private int duration;

    private int getCurrentPosition() {
      return   TimeFormat.getInstance().getCurrentPosition();
    }

    /**
     * Queries the player only while the cache is 0, so a source that reports length 0 is queried
     * again on each call.
     */
    private int getDuration() {
        if(duration==0){
            duration=TimeFormat.getInstance().getDuration();
        }
        return duration;
    }

    private void bindWidget() {
        if (widget != null) {
            // The static handler only toggles the shared player; the icon changes arrive through
            // onPlay and onPause, which play and pause fire.
            widget.setOnClickListener(AudioPlayerPresenter::onWidgetClick);
            widget.updateTextColor();
            // No callback fires for a state that was already in place, so the icon is set here by
            // hand.
            if (TimeFormat.getInstance().isPlaying()) {
              onPlay();
            } else {
                onStop();
            }
        }
    }

    private static void onWidgetClick(int resId, Object object) {
        if ( TimeFormat.getInstance().isPlaying()) {
             TimeFormat.getInstance().pause();
        } else {
             TimeFormat.getInstance().play();
        }
    }

    /**
     * Null or empty URLs are ignored, which keeps the previous source, cached duration and
     * listeners.
     */
    private void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            currentUrl = url;
            duration=0;
            TimeFormat.getInstance().loadSource(url);
            TimeFormat.getInstance().setLooping(true);
            TimeFormat.getInstance().setStateListener(this);
            TimeFormat.getInstance().setProgressListener(this);
            if (widget != null) {
                // The duration can be read right away because loadSource prepares the player
                // synchronously.
                widget.setInitData(getDuration());
            }
        }
    }


    @Override
    public void onPause() {
        if (widget != null) {
            widget.resetPlayIcon();
        }
    }

    @Override
    public void onPlay() {
        if (widget != null) {
            widget.showPauseIcon();
        }
    }

    @Override
    public void onStop() {
        if (widget != null) {
            widget.clearPlayIcon();
        }
    }

    @Override
    public void onComplete() {
        if (widget != null) {
            widget.showPlayIcon();
        }
    }

    @Override
    public void onProgress(int currentMillis) {
        if (widget != null) {
            widget.updateProgress(currentMillis);
        }
    }


    public void reset() {
        // Passing false returns the existing player or null without creating one; the widget is
        // cleared to "00:00" and 0 either way.
        TimeFormat player = TimeFormat.getInstanceOrCreate(false);
        if (player != null) {
            player.pause();
        }
        if (widget != null) {
            widget.setAudioPlayTime("00:00");
            widget.setProgressBarPlay(0);
        }
    }

    public void pause() {
        TimeFormat player = TimeFormat.getInstanceOrCreate(false);
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        TimeFormat player = TimeFormat.getInstanceOrCreate(false);
        if (player != null) {
            player.release();
        }
    }


    public void attach(AudioPlayerWidget w) {
        this.widget = w;
        // getInstance creates the player if needed, so attaching before any load reads position
        // and duration from an empty player.
        bindWidget();
        if (w != null) {
            w.setProgressAndDuration(getCurrentPosition(),getDuration());
        }
    }

    public void attachWithUrl(AudioPlayerWidget widget, String url) {
        this.widget = widget;
        // Loading comes before binding, so bindWidget sees the play state after the new source is
        // set.
        loadUrl(url);
        bindWidget();
    }


    public void stop() {
        TimeFormat player = TimeFormat.getInstanceOrCreate(false);
        if (player != null) {
            player.stop();
        }
    }
}
