/*
 * Holds one gesture's entry in a selfie log body: an approval flag, frame counts, a score and a
 * minimum score. It is filled either through setters or from a GestureResult.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.selfie.results.GestureResult;

public class SaveSelfieLogDetailBody {

    /**
     * With the no-argument constructor, all numbers are 0, approved is false and both strings are
     * null until a setter assigns them.
     */
    private boolean approved;
    private String gestureCode;
    private String gestureName;
    private int invalidFrames;
    private int minimumScore;
    private int score;
    private int validFrames;

    public SaveSelfieLogDetailBody() {
    }

    /**
     * Source and target names differ. gestureCode takes gestureName, gestureName takes label,
     * minimumScore takes attempts and score takes successPercent. validFrames, invalidFrames and
     * approved come from validCount, invalidCount and valid. A null gestureResult throws a
     * NullPointerException on the first read.
     */
    public SaveSelfieLogDetailBody(GestureResult gestureResult) {

        this.gestureCode = gestureResult.gestureName;
        this.gestureName = gestureResult.label;
        this.minimumScore = gestureResult.attempts;
        this.validFrames = gestureResult.validCount;
        this.invalidFrames = gestureResult.invalidCount;
        this.score = gestureResult.successPercent;
        this.approved = gestureResult.valid;

    }

    public String getGestureCode() {
        return this.gestureCode;
    }

    public String getGestureName() {
        return this.gestureName;
    }

    public int getInvalidFrames() {
        return this.invalidFrames;
    }

    public int getMinimumScore() {
        return this.minimumScore;
    }

    public int getScore() {
        return this.score;
    }

    public int getValidFrames() {
        return this.validFrames;
    }

    public boolean isApproved() {
        return this.approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setGestureCode(String gestureCode) {
        this.gestureCode = gestureCode;
    }

    public void setGestureName(String gestureName) {
        this.gestureName = gestureName;
    }

    public void setInvalidFrames(int invalidFrames) {
        this.invalidFrames = invalidFrames;
    }

    public void setMinimumScore(int minimumScore) {
        this.minimumScore = minimumScore;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setValidFrames(int validFrames) {
        this.validFrames = validFrames;
    }

}
