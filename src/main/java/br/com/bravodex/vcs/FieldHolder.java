/*
 * An immutable pairing of a reflected field with a name, so callers can carry both together.
 */
package br.com.bravodex.vcs;

import java.lang.reflect.Field;

public final class FieldHolder {

    private final String name;
    private final Field field;

    public FieldHolder(String name, Field field) {
        this.name = name;
        this.field = field;
    }

    public final Field getField() {
        return this.field;
    }

    public final String getName() {
        return this.name;
    }
}
