// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a request to focus and meter on points of the preview.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FocusMeteringAction {
    private final List<MeteringPoint> points;

    FocusMeteringAction(Builder builder) {
        this.points = Collections.unmodifiableList(new ArrayList<>(builder.points));
    }

    public static final class Builder {
        final List<MeteringPoint> points = new ArrayList<>();

        public Builder(MeteringPoint point) {
            points.add(point);
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
