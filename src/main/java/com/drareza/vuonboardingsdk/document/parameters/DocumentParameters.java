/*
 * Serializable base class for capture-screen settings: UI texts, feature toggles and numeric
 * limits. All fields are public and mutable, and the constructor sets their defaults. A subclass
 * only has to say which camera the capture uses.
 */
package com.drareza.vuonboardingsdk.document.parameters;

import java.io.Serializable;

public abstract class DocumentParameters implements Serializable {
    /**
     * Position in Constants.Countries, counted in declaration order; the default 0 selects the
     * first constant.
     */
    public int countryIndex = 0;
    /**
     * title, subtitle and documentHint get no default and stay null until a caller sets them.
     */
    public String title;
    public String subtitle;
    public String documentHint;
    public String photoConfirmHint;
    public String alignHint;
    public String surfaceHint;
    public String continueLabel;
    public boolean flashEnabled;
    public boolean mirrored;
    public boolean debugMode;
    public boolean showGuides;
    public int countdownSeconds;
    public boolean confirmPhoto;
    public String confirmTitle;
    public String yesLabel;
    public String noLabel;
    public boolean showHints;
    public boolean autoFocus;
    public boolean autoCapture;
    public int retryLimit;
    public boolean skipIntro;
    public boolean showOverlay;
    public int timeoutSeconds;
    public boolean allowGallery;
    public boolean allowFlip;
    public int blurThreshold;
    public boolean grayscale;
    public boolean vibrate;
    public int quality;
    public boolean lockOrientation;

    public DocumentParameters() {
        // The default texts are user-facing Spanish strings; a caller replaces them by assigning
        // the public fields after construction.
        photoConfirmHint = "Si la calidad de la foto le parece correcta, presione el botón Continuar";
        alignHint = "Ubique su documento dentro de la línea punteada y aguarde a que la foto sea tomada automáticamente";
        surfaceHint = "Posicione su documento sobre una superficie plana y con buena iluminación";
        continueLabel = "Continuar";
        flashEnabled = false;
        mirrored = false;
        debugMode = false;
        showGuides = true;
        countdownSeconds = 10;
        confirmPhoto = true;
        confirmTitle = "Confirmación de fotografía";
        yesLabel = "Sí";
        noLabel = "No";
        showHints = true;
        autoFocus = true;
        autoCapture = true;
        retryLimit = 20;
        skipIntro = false;
        showOverlay = true;
        timeoutSeconds = 30;
        allowGallery = false;
        allowFlip = true;
        blurThreshold = 7;
        grayscale = false;
        vibrate = true;
        quality = 1;
        lockOrientation = false;
    }

    /**
     * Each subclass states whether capture uses the front camera; CaptureFrontParameters returns
     * false.
     */
    abstract public boolean usesFrontCamera();
}
