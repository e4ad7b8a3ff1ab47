/*
 * Keeps one process-wide MediaPlayer behind a lazily created singleton. It reports play, pause,
 * stop and completion to a single PlayStateListener, and the current position to a single
 * ProgressListener. play starts a Handler loop that reports the position every 500 ms, and pause
 * and stop remove it. The stopped flag makes the next play prepare the player again before
 * starting. loadSource resets the player, prepares the new source synchronously and reapplies the
 * stored looping flag. release frees the player and clears the singleton, so the next getInstance
 * builds a fresh one.
 */
package com.app.baseproduct.widget;

import android.media.MediaPlayer;
import android.os.Handler;

public class TimeFormat {
    private MediaPlayer mediaPlayer;
    private static  TimeFormat instance;

    private PlayStateListener stateListener;
    private ProgressListener progressListener;
    /**
     * A Handler made without a Looper binds to the thread that first builds the singleton, so
     * progress callbacks run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable progressRunnable;

    private boolean looping = false;
    private boolean muted = false;
    /**
     * True after stop; a stopped MediaPlayer must be prepared again before start, which play does
     * while this is set.
     */
    private boolean stopped = false;


    private TimeFormat() {
        mediaPlayer=new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        // Reports the playback position every 500 ms while playing
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer.isPlaying() && progressListener != null) {
                    progressListener.onProgress(mediaPlayer.getCurrentPosition());
                }
                // Reschedules itself unconditionally, so the loop ends only when pause or stop
                // removes it; after completion it keeps ticking but reports nothing while not
                // playing.
                handler.postDelayed(this, 500);
            }
        };
    }

    /**
     * Example: 125000 ms is 125 s, giving minutes 2 and seconds 5, so "02:05"; minutes wrap at 60,
     * so 3725000 ms also gives "02:05".
     */
    public static String formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public static synchronized TimeFormat getInstance() {
        if (instance == null) {
            instance = new TimeFormat();
        }
        return instance;
    }

    /**
     * With false it only returns the current instance, which may be null, so callers can reach the
     * player without creating one.
     */
    public static synchronized TimeFormat getInstanceOrCreate(boolean create) {
        if (!create) return instance;
        if (instance == null) {
            instance = new TimeFormat();
        }
        return instance;
    }


    private void onCompletion(MediaPlayer mp) {
        if (stateListener != null) {
            stateListener.onComplete();
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Does nothing, and fires no callback, unless the player is playing.
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (stateListener != null) {
                stateListener.onPause();
            }
            handler.removeCallbacks(progressRunnable);
        }
    }

    public void play() {
        if (!mediaPlayer.isPlaying()) {
            // If prepare fails, play returns without starting, leaves stopped true and notifies no
            // listener.
            if (stopped) {
                try {
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                stopped = false;
            }
            mediaPlayer.start();
            if (stateListener != null) {
                stateListener.onPlay();
            }
            // post runs the loop once at once; each run then schedules the next one 500 ms later.
            handler.post(progressRunnable);
        }
    }

    public void release() {
        // Stopping first lets the listener get onStop and removes the progress loop before the
        // player is freed.
        stop();
        mediaPlayer.release();
        mediaPlayer = null;
        // Clearing the singleton is what makes getInstance build a new player afterwards.
        instance = null;
    }

    public void loadSource(String source) {
        try {
            // stop followed by reset returns the MediaPlayer to its idle state, the only state in
            // which setDataSource is accepted.
            stop();
            mediaPlayer.reset();
            stopped = false;
            mediaPlayer.setDataSource(source);
            // prepare blocks until the source is ready; any failure is printed and swallowed,
            // leaving the player unprepared.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(looping);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        mediaPlayer.setLooping(looping);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        // Volume 0 on both channels mutes, and 1 restores full volume.
        mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
    }

    public void setStateListener(PlayStateListener listener) {
        this.stateListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void stop() {
        // Only acts while playing, so stopping a paused player leaves stopped false and fires no
        // onStop.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            stopped = true;
            if (stateListener != null) {
                stateListener.onStop();
            }
            handler.removeCallbacks(progressRunnable);
        }
    }

    public interface PlayStateListener {
        void onPlay();
        void onPause();
        void onStop();

        void onComplete();
    }

    public interface ProgressListener {
        void onProgress(int currentMillis);
    }
}
