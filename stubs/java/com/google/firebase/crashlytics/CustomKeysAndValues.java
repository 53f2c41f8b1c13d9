// Stand-in for Firebase Crashlytics: a set of custom keys given at once.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class CustomKeysAndValues {
    final Map<String, Object> keysAndValues;

    CustomKeysAndValues(Builder builder) {
        this.keysAndValues = new HashMap<>(builder.keysAndValues);
    }

    public static class Builder {
        private final Map<String, Object> keysAndValues = new HashMap<>();

        public Builder putString(String key, String value) {
            keysAndValues.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            keysAndValues.put(key, value);
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(this);
        }
    }
}
