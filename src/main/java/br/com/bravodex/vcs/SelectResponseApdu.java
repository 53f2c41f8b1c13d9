/*
 * Produces the response for a select command in one of two ways. If raw data was given through
 * setPayload, that data is parsed. Otherwise a template is built from the values passed to
 * setMinAndAccounts. The template puts an optional minimum entry and a group of all account
 * entries under one message tag, and each entry is encoded as it is added.
 */
package br.com.bravodex.vcs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SelectResponseApdu extends ResponseApdu {
    private static final ByteArray messageKey = ByteArray.of((byte)111);
    private static final ByteArray includeKey = ByteArray.of((byte)-91);
    private static final ByteArray valueKey = ByteArray.of((byte)-124);
    private ByteArray payload = null;
    private LinkedHashMap<ByteArray, Tlv> accountMap;
    private ByteArray minimum = null;

    @Override
    public final void buildResponse(TlvEncoder encoder) throws ApduException {
        // Raw response data, when set, is used instead of building the template
        if (this.payload != null) {
            try {
                // A parse failure becomes a generic unexpected-error ApduException, so callers see
                // a single error type.
                this.parseResponse(this.payload);
            } catch (ResponseParseException e) {
                Logger.getInstance();
                throw new ApduException(ApduError.UNEXPECTED_ERROR);
            }
        } else {
            try {
                ArrayList<Tlv> add = new ArrayList<>();
                // The minimum entry is optional; when present it comes before the account group in
                // the template.
                if (this.minimum != null) {
                    Tlv rule = new Tlv(valueKey, this.minimum);
                    encoder.encode(rule);
                    add.add(rule);
                }

                // accountMap must be set through setMinAndAccounts first; the group keeps the
                // map's insertion order.
                Tlv insertRule = new Tlv(includeKey, this.accountMap.values());
                // Each account is encoded on its own; the group entry itself is never passed to
                // the encoder.
                for (Tlv account : this.accountMap.values()) {
                    encoder.encode(account);
                }

                add.add(insertRule);
                this.setResponseTemplate(new Tlv(messageKey, add));
            } catch (InvalidTagException | InvalidLengthException | InvalidValueException e) {
                Logger.getInstance();
                throw new ApduException(ApduError.UNEXPECTED_ERROR);
            }
        }

    }

    public final void setPayload(ByteArray payload) {
        this.payload = ByteArray.copyOf(payload);
    }

    @Override
    public final String toString() {
        Logger.getInstance();
        if (this.payload != null) {
            this.payload.toHexString();
        }

        if (this.minimum != null) {
            this.minimum.toHexString();
        }

        StringBuilder builder = new StringBuilder();
        AbstractMap<ByteArray, Tlv> map = this.accountMap;
        builder.append(map != null ? StringUtils.join(map.values(), ",") : "").append("]");
        return "SelectResponseApdu";
    }

    /**
     * Both references are stored as given, so later changes the caller makes to the map show up in
     * the next built template.
     */
    public final void setMinAndAccounts(ByteArray minimum, LinkedHashMap<ByteArray, Tlv> accountList) {
        this.minimum = minimum;
        this.accountMap = accountList;
    }

}
