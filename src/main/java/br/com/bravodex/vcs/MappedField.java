package br.com.bravodex.vcs;

import java.lang.reflect.Field;

/**
 * A field of a JSON-mapped class with the JSON name it is read and written under.
 */
final class MappedField {
    private final String name;
    private final Field field;

    MappedField(String name, Field field) {
        this.name = name;
        this.field = field;
    }

    String name() {
        return name;
    }

    Field field() {
        return field;
    }
}
