// Stand-in for ML Kit FaceDetectorOptions: the detector settings the caller picks.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    /**
     * Settings are public fields here so an engine can read them; ML Kit's options keep them
     * private.
     */
    public final int performanceMode;
    public final int landmarkMode;
    public final int classificationMode;
    public final int contourMode;
    public final boolean trackingEnabled;

    private FaceDetectorOptions(Builder builder) {
        this.performanceMode = builder.performanceMode;
        this.landmarkMode = builder.landmarkMode;
        this.classificationMode = builder.classificationMode;
        this.contourMode = builder.contourMode;
        this.trackingEnabled = builder.trackingEnabled;
    }

    /**
     * Lacks setMinFaceSize, which ML Kit's builder has.
     */
    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int landmarkMode = LANDMARK_MODE_NONE;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int contourMode = CONTOUR_MODE_NONE;
        private boolean trackingEnabled;

        public Builder setPerformanceMode(int mode) {
            this.performanceMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            this.landmarkMode = mode;
            return this;
        }

        public Builder setClassificationMode(int mode) {
            this.classificationMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            this.contourMode = mode;
            return this;
        }

        public Builder enableTracking() {
            this.trackingEnabled = true;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
