/*
 * Plain data holder for a flexible ID capture: every field is public, mutable and unset by
 * default, so booleans start false, ints zero, and the lists, the Integer and the enum fields null
 * until a caller assigns them.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.parameters;

import java.util.ArrayList;

public class FlexIDParameters {
    public ArrayList instructionSteps;
    public ArrayList supportedDocuments;
    public DetectionState glareDetection;
    public Integer maxAttempts;
    public boolean allowGallery;
    public int timeout;
    public boolean showPreview;
    public boolean autoCapture;
    public boolean compactResults;
    public boolean flashEnabled;
    public DocumentType documentType;
    public boolean allowRetry;
    public boolean showTutorial;
    public int frameHeight;
    public int minImageWidth;
    public int frameWidth;
    public DetectionState blurDetection;

    /**
     * Three-level setting shared by the glareDetection and blurDetection fields.
     */
    public enum DetectionState {
        MANDATORY,
        ENABLED,
        DISABLED
    }

    public enum DocumentType {
        FRONT_BACK,
        FRONT_ONLY,
        BACK_ONLY
    }

}
