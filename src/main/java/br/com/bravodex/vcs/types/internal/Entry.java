/*
 * Holds one record of id, name, type, level and value, set once by the constructor with no
 * setters; only name, type and value have getters.
 */
package br.com.bravodex.vcs.types.internal;

public final class Entry {

    private long id;
    private String name;
    private String type;
    private int level;
    private String value;

    public Entry(long id, String name, String type, int level, String value) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.level = level;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

}
