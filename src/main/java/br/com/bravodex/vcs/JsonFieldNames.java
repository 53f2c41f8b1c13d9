package br.com.bravodex.vcs;

import java.lang.reflect.Field;

import br.com.bravodex.json.annotations.HstJsonField;

/**
 * The JSON name of a field: the value of its HstJsonField annotation, or null when it has none.
 */
final class JsonFieldNames {
    private JsonFieldNames() {
    }

    static String nameOf(Field field) {
        HstJsonField annotation = field.getAnnotation(HstJsonField.class);
        return annotation == null ? null : annotation.value();
    }
}
