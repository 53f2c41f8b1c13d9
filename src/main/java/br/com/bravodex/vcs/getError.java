/*
 * Keeps a process-wide list of long ids that is saved in SettingsManager as a ';'-separated string
 * under a key that decodeString builds at run time. getInstance creates the single instance
 * lazily. Its constructor initializes settings when needed and then loads the ids through
 * registerSelf, dispatchLoadIds and loadIds. addTokens turns token keys into card ids through
 * VisaRepository. addId and removeId change the list only when membership changes, and then write
 * the whole list back through saveIds. decodeString resolves its helper methods reflectively once
 * and caches them in ReflectionCache.methods.
 */
package br.com.bravodex.vcs;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class getError {
    /**
     * Byte table for buildMethodName, assigned by initNameData in the static initializer.
     */
    private static byte[] nameData;
    private static int nameSeed;
    private static char[] encodedChars;
    private static long decodeKey;
    private static getError instance = null;
    private static final String TAG = getError.class.getName();

    private List<Long> ids;

    static {
        // Both tables must be set before any decodeString or buildMethodName call, and every
        // instance path reaches those calls.
        initNameData();
        initEncodedChars();
    }

    //region *** Singleton ***

    /**
     * Thread safe and lazy-loading Singleton
     *
     * @return The unique instance.
     */
    public synchronized static getError getInstance() {
        // Because the method is synchronized, concurrent first calls cannot both see null and
        // create two instances.
        if (instance == null) {
            instance = new getError();
        }
        return instance;
    }
    //endregion

    private getError() {
        try {
            // Settings are initialized first because registerSelf reads the stored ids from
            // SettingsManager.
            if (!br.com.bravodex.vcs.components.managers.SettingsManager.isInitialized()) {
                br.com.bravodex.vcs.components.managers.SettingsManager.dispatch(new Object[0], 1774451982, -1774451977,
                        (int) System.currentTimeMillis());
            }

            registerSelf();
        } catch (RuntimeException e) {
            br.com.bravodex.vcs.components.AppLogger.log(TAG, "Exception: ", e);
        }
    }

    public final void addTokens(List<TokenKey> keys) {
        for (TokenKey key : keys) {
            // Keys with no stored visa token are skipped; each card id that is found goes through
            // addId, so ids already present are not added twice and each new one triggers a save.
            TokenVisa token = VisaRepository.findVisaSafely(key.getTokenId());
            if (token != null) {
                addId(token.getCardId());
            }
        }
    }

    private void registerSelf() {
        // The integer arguments are not used by dispatchLoadIds; only the instance in args[0]
        // matters.
        dispatchLoadIds(new Object[]{this}, 1830841950, -1830841950, System.identityHashCode(this));
    }

    /**
     * Forwards args to loadIds and returns its result, which is always null.
     */
    public static Object dispatchLoadIds(Object[] args, int first, int second, int third) {
        return loadIds(args);
    }

    /**
     * Reads the saved ids of the instance passed in {@code args[0]} from the
     * preferences, where they are stored separated by ';'.
     */
    private static Object loadIds(Object[] args) {
        getError self = (getError) args[0];
        Object[] keyOut = new Object[1];
        // Writes the decoded settings key into keyOut[0]; it is interned before the lookup.
        decodeString((char) KeyEvent.keyCodeFromString(""), -1 - TextUtils.indexOf("", '0'),
                TextUtils.indexOf("", "") + 11, keyOut);
        String stored = br.com.bravodex.vcs.components.managers.SettingsManager.getString(((String) keyOut[0]).intern());
        String[] parts;
        // A null or empty stored value gives an empty list, because splitting "" would yield one
        // empty part and Long.parseLong("") throws. For example, "12;34;" splits into "12" and
        // "34", since String.split drops trailing empty strings.
        if (stored != null && !stored.isEmpty()) {
            parts = stored.split(";");
        } else {
            parts = new String[0];
        }
        // A fresh list replaces any previous one, so ids reflects only what is stored.
        self.ids = new ArrayList<>();
        for (String part : parts) {
            // A part that is not a valid long throws NumberFormatException, which reaches the
            // constructor's catch.
            self.ids.add(Long.valueOf(Long.parseLong(part)));
        }
        return null;
    }

    private static void saveIds(List<Long> value) {
        // Every id is followed by ';', so [12, 34] becomes "12;34;", the format loadIds reads
        // back.
        StringBuilder sb = new StringBuilder();
        for (Long v : value) {
            sb.append(v.longValue()).append(";");
        }
        Object[] keyOut = new Object[1];
        decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                ExpandableListView.getPackedPositionGroup(0L), android.os.Process.getGidForName("") + 12, keyOut);
        br.com.bravodex.vcs.components.managers.SettingsManager.putString(((String) keyOut[0]).intern(), sb.toString());
        // Commit persists the value written by putString; without it the new list may not be
        // stored.
        br.com.bravodex.vcs.components.managers.SettingsManager.commit();
    }

    public final void addId(long id) {
        // Present ids cause neither a duplicate entry nor a settings write.
        if (!containsId(id)) {
            ids.add(id);
            saveIds(ids);
        }
    }

    public final void removeId(long id) {
        if (containsId(id)) {
            // Boxing the value selects List.remove(Object), which removes the matching element
            // rather than treating id as an index.
            ids.remove(Long.valueOf(id));
            saveIds(ids);
        }
    }

    /**
     * Sets the encoded character table and decodeKey that decodeString reads; the static
     * initializer calls this.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
        decodeKey = 6392151337690925962L;
    }

    public final boolean containsId(long id) {
        for (Long i : ids) {
            // Comparing a Long with a long unboxes it, so values are compared, not references.
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at
     * {@code offset}, using helper methods that are looked up reflectively and
     * cached. The result is stored in {@code out[0]}.
     */
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            ReadMerchantQRCodeJob cursor = new ReadMerchantQRCodeJob();
            // The first pass computes one long per position through two cached reflective helpers,
            // and the second pass narrows each long to a char.
            long[] decoded = new long[length];
            cursor.count = 0;
            // The loop index lives in cursor.count and changes only through advance, not through
            // an increment here.
            while (cursor.count < length) {
                int index = cursor.count;
                // offset + index must stay inside encodedChars, or ArrayIndexOutOfBoundsException
                // is thrown.
                char encoded = encodedChars[offset + index];
                Map cache;
                long charValue;
                try {
                    cache = ReflectionCache.methods;
                    // On a cache miss, the owning class is loaded and the method is found by the
                    // name from buildMethodName, then cached under the same key so later calls
                    // skip reflection.
                    Object toLong = cache.get(2120204276);
                    if (toLong == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(40 - ImageFormat.getBitsPerPixel(0),
                                1756 - View.resolveSizeAndState(0, 0, 0),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte seed = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildMethodName(seed, seed, seed, nameOut);
                        toLong = owner.getMethod((String) nameOut[0], int.class);
                        cache.put(2120204276, toLong);
                    }
                    // Static invocation with a null receiver; the character is widened to int.
                    charValue = (Long) ((Method) toLong).invoke(null, (int) encoded);
                } catch (Throwable e) {
                    // unwrap replaces a reflective wrapper with its cause, so the helper's own
                    // exception is what propagates.
                    throw unwrap(e);
                }
                long position = cursor.count;
                long mixKey = decodeKey;
                long mixed;
                try {
                    Object transform = cache.get(1020487398);
                    if (transform == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(30 - View.getDefaultSize(0, 0),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1923,
                                (char) ((android.os.Process.myPid() >> 22) + 62453));
                        byte seed = (byte) (nameSeed & 5);
                        byte step = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        buildMethodName(seed, step, step, nameOut);
                        transform = owner.getMethod((String) nameOut[0], long.class, long.class, long.class,
                                int.class);
                        cache.put(1020487398, transform);
                    }
                    // Combines the character value with its position, decodeKey and the caller's
                    // key.
                    mixed = (Long) ((Method) transform).invoke(null, charValue, position, mixKey, (int) key);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                decoded[index] = mixed;
                try {
                    advance(cursor);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            char[] chars = new char[length];
            cursor.count = 0;
            while (cursor.count < length) {
                int index = cursor.count;
                // The cast keeps only the low 16 bits of each decoded long.
                chars[index] = (char) (int) decoded[index];
                try {
                    advance(cursor);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked ones, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves the cursor to the next position through the reflectively cached helper.
     */
    private static void advance(ReadMerchantQRCodeJob cursor) throws Throwable {
        // Uses the same resolve-once-then-cache pattern as decodeString; the helper receives the
        // cursor as both arguments.
        Map cache = ReflectionCache.methods;
        Object step = cache.get(-1964649223);
        if (step == null) {
            float minVolume = AudioTrack.getMinVolume();
            Class owner = (Class) ReflectionCache.loadClass(45 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    2293 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
            byte seed = (byte) (nameSeed & 0xe);
            byte next = (byte) (seed - 2);
            Object[] nameOut = new Object[1];
            buildMethodName(seed, next, next, nameOut);
            step = owner.getMethod((String) nameOut[0], Object.class, Object.class);
            cache.put(-1964649223, step);
        }
        ((Method) step).invoke(null, cursor, cursor);
    }

    private static Throwable unwrap(Throwable e) {
        // Returns the cause when one exists, otherwise the throwable itself.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * Builds a method name from the name table; the result is stored in {@code out[0]}.
     */
    private static void buildMethodName(short base, short half, int offset, Object[] out) {
        // Each output byte after the first is the previous one plus the next table byte, which is
        // a running sum. The result has 1 - 2*half bytes; with half 0 that is one byte, base + 99,
        // and the loop returns right after writing it.
        int current = base + 99;
        byte[] data = nameData;
        int doubled = half * 2;
        int position = 4 - offset * 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = 0;
        // When there is no table, the start value and read position are shifted before the loop.
        if (data == null) {
            current += position;
            position++;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // This String constructor uses 0 as every character's high byte, so each byte maps
                // to one char.
                out[0] = new String(result, 0);
                return;
            }
            current += data[position];
            position++;
            index++;
        }
    }

    public static void initNameData() {
        // nameSeed is masked by decodeString and advance to derive the seeds for buildMethodName.
        nameData = new byte[]{};
        nameSeed = 195;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
