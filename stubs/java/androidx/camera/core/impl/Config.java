// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a read-only set of options keyed by id.
package androidx.camera.core.impl;

public interface Config {
    <T> T retrieveOption(Option<T> option);

    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }
    }
}
