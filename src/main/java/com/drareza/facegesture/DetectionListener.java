package com.drareza.facegesture;

/**
 * Holds the listener a camera screen tells when it goes to the background, so the capture can stop
 * and restart with the screen.
 */
public class DetectionListener {

    public interface BackgroundListener {
        void onBackground();
    }

    public BackgroundListener listener;
}
