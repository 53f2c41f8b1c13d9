package com.drareza.facegesture;

import android.app.Activity;

import java.util.Date;

/**
 * Times the front and back captures of a document: each stage is logged once under tag, measured
 * from startTime, until reset() starts a new attempt. The first barcode read and the first face
 * found are logged once per screen.
 */
public class TimingLogger {
    public final String tag;
    public Date startTime = new Date();
    public boolean frontStarted;
    public boolean frontFinished;
    public boolean backStarted;
    public boolean backFinished;
    public boolean barcodeLogged;
    public boolean faceLogged;

    public TimingLogger(Activity activity) {
        this.tag = activity.getClass().getSimpleName();
    }

    public void reset() {
        frontStarted = false;
        frontFinished = false;
        backStarted = false;
        backFinished = false;
        startTime = new Date();
    }
}
