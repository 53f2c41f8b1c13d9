// Stand-in for Firebase encoders: a named field of an encoded object with its annotation properties.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        private final String name;
        private final Map<Class<?>, Object> properties = new HashMap<>();

        Builder(String name) {
            this.name = name;
        }

        public <T extends Annotation> Builder withProperty(T value) {
            properties.put(value.annotationType(), value);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap<>(properties)));
        }
    }
}
