package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReadMerchantQRCodeJobMerchantCaptureActivitySensor;
import br.com.bravodex.vcs.CardTable;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.CardDetails;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.PackedStringState;
import br.com.bravodex.vcs.types.external.AvailableCard;
import br.com.bravodex.vcs.types.external.BrandTaC;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Job whose execute() checks input and delegates to one of the two nested executors. All fields
 * except the static tables and counters are final and set once by a constructor. Exactly one of
 * cards, cardReference or the manual card fields is filled by any constructor, and execute tests
 * them in that order.
 */
public class MCBPNative extends BaseJob {
    // Bytes from which reflective method names are built.
    private static byte[] lookupBytes = null;
    private static int lookupSeed = 0;
    // Source table for decodeString.
    private static char[] charTable;
    /**
     * These four counters are shared by every instance and by the static helpers. Every update
     * takes a value modulo 128, so once they start at non-negative values they stay in 0..127.
     * None of them feeds into a returned value; they only steer the parity checks in this class.
     */
    private static int stateB;
    private static int nextIndex;
    private static int prevIndex;
    private static int stateA;
    /**
     * Taken once during static initialisation. It is used as the log tag in execute, and the
     * nested executors reach it through getClassName() when they log.
     */
    private static final String className;
    /**
     * The five manual-entry fields are non-null only when the first constructor was used with
     * non-null arguments. execute reads them only when both cards and cardReference are null.
     */
    private final String cardNumber;
    private final String cvc;
    private final String cardholderName;
    private final String expiryMonth;
    private final String expiryYear;
    /**
     * Non-null only through the list constructor. execute tests this field first, so a list always
     * takes precedence over the other two kinds of input.
     */
    private final List<AvailableCard> cards;
    /**
     * Non-null only through the reference constructor. It is forwarded as the single element of a
     * one-element String[], and enrollCard reads a one-element array as a reference rather than as
     * card details.
     */
    private final String cardReference;
    /**
     * Callback target handed to whichever executor execute creates. It may be null, and every
     * executor method that uses it checks for null first.
     */
    private final VCSJobEvents events;

    static {
        // The lookup and char tables are filled before className and before any counter logic
        // runs, so decodeString and buildLookupName always see initialised tables, even when they
        // are reached from later static code.
        initLookupBytes();
        stateB = 0;
        nextIndex = 1;
        prevIndex = 0;
        stateA = 1;
        initCharTable();
        className = MCBPNative.class.getName();
        // With stateA at 1, i is 120. That makes prevIndex 120, and because 120 is even the body
        // of the following branch does not run.
        int i = stateA + 119;
        prevIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 41 / 0;
        }
    }

    /**
     * Manual-entry constructor. cards and cardReference are set to null so that execute falls
     * through to the validation of the card number, CVC, name and expiry.
     */
    public MCBPNative(String cardNumber, String cvc, String cardholderName, String expiryMonth, String expiryYear,
                      VCSJobEvents events) {
        this.cardNumber = cardNumber;
        this.cvc = cvc;
        this.cardholderName = cardholderName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cards = null;
        this.cardReference = null;
        this.events = events;
    }

    /**
     * List constructor. Only cards and events are kept. The list is stored as given rather than
     * copied, so later changes to it by the caller are visible to execute.
     */
    public MCBPNative(List<AvailableCard> cards, VCSJobEvents events) {
        this.cardNumber = null;
        this.cvc = null;
        this.cardholderName = null;
        this.expiryMonth = null;
        this.expiryYear = null;
        this.cards = cards;
        this.cardReference = null;
        this.events = events;
    }

    /**
     * Reference constructor. It leaves cards null and the manual fields null, so execute sends
     * only this reference to EnrollCardJobExecutor.
     */
    public MCBPNative(String cardReference, VCSJobEvents events) {
        this.cardNumber = null;
        this.cvc = null;
        this.cardholderName = null;
        this.expiryMonth = null;
        this.expiryYear = null;
        this.cards = null;
        this.cardReference = cardReference;
        this.events = events;
    }

    /**
     * Decodes an obfuscated string using the character table and the given parameters
     * (offset, length, shift, rotation). The result is stored in {@code out[0]}.
     */
    private static void decodeString(String flags, int[] params, boolean reverse, Object[] out) {
        try {
            // ISO-8859-1 turns each char into exactly one byte, so flagBytes lines up one-to-one
            // with the chars of the slice. A byte equal to 1 at a position chooses the first of
            // two reflective transforms for that position. A null flags string skips the whole
            // per-char stage.
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            // The count field of this object is the loop position of the flag stage and of the
            // later loops. The flag loop has no increment of its own: it moves forward only
            // because the reflective call at the end of each pass receives this object and changes
            // count.
            ReadMerchantQRCodeJobMerchantCaptureActivitySensor sensor = new ReadMerchantQRCodeJobMerchantCaptureActivitySensor();
            // params is read at indexes 0 to 3, so it must hold at least four ints. A shorter
            // array raises ArrayIndexOutOfBoundsException here, and the outer catch rethrows it
            // unchanged.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Works on a local reference. The mapping pass writes into a fresh array and then
            // replaces only the local, so the static charTable is never altered by a call.
            char[] table = charTable;
            Throwable error;
            // Any failure of a reflective lookup or call stores the Throwable in error and breaks
            // out of this block. Control then goes to the unwrapping code after it instead of
            // continuing with partial output.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Every char of the table goes through a static method that takes one int and
                    // returns a Character. The whole table is converted before the slice is taken,
                    // so the offset refers to positions in the converted table.
                    for (int index = 0; index < tableLength; index++) {
                        char current = table[index];
                        char result;
                        try {
                            Object[] args = {(int) current};
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            // The Method is resolved once and stored under this key. Later calls,
                            // including calls from other threads, reuse the cached object and skip
                            // class loading and the name building.
                            Object method = cache.get(49736002);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // The three arguments to loadClass are computed from platform
                                // calls when the method runs. The class that comes back is the
                                // owner whose static method is looked up by the name
                                // buildLookupName produces.
                                Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(31
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        TextUtils.lastIndexOf("", '0', 0) + 2606, (char) Color.green(0));
                                byte low = (byte) 0;
                                byte high = (byte) (low + 2);
                                Object[] nameOut = new Object[1];
                                // Builds the method name into nameOut[0]. The seeds passed here
                                // give a lengthSeed of zero, so the name is a single byte long.
                                buildLookupName(low, high, (byte) (high - 2), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(49736002, method);
                            }
                            // The receiver is null because the method is static. The returned
                            // Object is unboxed through a Character cast, so a method that
                            // returned anything else would throw ClassCastException, which the
                            // catch below records.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. The wrapper is kept here and unwrapped
                            // once, after the labelled block.
                            error = t;
                            break decode;
                        }
                        mapped[index] = result;
                    }
                    table = mapped;
                }
                // Copies length chars starting at offset. offset plus length must fit inside the
                // table, otherwise System.arraycopy throws IndexOutOfBoundsException and nothing
                // is stored in out.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // flagBytes must have at least length entries, because it is indexed by every
                // position up to length minus 1.
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    sensor.count = 0;
                    // previous always holds the last output char and starts at '\0'. This chains
                    // each position to the result of the one before it, so the positions have to
                    // be processed in order.
                    char previous = '\0';
                    while (true) {
                        int position = sensor.count;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        // The flag byte chooses which of the two cached two-int methods transforms
                        // this position. Both receive the current char first and the previous
                        // output char second.
                        if (flagBytes[position] == 1) {
                            char current = chars[position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                            0) + 42, 2709 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (TextUtils.indexOf("", '0', 0) + 1));
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] nameOut = new Object[1];
                                    buildLookupName(low, high, (byte) high, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    cache.put(-1549055042, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[position] = result;
                        } else {
                            char current = chars[position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    int sizeBase = (ViewConfiguration.getScrollBarSize() >> 8) + 55;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(sizeBase,
                                            2007 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) Color.argb(0, 0, 0, 0));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 3);
                                    Object[] nameOut = new Object[1];
                                    buildLookupName(low, high, (byte) (high - 3), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    cache.put(747144495, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[position] = result;
                        }
                        // previous is taken from the decoded output rather than from the input, so
                        // the next position sees the transformed value.
                        previous = decoded[sensor.count];
                        try {
                            // The same cursor object is passed as both arguments of a static
                            // two-Object method. This call is what moves sensor.count forward; if
                            // it left count unchanged, the flag loop would never end.
                            Object[] args = new Object[2];
                            args[1] = sensor;
                            args[0] = sensor;
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                        + 34, 2170 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte low = (byte) 0;
                                byte high = (byte) (low + 5);
                                Object[] nameOut = new Object[1];
                                buildLookupName(low, high, (byte) (high - 5), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                // Rotates the chars left by rotation places. Example: "abcde" with rotation 2
                // gives split 3. The first copy puts 'a','b' at positions 3 and 4, and the second
                // copy puts 'c','d','e' at positions 0 to 2, so the result is "cdeab". rotation
                // must not exceed length, or split becomes negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the chars into a new array. Example: "cdeab" becomes "baedc". The
                // counter updates inside this block do not touch the chars.
                if (reverse) {
                    nextIndex = (stateB + 49) % 128;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        // sensor.count is reused here as a plain loop variable. It is written and
                        // read back on each pass, so the loop runs exactly length times.
                        sensor.count = position;
                        position = sensor.count;
                        if (position >= length) {
                            break;
                        }
                        stateB = (nextIndex + 27) % 128;
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    nextIndex = (stateB + 65) % 128;
                    chars = reversed;
                }
                // Subtracts the shift from every char. char arithmetic wraps modulo 65536, so 'd'
                // (100) with shift 3 becomes 'a' (97), and a char below the shift wraps to a value
                // near the top of the char range.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        sensor.count = position;
                        position = sensor.count;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                // out must have at least one slot. The result is written only on success, so after
                // an exception out[0] keeps whatever it held before the call.
                String decodedText = new String(chars);
                stateB = (nextIndex + 63) % 128;
                out[0] = decodedText;
                return;
            }
            // Passes on the cause when there is one, so the caller sees the exception thrown by
            // the invoked method rather than the reflection wrapper. Errors raised directly by the
            // lookup, such as NoSuchMethodException, have no cause and are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is valueSeed + 109, and each further byte
     * adds the next entry of lookupBytes to the running value, so the table holds differences
     * between consecutive bytes. length is 1 - 2 * lengthSeed, which is always odd: lengthSeed 0
     * gives a one-byte name and never reads the table, and -1 gives three bytes. index starts at 3
     * - 2 * indexSeed and is advanced before each read.
     */
    private static void buildLookupName(short indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int index = 3 - indexSeed * 2;
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 109;
        byte[] source = lookupBytes;
        byte[] result = new byte[length];
        int position;
        // When lookupBytes is null, the first byte comes from index + length and valueSeed is
        // ignored. Both branches start writing at position 0.
        if (source == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                // The two-argument String(byte[], int) constructor with hibyte 0 maps each byte to
                // the char with the same low eight bits, so the name is made of chars in U+0000 to
                // U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
        }
    }

    private boolean isValidInput() {
        String month = this.expiryMonth;
        // All four conditions must hold before any parsing happens. A null month or year returns
        // false without calling Integer.parseInt. expiryYear is only checked against its pattern
        // here and is never parsed.
        if (month != null && this.expiryYear != null && month.matches("") && this.expiryYear.matches("")) {
            int i = stateA + 41;
            prevIndex = i % 128;
            if (i % 2 != 0) {
                Integer.parseInt(this.expiryMonth);
                throw null;
            }
            // Integer.parseInt throws NumberFormatException for text that is not numeric. That
            // exception leaves this method and then execute, because execute calls this method
            // outside any try block.
            if (Integer.parseInt(this.expiryMonth) > 0) {
                int next = stateA + 67;
                prevIndex = next % 128;
                // The parity of next chooses the upper bound. On the even path the month must be
                // at most 12, which together with the check above limits it to 1 through 12.
                if (next % 2 != 0 ? Integer.parseInt(this.expiryMonth) <= 107
                        : Integer.parseInt(this.expiryMonth) <= 12) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the table with an empty array rather than null. buildLookupName therefore takes its
     * non-null branch and starts from valueSeed. The method is public and static, so calling it
     * again replaces the table for every later lookup.
     */
    public static void initLookupBytes() {
        lookupBytes = new byte[]{};
        lookupSeed = 17;
    }

    /**
     * With an empty table the mapping pass in decodeString does no work, and only a zero-length
     * slice at offset 0 can be copied.
     */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Besides returning the name, this advances prevIndex and stateA, so each logging call from
     * the nested executors also changes this class's counters.
     */
    public static String getClassName() {
        int i = prevIndex = (stateA + 25) % 128;
        String str = MCBPNative.className;
        stateA = (i + 109) % 128;
        return str;
    }

    /**
     * Returns 0 once the chosen executor's HstJsonField call completes without throwing. Invalid
     * input is reported as VCSException with a -7 first code, and a Java exception from the
     * executor as -2/-2.
     */
    @Override
    public int execute() throws VCSException {
        stateA = (prevIndex + 19) % 128;
        // The connectivity check runs before any validation. An offline device therefore gets
        // error -12 even when its card input would also fail validation.
        if (!br.com.bravodex.vcs.components.info.DeviceInfo.isNetworkConnected((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
                1080716902, -1080716902, (int) System.currentTimeMillis()))) {
            throw new VCSException(-12, "Internet connection not available");
        }
        // The order of the branches decides which input wins: a non-null list, then a non-null
        // reference, then the manual fields.
        List<AvailableCard> list = this.cards;
        if (list == null) {
            if (this.cardReference == null) {
                stateA = (prevIndex + 89) % 128;
                String number = this.cardNumber;
                // A card number of fewer than 13 chars, or a null number, falls through to the
                // -7/-14 error at the end of this branch.
                if (number != null && number.length() >= 13) {
                    stateA = (prevIndex + 71) % 128;
                    if (this.cardNumber.matches("")) {
                        String code = this.cvc;
                        // The CVC is optional: null skips this check. A non-null CVC must be
                        // exactly 3 chars and match the pattern, otherwise the job fails with
                        // -7/-15.
                        if (code != null) {
                            prevIndex = (stateA + 87) % 128;
                            if (code.length() != 3 || !this.cvc.matches("")) {
                                int[] params = {};
                                Object[] out = new Object[1];
                                // The message text is produced by decodeString and then interned.
                                // The second error code identifies which manual field failed.
                                decodeString("", params, false, out);
                                String text = ((String) out[0]).intern();
                                throw new VCSException(-7, -15, text);
                            }
                        }
                        // The cardholder name must be non-null and non-empty. Otherwise control
                        // reaches the -7/-16 error after this block.
                        String name = this.cardholderName;
                        if (name != null && name.length() != 0) {
                            if (isValidInput()) {
                                try {
                                    VCSJobEvents jobEvents = this.events;
                                    // The five fields are passed in a fixed order: number, CVC,
                                    // name, month, year. enrollCard reads them by index 0 to 4 and
                                    // treats any array longer than one element as card details.
                                    new EnrollCardJobExecutor(jobEvents)
                                            .HstJsonField(new String[]{this.cardNumber, this.cvc, this.cardholderName,
                                            this.expiryMonth, this.expiryYear});
                                    return 0;
                                } catch (Exception e) {
                                    AppLogger.logError(className, "Java Exception", e);
                                    String errorMessage = e.getMessage();
                                    throw new VCSException(-2, -2, errorMessage);
                                }
                            }
                            int[] params = {};
                            Object[] out = new Object[1];
                            decodeString("", params, false, out);
                            String text = ((String) out[0]).intern();
                            // Reached when the expiry check fails while the number, CVC and name
                            // all passed.
                            throw new VCSException(-7, -17, text);
                        }
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeString("", params, true, out);
                        String text = ((String) out[0]).intern();
                        throw new VCSException(-7, -16, text);
                    }
                }
                // Reached when the number is null, shorter than 13 chars, or fails its pattern.
                int[] params = {};
                Object[] out = new Object[1];
                decodeString("", params, false, out);
                String text = ((String) out[0]).intern();
                throw new VCSException(-7, -14, text);
            }
            try {
                VCSJobEvents jobEvents = this.events;
                // A one-element array tells enrollCard to treat its only element as a card
                // reference, so the manual fields are not sent on this path.
                new EnrollCardJobExecutor(jobEvents).HstJsonField(new String[]{this.cardReference});
                return 0;
            } catch (Exception e) {
                AppLogger.logError(className, "Java Exception", e);
                String errorMessage = e.getMessage();
                throw new VCSException(-2, -2, errorMessage);
            }
        }
        // An empty list fails at once with -7/-1. A null list never gets here, because a null
        // value selects the reference or manual path.
        if (list.size() == 0) {
            throw new VCSException(-7, -1, "No cards in list");
        }
        // Looks only for the first selected card. Once one is found, the whole list is sent,
        // unselected cards included; EnrollCardsJobExecutor skips the unselected ones itself.
        Iterator<AvailableCard> it = this.cards.iterator();
        while (it.hasNext()) {
            prevIndex = (stateA + 83) % 128;
            if (it.next().isSelected()) {
                stateA = (prevIndex + 69) % 128;
                try {
                    // Copies into an array of exactly the list's size, so the executor gets every
                    // card in list order.
                    AvailableCard[] availableCardArr = new AvailableCard[this.cards.size()];
                    this.cards.toArray(availableCardArr);
                    VCSJobEvents jobEvents = this.events;
                    new EnrollCardsJobExecutor(jobEvents).HstJsonField(availableCardArr);
                    return 0;
                } catch (Exception e) {
                    AppLogger.logError(className, "Java Exception", e);
                    String errorMessage = e.getMessage();
                    throw new VCSException(-2, -2, errorMessage);
                }
            }
        }
        // Every card was examined and none was selected.
        throw new VCSException(-7, -1, "No cards selected in list");
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * declared RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-card executor. message() passes the argument array through runEnroll to enrollCard,
     * value() calls onPreExecute, and value(Object) delivers a VCSJobEventResult to onPostExecute.
     * enrollCard is static and keeps no per-instance state, so events is the only thing each
     * instance contributes.
     */
    public static final class EnrollCardJobExecutor extends br.com.bravodex.vcs.types.internal.value {
        private static byte[] lookupBytes = null;
        private static int lookupSeed = 0;
        private static int prevIndex;
        private static int nextIndex;
        private static int stateB;
        private static int stateA;
        // Key parts used by decodeString.
        private static char keyPart0;
        /**
         * The four key chars are fixed when the class loads and are read only by decodeString,
         * which combines two of them with a constant before mixing and passes the other two
         * unchanged.
         */
        private static char keyPart1;
        private static char keyPart2;
        private static char keyPart3;
        private final VCSJobEvents events;

        static {
            // The table is filled before the counters and keys are set. No other static code in
            // this class runs first, so every later lookup sees the initialised table.
            initLookupBytes();
            prevIndex = 0;
            nextIndex = 1;
            stateB = 0;
            stateA = 1;
            keyPart0 = '\ubfdb';
            keyPart1 = '\u717b';
            keyPart2 = '\uccca';
            keyPart3 = '\u395b';
        }

        /**
         * The steps run in a fixed order: fetch the service from a static no-argument method, run
         * the VCSNative setup, call the service's message(Context) unless a setting is enabled,
         * then call min(Context, groups, String). The outcome's type chooses the result. The
         * failure label collects VCSException, which is returned through the
         * VCSJobEventResult(VCSException) constructor, and the generic label collects other
         * exceptions, which become -1/-2.
         */
        private static VCSJobEventResult enrollCard(String... cardFields) {
            try {
                // The Context comes from ContextProvider through the same dispatch call execute
                // uses. It is passed to every later service call.
                Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                VCSException vcsError;
                failure: {
                    Exception error;
                    generic: {
                        Map cache;
                        Object service;
                        try {
                            cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            Object method = cache.get(-1244749680);
                            if (method == null) {
                                // getMethod treats a null parameter-type array as empty, and
                                // invoke accepts null arguments for a method with no parameters.
                                // The static method's return value is the service object used as
                                // the receiver of every later call.
                                method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 46,
                                        TextUtils.indexOf("", '0', 0, 0) + 342,
                                        (char) (40367 - ExpandableListView.getPackedPositionType(0L))))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, method);
                            }
                            service = ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            // Unwraps the reflection wrapper before sorting the exception.
                            // VCSException goes to failure and any other Exception to generic. A
                            // Throwable that is neither, such as an Error, escapes to the
                            // outermost catch and is rethrown.
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (VCSException e) {
                                vcsError = e;
                                break failure;
                            } catch (Exception e) {
                                error = e;
                                break generic;
                            }
                        }
                        setup: {
                            try {
                                // The body never runs. It only makes VCSException a possible
                                // exception of this try block, so the catch clause below is legal
                                // Java.
                                if (false) {
                                    throw (VCSException) null;
                                }
                                // Both VCSNative calls run before every enrollment. A VCSException
                                // from either one becomes the returned result, and no service call
                                // is made.
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // elapsedRealtime counts milliseconds since boot and is positive
                                // on a running device, so its sign adds 1 and the length passed to
                                // decodeString is 11.
                                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                                Object[] out = new Object[1];
                                decodeString(length, "", out);
                                // When the named setting is enabled, break setup skips the
                                // message(Context) call. When it is not enabled, that call runs
                                // before enrollment.
                                if (br.com.bravodex.vcs.components.managers.SettingsManager.isEnabled(((String) out[0]).intern())) {
                                    break setup;
                                }
                            } catch (VCSException e) {
                                vcsError = e;
                                break failure;
                            } catch (Exception e) {
                                error = e;
                                break generic;
                            }
                            try {
                                Object[] args = {context};
                                Object method = cache.get(1124257192);
                                if (method == null) {
                                    method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(46
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 341,
                                            (char) (40367 - (android.os.Process.myTid() >> 22))))
                                            .getMethod("message", Context.class);
                                    cache.put(1124257192, method);
                                }
                                ((Method) method).invoke(service, args);
                            } catch (Throwable t) {
                                try {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                } catch (VCSException e) {
                                    vcsError = e;
                                    break failure;
                                } catch (Exception e) {
                                    error = e;
                                    break generic;
                                }
                            }
                        }
                        try {
                            Object outcome;
                            // More than one element means card details, read at indexes 0 to 4, so
                            // the caller must supply all five. The number must be non-null because
                            // getBytes is called on it directly. A null CVC becomes a null byte
                            // array.
                            if (cardFields.length > 1) {
                                String number = cardFields[0];
                                Charset charset = StandardCharsets.UTF_8;
                                byte[] numberBytes = number.getBytes(charset);
                                String code = cardFields[1];
                                byte[] codeBytes = code != null ? code.getBytes(charset) : null;
                                String name = cardFields[2];
                                String month = cardFields[3];
                                String year = cardFields[4];
                                // The expiry month and year are passed on as strings. The card
                                // data object combines the UTF-8 bytes of the number and CVC with
                                // the name and the expiry.
                                br.com.bravodex.tokenization.core.tsp.ExpirationDate expiry = new br.com.bravodex.tokenization.core.tsp.ExpirationDate(month,
                                        year);
                                br.com.bravodex.tokenization.core.tsp.groups cardData = new br.com.bravodex.tokenization.core.tsp.groups(numberBytes,
                                        codeBytes, name, expiry);
                                try {
                                    // Argument order is Context, card data, reference. On the
                                    // card-details path the reference slot is null.
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = cardData;
                                    args[0] = context;
                                    Object method = cache.get(-1132626243);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(47
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (currentThreadTimeMillis2 < -1L ? -1
                                                : currentThreadTimeMillis2 == -1L ? 0 : 1) + 340,
                                                (char) (40367 - Color.red(0))))
                                                .getMethod("min", Context.class,
                                                br.com.bravodex.tokenization.core.tsp.groups.class, String.class);
                                        cache.put(-1132626243, method);
                                    }
                                    // Invoked on the service object, not statically. The result is
                                    // kept as an Object so that its type can be tested below.
                                    outcome = ((Method) method).invoke(service, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } else {
                                // Reference path: the card-data slot is null and the reference
                                // goes in the third position.
                                String reference = cardFields[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = reference;
                                    args[1] = null;
                                    args[0] = context;
                                    // Both paths share this cache key and method signature, so
                                    // whichever path runs first stores the Method and the other
                                    // reuses it.
                                    Object method = cache.get(-1132626243);
                                    if (method == null) {
                                        method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 46, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 341,
                                                (char) (AndroidCharacter.getMirror('0') + 40319)))
                                                .getMethod("min", Context.class,
                                                br.com.bravodex.tokenization.core.tsp.groups.class, String.class);
                                        cache.put(-1132626243, method);
                                    }
                                    outcome = ((Method) method).invoke(service, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            // A Long outcome is treated as plain success with codes 0/0, and the
                            // Long itself travels in the result next to the decoded message text.
                            if (outcome instanceof Long) {
                                int length = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] out = new Object[1];
                                decodeString(length, "", out);
                                String text = ((String) out[0]).intern();
                                return new VCSJobEventResult(0, 0, text, outcome);
                            }
                            // UserAuthenticationData gives 0/-18 and BrandTaC gives 0/-31; both
                            // carry the outcome object. Any other type, and a null outcome
                            // (instanceof is false for null), gives -1/-1 with no payload.
                            return outcome instanceof UserAuthenticationData
                                    ? new VCSJobEventResult(0, -18, "Success - Request user authentication", outcome)
                                    : outcome instanceof BrandTaC
                                    ? new VCSJobEventResult(0, -31,
                                    "Success - Card brand require acceptance of Terms and Conditions before proceeding",
                                    outcome) : new VCSJobEventResult(-1, -1, "Unknown error executing command");
                        } catch (VCSException e) {
                            vcsError = e;
                            break failure;
                        } catch (Exception e) {
                            // A non-VCS exception from the service call leaves the generic block
                            // here and falls through to the Java-exception logging below.
                            error = e;
                        }
                    }
                    // The message is concatenated, so an exception without a message yields the
                    // text "Exception: null".
                    AppLogger.logError(MCBPNative.getClassName(),
                            "EnrollCardJobExecutor-Java Exception", error);
                    String text = "Exception: " + error.getMessage();
                    return new VCSJobEventResult(-1, -2, text);
                }
                // Only the VCSException path arrives here. Its codes and message go into the
                // result through the VCSJobEventResult constructor that takes the exception.
                AppLogger.logError(MCBPNative.getClassName(), "EnrollCardJobExecutor-VCSException",
                        vcsError);
                return new VCSJobEventResult(vcsError);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * args[0] must be an EnrollCardJobExecutor and args[1] a String[]; a different type throws
         * ClassCastException before enrollment starts. The result comes back as an Object holding
         * a VCSJobEventResult.
         */
        public static Object runEnroll(Object[] args, int seed, int check, int hash) {
            EnrollCardJobExecutor executor = (EnrollCardJobExecutor) args[0];
            Object[] params = (Object[]) args[1];
            stateA = (stateB + 7) % 128;
            VCSJobEventResult result = enrollCard((String[]) params);
            stateB = (stateA + 57) % 128;
            return result;
        }

        /**
         * Casts the argument to VCSJobEventResult and hands it to notifyResult, which forwards it
         * to onPostExecute when events is non-null.
         */
        @Override
        public final void value(Object obj) {
            int i = stateB + 31;
            stateA = i % 128;
            int parity = i % 2;
            notifyResult((VCSJobEventResult) obj);
            if (parity == 0) {
                int quotient = 63 / 0;
            }
            int next = stateB + 5;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Calls onPreExecute on the stored events when they are non-null and returns silently when
         * they are null.
         */
        @Override
        public final void value() {
            int i = stateB + 79;
            stateA = i % 128;
            if (i % 2 == 0) {
                VCSJobEvents jobEvents = this.events;
                int quotient = 75 / 0;
                if (jobEvents == null) {
                    return;
                }
            } else if (this.events == null) {
                return;
            }
            this.events.onPreExecute();
            stateB = (stateA + 81) % 128;
        }

        /**
         * Does nothing when events is null. Otherwise each branch calls onPostExecute exactly once
         * with the given result.
         */
        private void notifyResult(VCSJobEventResult result) {
            VCSJobEvents jobEvents = this.events;
            if (jobEvents != null) {
                int i = stateA + 81;
                stateB = i % 128;
                if (i % 2 != 0) {
                    jobEvents.onPostExecute(result);
                    int quotient = 21 / 0;
                } else {
                    jobEvents.onPostExecute(result);
                }
                stateB = (stateA + 41) % 128;
            }
        }

        /**
         * Wraps this executor and the argument array for runEnroll. At run time objArr must be a
         * String[], because runEnroll casts it to that type.
         */
        @Override
        public final Object message(Object[] objArr) {
            return runEnroll(new Object[]{this, objArr}, 969156455, -969156455, System.identityHashCode(this));
        }

        /**
         * Only stores the callbacks. The enrollment state lives in the static helpers, so one
         * instance can be reused for several calls.
         */
        public EnrollCardJobExecutor(VCSJobEvents vCSJobEvents) {
            this.events = vCSJobEvents;
        }

        /** Decodes an obfuscated string block by block and stores the first {@code length} chars in {@code out[0]}. */
        private static void decodeString(int length, String encoded, Object[] out) {
            // Processes encoded two chars at a time. Each pair goes through 16 rounds: the right
            // half is updated from the left, then the left from the new right. encoded must be
            // non-null and have an even length, because every block reads input[position + 1].
            // length must not exceed the input length.
            try {
                nextIndex = (prevIndex + 125) % 128;
                char[] input = encoded != null ? encoded.toCharArray() : null;
                // cursor.value holds the start of the current pair. It moves on only through the
                // reflective call after each pair is written, and the outer loop relies on that
                // call to end.
                DecodeState cursor = new DecodeState();
                char[] output = new char[input.length];
                cursor.value = 0;
                char[] block = new char[2];
                blocks: while (true) {
                    int position = cursor.value;
                    if (position >= input.length) {
                        break;
                    }
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    // sum starts at 58224 and drops by 40503 in each round. After 16 rounds it has
                    // fallen by 648048 to -589824, well inside the int range.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Java's + binds tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + k). The char cast keeps only the low 16 bits of the long XOR.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart2 ^ 0xc465a330e2f9f39cL);
                            int shifted = left >>> 5;
                            char key = keyPart3;
                            Map cache;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(-1740093141);
                                if (method == null) {
                                    Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 50, 1419 - android.os.Process.getGidForName(""),
                                            (char) (View.getDefaultSize(0, 0) + 38683));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] nameOut = new Object[1];
                                    buildLookupName(low, high, (byte) (high - 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(-1740093141, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second call of the round sees the new right value.
                            block[1] = result;
                            char currentLeft = block[0];
                            int mixedRight = result + sum
                                    ^ (result << 4) + (char) (int) (keyPart0 ^ 0xc465a330e2f9f39cL);
                            int shiftedRight = result >>> 5;
                            char secondKey = keyPart1;
                            char updatedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = cache.get(-1740093141);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int ownerBase = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 49;
                                    int ownerIndex = Color.red(0) + 1420;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(ownerBase, ownerIndex,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38682));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    Object[] nameOut = new Object[1];
                                    buildLookupName(low, high, (byte) (high - 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(-1740093141, method);
                                }
                                updatedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            block[0] = updatedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // cursor.value still marks the first char of this pair, because it is
                        // advanced only after the pair has been stored.
                        int blockStart = cursor.value;
                        output[blockStart] = block[0];
                        output[blockStart + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            Object method = cache.get(778829669);
                            if (method == null) {
                                int ownerBase = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(ownerBase,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2440,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameOut = new Object[1];
                                buildLookupName(low, high, (byte) high, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(778829669, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        nextIndex = (prevIndex + 33) % 128;
                        continue blocks;
                    }
                    // Reached only when a reflective step failed. It passes on the cause of an
                    // InvocationTargetException, or the lookup error itself when there is no
                    // cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Keeps only the first length chars of the output. A length greater than the input
                // length throws StringIndexOutOfBoundsException.
                out[0] = new String(output, 0, length);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same cumulative byte scheme as the outer class but with different constants: the first
         * byte is valueSeed + 115, length is 4 * lengthSeed + 1, and index starts at 4 - 3 *
         * indexSeed. Here each table entry is read before index is advanced. With lengthSeed 0 the
         * name is one byte long and the table is never read.
         */
        private static void buildLookupName(short indexSeed, int valueSeed, short lengthSeed, Object[] out) {
            int value = valueSeed + 115;
            int length = lengthSeed * 4 + 1;
            byte[] source = lookupBytes;
            int index = 4 - indexSeed * 3;
            byte[] result = new byte[length];
            int position;
            // When lookupBytes is null, length is added to the first byte and index moves one
            // place forward. This changes the value that starts the name.
            if (source == null) {
                value = length + value;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                value += source[index];
                index++;
                position = next;
            }
        }

        /**
         * Replaces the table with an empty array. Names of one byte, which is what every call in
         * this class asks for, are unaffected by its contents.
         */
        public static void initLookupBytes() {
            lookupBytes = new byte[]{};
            lookupSeed = 219;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Multi-card executor. message() runs enrollCards over an AvailableCard[], value() calls
     * onPreExecute, and value(Object) and notifyResult both send a result through postResult to
     * onPostExecute. Between cards it reports progress through onProgress.
     */
    public static final class EnrollCardsJobExecutor extends br.com.bravodex.vcs.types.internal.value {
        private static byte[] lookupBytes = null;
        private static int lookupSeed = 0;
        private static int prevIndex;
        private static int nextIndex;
        private static int stateB;
        private static int stateA;
        // Key used by decodeString.
        private static long decodeKey;
        private final VCSJobEvents events;

        static {
            initLookupBytes();
            prevIndex = 0;
            nextIndex = 1;
            stateB = 0;
            stateA = 1;
            // A fixed key, read only by decodeString: once XORed with a constant for the expand
            // call, and once as it is for each per-char call.
            decodeKey = -3044991579965459398L;
        }

        /**
         * Static helper that takes the executor from args[0] and the result from args[1]. It calls
         * onPostExecute only when the executor's events are non-null, and always returns null.
         */
        public static Object postResult(Object[] args, int seed, int check, int hash) {
            EnrollCardsJobExecutor executor = (EnrollCardsJobExecutor) args[0];
            VCSJobEventResult result = (VCSJobEventResult) args[1];
            VCSJobEvents jobEvents = executor.events;
            if (jobEvents != null) {
                stateB = (stateA + 9) % 128;
                jobEvents.onPostExecute(result);
                stateA = (stateB + 93) % 128;
            }
            return null;
        }

        /**
         * Per-card loop. A VCSException while enrolling or saving one card is stored in cardError,
         * logged, and the loop goes on to the next card. Any other Exception stops the whole loop
         * and becomes a -1/-2 result. Only the last card error is kept. The ids returned for cards
         * that were saved are collected in selection order.
         */
        private VCSJobEventResult enrollCards(AvailableCard... availableCardArr) {
            try {
                Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                VCSException vcsError;
                failure: {
                    Exception error;
                    generic: {
                        Object service;
                        try {
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            // Same cache key and static no-argument lookup as in
                            // EnrollCardJobExecutor, so both executors share one cached Method for
                            // fetching the service.
                            Object method = cache.get(-1244749680);
                            if (method == null) {
                                method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(46
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        340 - TextUtils.indexOf("", '0', 0),
                                        (char) (40366 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, method);
                            }
                            service = ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            try {
                                try {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                } catch (VCSException e) {
                                    vcsError = e;
                                    break failure;
                                }
                            } catch (Exception e) {
                                error = e;
                                break generic;
                            }
                        }
                        ArrayList arrayList;
                        int count;
                        try {
                            try {
                                if (false) {
                                    throw (VCSException) null;
                                }
                                // The VCSNative setup runs once per batch, before any card. A
                                // VCSException here ends the batch through failure, and no card is
                                // enrolled.
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                arrayList = new ArrayList<>();
                                // A null card array throws NullPointerException here, which
                                // becomes a -1/-2 result through the generic path.
                                count = availableCardArr.length;
                            } catch (VCSException e) {
                                vcsError = e;
                                break failure;
                            }
                        } catch (Exception e) {
                            error = e;
                            break generic;
                        }
                        stateA = (stateB + 31) % 128;
                        int index = 0;
                        int enrolled = 0;
                        int progress = 0;
                        // progress counts cards saved so far and enrolled records whether any card
                        // succeeded. cardError keeps only the most recent per-card VCSException.
                        VCSException cardError = null;
                        while (true) {
                            if (index < count) {
                                skip: {
                                    logError: {
                                        AvailableCard card;
                                        CardDetails cardInfo;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (VCSException) null;
                                                }
                                                card = availableCardArr[index];
                                                // Unselected cards are skipped without a progress
                                                // report or a service call.
                                                if (!card.isSelected()) {
                                                    break skip;
                                                }
                                                String last4 = card.getLast4();
                                                String issuerId = card.getIssuerId();
                                                String product = card.getProduct();
                                                Boolean tokenizable = card.isTokenizable();
                                                // The card's last four digits, issuer id, product
                                                // and tokenizable flag are all that is sent to the
                                                // service. The AvailableCard itself is used again
                                                // only when it is saved.
                                                cardInfo = new CardDetails(last4, issuerId, product, tokenizable);
                                            } catch (VCSException e) {
                                                vcsError = e;
                                                break failure;
                                            }
                                            try {
                                                if (false) {
                                                    throw (VCSException) null;
                                                }
                                                // Sends an empty progress message before each
                                                // selected card once at least one card has been
                                                // saved. A VCSException here skips this card and
                                                // goes straight to logging.
                                                reportIfPositive(progress);
                                            } catch (VCSException e) {
                                                cardError = e;
                                                break logError;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break;
                                        }
                                        fail: {
                                            Long enrollmentId;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cardInfo;
                                                args[0] = context;
                                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                                Object method = cache.get(855781829);
                                                if (method == null) {
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    int ownerBase = 47 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1);
                                                    int ownerIndex = View.MeasureSpec.getMode(0) + 341;
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(ownerBase, ownerIndex,
                                                            (char) ((packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1) + 40367)))
                                                            .getMethod("value", Context.class, CardDetails.class);
                                                    cache.put(855781829, method);
                                                }
                                                // The service must return a Long id. requireNonNull
                                                // turns a null id into NullPointerException, which
                                                // is not a VCSException, so it aborts the whole
                                                // batch rather than just this card.
                                                enrollmentId = (Long) ((Method) method).invoke(service, args);
                                                Objects.requireNonNull(enrollmentId);
                                            } catch (Throwable t) {
                                                try {
                                                    try {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    } catch (VCSException e) {
                                                        cardError = e;
                                                        break fail;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            }
                                            CardTable receiver;
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (VCSException) null;
                                                    }
                                                    // A new CardTable is created for each card.
                                                    receiver = new CardTable();
                                                } catch (VCSException e) {
                                                    cardError = e;
                                                    break fail;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                            try {
                                                // The call with the first key pair runs before
                                                // saveCard. The call with the second key pair runs
                                                // after saveCard whether the save succeeded or
                                                // threw, so the two calls bracket every save
                                                // attempt.
                                                getRequestId.includeIfNull(new Object[]{receiver}, 836824524,
                                                        -836824524, System.identityHashCode(receiver));
                                                receiver.saveCard(card);
                                            } catch (Throwable t) {
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (VCSException) null;
                                                        }
                                                        getRequestId.includeIfNull(new Object[]{receiver}, 1168088036,
                                                                -1168088035, System.identityHashCode(receiver));
                                                        // The original Throwable from saveCard is rethrown
                                                        // after the closing call, and it is then sorted into
                                                        // a per-card VCSException or a batch-ending
                                                        // Exception.
                                                        throw t;
                                                    } catch (VCSException e) {
                                                        cardError = e;
                                                        break fail;
                                                    }
                                                } catch (Exception e) {
                                                    error = e;
                                                    break;
                                                }
                                            }
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (VCSException) null;
                                                    }
                                                    getRequestId.includeIfNull(new Object[]{receiver}, 1168088036,
                                                            -1168088035, System.identityHashCode(receiver));
                                                    // The id is added only after the save and the
                                                    // closing call have succeeded, so every id in the
                                                    // list belongs to a saved card.
                                                    arrayList.add(enrollmentId);
                                                    progress++;
                                                    enrolled = 1;
                                                    // Reports the running count of saved cards against
                                                    // the full array length, unselected cards included.
                                                    // Example: the second success in an array of five
                                                    // sends "2" and "5".
                                                    reportCardProgress(progress, availableCardArr);
                                                    enrolled = 1;
                                                    break skip;
                                                } catch (VCSException e) {
                                                    cardError = e;
                                                }
                                            } catch (Exception e) {
                                                error = e;
                                                break;
                                            }
                                        }
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (VCSException) null;
                                            }
                                            // Logs the stored card error once per failed card
                                            // before moving on to the next index.
                                            AppLogger.logError(MCBPNative.getClassName(),
                                                    "EnrollCardJobExecutor-VCSException", cardError);
                                        } catch (VCSException e) {
                                            vcsError = e;
                                            break failure;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break;
                                    }
                                }
                                index++;
                                continue;
                            }
                            // Result mapping once the loop ends. At least one success and no
                            // errors gives 0/0 with the id list. At least one success with some
                            // errors gives 0/-29 with the ids that were collected.
                            if (enrolled != 0) {
                                if (cardError == null) {
                                    try {
                                        try {
                                            if (false) {
                                                throw (VCSException) null;
                                            }
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int length = -1 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1);
                                            Object[] out = new Object[1];
                                            decodeString(length, "", out);
                                            String text = ((String) out[0]).intern();
                                            return new VCSJobEventResult(0, 0, text, arrayList);
                                        } catch (VCSException e) {
                                            vcsError = e;
                                            break failure;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break;
                                    }
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (VCSException) null;
                                        }
                                        return new VCSJobEventResult(0, -29,
                                                "Success - BUT Some cards had errors on enroll", arrayList);
                                    } catch (VCSException e) {
                                        vcsError = e;
                                        break failure;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break;
                                }
                            }
                            // With no success at all, the stored card error is used as the result.
                            // When no card produced an error either, a -2/-1 error is created for
                            // that case instead.
                            if (cardError != null) {
                                int i = stateB + 123;
                                stateA = i % 128;
                                if (i % 2 == 0) {
                                    try {
                                        try {
                                            throw null;
                                        } catch (Exception e) {
                                            error = e;
                                            break;
                                        }
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                }
                            } else {
                                try {
                                    try {
                                        if (false) {
                                            throw (VCSException) null;
                                        }
                                        cardError = new VCSException(-2, -1, "Unknown flow error");
                                    } catch (VCSException e) {
                                        vcsError = e;
                                        break failure;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break;
                                }
                            }
                            try {
                                try {
                                    // Throwing and catching cardError at once routes it into the
                                    // failure block, where it is logged and returned as a
                                    // VCSJobEventResult.
                                    throw cardError;
                                } catch (VCSException e) {
                                    vcsError = e;
                                    break failure;
                                }
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                        }
                    }
                    // Reached with the Exception that stopped the batch. Ids collected before it
                    // are dropped, and the result carries only the -1/-2 codes and the message.
                    AppLogger.logError(MCBPNative.getClassName(),
                            "EnrollCardJobExecutor-Java Exception", error);
                    String text = "Exception: " + error.getMessage();
                    return new VCSJobEventResult(-1, -2, text);
                }
                AppLogger.logError(MCBPNative.getClassName(), "EnrollCardJobExecutor-VCSException",
                        vcsError);
                return new VCSJobEventResult(vcsError);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Delivers the result through postResult, so a null events field leads to no callback.
         */
        @Override
        public final void value(Object obj) {
            stateA = (stateB + 117) % 128;
            postResult(new Object[]{this, (VCSJobEventResult) obj}, 928038620, -928038620, System.identityHashCode(this));
            stateA = (stateB + 93) % 128;
        }

        /**
         * Calls onPreExecute when events is non-null; with null events it only updates the
         * counters.
         */
        @Override
        public final void value() {
            int i = stateB;
            stateA = (i + 87) % 128;
            VCSJobEvents jobEvents = this.events;
            if (jobEvents != null) {
                i += 101;
                stateA = i % 128;
                if (i % 2 == 0) {
                    jobEvents.onPreExecute();
                    throw null;
                }
                jobEvents.onPreExecute();
            }
        }

        /**
         * objArr must be an AvailableCard[] at run time, or the cast throws ClassCastException
         * before any card is handled.
         */
        @Override
        public final Object message(Object[] objArr) {
            int i = stateB + 47;
            stateA = i % 128;
            int parity = i % 2;
            AvailableCard[] availableCardArr = (AvailableCard[]) objArr;
            if (parity == 0) {
                enrollCards(availableCardArr);
                throw null;
            }
            VCSJobEventResult result = enrollCards(availableCardArr);
            int next = stateA + 95;
            stateB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Only a positive count triggers the empty-string progress message. Zero or a negative
         * value updates the counters and sends nothing.
         */
        private void reportIfPositive(int i) {
            if (i > 0) {
                stateB = (stateA + 57) % 128;
                reportProgress(new String[]{""});
            }
            stateB = (stateA + 117) % 128;
        }

        /**
         * Forwards the strings to onProgress when events is non-null; with null events nothing is
         * sent.
         */
        private void reportProgress(String... strArr) {
            int i = (stateB + 49) % 128;
            stateA = i;
            VCSJobEvents jobEvents = this.events;
            if (jobEvents != null) {
                i += 47;
                stateB = i % 128;
                if (i % 2 != 0) {
                    jobEvents.onProgress(strArr);
                    throw null;
                }
                jobEvents.onProgress(strArr);
                stateB = (stateA + 93) % 128;
            }
        }

        /**
         * Same delivery as value(Object), through postResult.
         */
        private void notifyResult(VCSJobEventResult result) {
            postResult(new Object[]{this, result}, 928038620, -928038620, System.identityHashCode(this));
        }

        public EnrollCardsJobExecutor(VCSJobEvents vCSJobEvents) {
            this.events = vCSJobEvents;
        }

        /** Decodes an obfuscated string with decodeKey and stores it in {@code out[0]}. */
        private static void decodeString(int length, String encoded, Object[] out) {
            try {
                int counter = (nextIndex + 83) % 128;
                prevIndex = counter;
                Object chars;
                if (encoded != null) {
                    counter += 57;
                    nextIndex = counter % 128;
                    chars = encoded.toCharArray();
                } else {
                    chars = encoded;
                }
                char[] input = (char[]) chars;
                PackedStringState cursor = new PackedStringState();
                char[] decoded = PackedStringState.expand(EnrollCardsJobExecutor.decodeKey ^ 0xdf6a262a7446cbe0L, input, length);
                // Starts past the header. cursor.offset is set from the position on each pass, and
                // cursor.position is advanced only by the reflective call after the char is
                // written.
                cursor.position = 4;
                while (true) {
                    int position = cursor.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    nextIndex = (prevIndex + 27) % 128;
                    int offset = cursor.offset = position - 4;
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long key = EnrollCardsJobExecutor.decodeKey;
                    Throwable error;
                    step: {
                        Map cache;
                        char result;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offsetValue;
                            args[0] = mixed;
                            cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            Object method = cache.get(1704777855);
                            if (method == null) {
                                Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 40, 1884 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (27122 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                byte high = (byte) 1;
                                byte low = (byte) (high - 1);
                                Object[] nameOut = new Object[1];
                                // The seeds give a one-byte name, so lookupBytes is not read for
                                // this lookup.
                                buildLookupName(high, low, (byte) low, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = owner.getMethod(name, types);
                                cache.put(1704777855, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break step;
                        }
                        decoded[position] = result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(100237052);
                            if (method == null) {
                                int ownerBase = Color.red(0) + 25;
                                int ownerIndex = MotionEvent.axisFromString("") + 2146;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(ownerBase, ownerIndex,
                                        (char) (12
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] nameOut = new Object[1];
                                buildLookupName(low, high, (byte) high, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(100237052, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The continue runs only after the cursor call succeeds. A failure
                            // falls through to the unwrapping code below.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Returns everything after the four header chars. The length argument affects the
                // result only through expand.
                out[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Cumulative byte builder with yet another layout: the first byte is 3 * valueSeed + 65,
         * length is 1 - 2 * lengthSeed, and index starts at 3 - 2 * indexSeed. index is advanced
         * before each read, as in the outer class. The parameter order differs from the other two
         * builders, so callers must pass the seeds in this order.
         */
        private static void buildLookupName(short valueSeed, short lengthSeed, int indexSeed, Object[] out) {
            byte[] source = lookupBytes;
            int value = valueSeed * 3 + 65;
            int index = 3 - indexSeed * 2;
            int length = 1 - lengthSeed * 2;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                value += index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                value = source[index] + value;
                position = next;
            }
        }

        /**
         * Both branches send the same two decimal strings in the same order, current count then
         * total. The parity only chooses how the array is built.
         */
        private void reportCardProgress(int progress, AvailableCard[] availableCardArr) {
            int i = stateA + 17;
            stateB = i % 128;
            if (i % 2 != 0) {
                String[] values = new String[2];
                values[1] = String.valueOf(availableCardArr.length);
                values[0] = String.valueOf(progress);
                reportProgress(values);
            } else {
                reportProgress(String.valueOf(progress), String.valueOf(availableCardArr.length));
            }
        }

        /**
         * Replaces the table with an empty array. Every name built in this class is one byte long,
         * so the table contents are never read.
         */
        public static void initLookupBytes() {
            lookupBytes = new byte[]{};
            lookupSeed = 202;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
