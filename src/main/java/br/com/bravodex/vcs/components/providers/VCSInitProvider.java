/*
 * An Android content provider that holds no data and serves as a startup hook. attachInfo passes
 * its context to ContextProvider.initialize, and a VCSException from that call is logged rather
 * than rethrown. Each method also updates the shared counters seed and state, setting one to the
 * other plus a constant, modulo 128, using bitwise forms of addition.
 */
package br.com.bravodex.vcs.components.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.bravodex.vcs.exceptions.VCSException;

public class VCSInitProvider extends ContentProvider {

    private static final String TAG;
    private static int seed;
    private static int state;

    static {
        TAG = "br.com.bravodex.vcs.components.providers.VCSInitProvider";
        seed = 1;
        int current = seed;
        // This equals seed + 29. With seed at 1, mixed and state are both 30, so the odd branch is
        // skipped.
        int mixed = (current ^ 0x1d) - ~-(-((current & 0x1d) << 1)) - 1;
        state = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    @Override
    public void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        int current = seed;
        // This equals seed + 9. Only onCreate, insert and query change seed, so on the first
        // attach seed is still 1, mixed is 10, and the first branch runs.
        int mixed = ((current | 0xa) << 1) - (current ^ 0xa) - 1;
        state = mixed % 128;
        // Both branches initialize the application context; the odd branch then fails on success
        if (!(mixed % 2 != 0)) {
            super.attachInfo(context, info);
            try {
                // If the context is not an Application, ContextProvider raises VCSException. The
                // catch below logs it, and provider setup carries on.
                ContextProvider.initialize(context);
            } catch (VCSException e) {
                Log.e(TAG, "====================================================");
                Log.e(TAG, "| ApplicationContextProvider Initialization FAILED |");
                Log.e(TAG, "====================================================");
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        } else {
            super.attachInfo(context, info);
            try {
                ContextProvider.initialize(context);
                throw null;
            } catch (VCSException e) {
                Log.e(TAG, "====================================================");
                Log.e(TAG, "| ApplicationContextProvider Initialization FAILED |");
                Log.e(TAG, "====================================================");
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int current = seed;
        int xored = current & ~0x61 | ~current & 0x61;
        int carry = -(-((current & 0x61) << 1));
        // sum is seed + 97. Once onCreate has set seed to 113, sum is 210 and state becomes 82,
        // and the even sum returns 0. An even seed would give an odd sum and a return of 1.
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        state = sum % 128;
        return sum % 2 == 0 ? 0 : 1;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        int current = seed;
        // This equals seed + 21. With seed at 113, sum is 134, state becomes 6, and null is
        // returned.
        int sum = (current & 0x16) + (current | 0x16) - 1;
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // This reads state, not seed. sum is state + 43 and becomes the new seed. The
        // identityHashCode results are discarded.
        int current = state;
        int combined = current | 0x2b;
        int doubled = combined << 1;
        int negated = -(~(current & 0x2b) & combined);
        int sum = (doubled & negated) + (negated | doubled);
        seed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        int current = (seed + 79) % 128;
        state = current;
        int combined = current | 0x21;
        int doubled = combined << 1;
        int negated = -(~(current & 0x21) & combined);
        // current is seed + 79, which is 80 when seed is 1. sum is current + 33 = 113, which
        // becomes seed. Because 113 is odd, the method returns false.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        seed = sum % 128;
        if (sum % 2 == 0) {
            int trap = 77 / 0;
        }
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int current = state;
        int xored = current & ~0x7b | ~current & 0x7b;
        int carry = -(-((current & 0x7b) << 1));
        // seed becomes state + 123 mod 128, and state then becomes that seed + 123 mod 128. The
        // arguments are never read, and null is returned.
        int sum = ((xored & carry) + (carry | xored)) % 128;
        seed = sum;
        int flipped = sum ^ 0x7b;
        state = (((sum & 0x7b | flipped) << 1) - flipped) % 128;
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        int current = seed;
        int common = current & 0x69;
        int xored = (current | 0x69) & ~common;
        int carry = -(-(common << 1));
        // state becomes seed + 105 mod 128, and 0 updated rows are reported.
        state = ((xored ^ carry) + ((xored & carry) << 1)) % 128;
        return 0;
    }
}
