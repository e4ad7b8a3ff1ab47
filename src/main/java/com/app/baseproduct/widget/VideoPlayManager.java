/*
 * Wraps one ExoPlayer instance around a VideoPlayItem view holder. It builds the player and its
 * media source from the item's URL, and wires the item's overlay, fullscreen and back buttons to
 * playback and fullscreen state. Callers must set the item with setControls before startPlay.
 * startPlay releases any previous player, creates and prepares a fresh one and attaches listeners;
 * pause and resume then toggle playWhenReady. The player listener keeps the item's play button and
 * playing flag in step with real playback and forwards state changes to the optional
 * VideoPlayListener, which also hears fullscreen changes so the host can act on them.
 */
package com.app.baseproduct.widget;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class VideoPlayManager {

    private Context context;
    private SimpleExoPlayer player;
    /**
     * True while the view is in fullscreen mode; startPlay and release reset it to false.
     */
    private boolean fullscreen;

    /**
     * 播放组件控制View
     */
    private VideoPlayItem controls;

    /**
     * 监听
     */
    private VideoPlayListener listener;

    /**
     * When false, startPlay prepares the media but leaves it paused with the play button shown.
     */
    private boolean autoPlay;

    /**
     * Defaults to not starting playback automatically.
     */
    public VideoPlayManager(Context context) {
        this.context = context;
        this.autoPlay = false;
    }

    public VideoPlayManager(Context context, boolean autoPlay) {
        this.context = context;
        this.autoPlay = autoPlay;
    }

    /**
     * Attaches a new event listener to the given player and hooks the item's controls to it. It is
     * called only from startPlay, after controls has been checked non-null, since the wiring at
     * the end dereferences controls. Each startPlay builds a fresh player, so player listeners do
     * not pile up on one instance, and the view click listeners are replaced each time.
     */
    private void bindListeners(SimpleExoPlayer player) {
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            // At the end of playback the position is moved to 100 ms and playWhenReady is cleared,
            // so the video rests paused near its start and a later resume plays it again. Every
            // state change, whichever branch ran, is then passed on to the listener.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    Log.d("ExoPlayer", "播放开始");
                } else if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(100);
                    player.setPlayWhenReady(false);
                    Log.d("ExoPlayer", "播放完成");
                } else if (playbackState == Player.STATE_IDLE) {
                    Log.d("ExoPlayer", "播放空闲");
                }
                if (listener != null) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Player.EventListener.super.onPlayerError(error);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            // Keeps the item's playing flag in step with real playback. Whenever playback stops,
            // such as on pause or at the end, the play button is shown so the user can restart.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (controls != null) {
                    controls.setPlaying(isPlaying);
                    if (!isPlaying) {
                        controls.getPlayButton().setVisibility(View.VISIBLE);
                    }
                }
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
                Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
            }
        });
        // The controller hides after 1.5 seconds without interaction, and each of its visibility
        // changes is mirrored onto the extra buttons.
        controls.getPlayerView().setControllerShowTimeoutMs(1500);
        controls.getPlayerView().setControllerVisibilityListener(visibility -> {
            setControlsVisibility(player, visibility);
        });
        controls.getPlayOverlay().setOnClickListener(view -> {
            handlePlayClick(player, view);
        });
        controls.getFullScreenButton().setOnClickListener(view -> {
            onFullscreenClick(view);
        });
        controls.getBackButton().setOnClickListener(view -> {
            onBackClick(view);
        });
    }

    /**
     * Mirrors the controller's visibility onto the item's buttons. Outside fullscreen, the
     * fullscreen button follows the controller and the back button stays hidden. In fullscreen,
     * the fullscreen button stays hidden and the back button keeps the state setFullscreen gave
     * it. The play button follows the controller only while playing, so while paused it stays
     * visible.
     */
    private void setControlsVisibility(SimpleExoPlayer player, int visibility) {
        if (player != null) {
            if (controls != null) {
                if (!fullscreen) {
                    controls.getFullScreenButton().setVisibility(visibility);
                    controls.getBackButton().setVisibility(View.GONE);
                } else {
                    controls.getFullScreenButton().setVisibility(View.GONE);
                }
            }
            if (player.isPlaying()) {
                controls.getPlayButton().setVisibility(visibility);
            }
        }
    }

    /**
     * Toggles playback from the overlay. Before resuming, the play button is hidden only if the
     * controller is not showing; if it is showing, the button is hidden later by
     * setControlsVisibility when the controller hides during playback.
     */
    private void handlePlayClick(SimpleExoPlayer player, View view) {
        if (player != null) {
            if (player.isPlaying()) {
                pause();
            } else {
                if (controls != null) {
                    if (!controls.getPlayerView().isControllerVisible()) {
                        controls.getPlayButton().setVisibility(View.GONE);
                    }
                }
                resume();
            }
        }
    }

    /**
     * Flips fullscreen and updates the buttons first, then tells the listener the new value.
     */
    private void onFullscreenClick(View view) {
        setFullscreen(!fullscreen);
        if (listener != null) {
            listener.onFullscreenChanged(fullscreen);
        }
    }

    /**
     * Leaves fullscreen only when a listener is set; the listener hears false before the buttons
     * are switched back.
     */
    private void onBackClick(View view) {
        if (listener != null) {
            listener.onFullscreenChanged(false);
            setFullscreen(false);
        }
    }

    //////////////////////Getter/Setter/////////////////////////

    public VideoPlayItem getControls() {
        return controls;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    //////////////////////////////////Public/////////////////////////////////////////////////////////

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * With no player yet, resume falls back to startPlay, which needs controls to be set. With
     * autoPlay false, that path builds the player but leaves it paused.
     */
    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        } else {
            startPlay();
        }
    }

    public void setControls(VideoPlayItem controls) {
        this.controls = controls;
    }

    public void setListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Requires controls to be set. Shows exactly one of the two buttons: the back button in
     * fullscreen, the fullscreen button otherwise.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreen) {
            controls.getBackButton().setVisibility(View.VISIBLE);
            controls.getFullScreenButton().setVisibility(View.GONE);
        } else {
            controls.getBackButton().setVisibility(View.GONE);
            controls.getFullScreenButton().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        // release clears controls along with the player, so the current item is kept here and
        // restored afterwards. Without this, a restart would lose its view and log the error
        // below.
        VideoPlayItem current = controls;
        release();
        controls = current;
        if (controls != null) {
            // A new player gets adaptive track selection, default buffering and no repeat, so
            // playback stops at the end and the listener's STATE_ENDED branch runs.
            if (player == null) { //构建Exoplayer
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
                DefaultLoadControl loadControl = new DefaultLoadControl();
                player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Exo_Video_Play"));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The item's URL is parsed and wrapped in an extractor-based source for a plain media
            // file, which is then prepared on the player.
            Uri uri = Uri.parse(controls.getUrl());
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
            player.prepare(mediaSource);

            controls.getPlayerView().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            controls.getPlayerView().setPlayer(player);
            bindListeners(player);
            // playWhenReady is first set true and the controller shown. If autoPlay is off, it is
            // cleared straight away, so the player is prepared but paused, with the play button
            // shown and the playing flag set to match.
            player.setPlayWhenReady(true);
            controls.getPlayerView().showController();
            if (!autoPlay) {
                player.setPlayWhenReady(false);
                controls.setPlaying(false);
                controls.getPlayButton().setVisibility(View.VISIBLE);
            } else {
                controls.setPlaying(true);
                controls.getPlayButton().setVisibility(View.GONE);
            }
            controls.getBackButton().setVisibility(View.GONE);
            // Every start leaves the view in normal mode, consistent with the back button hidden
            // just above.
            fullscreen = false;
        } else {
            Log.e("Video_Play_TAG", "start play task is null");
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Does nothing when no player exists, so controls and fullscreen survive a release made
        // before any start. Otherwise it frees the player and forgets the item, so controls must
        // be set again before the next startPlay unless startPlay restores them itself.
        if (player != null) {
            this.fullscreen = false;
            player.release();
            player = null;
            controls = null;
        }
    }

    /**
     * Callbacks for the host: fullscreen changes from the fullscreen and back buttons, and every
     * player state change together with its playWhenReady flag.
     */
    public interface VideoPlayListener {
        void onFullscreenChanged(boolean fullscreen);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
