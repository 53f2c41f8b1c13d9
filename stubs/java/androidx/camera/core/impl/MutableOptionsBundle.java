// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): options of a use case being built.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public <T> void insertOption(Option<T> option, T value) {
        options.put(option.getId(), value);
    }
}
