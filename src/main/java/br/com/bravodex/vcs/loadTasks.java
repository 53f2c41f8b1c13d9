/*
 * Checks a parsed smart-card command against allow-lists that can be set up, then builds its
 * response. A subclass parses raw bytes in min(byte[]) and builds the reply in min().
 * HstJsonField(byte[], getId) must run first, because it stores the parsed command and the
 * context. HstJsonField() then checks class, P1, P2, Lc, Le, total length and current conditions
 * in that order, and throws at the first mismatch. Each allow-list is null until a setter fills
 * it, and a null or empty list skips its check.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public abstract class loadTasks<T extends checkPendingTasks> implements setOnFinishCallback {

    protected getId context;
    protected SelectedCardNative selector;
    protected T command;

    private List<Byte> allowedClass;
    private List<Byte> allowedLc;
    private List<Byte> allowedP1;
    private List<Byte> allowedLe;
    private List<Byte> allowedP2;
    /**
     * True by default; value() turns the Lc-based length check off.
     */
    private boolean checkLength = true;
    /**
     * Compared with the current condition read from the context during HstJsonField().
     */
    private List<onAuthenticationSucceeded.includeIfNull> allowedConditions;

    // Parses the raw command bytes.
    public abstract T min(byte[] data) throws getCardId;

    // Builds the response once all checks have passed.
    public abstract AvailableCard min() throws Card, getCardId;

    // Allows a single P1 value.
    public final void includeIfNull(byte allowedP1) {
        this.allowedP1 = new ArrayList<Byte>();
        this.allowedP1.add(allowedP1);
    }

    // Allows every P1 value from 0x01 to 0xFF.
    public final void message() {
        allowedP1 = new ArrayList<Byte>();
        // The loop starts at 1, so 0x00 is never allowed; 255 is stored as the byte -1, which
        // matches a P1 of 0xFF read as a signed byte.
        for (int i = 0x01; i <= 255; i++) {
            allowedP1.add((byte)i);
        }
    }

    // Allows a single P2 value.
    public final void min(byte allowedP2) {
        this.allowedP2 = new ArrayList<Byte>();
        this.allowedP2.add(allowedP2);
    }

    /**
     * The list is kept as given; null or empty turns the P1 check off.
     */
    public final void value(List<Byte> allowedP1) {
        this.allowedP1 = allowedP1;
    }

    // Disables the check of the command length against Lc.
    public final void value() {
        this.checkLength = false;
    }

    // Allows only a zero Le byte.
    public final void includeIfNull() {
        this.allowedLe = new ArrayList<Byte>();
        this.allowedLe.add((byte)0);
    }

    public final void message(List<Byte> allowedP2) {
        this.allowedP2 = allowedP2;
    }

    // Allows Lc values in the given unsigned range.
    public final void min(byte lower, byte higher) {
        // Masking makes the bounds unsigned: lower 0x01 and higher 0x80 give 1..128, with 128
        // stored as byte -128. If lower is above higher the list stays empty and the Lc check is
        // skipped.
        int intLower = lower & 0xFF;
        int intHigher = higher & 0xFF;
        this.allowedLc = new ArrayList<Byte>();
        for (int i = intLower; i <= intHigher; i++) {
            this.allowedLc.add((byte)i);
        }
    }

    // Allows a single class byte.
    public final void HstJsonField(byte allowedClass) {
        this.allowedClass = new ArrayList<Byte>();
        this.allowedClass.add(allowedClass);
    }

    public final void includeIfNull(List<onAuthenticationSucceeded.includeIfNull> allowedConditions) {
        this.allowedConditions = allowedConditions;
    }

    public final void includeIfNull(onAuthenticationSucceeded.includeIfNull allowedCondition) {
        this.allowedConditions = new ArrayList<onAuthenticationSucceeded.includeIfNull>();
        this.allowedConditions.add(allowedCondition);
    }

    /**
     * An empty list gives PROCEED. Any of the five listed errors gives DECLINE, even next to other
     * errors, and any other non-empty list gives TRY_AGAIN. A null list throws at isEmpty.
     */
    public static LanguagePreference HstJsonField(List<ValidationError> errorSet) {
        if (errorSet.isEmpty()) {
            return LanguagePreference.PROCEED;
        }
        if (errorSet.contains(ValidationError.UNSUPPORTED_TRANSIT)
                || errorSet.contains(ValidationError.INSUFFICIENT_POI_AUTHENTICATION)
                || errorSet.contains(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED)
                ||  errorSet.contains(ValidationError.CONTEXT_NOT_MATCHING)
                || errorSet.contains(ValidationError.CREDENTIALS_NOT_AVAILABLE)) {
            return LanguagePreference.DECLINE;
        } else {
            return LanguagePreference.TRY_AGAIN;
        }
    }

    @Override
    public final void HstJsonField(byte[] data, getId context) throws getCardId {
        // If min(data) throws, context and selector keep their earlier values, because they are
        // assigned afterwards.
        this.command = min(data);
        this.context = context;
        this.selector = getId.message();
    }

    @Override
    public final AvailableCard HstJsonField() throws Card, getCardId {
        // The checks run in a fixed order and the first failure throws, so a command with a bad
        // class and a bad P1 reports the class error.
        if (allowedClass != null && !allowedClass.isEmpty()) {
            if (!allowedClass.contains(command.HstJsonField())) {
                command.HstJsonField();
                throw new getCardId(ErrorCode.CLASS_NOT_SUPPORTED);
            }
        }
        if ((allowedP1 != null && !allowedP1.isEmpty()) && !allowedP1.contains(command.message())) {
            command.message();
            // addTask and isRunning subclasses get getCardId; every other subclass gets Card with
            // the same error code.
            if (this instanceof addTask || this instanceof isRunning) {
                throw new getCardId(ErrorCode.WRONG_P1P2_PARAMETERS);
            } else {
                throw new Card(ErrorCode.WRONG_P1P2_PARAMETERS);
            }
        }
        if (allowedP2 != null && !allowedP2.isEmpty() && !allowedP2.contains(command.HstJsonObject())) {
            command.HstJsonObject();
            if (this instanceof addTask || this instanceof isRunning) {
                throw new getCardId(ErrorCode.WRONG_P1P2_PARAMETERS);
            } else {
                throw new Card(ErrorCode.WRONG_P1P2_PARAMETERS);
            }
        }
        // Lc is cast to byte so it matches the signed entries that min(byte, byte) stores.
        if (allowedLc != null && !allowedLc.isEmpty() && !allowedLc.contains((byte) command.groups())) {
            command.groups();
            if (this instanceof addTask || this instanceof isRunning) {
                throw new getCardId(ErrorCode.INVALID_LC_BYTE);
            } else {
                throw new Card(ErrorCode.INVALID_LC_BYTE);
            }
        }
        // A failed Le check always throws Card, whatever the subclass.
        if (allowedLe != null && !allowedLe.isEmpty() && !allowedLe.contains(command.mandatory())) {
            command.mandatory();
            throw new Card(ErrorCode.INVALID_LE_BYTE);
        }
        if (checkLength == true) {
            // Masking reads Lc as unsigned; for example, Lc 0x10 requires payload() to be 22, that
            // is 16 + 6.
            short length = (short) (command.groups() & 0xff);
            if (command.payload() != length + 6) {
                command.groups();
                if (this instanceof addTask || this instanceof isRunning) {
                    throw new getCardId(ErrorCode.WRONG_COMMAND_LENGTH);
                } else {
                    throw new Card(ErrorCode.WRONG_COMMAND_LENGTH);
                }
            }
        }
        if (allowedConditions != null && !allowedConditions.isEmpty()) {
            onAuthenticationSucceeded.includeIfNull currentCondition = this.context.includeIfNull().includeIfNull();
            if (!(allowedConditions.contains(currentCondition))) {
                currentCondition.toString();
                if (this instanceof addTask || this instanceof isRunning) {
                    throw new getCardId(ErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED);
                } else {
                    throw new Card(ErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED);
                }
            }
        }
        // The response is built only after every enabled check has passed, and it then receives a
        // value taken from the context.
        AvailableCard result = min();
        result.includeIfNull(this.context.value().value());
        return result;
    }
}
