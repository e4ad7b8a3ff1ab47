/*
 * Shows a compact audio player: a play/pause icon, an elapsed-time label, a "/total" label and a
 * progress bar, all inflated from one layout into this widget. Callers first set the duration with
 * setInitData or setProgressAndDuration, then push the elapsed value through updateProgress or
 * setProgressBarPlay; the bar max, progress and TimeFormat.formatTime input therefore share one
 * unit. Taps on the inner player view are forwarded to an ItemSelectListener. Label colours follow
 * the night-mode flag in BaseRuntimeData when built and whenever updateTextColor is called again.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.baseproduct.R;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.widget.TimeFormat;

import com.app.baseproduct.listener.ItemSelectListener;

public class AudioPlayerWidget extends LinearLayout implements View.OnClickListener {

    private ImageView playIcon;
    private TextView playTimeText;
    private TextView totalTimeText;
    private ProgressBar progressBar;
    /**
     * Single tap callback, stored by the setOnClickListener overload below; null means taps are
     * ignored.
     */
    ItemSelectListener clickListener;
    private ImageView speakerIcon;
    private View playerView;

    public AudioPlayerWidget(Context context) {
        super(context);
        initViews(context);
    }
    public AudioPlayerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioPlayerWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public AudioPlayerWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }


    /**
     * Every constructor runs this, so the child references below are set before any public method
     * can be called.
     */
    private void initViews(Context context) {
        View view = inflate(context, R.layout.layout_audio_player, this);

        playIcon =  view.findViewById(R.id.image_audio_play);
        playTimeText  =  view.findViewById(R.id.txt_audio_play_time);
        totalTimeText  =  view.findViewById(R.id.txt_audio_total_time);
        progressBar =  view.findViewById(R.id.progressBar_play);
        speakerIcon =  view.findViewById(R.id.image_audio_speaker);
        playerView =  view.findViewById(R.id.view_audio_player);

        // The listener goes on the inner player view, not on this widget, which is why onClick
        // checks that view's id.
        playerView.setOnClickListener(this);

        // Colours are read only here; after a night-mode change the caller must call
        // updateTextColor again.
        updateTextColor();

    }


    public void updateTextColor() {
        if (BaseRuntimeData.getInstance().isNightMode()) {
            playTimeText.setTextColor(getResources().getColor(R.color.audio_player_text_night_mode));
            totalTimeText.setTextColor(getResources().getColor(R.color.audio_player_text_night_mode));
        } else {
            playTimeText.setTextColor(getResources().getColor(R.color.audio_player_text));
            totalTimeText.setTextColor(getResources().getColor(R.color.audio_player_text));
        }
    }

    public void showPlayIcon() {
        if (playIcon != null) {
            playIcon.setSelected(false);
        }
    }

    /**
     * Same effect as showPlayIcon and clearPlayIcon; the selected state is the only play/pause
     * switch, with true meaning the pause icon.
     */
    public void resetPlayIcon() {
        if (playIcon != null) {
            playIcon.setSelected(false);
        }
    }

    public void showPauseIcon() {
        if (playIcon != null) {
            playIcon.setSelected(true);
        }
    }

    /**
     * Bar and elapsed label come from the same value, so it must use the unit set as max by
     * setInitData or setProgressAndDuration.
     */
    public void updateProgress(int seconds) {

        if(progressBar!=null) {
            progressBar.setProgress(seconds);
            playTimeText.setText(TimeFormat.formatTime(seconds));
        }
    }

    public void clearPlayIcon() {
        if (playIcon != null) {
           playIcon.setSelected(false);
        }
    }
    /**
     * Max is set before progress because ProgressBar clamps progress to its current max; with an
     * old max of 100, progress 150 and duration 300, setting progress first would leave it at 100.
     */
    public void setProgressAndDuration(int progress, int duration) {
        playTimeText.setText(TimeFormat.formatTime(progress));
        progressBar.setMax(duration);
        // The "/" prefix makes the two labels read as elapsed/total.
        totalTimeText.setText("/" + TimeFormat.formatTime(duration));
        progressBar.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_audio_player) {
            if (clickListener != null) {
                // Both arguments are always 0; the listener only learns that a tap happened.
                clickListener.onItemSelected(0,0);
            }
        }
    }

    public void setAudioPlayTime(String time) {
        if(playTimeText!=null)
            playTimeText.setText(time);
    }

    /**
     * Resets to the start of a track; the elapsed label uses a fixed "00:00" text instead of
     * formatTime(0).
     */
    public void setInitData(int audioDuration) {

        playTimeText.setText("00:00");
        progressBar.setMax(audioDuration);
        totalTimeText.setText("/" + TimeFormat.formatTime(audioDuration));
        progressBar.setProgress(0);

    }

    /**
     * Overloads View.setOnClickListener rather than replacing it; only this overload feeds
     * onClick.
     */
    public void setOnClickListener(ItemSelectListener clickListener) {
            this.clickListener=clickListener;
    }

    /**
     * Moves only the bar; unlike updateProgress, the elapsed label is left unchanged.
     */
    public void setProgressBarPlay(int progress) {
        if(progressBar!=null)
            progressBar.setProgress(progress);
    }
}
