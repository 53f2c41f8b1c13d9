package com.drareza.facegesture;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a raw sound resource of the capture screens.
 */
public final class SoundLoader {

    private SoundLoader() {
    }

    /**
     * Starts the sound, silent when muted, and returns its player (null when it can't be created).
     * The listener, when given, hears the end of playback.
     */
    public static MediaPlayer load(int soundRes, Context context, MediaPlayer.OnCompletionListener listener, boolean muted) {
        MediaPlayer player = MediaPlayer.create(context, soundRes);
        if (player == null) {
            return null;
        }
        if (listener != null) {
            player.setOnCompletionListener(listener);
        }
        if (muted) {
            player.setVolume(0.0F, 0.0F);
        }
        player.start();
        return player;
    }
}
