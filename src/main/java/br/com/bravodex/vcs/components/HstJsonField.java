/*
 * Validates merchant QR code strings made of tag-length-value fields, and splits them into QrField
 * objects. The public validate and values methods, and the private crc16 helper, pass their
 * argument to dispatch, which picks checkQrCode, parseFields or computeCrc16 from a selector
 * computed from three integer keys. checkQrCode normalizes the text through ComponentUtils, checks
 * the first field and the trailing eight-character field, and compares a CRC-16 over the text with
 * the hex digits stored in that trailing field. parseFields walks the text from offset zero,
 * building a QrField at each offset. The static seed and counter are shared by every call and are
 * rewritten, reduced with % 128, as the methods run.
 */
package br.com.bravodex.vcs.components;

import br.com.bravodex.vcs.types.external.MerchQRCodeData;
import br.com.bravodex.vcs.types.internal.QrField;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.ArrayList;
import java.util.List;

/*
 * Classe faz a leitura dos campos de um QrCode, o retorno é List<QrField>;
 */
public class HstJsonField {

    // counters that steer the parity checks in the methods below
    private static int seed;

    /**
     * Tag passed to AppLogger when either checkQrCode or parseFields catches an exception.
     */
    private final static String TAG = HstJsonField.class.getName();

    /**
     * Shared with seed across all calls and never reset between them, so a call's parity checks
     * depend on the calls made before it.
     */
    private static int counter;

    static {
        counter = 1;
        int seedValue = seed;
        int mixed = seedValue | 0x63;
        int doubled = mixed << 1;
        int negated = -(~(seedValue & 0x63) & mixed);
        counter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    }

    /**
     * Maps a QR string to a QRResultCodes value. Any exception gives QR_ERROR_NOT_EMV, a failed
     * tag check gives QR_ERROR_INVALID_EMV_FORMAT, a CRC mismatch gives QR_ERROR_INVALID_CRC, and
     * passing every check gives QR_SUCCESS. The labelled blocks route each outcome to its return.
     */
    private static Object checkQrCode(Object[] args) {
        Object[] fieldArgs = new Object[1];
        Object[] textArgs = {(String) args[0]};
        Exception error;
        failed: {
            invalidFormat: {
                String qrcode;
                QrField firstField;
                QrField crcField;
                try {
                    // Every later check works on this normalized string, not on the raw argument.
                    qrcode = (String) ComponentUtils.dispatch(textArgs, -2139297676, 2139297678,
                            (int) System.currentTimeMillis());
                    // Built from the whole string, so it reads the field that starts at offset
                    // zero.
                    firstField = new QrField(qrcode);
                    fieldArgs[0] = firstField;
                    // the last eight characters hold the CRC field
                    crcField = new QrField(qrcode.substring(qrcode.length() - 8));
                    // This QrField accessor must return "00" for the first field. The same
                    // accessor must later return "63" for the CRC field.
                    if (!((String) QrField.dispatch(fieldArgs, 1245228801, -1245228796,
                            System.identityHashCode(firstField))).equals("00")) {
                        break invalidFormat;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int seedValue = seed;
                int common = seedValue & 0x5f;
                int either = -(-(seedValue ^ 0x5f | common));
                int next = (common ^ either) + ((either & common) << 1);
                counter = next % 128;
                int parity = next % 2;
                formatChecked: {
                    boolean equals;
                    try {
                        if (parity != 0) {
                            // A second accessor on the first field must return "01", or the code
                            // is reported as an invalid format.
                            if (!((String) QrField.dispatch(new Object[]{firstField}, 1752135464, -1752135463,
                                    System.identityHashCode(firstField))).equals("01")) {
                                break invalidFormat;
                            }
                            break formatChecked;
                        }
                        equals = ((String) QrField.dispatch(new Object[]{firstField}, 1752135464, -1752135463,
                                System.identityHashCode(firstField))).equals("01");
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        int unused = 97 / 0;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    if (!equals) {
                        break invalidFormat;
                    }
                }
                int counterValue = counter;
                seed = b_2.B((counterValue | 0x53) << 1, ~-(~counterValue & 0x53 | counterValue & ~0x53), 1, 128);
                try {
                    // The trailing field must come back as "63" from the same accessor that
                    // returned "00" for the first field.
                    if (!((String) QrField.dispatch(new Object[]{crcField}, 1245228801, -1245228796,
                            System.identityHashCode(crcField))).equals("63")) {
                        break invalidFormat;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int counterAfterTag = counter;
                seed = b_2.A(counterAfterTag ^ 0x72, (counterAfterTag & 0x72) << 1, 1, 128);
                crcMatched: {
                    MerchQRCodeData.QRResultCodes codes;
                    try {
                        Object[] crcArgs = new Object[1];
                        // the CRC covers everything but its own four hex digits
                        crcArgs[0] = ComponentUtils.toUtf8Bytes(qrcode.substring(0, qrcode.length() - 4));
                        // Uses the same key set as crc16, so the result is the two CRC bytes, high
                        // byte first.
                        byte[] crc = (byte[]) dispatch(crcArgs, 2139106236, -2139106236,
                                (int) System.currentTimeMillis());
                        // Plain String.equals, so the stored digits must match bytesToHex output
                        // exactly, letter case included.
                        if (((String) QrField.dispatch(new Object[]{crcField}, 1752135464, -1752135463,
                                System.identityHashCode(crcField))).equals(ComponentUtils.bytesToHex(crc))) {
                            break crcMatched;
                        }
                        codes = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_CRC;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    counter = (seed + 97) % 128;
                    return codes;
                }
                int counterAfterCrc = counter;
                seed = b_2.A(counterAfterCrc ^ 0x1c, (counterAfterCrc & 0x1c) << 1, 1, 128);
                MerchQRCodeData.QRResultCodes codes = MerchQRCodeData.QRResultCodes.QR_SUCCESS;
                int seedAfterCrc = seed;
                int successCounter = (seedAfterCrc & ~0x49 | ~seedAfterCrc & 0x49)
                        - ~-(-((seedAfterCrc & 0x49) << 1)) - 1;
                counter = successCounter % 128;
                if (successCounter % 2 == 0) {
                    int unused = 94 / 0;
                }
                return codes;
            }
            // Reached whenever one of the tag or value comparisons fails, not when an exception is
            // thrown.
            MerchQRCodeData.QRResultCodes result = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_EMV_FORMAT;
            int counterValue = counter;
            int next = ((counterValue | 0x45) << 1) - (counterValue ^ 0x45);
            seed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }
        // Exceptions from normalization, substring or QrField all end here, are logged with their
        // cause, and give QR_ERROR_NOT_EMV.
        AppLogger.log(TAG, "Invalid EMV QRCode read: ", error);
        return MerchQRCodeData.QRResultCodes.QR_ERROR_NOT_EMV;
    }

    /**
     * Routes args unchanged: selector 1 runs parseFields, 2 runs checkQrCode, and any other value
     * runs computeCrc16. The return type depends on the branch, so each caller casts it.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int mixed = notKey1 | key2;
        int notKey3 = ~key3;
        int selector = (notKey1 | notKey3) * 754 + ((~(key1 | notKey3 | key2) | ~(mixed | key3)) * -754
                + ((~mixed | ~(notKey1 | key3) | ~(key2 | key3)) * -754 + (key2 * -753 + key1 * 755)));
        return selector != 1 ? selector != 2 ? computeCrc16(args) : checkQrCode(args) : parseFields(args);
    }

    /**
     * Passes the current time as the third key and casts the result to QRResultCodes.
     */
    public static MerchQRCodeData.QRResultCodes validate(String qrcode) {
        return (MerchQRCodeData.QRResultCodes) dispatch(new Object[]{qrcode}, -1865340933, 1865340935,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns the parsed fields, or an empty list when parsing throws.
     */
    public static List<QrField> values(String str) {
        return (List) dispatch(new Object[]{str}, 1908699597, -1908699596, (int) System.currentTimeMillis());
    }

    private HstJsonField() {
    }

    /**
     * Computes a 16-bit CRC over the bytes in args[0] and returns it as a two-byte array, high
     * byte first. The code around it also updates the shared seed and counter.
     */
    private static Object computeCrc16(Object[] args) {
        byte[] data = (byte[]) args[0];
        int counterValue = counter;
        int flipped = counterValue & ~0x13 | ~counterValue & 0x13;
        int carry = -(-((counterValue & 0x13) << 1));
        int startSeed = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        seed = startSeed;
        int length = data.length;
        int common = startSeed & 0x6b;
        int doubled = (startSeed ^ 0x6b | common) << 1;
        int negated = -((startSeed | 0x6b) & ~common);
        counter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        // Starts with all sixteen bits set, so empty input skips the loop and returns {0xFF,
        // 0xFF}.
        short crc = -1;
        int index = 0;
        while (length > 0) {
            int byteCounter = counter;
            // Puts the byte in the high half of the 16-bit value. The short cast drops
            // sign-extension bits from negative bytes.
            short current = (short) (data[index] << 8);
            seed = (-2 - ~(byteCounter + 56)) % 128;
            int bit = 0;
            while (bit < 8) {
                int bitSeed = seed;
                int mixed = ((bitSeed | 0x70) << 1) - (bitSeed ^ 0x70);
                int bitCounter = (~mixed + (mixed << 1)) % 128;
                counter = bitCounter;
                int both = crc & current;
                // top bits of crc and current differ
                if (((crc ^ current | both) & ~both & 0x8000) > 0) {
                    bitSeed += 7;
                    counter = bitSeed % 128;
                    int shifted;
                    if (bitSeed % 2 == 0) {
                        int doubledCrc = crc << 1;
                        shifted = ~doubledCrc & 0x1e31 ^ doubledCrc & ~0x1e31;
                    } else {
                        // Shifts left and folds in 0x1021 when the two top bits differed, one step
                        // per input bit.
                        shifted = crc << 1 ^ 0x1021;
                    }
                    crc = (short) shifted;
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                } else {
                    // With equal top bits, the register only shifts.
                    crc <<= 1;
                    bitCounter += 68;
                    seed = (~bitCounter + (bitCounter << 1)) % 128;
                }
                // Works out to bit + 1, so the inner loop runs eight times, once per bit of the
                // current byte.
                bit = ((bit & 1) << 1) + (bit ^ 1);
                // Moves the next data bit into the top position for the next comparison.
                current <<= 1;
                int loopSeed = seed;
                int shiftedSeed = (loopSeed | 0x55) << 1;
                int negatedSeed = -(loopSeed ^ 0x55);
                counter = (((shiftedSeed | negatedSeed) << 1) - (negatedSeed ^ shiftedSeed)) % 128;
            }
            int added = (length ^ 0x4e) + ((length & 0x4e) << 1);
            int masked = added & ~0x4e;
            int rest = added ^ 0xffffffb1 | masked;
            length = ((masked & rest) << 1) + (masked ^ rest);
            index++;
            counter = (seed + 73) % 128;
        }
        // The low byte comes first here and is swapped on the next line, so the returned array is
        // big-endian.
        byte[] littleEndian = {(byte) crc, (byte) (crc >> 8)};
        byte[] bigEndian = {littleEndian[1], littleEndian[0]};
        int endSeed = seed;
        int doubledEnd = (endSeed ^ 0x31 | endSeed & 0x31) << 1;
        int negatedEnd = -(0x31 & ~endSeed | endSeed & ~0x31);
        int endCounter = (doubledEnd & negatedEnd) + (negatedEnd | doubledEnd);
        counter = endCounter % 128;
        if (endCounter % 2 == 0) {
            throw null;
        }
        return bigEndian;
    }

    /**
     * Splits the normalized string into QrField objects in order. Each field is added to the list
     * before its length is read.
     */
    private static Object parseFields(Object[] args) {
        int offset = 0;
        Object[] textArgs = {(String) args[0]};
        ArrayList list = new ArrayList<>();
        Exception error;
        failed: {
            String qrcode;
            try {
                qrcode = (String) ComponentUtils.dispatch(textArgs, -2139297676, 2139297678,
                        (int) System.currentTimeMillis());
            } catch (Exception e) {
                error = e;
                break failed;
            }
            int counterValue = counter;
            seed = b_2.A(counterValue ^ 0x78, (counterValue & 0x78) << 1, 1, 128);
            while (true) {
                endReached: {
                    int fieldLength;
                    try {
                        // The loop ends only when offset reaches or passes the string length.
                        if (offset >= qrcode.length()) {
                            break endReached;
                        }
                        Object[] fieldArgs = new Object[1];
                        // The two-argument constructor reads the field that starts at the current
                        // offset.
                        QrField field = new QrField(qrcode, offset);
                        fieldArgs[0] = field;
                        list.add(field);
                        fieldLength = ((Integer) QrField.dispatch(fieldArgs, -1481587324, 1481587328,
                                System.identityHashCode(field))).intValue();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Works out to offset + fieldLength. For example, offset 0 and length 6 move
                    // the next read to offset 6.
                    offset = ((offset & fieldLength) << 1) + (offset ^ fieldLength);
                    int loopCounter = counter;
                    int doubled = (loopCounter ^ 0x37 | loopCounter & 0x37) << 1;
                    int negated = -(~loopCounter & 0x37 | loopCounter & ~0x37);
                    seed = ((doubled & negated) + (negated | doubled)) % 128;
                    continue;
                }
                int seedValue = seed;
                int common = seedValue & 0x2b;
                int differing = (seedValue | 0x2b) & ~common;
                int carry = -(-(common << 1));
                int next = ((differing | carry) << 1) - (differing ^ carry);
                counter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return list;
            }
        }
        // Any exception discards the fields already collected, logs the cause, and returns a new
        // empty list.
        AppLogger.log(TAG, "Invalid EMV QRCode content: ", error);
        return new ArrayList<>();
    }

    private static byte[] crc16(byte[] bArr) {
        return (byte[]) dispatch(new Object[]{bArr}, 2139106236, -2139106236, (int) System.currentTimeMillis());
    }
}
