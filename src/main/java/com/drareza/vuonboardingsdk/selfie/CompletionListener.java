/*
 * MediaPlayer completion listener shared by two camera screens. Ids 0 and 1 cast the host to
 * SelfieActivity for the instruction and feedback sounds, and any other id casts it to
 * DocumentActivity.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.media.MediaPlayer;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.vuonboardingsdk.document.DocumentActivity;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int actionId;
    public final BaseCameraActivity host;

    public CompletionListener(BaseCameraActivity host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    /**
     * The host's runtime type must match the id, since pairing a DocumentActivity with id 0 or 1
     * throws ClassCastException.
     */
    public void onCompletion(MediaPlayer mp) {
        switch (actionId) {
            case 0:
                SelfieActivity.onInstructionSoundCompleted((SelfieActivity) host, mp);
                break;
            case 1:
                SelfieActivity.onFeedbackSoundCompleted((SelfieActivity) host, mp);
                break;
            default:
                DocumentActivity.runLoadSound((DocumentActivity) host, mp);
                break;
        }
    }
}
