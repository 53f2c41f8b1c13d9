package br.com.bravodex.vcs.types.internal;

/**
 * One field of an EMV merchant QR code, read at an offset of the code: a two-digit tag, a two-digit
 * length and the value of that length.
 */
public final class QrField {
    private final String tag;
    private final String value;

    public QrField(String qrcode) {
        this(qrcode, 0);
    }

    public QrField(String qrcode, int offset) {
        this.tag = qrcode.substring(offset, offset + 2);
        int length = Integer.parseInt(qrcode.substring(offset + 2, offset + 4));
        this.value = qrcode.substring(offset + 4, offset + 4 + length);
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    /** Length of the whole field: tag, length digits and value. */
    public int getLength() {
        return 4 + value.length();
    }

    /** Keyed form on args[0]: keys summing to 5 give the tag, to 1 the value, to 4 the field's length. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        QrField field = (QrField) args[0];
        switch (key + offset) {
            case 5:
                return field.getTag();
            case 1:
                return field.getValue();
            case 4:
                return field.getLength();
            default:
                return null;
        }
    }
}
