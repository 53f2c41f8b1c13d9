// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the options of the analysis use case.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig implements ImageOutputConfig, Config {
    public static final Config.Option<Integer> OPTION_BACKPRESSURE_STRATEGY = Config.Option.create("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    private final OptionsBundle config;

    public ImageAnalysisConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public <T> T retrieveOption(Option<T> option) {
        return config.retrieveOption(option);
    }
}
