package br.com.bravodex.vcs;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A BER-TLV data object parsed from bytes (or their hex). The node built from a buffer holds every
 * data object of the buffer as its children; a constructed object (bit 6 of its first tag byte)
 * holds the objects of its value.
 */
public final class TlvNode {
    private final byte[] tag;
    private final byte[] length;
    private final byte[] value;
    private final List<TlvNode> children = new ArrayList<>();

    public TlvNode(byte[] data) {
        this.tag = new byte[0];
        this.length = new byte[0];
        this.value = data;
        parseChildren(data, children);
    }

    public TlvNode(String hex) {
        this(fromHex(hex));
    }

    private TlvNode(byte[] tag, byte[] length, byte[] value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
        if ((tag[0] & 0x20) != 0) {
            parseChildren(value, children);
        }
    }

    private static byte[] fromHex(String hex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return out.toByteArray();
    }

    /** Parses the data objects of data; parsing stops at the first one that does not fit. */
    private static void parseChildren(byte[] data, List<TlvNode> into) {
        int pos = 0;
        while (data != null && pos < data.length) {
            int tagStart = pos;
            if ((data[pos++] & 0x1F) == 0x1F) {
                while (pos < data.length && (data[pos] & 0x80) != 0) {
                    pos++;
                }
                pos++;
            }
            if (pos >= data.length) {
                return;
            }
            int lengthStart = pos;
            int valueLength = data[pos++] & 0xFF;
            if (valueLength > 0x80) {
                int count = valueLength & 0x7F;
                valueLength = 0;
                for (int i = 0; i < count && pos < data.length; i++) {
                    valueLength = (valueLength << 8) | (data[pos++] & 0xFF);
                }
            }
            if (pos + valueLength > data.length) {
                return;
            }
            into.add(new TlvNode(Arrays.copyOfRange(data, tagStart, lengthStart),
                    Arrays.copyOfRange(data, lengthStart, pos), Arrays.copyOfRange(data, pos, pos + valueLength)));
            pos += valueLength;
        }
    }

    /** The first data object with the given tag, searched depth first; null when absent. */
    private TlvNode find(byte[] wanted) {
        for (TlvNode child : children) {
            if (Arrays.equals(child.tag, wanted)) {
                return child;
            }
            TlvNode found = child.find(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value as an unsigned big-endian number. */
    private int intValue() {
        int result = 0;
        for (byte b : value) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    /**
     * Keyed form, by the sum of the first two keys: 5 finds a tag, 3 the value, 10 the value as a
     * number, 13 and 12 the tag bytes, 6 the length bytes.
     */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        TlvNode node = (TlvNode) args[0];
        switch (key + offset) {
            case 5:
                return node.find((byte[]) args[1]);
            case 10:
                return node.intValue();
            case 12:
            case 13:
                return node.tag;
            case 6:
                return node.length;
            default:
                return node.value;
        }
    }
}
