// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the options of a use case; retrieveOption throws for an absent option.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    protected final Map<String, Object> options;

    OptionsBundle(Map<String, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(Config config) {
        return new OptionsBundle(new HashMap<>(((OptionsBundle) config).options));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> option) {
        if (!options.containsKey(option.getId())) {
            throw new IllegalArgumentException("Option does not exist: " + option.getId());
        }
        return (T) options.get(option.getId());
    }
}
