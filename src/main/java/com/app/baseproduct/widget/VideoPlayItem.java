/*
 * Holds the views and data of one video entry: a title, a URL and a root view in which the player
 * view, play icon and overlay are looked up by id. The player view, play icon and overlay are
 * found on first use and then cached. The full-screen and back buttons are looked up again on
 * every call. setPlaying swaps the play icon between the pause and play images.
 */
package com.app.baseproduct.widget;

import android.view.View;
import android.widget.ImageView;

import com.app.baseproduct.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayItem {
    private String title;
    private View rootView;
    private PlayerView playerView;
    private ImageView playImage;
    private View playOverlayView;
    private String url;

    public VideoPlayItem(String title, View  rootView, String url) {
        this.title = title;
        this.rootView = rootView;
        this.url = url;
    }


    public View getRootView() {
        return rootView;
    }

    /**
     * Looked up on each call, so it follows whatever root view is current.
     */
    public View getFullScreenButton() {
        return rootView.findViewById(R.id.txt_full_screen);
    }



    public String getTitle() {
        return title;
    }

    /**
     * Cached after the first lookup; the same field is filled by setPlaying, so either may do the
     * lookup.
     */
    public ImageView getPlayButton() {
        if (playImage == null) {
            playImage = rootView.findViewById(R.id.image_easy_playe_paly);
        }
        return playImage;
    }

    public PlayerView getPlayerView() {
        if (playerView == null) {
            playerView = rootView.findViewById(R.id.video_view);
        }
        return playerView;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getBackButton() {
        return rootView.findViewById(R.id.image_easy_playe_back);
    }

    public View getPlayOverlay() {
        if (playOverlayView == null) {
            playOverlayView = rootView.findViewById(R.id.view_easy_playe_paly);
        }
        return playOverlayView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlaying(boolean isPlaying) {
        if (playImage == null) {
            playImage = rootView.findViewById(R.id.image_easy_playe_paly);
        }
        // true shows the pause image and false the play image.
        playImage.setImageResource(isPlaying
                ? R.drawable.icon_audio_pause
                : R.drawable.icon_audio_play);
    }

    /**
     * Only replaces the root; views cached from the old root stay cached and are still returned by
     * the getters.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }


    public void setUrl(String url) {
        this.url = url;
    }

}
