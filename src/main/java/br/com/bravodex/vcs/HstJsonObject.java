/*
 * Resolves the JSON key for a reflected field from its HstJsonField annotation.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;

import java.lang.reflect.Field;

public final class HstJsonObject {
    public static String jsonName(Field field) {
        HstJsonField annotation = field.getAnnotation(HstJsonField.class);
        if (annotation != null) {
            String value = annotation.value();
            // A null or empty annotation value falls back to the Java field name. A field with no
            // annotation at all yields null rather than its name.
            if (value == null || value.isEmpty()) {
                return field.getName();
            }
            return value;
        }
        return null;
    }
}
