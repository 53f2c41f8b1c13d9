/*
 * Holds the accounts and the available cards as two arrays, which the constructor or Gson fills
 * from the JSON keys "accounts" and "cards". Each getter returns its stored array as it is. On the
 * way, each getter also rewrites the static counters guard and state, which are shared by every
 * instance and reduced with % 128.
 */
package br.com.bravodex.vcs.types.external;

import com.google.gson.annotations.SerializedName;

public class CardsAndAccounts {
    private static final String TAG = CardsAndAccounts.class.getName();
    // Scrambled counters updated on every access
    private static int guard;
    private static int state;

    @SerializedName("accounts")
    private final UserAccountInfo[] mAccounts;
    @SerializedName("cards")
    private final AvailableCard[] mCards;

    static {
        // guard still has its default 0 here, so common is 0 and state becomes (0 + (0 ^ 11 | 0))
        // % 128 = 11, replacing the 1 set just before.
        state = 1;
        int guard = CardsAndAccounts.guard;
        int common = guard & 0xb;
        state = (common + (guard ^ 0xb | common)) % 128;
    }

    /**
     * The parameters come cards first, while the fields are assigned accounts first. The array
     * references are kept without copying.
     */
    public CardsAndAccounts(AvailableCard[] availableCards, UserAccountInfo[] userAccountsInfo) {
        this.mAccounts = userAccountsInfo;
        this.mCards = availableCards;
    }

    public UserAccountInfo[] getAccountsInfo() {
        int guard = (CardsAndAccounts.state + 19) % 128;
        CardsAndAccounts.guard = guard;
        UserAccountInfo[] userAccountInfoArr = this.mAccounts;
        // The bit expression equals (guard ^ 5) + 2 * (guard & 5), that is guard + 5. Starting
        // from state 11, guard = 30 and this gives 35, which is odd, so the return is reached.
        int state = (guard & ~5 | ~guard & 5) + ((guard & 5) << 1);
        CardsAndAccounts.state = state % 128;
        if (state % 2 == 0) {
            int trap = 54 / 0;
        }
        return userAccountInfoArr;
    }

    public AvailableCard[] getAvailableCards() {
        int guard = CardsAndAccounts.guard;
        int flipped = guard ^ 7;
        int doubled = (guard & 7 | flipped) << 1;
        int negated = -flipped;
        // The expression reduces to 2 * (guard | 7) - (guard ^ 7), which is guard + 7. With guard
        // 30 this gives 37.
        int state = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        CardsAndAccounts.state = state;
        AvailableCard[] availableCardArr = this.mCards;
        // Equals state + 126 - 1, that is state + 125. With state 37 this gives 162, which is
        // even, so the branch below is skipped.
        int next = ((state | 0x7e) << 1) - (state ^ 0x7e) - 1;
        CardsAndAccounts.guard = next % 128;
        if (next % 2 != 0) {
            int trap = 45 / 0;
        }
        return availableCardArr;
    }
}
