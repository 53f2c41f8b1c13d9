package com.drareza.facegesture;

import androidx.lifecycle.ViewModel;

import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;

import java.util.Date;

/**
 * State of the flexible-ID capture that survives the screen's recreation: the options read from
 * the intent, which sides are active and captured, and the scan's timers and counters.
 */
public class ScanConfig extends ViewModel {
    public final FlexIDParameters params = new FlexIDParameters();
    public boolean frontActive;
    public boolean backActive;
    public boolean frontCaptured;
    public boolean backCaptured;
    public boolean barcodeFound;
    public boolean flashOn;
    public boolean tutorialDone;
    public int failCount;
    public Date detectionStart;
    public Date lastTorchTime;
    public VuBarcodeScanner barcodeScanner;
    public DocumentDetector documentDetector;

    /**
     * True while an active side is not yet captured.
     */
    public boolean isDetectionEnabled() {
        return (frontActive && !frontCaptured) || (backActive && !backCaptured);
    }
}
