/*
 * Holds one transaction-history record of nine values that are fixed when it is constructed.
 * Getters also update two static counters shared across instances, and most of them throw, through
 * NullPointerException or a division by zero, depending on a sum's parity. An odd HstJsonField
 * makes getAmount, getCardBrandLast4, getCardId, getMerchName, getTransDate and
 * getTransactionChain throw. getCurrCode and getTransId throw when guardState is even instead.
 */
package br.com.bravodex.vcs.types.external;

import android.support.v4.media.a_2;

public class TransHistNotify {

    private final long mCardId;

    private final String mTransId;

    private final String mTransDate;

    private final String mCurrCode;

    private final String mMerchName;

    private final String mAmount;

    private final int mTransStatus;

    private final String mCardBrandLast4;

    private final String mTransactionChain;

    // Counters scrambled on every getter call
    private static int HstJsonField;
    /**
     * Starts at 1 and HstJsonField starts at 0, so a first getAmount computes 0 + 123 = 123, which
     * is odd, and goes on.
     */
    private static int guardState = 1;

    /**
     * Stores all nine values without checks; none of them can change afterwards.
     */
    public TransHistNotify(long mCardId, String mTransId, String mTransDate, String mCurrCode, String mMerchName, String mAmount, int mTransStatus, String mCardBrandLast4, String mTransactionChain) {
        this.mCardId = mCardId;
        this.mTransId = mTransId;
        this.mTransDate = mTransDate;
        this.mCurrCode = mCurrCode;
        this.mMerchName = mMerchName;
        this.mAmount = mAmount;
        this.mTransStatus = mTransStatus;
        this.mCardBrandLast4 = mCardBrandLast4;
        this.mTransactionChain = mTransactionChain;
    }

    public String getAmount() {
        int state = HstJsonField;
        // sum is HstJsonField + 123. When it is even the field is read, but the division by zero
        // throws ArithmeticException before the method returns.
        int sum = (state ^ 123) + ((state & 123) << 1);
        guardState = sum % 128;
        String mAmount;
        if (sum % 2 == 0) {
            mAmount = this.mAmount;
            int trap = 45 / 0;
        } else {
            mAmount = this.mAmount;
        }
        // This sum is state + 13, which is odd whenever the first check passed, so this throw is
        // not reached; guardState ends as (state + 13) % 128.
        int diff = state & ~13 | ~state & 13;
        int carry = (state & 13) << 1;
        int next = (diff ^ carry) + ((carry & diff) << 1);
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return mAmount;
    }

    public String getCardBrandLast4() {
        int state = HstJsonField;
        int diff = state & ~17 | ~state & 17;
        int carry = -(-((state & 17) << 1));
        // state + 17: an odd HstJsonField throws, otherwise guardState is then set to (state +
        // 113) % 128.
        int sum = (diff ^ carry) + ((diff & carry) << 1);
        guardState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        String mCardBrandLast4 = this.mCardBrandLast4;
        int mixed = state & ~113 | ~state & 113;
        int shifted = (state & 113) << 1;
        guardState = ((mixed ^ shifted) + ((shifted & mixed) << 1)) % 128;
        return mCardBrandLast4;
    }

    public long getCardId() {
        int state = HstJsonField;
        // Reduces to state + 117, because subtracting ~x and then 1 adds x. After that, state + 91
        // goes to guardState.
        int sum = (state & ~117 | ~state & 117) - ~-(-((state & 117) << 1)) - 1;
        guardState = sum % 128;
        long mCardId;
        if (sum % 2 == 0) {
            mCardId = this.mCardId;
            int trap = 79 / 0;
        } else {
            mCardId = this.mCardId;
        }
        int common = state & 91;
        int either = -(-(state ^ 91 | common));
        guardState = ((common ^ either) + ((either & common) << 1)) % 128;
        return mCardId;
    }

    public String getCurrCode() {
        int state = guardState;
        // Reads guardState, not HstJsonField: guardState + 111 must be even, so an even guardState
        // throws.
        int sum = (state & 111) + (state | 111);
        HstJsonField = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return mCurrCode;
    }

    public String getMerchName() {
        int state = HstJsonField;
        int common = state & 7;
        int doubled = (state ^ 7 | common) << 1;
        int negDiff = -((state | 7) & ~common);
        // Gives state + 7. The later total is next + 101, which is even whenever this check
        // passed, so the division below is not reached.
        int sum = (doubled ^ negDiff) + ((negDiff & doubled) << 1);
        int next = sum % 128;
        guardState = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String mMerchName1 = this.mMerchName;
        int mixed = next ^ 101;
        int shifted = (next & 101 | mixed) << 1;
        int negMixed = -mixed;
        int total = (shifted & negMixed) + (shifted | negMixed);
        HstJsonField = total % 128;
        if (total % 2 != 0) {
            int trap = 29 / 0;
        }
        return mMerchName1;
    }

    public String getTransDate() {
        int state = HstJsonField;
        String mTransDate = this.mTransDate;
        // HstJsonField + 79, so an odd HstJsonField throws after the date has been read.
        int sum = (state & 79) + (state | 79);
        guardState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return mTransDate;
    }

    public String getTransId() {
        int state = guardState;
        int sum = ((state | 38) << 1) - (state ^ 38);
        // ~sum + 2 * sum is sum - 1, so next is guardState + 37, and an even guardState makes it
        // odd so the division throws.
        int next = ~sum + (sum << 1);
        HstJsonField = next % 128;
        String mTransId;
        if (next % 2 != 0) {
            mTransId = this.mTransId;
            int trap = 99 / 0;
        } else {
            mTransId = this.mTransId;
        }
        return mTransId;
    }

    public int getTransStatus() {
        int state = guardState;
        int mTransStatus = this.mTransStatus;
        HstJsonField = a_2.D((state | 120) << 1, state ^ 120, -1, 128);
        return mTransStatus;
    }

    public String getTransactionChain() {
        int state = HstJsonField;
        int common = state & 97;
        int either = state ^ 97 | common;
        // Gives state + 97, then next + 15. The second sum is even whenever the first check
        // passed, so the second throw is not reached.
        int sum = (common ^ either) + ((either & common) << 1);
        int next = sum % 128;
        guardState = next;
        if (sum % 2 == 0) {
            throw null;
        }
        String mTransactionChain = this.mTransactionChain;
        int low = next & 15;
        int high = -(-(next | 15));
        int total = (low ^ high) + ((high & low) << 1);
        HstJsonField = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return mTransactionChain;
    }

}
