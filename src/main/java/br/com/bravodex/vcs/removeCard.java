package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public final class removeCard implements Serializable {
    private static int state;
    private static int nextState = 1;
    private static final long serialVersionUID = -2859202318440432573L;
    @HstJsonField("guid")
    private final String guid;
    @HstJsonField("contentType")
    private final String contentType;
    @HstJsonField("content")
    @HstJsonSensitive
    private final List<EncodedImage> content;

    public removeCard() {
        this.guid = null;
        this.contentType = null;
        this.content = null;
    }

    public final String getGuid() {
        return (String) onMessageReceived(new Object[]{this}, -792467556, 792467556, System.identityHashCode(this));
    }

    public final List<EncodedImage> getContent() {
        return (List) onMessageReceived(new Object[]{this}, -1109945945, 1109945947, System.identityHashCode(this));
    }

    public removeCard(String guid, String contentType, List<EncodedImage> content) {
        this.guid = guid;
        this.contentType = contentType;
        this.content = content;
    }

    // The selector evaluates to key + offset: 1 reads contentType, 2 reads content, anything else reads guid
    public static Object onMessageReceived(Object[] args, int key, int offset, int salt) {
        int notOffset = ~offset;
        int notSalt = ~salt;
        int mixed = ~(notOffset | key) | ~(notOffset | notSalt) | ~(notSalt | key);
        int notKey = ~key;
        int selector = (~(notKey | notSalt) | ~(offset | notSalt)) * 590
                + (mixed * -1180 + ((~(salt | (notKey | offset)) | mixed) * 590 + (offset * 591 + key * -589)));
        return selector != 1 ? selector != 2 ? readGuid(args) : readContent(args) : readContentType(args);
    }

    private static Object readContentType(Object[] args) {
        removeCard card = (removeCard) args[0];
        int current = nextState;
        int flipped = current ^ 0x11;
        int doubled = (current & 0x11) << 1;
        int mixed = (flipped & doubled) + (flipped | doubled);
        state = mixed % 128;
        int parity = mixed % 2;
        String contentType = card.contentType;
        if (parity != 0) {
            throw null;
        }
        int shared = current & 0x3b;
        int combined = current | 0x3b;
        int next = (shared ^ combined) + ((combined & shared) << 1);
        state = next % 128;
        if (next % 2 != 0) {
            int crash = 92 / 0;
        }
        return contentType;
    }

    private static Object readContent(Object[] args) {
        removeCard card = (removeCard) args[0];
        int current = state;
        nextState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current ^ 0x6b, ~-(-((current & 0x6b) << 1)), 1, 128);
        List<EncodedImage> content = card.content;
        int next = current + 81;
        nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return content;
    }

    private static Object readGuid(Object[] args) {
        removeCard card = (removeCard) args[0];
        int current = state;
        int doubled = (current ^ 0x67 | current & 0x67) << 1;
        int negated = -(~current & 0x67 | current & ~0x67);
        int mixed = (doubled & negated) + (negated | doubled);
        int next = mixed % 128;
        nextState = next;
        int parity = mixed % 2;
        String guid = card.guid;
        if (parity == 0) {
            throw null;
        }
        state = ((next & 0x7d) + (next | 0x7d)) % 128;
        return guid;
    }

    public final String getContentType() {
        return (String) onMessageReceived(new Object[]{this}, 41503755, -41503754, System.identityHashCode(this));
    }
}
