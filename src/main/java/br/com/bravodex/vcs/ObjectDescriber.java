/*
 * Builds reflective text for any object: describe walks its class chain, reads each instance field
 * and hands the value to valueText, which prints byte and object arrays element by element. No
 * state is kept between calls, and a null object gives "null".
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * The toString text of the JSON values of this package: the simple class name and each instance
 * field as name=value, superclass fields first. A field marked {@link HstJsonSensitive} shows as
 * "****", never its value.
 */
public final class ObjectDescriber {

    private ObjectDescriber() {
    }

    public static String describe(Object object) {
        if (object == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder(object.getClass().getSimpleName()).append('{');
        boolean first = true;
        java.util.List<Class<?>> chain = new java.util.ArrayList<>();
        // The walk stops before Object, and inserting each class at index 0 puts the topmost
        // superclass first: for C extends B the chain is [B, C].
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            chain.add(0, type);
        }
        for (Class<?> type : chain) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                // The separator goes before every field except the first, so no trailing comma
                // appears.
                if (!first) {
                    text.append(", ");
                }
                first = false;
                text.append(field.getName()).append('=');
                if (field.isAnnotationPresent(HstJsonSensitive.class)) {
                    text.append("****");
                    continue;
                }
                try {
                    // Private fields need setAccessible; if it or get throws, the field shows as
                    // '?' and the walk goes on.
                    field.setAccessible(true);
                    text.append(valueText(field.get(object)));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    text.append('?');
                }
            }
        }
        return text.append('}').toString();
    }

    private static String valueText(Object value) {
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        // Other primitive arrays such as int[] are not Object[], so they fall through to
        // String.valueOf.
        if (value instanceof Object[]) {
            return Arrays.toString((Object[]) value);
        }
        return String.valueOf(value);
    }
}
