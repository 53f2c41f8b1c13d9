/*
 * Holds one requested data item's id, tag, text and raw bytes, all set once by the constructor.
 * The final fields fix the references only.
 */
package br.com.bravodex.vcs;

public final class RequestedData {
    private final String id;
    private final String tag;
    private final String text;
    private final byte[] raw;

    public RequestedData(final String id, final String tag, final String text, final byte[] raw) {
        this.id = id;
        this.tag = tag;
        this.text = text;
        this.raw = raw;
    }

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * Returns the stored array itself with no copy, so changes to it are visible through this
     * object.
     */
    public final byte[] getRaw() {
        return raw;
    }
}
