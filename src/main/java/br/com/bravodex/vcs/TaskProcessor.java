/*
 * Holds the 82 and 94 values of a response. writeTo adds each value to the response builder as its
 * own element and also places both in a template tagged with byte 119.
 */
package br.com.bravodex.vcs;

public final class TaskProcessor extends AvailableCard {
    private static final ByteData TEMPLATE_TAG = ByteData.message((byte) 119);
    public static final ByteData TAG_82 = ByteData.message((byte) -126);
    private static final ByteData TAG_94 = ByteData.message((byte) -108);
    private ByteData value82;
    private ByteData value94;

    public final void setValues(ByteData value82, ByteData value94) {
        this.value82 = value82;
        this.value94 = value94;
    }

    @Override
    public final void writeTo(ResponseBuilder builder) throws Card {
        try {
            // Both values are used without null checks. The same two element objects go to the
            // builder and into the template, in the order 82 then 94.
            CardsAndAccounts element82 = new CardsAndAccounts(TAG_82, this.value82);
            builder.add(element82);
            CardsAndAccounts element94 = new CardsAndAccounts(TAG_94, this.value94);
            builder.add(element94);
            setTemplate(new CardsAndAccounts(TEMPLATE_TAG, new CardsAndAccounts[]{element82, element94}));
        } catch (EncodingException | EventsReceiverEventType | FingerprintEvents unused) {
            // Any encoding failure is rethrown as a Card with UNEXPECTED_ERROR, after
            // Diagnostics.check has run.
            Diagnostics.check();
            Card localCard = new Card(ErrorCode.UNEXPECTED_ERROR);
            throw localCard;
        }
    }

    @Override
    public final String toString() {
        Diagnostics.check();
        if (value82 != null) {
            value82.asString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(value94 != null ? value94.asString() : "");
        sb.append("]");
        // The returned text is a fixed label and does not depend on value82 or value94.
        return "GetProcessingOptionsResponseApdu";
    }
}
