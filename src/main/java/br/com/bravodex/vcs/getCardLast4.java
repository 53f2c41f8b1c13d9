/*
 * Parses one record into tagged entries and derives data-object lists from it. The constructor
 * computes a record id, decodes the record, requires its outer tag to match `profileKey` and
 * splits the contents into `cardsByKey`. A primary record takes its list from the `primaryKey`
 * entry, extended with open payment tags, or uses a single default entry. Other records take the
 * `secondaryKey` list when present. The list is passed to `mChipEnabledTag`, and any parse failure
 * becomes `getExpiry` with `ERROR_MISSING_RECORD_DATA`.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class getCardLast4 {
    private static final ByteData profileKey = ByteData.message((byte) 112);
    private static final ByteData primaryKey = ByteData.HstJsonField(new byte[]{-97, 105});
    private static final ByteData secondaryKey = ByteData.message((byte) -116);
    private static final byte[] primaryKeyBytes = {-97, 106};
    private SelectedCardNative selectedCard = getId.message();
    private boolean isPrimary;
    private LinkedHashMap<ByteData, CardsAndAccounts> cardsByKey;
    private Integer recordId;
    private List<DolEntry> primaryInputs;
    private List<DolEntry> secondaryInputs;

    public getCardLast4(isAvailableForInstallments mChipEnabledTag, MerchQRCodeDataDataObjectInfo1 recTemp, List<DolEntry> openPaymentTags) throws getExpiry {
        // A record is primary only when both `min()` and `HstJsonField()` return 1.
        if (recTemp.min() == 1 && recTemp.HstJsonField() == 1) {
            this.isPrimary = true;
        }
        // The first value fills the high byte; for example, 2 and 3 give 512 + 3 = 515, the same
        // as `toRecordId`.
        this.recordId = (recTemp.min() << 8) + recTemp.HstJsonField();
        try {
            recTemp.min();
            recTemp.HstJsonField();
            CardsAndAccounts record = CardsAndAccounts.HstJsonField(recTemp.includeIfNull(), 0);
            if (record.HstJsonField().value(profileKey)) {
                this.cardsByKey = CardsAndAccounts.message(record.includeIfNull(), 0);
                // A non-primary record without `secondaryKey` falls through every branch, leaving
                // `secondaryInputs` null.
                if (this.isPrimary && this.cardsByKey.containsKey(primaryKey)) {
                    this.primaryInputs = LastNfcTransactionInfo.value(this.cardsByKey.get(primaryKey).includeIfNull().HstJsonField());
                    for (DolEntry tag : openPaymentTags) {
                        // Entries already in the list are skipped, based on `DolEntry` equality,
                        // and new tags are appended in their given order.
                        if (!this.primaryInputs.contains(tag)) {
                            this.primaryInputs.add(tag);
                        }
                    }
                } else if (this.isPrimary && !this.cardsByKey.containsKey(primaryKey)) {
                    this.primaryInputs = new ArrayList<>();
                    // Without `primaryKey` the primary list holds only one entry built from
                    // `primaryKeyBytes` with second argument 4.
                    this.primaryInputs.add(new DolEntry(primaryKeyBytes, (byte) 4));
                } else if (!this.isPrimary && this.cardsByKey.containsKey(secondaryKey)) {
                    this.secondaryInputs = LastNfcTransactionInfo.value(this.cardsByKey.get(secondaryKey).includeIfNull().HstJsonField());
                    getUri.value(this.secondaryInputs, ",");
                }
                if (this.isPrimary) {
                    // The primary list is passed through `HstJsonField` and the secondary one
                    // through `value`; a null secondary list is not passed at all.
                    mChipEnabledTag.HstJsonField(this.primaryInputs);
                    getUri.value(this.primaryInputs, ",");
                } else {
                    List<DolEntry> list = this.secondaryInputs;
                    if (list != null) {
                        mChipEnabledTag.value(list);
                    }
                }
                getUri.value(this.cardsByKey.values(), ",");
                return;
            }
            // Reached when the outer tag does not match `profileKey`, and it is converted by the
            // catch below.
            throw new EventsReceiverEventType("Invalid Record profile data");
        } catch (FingerprintEvents | eventNotification | EventsReceiverEventType e) {
            // Only the message of the caught exception is kept in the new `getExpiry`.
            throw new getExpiry(ErrorCode.ERROR_MISSING_RECORD_DATA, e.getMessage());
        }
    }

    /**
     * Bytes are signed, so a negative byte lowers the id; for example, `sfi` 1 with `recordNumber`
     * -1 gives 256 - 1 = 255.
     */
    public static Integer toRecordId(byte sfi, byte recordNumber) {
        return (sfi << 8) + recordNumber;
    }

    public final Integer getRecordId() {
        return this.recordId;
    }

    public final List<DolEntry> getPrimaryInputs() {
        return this.primaryInputs;
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    public final List<DolEntry> getSecondaryInputs() {
        return this.secondaryInputs;
    }

    @Override
    public final String toString() {
        // The results of these calls are discarded; the method always returns "MChipRecord".
        getId.message();
        if (this.primaryInputs != null) {
            getUri.value(this.primaryInputs, ",");
        }
        if (this.secondaryInputs != null) {
            getUri.value(this.secondaryInputs, ",");
        }
        if (this.cardsByKey != null) {
            getUri.value(this.cardsByKey.values(), ",");
        }
        return "MChipRecord";
    }

    public final LinkedHashMap<ByteData, CardsAndAccounts> getCardsByKey() {
        return this.cardsByKey;
    }
}
