// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the analysis use case; the stand-in delivers no frames by itself, a caller may hand frames to analyze.
package androidx.camera.core;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Hands one frame to the analyzer on its executor; a frame with no analyzer set is closed.
     */
    public void analyze(ImageProxy image) {
        if (analyzer == null) {
            image.close();
            return;
        }
        executor.execute(() -> analyzer.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }
    }
}
