/*
 * Fetches available cards in one of two modes fixed by the constructor. The no-argument
 * constructor selects a local mode: execute reads cards from a CardTable, stores them in the cards
 * field for getCards, and reports the outcome as the status codes 0, -23 or -9. The other
 * constructors select a remote mode: execute checks the network and starts a CardsFetchTask. That
 * task's run method obtains a manager object, may request user authentication, fetches
 * PersonalInfoAndCards and hands a VCSJobEventResult to the VCSJobEvents callback. Methods looked
 * up by reflection are cached in ReflectionCache.methods under integer keys, and static dispatch
 * methods route calls by their integer arguments.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.AuthFlow;
import br.com.bravodex.vcs.CardTable;
import br.com.bravodex.vcs.DecodeCursor;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.AvailableCard;
import br.com.bravodex.vcs.types.external.CardsAndAccounts;
import br.com.bravodex.vcs.types.external.PersonalInfoAndCards;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

public class GetAvailableCardsJob extends BaseJob {
    /**
     * Tag given to AppLogger by execute; readLogTag returns it to getLogTag and to the task's
     * error logging.
     */
    private static final String logTag;
    /**
     * Rolling value rewritten with % 128 arithmetic by the static initializer, execute, dispatch
     * and readLogTag; several branches test its parity.
     */
    private static int counter;
    private static int state;
    /**
     * Set only in execute's local mode and returned by getCards through dispatch, so it stays null
     * until execute has run in that mode.
     */
    private AvailableCard[] cards;
    /**
     * Callback receiver handed to CardsFetchTask; null when the no-argument constructor is used.
     */
    private final VCSJobEvents events;
    /**
     * Passed to the task as includeAll: when it is true and mandatory is false, the task's result
     * carries cards and user accounts together.
     */
    private boolean flagMax;
    /**
     * Passed to the task; when true, the result payload is the whole PersonalInfoAndCards object
     * instead of only the cards.
     */
    private boolean mandatory;
    /**
     * Becomes the task's tag, which is the String argument of the manager's fetch call; null
     * unless a constructor taking a String is used.
     */
    private final String sessionKey;
    /**
     * True only for the no-argument constructor; it makes execute read CardTable locally instead
     * of starting the network task.
     */
    private boolean useReceiver;

    /**
     * Performs the remote fetch: doInBackground goes through dispatch and fetchResult to run, and
     * the VCSJobEventResult that run builds is passed to onPostExecute and from there to events.
     */
    public static final class CardsFetchTask extends BackgroundTask {
        /**
         * Byte table and offset read by decodeBytes; both are assigned by initDecodeTables from
         * the static initializer.
         */
        private static byte[] encodedBytes = null;
        private static int encodedOffset = 0;
        /**
         * Rolling values updated with % 128 arithmetic as decodeString runs.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        /**
         * Select which loop of decodeString produces output; nothing in this class reassigns them,
         * so the byte-input loop is taken whenever it is reached.
         */
        private static boolean flagMandatory = true;
        private static boolean flagPayload = true;
        /**
         * Key table and seed used by decodeString; each call transforms copies of them, and
         * neither field is written back.
         */
        private static char[] keyChars = new char[0];
        private static int seed = -1953703967;
        /**
         * Rolling values updated with % 128 arithmetic by the callbacks and fetchResult; some
         * branches depend on their parity.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Copied from the job's flagMax; chooses between returning CardsAndAccounts and returning
         * the bare card array.
         */
        private final boolean includeAll;
        private final VCSJobEvents events;
        private final boolean mandatory;
        /**
         * Copied from the job's sessionKey and passed to the manager's fetch call.
         */
        private final String tag;

        /**
         * Ignores its three int arguments, so every call goes to fetchResult with objArr holding
         * the task and the parameters given to execute.
         */
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            return fetchResult(objArr);
        }

        public static void initDecodeTables() {
            encodedBytes = new byte[0];
            encodedOffset = 119;
        }

        static {
            initDecodeTables();
        }

        @Override
        public final void onPostExecute(Object obj) {
            // The Object parameter is cast to VCSJobEventResult, so any other type fails with
            // ClassCastException before the callback runs.
            int i = stateB + 109;
            stateA = i % 128;
            int i2 = i % 2;
            onPostExecute((VCSJobEventResult) obj);
            if (i2 != 0) {
                throw null;
            }
            stateB = (stateA + 9) % 128;
        }

        @Override
        public final void onPreExecute() {
            int i = stateA + 33;
            int i2 = i % 128;
            stateB = i2;
            if (i % 2 == 0) {
                throw null;
            }
            // events can be null when the job was built with a null callback; in that case the
            // pre-execute notification is skipped.
            VCSJobEvents events = this.events;
            if (events != null) {
                i2 += 99;
                stateA = i2 % 128;
                events.onPreExecute();
            }
        }

        /**
         * Arguments arrive from GetAvailableCardsJob.execute in the order events, sessionKey,
         * mandatory, flagMax.
         */
        public CardsFetchTask(VCSJobEvents events, String str, boolean z, boolean z2) {
            this.events = events;
            this.tag = str;
            this.mandatory = z;
            this.includeAll = z2;
        }

        // Decodes an obfuscated string through the key table; the result is stored in objArr[0].
        private static void decodeString(int i, String str, String str2, int[] iArr, Object[] objArr) {
            try {
                Object bytesSource = str;
                Object chars;
                if (str2 != null) {
                    int i2 = cursorA + 81;
                    cursorB = i2 % 128;
                    if (i2 % 2 == 0) {
                        str2.toCharArray();
                        throw null;
                    }
                    chars = str2.toCharArray();
                } else {
                    chars = str2;
                }
                // Both inputs are optional: str is read as ISO-8859-1 bytes, so each byte becomes
                // a value from 0 to 255, and str2 is read as chars. A null input stays null and
                // only matters if its loop is reached.
                char[] cArr = (char[]) chars;
                byte[] bytes = (byte[]) (str != null ? str.getBytes("ISO-8859-1") : bytesSource);
                DecodeCursor cursor = new DecodeCursor();
                char[] key = keyChars;
                Throwable e;
                failed: {
                    // Each key entry is passed through a cached static method that takes an int
                    // and returns a Character; the mapped copy replaces key for the loops below,
                    // and keyChars itself is left unchanged.
                    if (key != null) {
                        int i2 = cursorA + 51;
                        cursorB = i2 % 128;
                        int length;
                        char[] mapped;
                        if (i2 % 2 == 0) {
                            length = key.length;
                            mapped = new char[length];
                        } else {
                            length = key.length;
                            mapped = new char[length];
                        }
                        for (int i3 = 0; i3 < length; i3++) {
                            char c = key[i3];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-357733616);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(31
                                            - TextUtils.indexOf("", '0'), 2261 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (28538 - (byte) KeyEvent.getModifierMetaStateMask()));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 3), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    methods.put(-357733616, method);
                                }
                                // The unboxing cast fails if the method returns something other
                                // than a Character; that failure is caught and rethrown below like
                                // any reflective error.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            mapped[i3] = charValue;
                        }
                        key = mapped;
                    }
                    // The seed is transformed once through a second cached method, and the
                    // resulting intValue is subtracted from every output char.
                    int seedValue = seed;
                    int intValue;
                    try {
                        Object[] args = {seedValue};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1362304904);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 30,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1924,
                                    (char) (android.os.Process.getGidForName("") + 62454));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 + 2), name);
                            method = cls.getMethod((String) name[0], int.class);
                            methods.put(-1362304904, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // Output position k reads input index length-1-k, so the input is consumed
                    // back to front: for length 3, result[0] takes bytes[2] and result[2] takes
                    // bytes[0]. Adding i to that byte indexes the key table, so the sum must fall
                    // inside the key length; otherwise an ArrayIndexOutOfBoundsException
                    // propagates.
                    if (flagMandatory) {
                        char[] result = new char[cursor.length = bytes.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int remaining = cursor.length;
                            if (index >= remaining) {
                                String decoded = new String(result);
                                cursorB = (cursorA + 7) % 128;
                                objArr[0] = decoded;
                                return;
                            }
                            cursorB = (cursorA + 115) % 128;
                            remaining--;
                            result[index] = (char) (key[bytes[remaining - index] + i] - intValue);
                            // The cursor is advanced by a reflectively resolved helper.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1088923898);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 24, 2094 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) TextUtils.getOffsetBefore("", 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(1088923898, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                        }
                    }
                    // Mirrors the byte loop over the char input, but subtracts i from the key
                    // index instead of adding it.
                    if (flagPayload) {
                        char[] result = new char[cursor.length = cArr.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int remaining = cursor.length;
                            if (index >= remaining) {
                                objArr[0] = new String(result);
                                return;
                            }
                            cursorA = (cursorB + 57) % 128;
                            remaining--;
                            result[index] = (char) (key[cArr[remaining - index] - i] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1088923898);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ReflectionCache.loadClass(24
                                            - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            2093 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) View.combineMeasuredStates(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(1088923898, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                        }
                    }
                    // Reached only when neither flag is set; walks iArr in the same reverse order,
                    // resetting cursor.index from the local counter on each pass.
                    int i2 = 0;
                    char[] result = new char[cursor.length = iArr.length];
                    while (true) {
                        cursor.index = i2;
                        i2 = cursor.index;
                        int remaining = cursor.length;
                        if (i2 >= remaining) {
                            break;
                        }
                        int i3 = cursorA + 55;
                        cursorB = i3 % 128;
                        if (i3 % 2 == 0) {
                            result[i2] = (char) (key[iArr[remaining * i2] - i] * intValue);
                        } else {
                            remaining--;
                            result[i2] = (char) (key[iArr[remaining - i2] - i] - intValue);
                        }
                        i2++;
                    }
                    objArr[0] = new String(result);
                    return;
                }
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when one
                // exists and the caller sees the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a byte array of length 1 - 2*s whose first byte is 110 - s3; each further byte
         * adds the next encodedBytes entry. Every caller passes s = 0, so the loop stops after one
         * byte and never indexes encodedBytes. The String(byte[], int) constructor sets each
         * char's high byte to that int, here zero.
         */
        private static void decodeBytes(short s, short s2, short s3, Object[] objArr) {
            int i = 3 - s2 * 2;
            int i2 = 110 - s3;
            int i3 = 1 - s * 2;
            byte[] bArr = encodedBytes;
            byte[] bArr2 = new byte[i3];
            int i4;
            if (bArr == null) {
                i4 = 0;
                i2 = i + i3;
            } else {
                i4 = 0;
            }
            while (true) {
                int i5 = i4 + 1;
                bArr2[i4] = (byte) i2;
                if (i5 == i3) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i++;
                byte b = bArr[i];
                i4 = i5;
                i2 = b + i2;
            }
        }

        /**
         * Unpacks the array built by doInBackground: index 0 is the task and index 1 the
         * parameters given to execute, which must be a String[] for the cast to succeed.
         */
        private static Object fetchResult(Object[] objArr) {
            CardsFetchTask task = (CardsFetchTask) objArr[0];
            Object[] params = (Object[]) objArr[1];
            stateA = (stateB + 89) % 128;
            String[] strArr = (String[]) params;
            VCSJobEventResult result = task.run();
            int i = stateB + 31;
            stateA = i % 128;
            if (i % 2 != 0) {
                int i2 = 94 / 0;
            }
            return result;
        }

        private VCSJobEventResult run() {
            try {
                // The Context comes from ContextProvider with the same arguments that execute uses
                // for its network check.
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                // Two exit labels separate failures: vcsFailed turns a VCSException into the
                // result, failed turns any other Exception into a generic error, and the success
                // paths return before reaching either.
                VCSException vcsError;
                vcsFailed: {
                    Exception error;
                    failed: {
                        Map methods;
                        Object manager;
                        try {
                            // The manager is obtained from a static no-argument method on a
                            // reflectively loaded class, and every later step invokes its methods
                            // on this instance.
                            methods = ReflectionCache.methods;
                            Object method = methods.get(-1244749680);
                            if (method == null) {
                                int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46;
                                int i2 = 341 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(i, i2,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 40366))).getMethod("HstJsonField", null);
                                methods.put(-1244749680, method);
                            }
                            manager = ((Method) method).invoke(null, null);
                        } catch (Throwable e2) {
                            // Only VCSException and Exception are caught here; an Error thrown by
                            // the call escapes to the outer catch and is rethrown unchecked.
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (VCSException e3) {
                                vcsError = e3;
                                break vcsFailed;
                            } catch (Exception e3) {
                                error = e3;
                                break failed;
                            }
                        }
                        // If the first setting is enabled, the manager's message(Context) call is
                        // skipped; otherwise it runs before the fetch, and any failure from it
                        // ends the job as an error result.
                        checkAuth: {
                            try {
                                if (false) {
                                    throw (VCSException) null;
                                }
                                // Both native calls run before any settings are read; an exception
                                // they raise is classified by the same two handlers.
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                int i = Color.blue(0) + 127;
                                Object[] decoded = new Object[1];
                                decodeString(i, "", null, null, decoded);
                                if (SettingsManager.isEnabled(((String) decoded[0]).intern())) {
                                    break checkAuth;
                                }
                            } catch (VCSException e2) {
                                vcsError = e2;
                                break vcsFailed;
                            } catch (Exception e2) {
                                error = e2;
                                break failed;
                            }
                            try {
                                Object[] args = {context};
                                Object method = methods.get(1124257192);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(46
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            340 - TextUtils.indexOf("", '0', 0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40367)))
                                            .getMethod("message", Context.class);
                                    methods.put(1124257192, method);
                                }
                                ((Method) method).invoke(manager, args);
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (VCSException e3) {
                                    vcsError = e3;
                                    break vcsFailed;
                                } catch (Exception e3) {
                                    error = e3;
                                    break failed;
                                }
                            }
                        }
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] decoded = new Object[1];
                            decodeString(i, "", null, null, decoded);
                            // The authentication request is made only when this setting is
                            // enabled, the second numeric setting is above 0 and the server user
                            // is not yet authenticated; a numeric value of 0, for example, falls
                            // through to the normal fetch.
                            if (SettingsManager.isEnabled(((String) decoded[0]).intern())) {
                                int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                                Object[] decoded1 = new Object[1];
                                decodeString(i2, "", null, null, decoded1);
                                if (SettingsManager.getInt(((String) decoded1[0]).intern())
                                        > 0 && !VCSContext.getInstance().isServerUserAuthenticated()) {
                                    AuthFlow flow = AuthFlow.AUTH_ANOTHER_FLOW;
                                    Object authResult;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = flow;
                                        args[0] = context;
                                        Object method = methods.get(-115462533);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                                    0, 0) + 46, 340 - ImageFormat.getBitsPerPixel(0),
                                                    (char) (40366 - TextUtils.indexOf("", '0', 0, 0))))
                                                    .getMethod("includeIfNull", Context.class, AuthFlow.class);
                                            methods.put(-115462533, method);
                                        }
                                        authResult = ((Method) method).invoke(manager, args);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    // Status 0 with code -18 marks an authentication request, with
                                    // the manager's return value as payload. Unlike the other
                                    // return paths, this one leaves the server-authenticated flag
                                    // as it was.
                                    return new VCSJobEventResult(0, -18, "Success - Request user authentication", authResult);
                                }
                            }
                            String tag = this.tag;
                            PersonalInfoAndCards cards;
                            try {
                                Object[] args = new Object[3];
                                args[2] = Boolean.FALSE;
                                args[1] = tag;
                                args[0] = context;
                                Object method = methods.get(-874648049);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(94
                                            - AndroidCharacter.getMirror('0'), View.MeasureSpec.getSize(0) + 341,
                                            (char) ((android.os.Process.myPid() >> 22) + 40367)))
                                            .getMethod("includeIfNull", Context.class, String.class, boolean.class);
                                    methods.put(-874648049, method);
                                }
                                // The manager's fetch receives the context, the session tag and
                                // false, and its result must be a PersonalInfoAndCards or the cast
                                // fails into the generic error path.
                                cards = (PersonalInfoAndCards) ((Method) method).invoke(manager, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            // Cleared after every fetch, so while the settings require it, the
                            // next run will ask for authentication again.
                            VCSContext.getInstance().setServerUserAuthenticated(false);
                            // Mandatory jobs get the whole PersonalInfoAndCards object, including
                            // whatever it holds besides cards.
                            if (mandatory) {
                                int i2 = 127 - ExpandableListView.getPackedPositionGroup(0L);
                                Object[] decoded1 = new Object[1];
                                decodeString(i2, "", null, null, decoded1);
                                String message = ((String) decoded1[0]).intern();
                                return new VCSJobEventResult(0, 0, message, cards);
                            }
                            int i2 = 127 - TextUtils.getTrimmedLength("");
                            Object[] decoded1 = new Object[1];
                            decodeString(i2, "", null, null, decoded1);
                            String message = ((String) decoded1[0]).intern();
                            // A null cards object would raise NullPointerException here, which the
                            // Exception handler turns into the status -1, code -2 result.
                            Object data = includeAll ? new CardsAndAccounts(cards.getAvailableCards(), cards.getUserAccounts())
                                    : cards.getAvailableCards();
                            return new VCSJobEventResult(0, 0, message, data);
                        } catch (VCSException e2) {
                            vcsError = e2;
                            break vcsFailed;
                        } catch (Exception e2) {
                            error = e2;
                        }
                    }
                    // Generic failures clear the flag, log under the tag returned by
                    // GetAvailableCardsJob.dispatch (argument sum 1), and return status -1 with
                    // code -2 and a text built from the "Exception: " prefix and the error.
                    VCSContext.getInstance().setServerUserAuthenticated(false);
                    AppLogger.error((String) GetAvailableCardsJob.dispatch(new Object[0], -534425254,
                            534425255, (int) System.currentTimeMillis()), "GetAvailableCardsJobExecutor-Java Exception",
                            error);
                    String text = androidx.datastore.preferences.core.a_2.r(error, new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-1, -2, text);
                }
                // A VCSException is logged and returned as the result itself, so its own codes
                // reach the callback unchanged.
                AppLogger.error((String) GetAvailableCardsJob.dispatch(new Object[0], -534425254,
                        534425255, (int) System.currentTimeMillis()), "GetAvailableCardsJobExecutor-VCSException", vcsError);
                VCSContext.getInstance().setServerUserAuthenticated(false);
                return new VCSJobEventResult(vcsError);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void onPostExecute(VCSJobEventResult vCSJobEventResult) {
            // Forwards the result only when a callback exists; the result is dropped when events
            // is null.
            VCSJobEvents events = this.events;
            if (events != null) {
                int i = stateB + 29;
                stateA = i % 128;
                if (i % 2 != 0) {
                    events.onPostExecute(vCSJobEventResult);
                    throw null;
                }
                events.onPostExecute(vCSJobEventResult);
            }
            int i = stateB + 3;
            stateA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            // Packs this task and the execute parameters into the array that fetchResult unpacks;
            // the int arguments play no part in dispatch's routing.
            return dispatch(new Object[]{this, objArr}, -1246346994, 1246346994, System.identityHashCode(this));
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The bit expression reduces to counter + 0x39, because doubling (counter | 0x39) and
     * subtracting (counter ^ 0x39) gives the sum. For example, with counter at 69, state becomes
     * 126. The returned tag does not depend on these values.
     */
    private static Object readLogTag(Object[] objArr) {
        int counterValue = counter;
        int i = counterValue & 0x39;
        int i2 = ((counterValue ^ 0x39 | i) << 1) - ~-(~i & (counterValue | 0x39)) - 1;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        String tag = logTag;
        counterValue += 87;
        state = counterValue % 128;
        if (counterValue % 2 != 0) {
            int i3 = 1 / 0;
        }
        return tag;
    }

    /**
     * The weighted bit expression equals i + i2: checking each bit combination of i, i2 and i3
     * gives the bit sum, so i3 has no effect. getLogTag passes -534425254 and 534425255, which sum
     * to 1 and select readLogTag. getCards passes a pair summing to 0 and receives the cards field
     * of the job in objArr[0].
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = i | i2;
        int i5 = ~i;
        int i6 = i5 | ~i3;
        int i7 = ~(i3 | i4);
        Object result;
        if ((~(i6 | i2) | i7) * 502 + ((~(~i2 | i5) | ~i6 | i7) * -502 + (i4 * -502 + (i2 * 503 + i * 503))) != 1) {
            GetAvailableCardsJob job = (GetAvailableCardsJob) objArr[0];
            int counterValue = counter;
            // (x ^ 0x4b) + ((x & 0x4b) << 1) is x + 0x4b, so state becomes (counter + 75) % 128.
            int i8 = state = ((counterValue ^ 0x4b) + ((counterValue & 0x4b) << 1)) % 128;
            result = job.cards;
            counter = (i8 + 91) % 128;
        } else {
            result = readLogTag(objArr);
        }
        return result;
    }

    /**
     * Local mode with no callback and no session key; execute will read cards from CardTable.
     */
    public GetAvailableCardsJob() {
        this.mandatory = false;
        this.flagMax = false;
        this.events = null;
        this.useReceiver = true;
        this.sessionKey = null;
    }

    /**
     * Remote mode with a callback and no session key; mandatory and flagMax start false.
     */
    public GetAvailableCardsJob(VCSJobEvents vCSJobEvents) {
        this.useReceiver = false;
        this.mandatory = false;
        this.flagMax = false;
        this.events = vCSJobEvents;
        this.sessionKey = null;
    }

    public GetAvailableCardsJob(String str, VCSJobEvents vCSJobEvents) {
        this.useReceiver = false;
        this.mandatory = false;
        this.flagMax = false;
        this.events = vCSJobEvents;
        this.sessionKey = str;
    }

    /**
     * Remote mode with every option; z becomes mandatory and z2 becomes flagMax, which the task
     * receives as includeAll.
     */
    public GetAvailableCardsJob(String str, VCSJobEvents vCSJobEvents, boolean z, boolean z2) {
        this.useReceiver = false;
        this.events = vCSJobEvents;
        this.sessionKey = str;
        this.mandatory = z;
        this.flagMax = z2;
    }

    @Override
    public int execute() {
        try {
            int i = state;
            counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i & 0x67, ~-(-(i | 0x67)), 1, 128);
            try {
                // Before either mode runs, a static no-argument method on a reflectively loaded
                // class is invoked; if it throws, its cause propagates out of execute unchecked.
                Map methods = ReflectionCache.methods;
                Object method = methods.get(1102427460);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 42,
                            232 - AndroidCharacter.getMirror('0'), (char) (34654 - (android.os.Process.myTid() >> 22))))
                            .getMethod("min", null);
                    methods.put(1102427460, method);
                }
                ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (this.useReceiver) {
                int counterValue = counter;
                int i1 = counterValue & ~0x51 | ~counterValue & 0x51;
                int i2 = -(-((counterValue & 0x51) << 1));
                // i3 equals counter + 0x51, and its parity decides whether cards starts as a
                // one-element array or an empty one. That placeholder is what getCards returns
                // after a -9 result.
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                state = i3 % 128;
                readCards: {
                    if (i3 % 2 != 0) {
                        this.cards = new AvailableCard[1];
                        // An unauthenticated context returns -9 without touching the store.
                        if (!VCSContext.getInstance().isAuthenticated()) {
                            break readCards;
                        }
                    } else {
                        this.cards = new AvailableCard[0];
                        if (!VCSContext.getInstance().isAuthenticated()) {
                            break readCards;
                        }
                    }
                    Exception e;
                    failed: {
                        try {
                            // Two calls with different selector arguments bracket the read; the
                            // finally makes the second run even when getAllCards throws.
                            CardTable receiver = new CardTable();
                            try {
                                getRequestId.includeIfNull(new Object[]{receiver}, 836824524, -836824524,
                                        System.identityHashCode(receiver));
                                this.cards = receiver.getAllCards();
                            } finally {
                                getRequestId.includeIfNull(new Object[]{receiver}, 1168088036, -1168088035,
                                        System.identityHashCode(receiver));
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int i4 = state;
                        int i5 = i4 & 0x59;
                        int i6 = (((i4 | 0x59) & ~i5) + (i5 << 1)) % 128;
                        counter = i6;
                        AvailableCard[] availableCardArr;
                        try {
                            availableCardArr = this.cards;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        // 0 means at least one card was read; a null or empty array from
                        // getAllCards returns -23.
                        if (availableCardArr != null) {
                            state = (i6 + 23) % 128;
                            int length;
                            try {
                                length = availableCardArr.length;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            if (length > 0) {
                                int i7 = i6 | 0x17;
                                int i8 = i7 << 1;
                                int i9 = -(~(i6 & 0x17) & i7);
                                state = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                                return 0;
                            }
                        }
                        int i7 = (i6 & 0x57) - ~(i6 | 0x57) - 1;
                        state = i7 % 128;
                        if (i7 % 2 != 0) {
                            throw null;
                        }
                        return -23;
                    }
                    // Failures during the read are logged and rethrown as a VCSException with
                    // codes -2, -2 and the original message.
                    AppLogger.error(logTag, "Java Exception", e);
                    throw new VCSException(-2, -2, e.getMessage());
                }
                int counterValue1 = counter;
                int i4 = counterValue1 ^ 5;
                int i5 = (counterValue1 & 5 | i4) << 1;
                int i6 = -i4;
                state = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
                return -9;
            }
            // Without a network, a -12 VCSException is thrown before the task exists, so no
            // callback fires.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            try {
                // execute returns 0 once the task has been started; the outcome of the fetch
                // reaches events through the task's onPostExecute, not through this return value.
                new CardsFetchTask(this.events, this.sessionKey, this.mandatory, this.flagMax).execute(new String[0]);
            } catch (Exception e) {
                AppLogger.error(logTag, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
            int counterValue = counter;
            int i1 = (counterValue & 0x1c) + (counterValue | 0x1c);
            int i2 = (~i1 + (i1 << 1)) % 128;
            state = i2;
            int i3 = (i2 & 0x4b) + (i2 | 0x4b);
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument pair sums to 0, so dispatch returns the cards field: null before execute has
     * run in local mode, and the placeholder array after a -9 result.
     */
    public final AvailableCard[] getCards() {
        return (AvailableCard[]) dispatch(new Object[]{this}, -224674663, 224674663, System.identityHashCode(this));
    }

    /**
     * The argument pair sums to 1, so dispatch returns logTag through readLogTag.
     */
    public static String getLogTag() {
        return (String) dispatch(new Object[0], -534425254, 534425255, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // counter is first set to 1 and then overwritten: with state still at its default 0, the
        // expression equals state + 0x45, so counter starts at 69.
        counter = 1;
        logTag = "";
        int i = state;
        int i1 = i & 0x45;
        int i2 = -(-(i ^ 0x45 | i1));
        counter = ((i1 & i2) + (i2 | i1)) % 128;
    }
}
