/*
 * Holds one merchant QR-code transaction: the constructor fixes the approval flag by comparing the
 * result code with the APPROVED status code, stores the scalar fields and merges four
 * "key=value;..." strings plus a map into one information map. Each accessor returns a final
 * field, and each also moves the two static counters forward by fixed offsets modulo 128. The
 * parity of those sums decides whether the call returns or throws. Because the counters are
 * static, every instance and thread reads and writes the same pair, so which branch runs depends
 * on all earlier calls, not only on this object.
 */
package br.com.bravodex.vcs.types.external;

import br.com.bravodex.tokenization.core.tsp.TransactionStatus;

import java.util.HashMap;
import java.util.Map;

public class MerchQRCodeTransaction {
    private final boolean isApproved;
    private final int transactionResult;
    private final String transactionNumber;
    private final String amount;
    private final String amountOther;
    private final String dateTime;
    private final String authorizationCode;
    private final String idMerchant;
    private final String entryMode;
    private final String token;
    private final String referenceNumber;
    private final String brandTxId;
    private final Map<String, String> otherInformation;
    // Mixing state updated by every call; its parity selects the throwing branches.
    private static int lastCounter = 1;
    /**
     * Starts at 0. Both counters stay within 0..127, because each update adds a positive offset to
     * a value in that range and then takes % 128.
     */
    private static int counter;

    /**
     * The four strings are parsed in argument order and the map argument is merged last, so on a
     * shared key the later source wins and the map's entry takes precedence. The map's entries are
     * copied, so later changes to the argument do not reach this object.
     */
    public MerchQRCodeTransaction(int transactionResult, String transactionNumber, String amount, String amountOther, String dateTime, String extraInfo1, String extraInfo2, String authorizationCode, String tokenizeWalletId, String tokenizeTrId, String idMerchant, String entryMode, String token, String referenceNumber, String  brandTxId, Map<String, String> otherInformation) {
        this.isApproved = (transactionResult == TransactionStatus.APPROVED.code());
        this.transactionResult = transactionResult;
        this.transactionNumber = transactionNumber;
        this.amount = amount;
        this.amountOther = amountOther;
        this.dateTime = dateTime;
        this.authorizationCode = authorizationCode;
        this.idMerchant = idMerchant;
        this.entryMode = entryMode;
        this.token = token;
        this.referenceNumber = referenceNumber;
        this.brandTxId = brandTxId;

        this.otherInformation = new HashMap<>();
        this.otherInformation.putAll(stringToMap(extraInfo1));
        this.otherInformation.putAll(stringToMap(extraInfo2));
        this.otherInformation.putAll(stringToMap(tokenizeWalletId));
        this.otherInformation.putAll(stringToMap(tokenizeTrId));
        this.otherInformation.putAll(otherInformation);
    }

    // Parses "key=value;key=value" into a map.
    private Map<String, String> stringToMap(String toParse) {
        // A null input yields an empty map but still runs the final check below. String.split
        // drops trailing empty pieces, so "a=1;" gives one entry. A piece without "=" maps its
        // text to an empty value, and only the text up to a second "=" is kept, so "a=b=c"
        // maps a to b.
        HashMap<String, String> extraInfoMap = new HashMap<>();

        if (toParse != null) {
            // Worked trace from the initial lastCounter of 1: sum is 120, which is even, so
            // counter becomes 120 and parsing starts at index 0.
            int sum = lastCounter + 119;
            counter = sum % 128;
            String[] pieces;
            int count;
            int index;
            if (sum % 2 != 0) {
                pieces = toParse.split(";");
                count = pieces.length;
                index = 1;
            } else {
                pieces = toParse.split(";");
                count = pieces.length;
                index = 0;
            }

            int current = counter;
            // Reduces to counter + 63 mod 128, since 2(a|b) - (a^b) = a + b. In the trace, (120 +
            // 63) % 128 = 55.
            lastCounter = (((current ^ 0x3f | current & 0x3f) << 1)
                    - (~current & 0x3f | current & ~0x3f)) % 128;
            while (index < count) {
                int state = lastCounter;
                // Equals lastCounter + 19, because (a&b) + (a|b) = a + b. An odd lastCounter gives
                // an even step, which selects the parsing branch. In the trace, 55 becomes 74.
                int step = (state & 0x13) + (state | 0x13);
                counter = step % 128;
                if (step % 2 != 0) {
                    String extraInfoPiece = pieces[index].split("=")[1];
                    extraInfoMap.put(extraInfoPiece, extraInfoPiece);
                    index -= 78;
                    index = (index ^ 0x78) + ((index & 0x78) << 1);
                } else {
                    String[] keyValue = pieces[index].split("=");
                    // On a duplicate key the later piece replaces the earlier one. An empty piece,
                    // as from an empty string, adds no entry.
                    if (!pieces[index].isEmpty()) {
                        extraInfoMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                    }
                    int common = index & 2;
                    int either = -(-(index ^ 2 | common));
                    int plusTwo = ((common | either) << 1) - (either ^ common);
                    int inverted = ~plusTwo;
                    int doubled = plusTwo << 1;
                    // The bit steps reduce to index + 1: plusTwo is index + 2, and the final line
                    // yields inverted + doubled = -(index + 3) + 2(index + 2). Each piece is
                    // therefore visited once, in order.
                    index = ((inverted | doubled) << 1) - (inverted ^ doubled);
                }

                int mixedState = counter;
                int mixed = mixedState & ~0x27 | ~mixedState & 0x27;
                int carry = -(-((mixedState & 0x27) << 1));
                // Equals counter + 39 mod 128. An even counter makes lastCounter odd, which keeps
                // the next step even. In the trace, 74 becomes 113.
                lastCounter = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
            }
        }
        int state = lastCounter;
        // The sum equals lastCounter + 119. With the odd lastCounter left by the loop, as in the
        // trace, the sum is even and the map is returned.
        int sum = (state & 0x77) - ~-(-(state | 0x77)) - 1;
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }

        return extraInfoMap;
    }

    public boolean isApproved() {
        // lastCounter becomes counter + 89, and counter then becomes that value + 95. There is no
        // check, so this accessor always returns the flag set in the constructor.
        int next = (counter + 89) % 128;
        lastCounter = next;
        boolean approved = this.isApproved;
        int common = next & 0x5f;
        int either = next ^ 0x5f | common;
        counter = ((common & either) + (either | common)) % 128;
        return approved;
    }

    public int getTransactionResult() {
        // Returns only when counter + 21 is odd, that is, when counter is even.
        int sum = counter + 21;
        lastCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.transactionResult;
    }

    public String getTransactionNumber() {
        int current = lastCounter;
        int common = current & 0x3d;
        int either = current ^ 0x3d | common;
        // The sum is lastCounter + 61, and the one at 145 is lastCounter + 23. Both have the same
        // parity, so once the first check passes the second passes too. For example, lastCounter 1
        // gives 62 and 24, and counter ends at 24.
        int sum = (common & either) + (common | either);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        String result = this.transactionNumber;
        int next = (current ^ 0x17) + ((current & 0x17) << 1);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public String getAmount() {
        int current = counter;
        String result = this.amount;
        // Equals counter + 101, so the field is returned only when counter is even.
        int sum = ((current | 0x65) << 1) - (current ^ 0x65);
        lastCounter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 30 / 0;
        }
        return result;
    }

    public String getAmountOther() {
        int current = lastCounter;
        int common = current & 0x1f;
        int doubled = (current ^ 0x1f | common) << 1;
        int negated = -((current | 0x1f) & ~common);
        // The doubled and negated terms add up to lastCounter + 31.
        int sum = (doubled & negated) + (negated | doubled);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return this.amountOther;
    }

    public String getDateTime() {
        int current = lastCounter;
        String result = this.dateTime;
        // Sets counter to lastCounter + 41, with no parity check.
        counter = ((current & 0x29) + (current | 0x29)) % 128;

        return result;
    }

    public String getAuthorizationCode() {
        int current = counter;
        // Equals counter + 65. On success, counter then becomes lastCounter + 69.
        int sum = (current ^ 0x42) + ((current & 0x42) << 1) - 1;
        int next = sum % 128;
        lastCounter = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String result = this.authorizationCode;
        int common = next & 0x45;
        counter = (common + (next ^ 0x45 | common)) % 128;

        return result;
    }

    public Map<String, String> getOtherInformation() {
        int current = counter;
        int next = ((current & 0xd) + (current | 0xd)) % 128;
        lastCounter = next;
        // Returns the internal map itself, not a copy, so a caller's edits change this
        // transaction's information. The offsets applied are 13 and then 49.
        Map<String, String> result = this.otherInformation;
        int common = next & 0x31;
        int either = -(-(next | 0x31));
        counter = (((common | either) << 1) - (either ^ common)) % 128;

        return result;
    }

    public String getIdMerchant() {
        int current = counter;
        int common = current & 0x4b;
        // Equals counter + 75. When this check passes, next is odd, so total = next + 83 at 224 is
        // even and the second check passes too.
        int sum = common - ~(current ^ 0x4b | common) - 1;
        int next = sum % 128;
        lastCounter = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String result = this.idMerchant;
        int doubled = (next | 0x53) << 1;
        int negated = -(~next & 0x53 | next & ~0x53);
        int total = (doubled & negated) + (negated | doubled);
        counter = total % 128;
        if (total % 2 != 0) {
            int trap = 76 / 0;
        }
        return result;
    }

    public String getEntryMode() {
        int current = lastCounter;
        String result = this.entryMode;
        // Equals lastCounter + 3.
        int sum = (current & ~3 | ~current & 3) + ((current & 3) << 1);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }

        return result;
    }

    public String getToken() {
        int shifted = lastCounter + 68;
        // ~x + 2x = x - 1, so the sum is lastCounter + 67. Both branches read the same field, and
        // lastCounter then advances by 9.
        int sum = ~shifted + (shifted << 1);
        int next = sum % 128;
        counter = next;
        String result;
        if (sum % 2 != 0) {
            result = this.token;
            int trap = 97 / 0;
        } else {
            result = this.token;
        }
        next += 9;
        lastCounter = next % 128;

        return result;
    }

    public String getReferenceNumber() {
        // lastCounter becomes counter + 73, because -2 - ~y = y - 1.
        int next = lastCounter = (-2 - ~(counter + 74)) % 128;
        String result = this.referenceNumber;
        int sum = next + 61;
        counter = sum % 128;
        if (sum % 2 != 0) {
            int trap = 56 / 0;
        }

        return result;
    }

    public String getBrandTxId() {
        int shifted = counter + 36;
        // Equals counter + 35. On success, counter becomes lastCounter + 77.
        int sum = ~shifted + (shifted << 1);
        int next = sum % 128;
        lastCounter = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String result = this.brandTxId;
        counter = ((next & 0x4d) + (next | 0x4d)) % 128;
        return result;
    }

}
