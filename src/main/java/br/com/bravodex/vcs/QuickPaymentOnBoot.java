package br.com.bravodex.vcs;

import java.util.ArrayList;

public final class QuickPaymentOnBoot extends AvailableCard {
    private static final ByteData TEMPLATE_TAG = ByteData.message((byte) 119);
    private static final ByteData TAG_9F61 = ByteData.HstJsonField(new byte[]{-97, 97});
    private static final ByteData TAG_9F60 = ByteData.HstJsonField(new byte[]{-97, 96});
    private static final ByteData TAG_9F36 = ByteData.HstJsonField(new byte[]{-97, 54});
    private ByteData value9F36;
    private ByteData value9F60;
    private ByteData value9F61;
    private ElementMessage extra;

    public final void setValues(ByteData value9F61, ByteData value9F60, ByteData value9F36, ElementMessage extra) {
        this.value9F61 = value9F61;
        this.value9F60 = value9F60;
        this.value9F36 = value9F36;
        this.extra = extra;
    }

    /**
     * Leaves value9F61 and value9F60 as they were, so values from an earlier setValues call still
     * appear in writeTo.
     */
    public final void setExtra(ByteData value, ElementMessage extra) {
        this.value9F36 = value;
        this.extra = extra;
    }

    @Override
    public final void writeTo(ResponseBuilder builder) throws Card {
        // Elements go in the order 9F61, 9F60, 9F36, then the extra element, all wrapped in a
        // template tagged with byte 119. Only value9F36 is added without a null check, and the
        // builder argument is not used.
        ArrayList<CardsAndAccounts> arrayList = new ArrayList<>();
        try {
            if (this.value9F61 != null) {
                arrayList.add(new CardsAndAccounts(TAG_9F61, this.value9F61));
            }
            if (this.value9F60 != null) {
                arrayList.add(new CardsAndAccounts(TAG_9F60, this.value9F60));
            }
            arrayList.add(new CardsAndAccounts(TAG_9F36, this.value9F36));
            if (this.extra != null) {
                arrayList.add(this.extra.toElement());
            }
            setTemplate(new CardsAndAccounts(TEMPLATE_TAG, arrayList));
        } catch (EncodingException | EventsReceiverEventType | FingerprintEvents unused) {
            // Any encoding failure reaches the caller as a Card with UNEXPECTED_ERROR, after
            // Diagnostics.check has run.
            Diagnostics.check();
            Card localCard = new Card(ErrorCode.UNEXPECTED_ERROR);
            throw localCard;
        }
    }

    @Override
    public final String toString() {
        Diagnostics.check();
        if (value9F61 != null) {
            value9F61.asString();
        }
        if (value9F60 != null) {
            value9F60.asString();
        }
        if (value9F36 != null) {
            value9F36.asString();
        }
        // Exceptions from describing the extra element's data are caught here, so toString does
        // not pass them on.
        try {
            if (extra != null) {
                LastNfcTransactionInfo.describe((ByteData) extra.data);
            }
        } catch (FingerprintEvents | EncodingException | EventsReceiverEventType e) {
        }
        // The returned text is a fixed label and does not depend on any field value.
        return "ComputeCryptographicChecksumResponseApdu";
    }
}
