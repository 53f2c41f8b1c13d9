/*
 * Caches decoded bitmaps in one shared instance, keyed by a file's absolute path, and records when
 * each path was last decoded. getBitmap checks the cache, asks isExpired whether the stored entry
 * is stale, and decodes the file again when the entry is missing or stale. isExpired goes through
 * dispatch to checkExpired, which compares the stored load time with the current clock. Both maps
 * are only read or written inside synchronized instance methods, so concurrent getBitmap calls on
 * the singleton run one at a time.
 */
package br.com.bravodex.vcs.components.managers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import br.com.bravodex.vcs.components.AppLogger;

public final class BitmapManager {
    private static int counter = 0;
    private static int state = 1;

    /**
     * Decoded bitmaps by absolute path; the same key is written into timestamps in the same step,
     * so both maps hold the same set of paths.
     */
    private final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    /**
     * Time each path was last decoded, read by checkExpired to decide staleness.
     */
    private final HashMap<String, Date> timestamps = new HashMap<>();

    private static BitmapManager instance;

    static {
        int doubled = 113 << 1;
        int negated = -(~0 & 0x71);
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Lazily creates the single shared instance; synchronizing on the class keeps two threads from
     * each creating one.
     */
    public static synchronized BitmapManager getInstance() {
        int current = state;
        int common = current & 0x6f;
        int merged = -(-(current ^ 0x6f | common));
        int sum = (common & merged) + (merged | common);
        counter = sum % 128;
        lookup:
        {
            if (sum % 2 != 0) {
                BitmapManager existing = instance;
                try {
                    int trap = 4 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (existing != null) {
                    break lookup;
                }
            } else if (instance != null) {
                break lookup;
            }
            instance = new BitmapManager();
            int currentCounter = counter;
            int counterCommon = currentCounter & 0x71;
            int counterDoubled = (currentCounter ^ 0x71 | counterCommon) << 1;
            int counterNegated = -((currentCounter | 0x71) & ~counterCommon);
            state = ((counterDoubled & counterNegated) + (counterNegated | counterDoubled)) % 128;
        }
        BitmapManager result = instance;
        int latestState = state;
        int next = ((latestState | 0x43) << 1) - (latestState ^ 0x43);
        counter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The three trailing ints are not read by dispatch, which passes the argument array to
     * checkExpired.
     */
    private boolean isExpired(String absolutePath) {
        return (Boolean) dispatch(new Object[] { this, absolutePath }, 1505214701, -1505214701, System.identityHashCode(this));
    }

    /**
     * Creates a new instance of <code>BitmapManager</code>.
     */
    private BitmapManager() {

    }

    public final synchronized Bitmap getBitmap(File arquivo) {
        int current = counter;
        int doubled = (current ^ 0x4b | current & 0x4b) << 1;
        int negated = -(~current & 0x4b | current & ~0x4b);
        state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        load:
        {
            // Only a cached path whose entry is still fresh skips decoding; a path never seen, or
            // one whose entry has gone stale, falls through to a fresh decode.
            if (bitmaps.containsKey(arquivo.getAbsolutePath())) {
                int currentState = state;
                int stateCommon = currentState & 0x1d;
                int stateDoubled = (currentState ^ 0x1d | stateCommon) << 1;
                int stateNegated = -((currentState | 0x1d) & ~stateCommon);
                int sum = ((stateDoubled | stateNegated) << 1) - (stateNegated ^ stateDoubled);
                counter = sum % 128;
                if (sum % 2 != 0) {
                    isExpired(arquivo.getAbsolutePath());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (!isExpired(arquivo.getAbsolutePath())) {
                    break load;
                }
            }
            try {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that
                // null is stored and timestamped like any bitmap, so it is served from cache until
                // it goes stale.
                bitmaps.put(arquivo.getAbsolutePath(), BitmapFactory.decodeFile(arquivo.getAbsolutePath()));
                timestamps.put(arquivo.getAbsolutePath(), new Date());
            } catch (Exception e) {
                // On an exception neither map is updated here, so the method returns whatever was
                // cached before, or null if the path was never loaded.
                AppLogger.logError("BitmapManager", e.getMessage(), e);
                break load;
            }
            int loadedState = state;
            int loadedCommon = loadedState & 0x47;
            int loadedMerged = loadedState | 0x47;
            counter = (((loadedCommon | loadedMerged) << 1) - (loadedMerged ^ loadedCommon)) % 128;
        }
        // Read after the optional reload, so the caller gets the fresh bitmap when decoding ran
        // and the cached one otherwise.
        final Bitmap bitmap = bitmaps.get(arquivo.getAbsolutePath());
        int latestCounter = counter;
        int latestCommon = latestCounter & 0x35;
        int latestMerged = -(-(latestCounter ^ 0x35 | latestCommon));
        state = ((latestCommon & latestMerged) + (latestMerged | latestCommon)) % 128;
        return bitmap;
    }

    /**
     * Expects varargs[0] to be the manager and varargs[1] the absolute path, in the order
     * isExpired builds them.
     */
    private static Object checkExpired(Object[] varargs) {
        final BitmapManager bitmapManager = (BitmapManager) varargs[0];
        final String s = (String) varargs[1];
        int n = state;
        int common = n & 0x33;
        int sum = common + (n ^ 0x33 | common);
        counter = sum % 128;
        if (sum % 2 != 0) {
            Date date = bitmapManager.timestamps.get(s);
            throw null;
        }
        final Date date = bitmapManager.timestamps.get(s);
        // A path with no recorded load time is reported as expired, which makes getBitmap decode
        // it.
        if (date == null) {
            int next = state + 35;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // An entry expires ten minutes after it was loaded.
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 12 is Calendar.MINUTE, so a bitmap loaded at 14:00:00 has a deadline of 14:10:00.
        instance.add(12, 10);
        // The comparison is strict: at exactly 14:10:00 the entry is still fresh, and one
        // millisecond later it is expired.
        if (new Date().compareTo(instance.getTime()) > 0) {
            int latest = state;
            int latestCommon = latest & 0x19;
            int differing = (latest | 0x19) & ~latestCommon;
            int carry = latestCommon << 1;
            int total = ((differing | carry) << 1) - (differing ^ carry);
            counter = total % 128;
            if (total % 2 != 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        System.identityHashCode(bitmapManager);
        System.identityHashCode(bitmapManager);
        return Boolean.FALSE;
    }

    /**
     * Ignores key, offset and seed; every call ends in checkExpired.
     */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        return checkExpired(args);
    }
}
