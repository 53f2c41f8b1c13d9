package br.com.bravodex.vcs;

/**
 * EMV command headers, tags and status words the card emulation checks terminal traffic against.
 */
public final class ApduConstants {

    /** CLA and INS of GENERATE APPLICATION CRYPTOGRAM. */
    public static final byte[] GENERATE_AC_HEADER = {(byte) 0x80, (byte) 0xAE};

    /** Offsets of INS, P1 and P2 in a command APDU. */
    public static final int INS = 1, P1 = 2, P2 = 3;

    /** Status word 9000. */
    public static final byte[] STATUS_SUCCESS = {(byte) 0x90, 0x00};
    public static final byte[] successStatus = STATUS_SUCCESS;

    /** Status word 6F00 (no precise diagnosis), answered when no card can respond. */
    public static final byte[] DEFAULT_RESPONSE = {0x6F, 0x00};
    public static final byte[] defaultResponse = DEFAULT_RESPONSE;

    /** Tag 9F27, cryptogram information data. */
    public static final byte[] TLV_FORMAT = {(byte) 0x9F, 0x27};

    /** CLA and INS of SELECT. */
    public static final byte[] selectCommandPrefix = {0x00, (byte) 0xA4};

    /** The PPSE name, whose SELECT does not count as an application selection. */
    public static final byte[] excludedAid = "2PAY.SYS.DDF01".getBytes();

    /** Tag 77, response message template format 2 (GET PROCESSING OPTIONS). */
    public static final byte[] templateTag = {0x77};

    /** Tag 70, the READ RECORD response template. */
    public static final byte[] recordTemplateTag = {0x70};

    /** Tag 94, application file locator. */
    public static final byte[] locatorTag = {(byte) 0x94};

    /** Tag 9F6C, card transaction qualifiers. */
    public static final byte[] statusTag = {(byte) 0x9F, 0x6C};

    /** CLA and INS of READ RECORD. */
    public static final byte[] readRecordPrefix = {0x00, (byte) 0xB2};

    /** Cryptogram types in the top bits of the cryptogram information data. */
    public enum CryptogramType {
        AAC(0x00),
        TC(0x40),
        ARQC(0x80);

        private final byte value;

        CryptogramType(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private ApduConstants() {
    }
}
