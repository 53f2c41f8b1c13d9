/*
 * Groups a person's details, available cards and account records behind getters and setters; one
 * setPersonalInfo overload takes a PersonRecord and wraps it in a new UserPersonalInfo. Each
 * accessor steps the static counter and lastValue by a constant mod 128, and some throw on a given
 * parity, so a setter can fail after storing its value.
 */
package br.com.bravodex.vcs.types.external;

import br.com.bravodex.vcs.PersonRecord;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class PersonalInfoAndCards {
    private UserPersonalInfo personalInfo;
    private AvailableCard[] availableCards;
    // Mixing state updated by every call; its parity selects the throwing branches.
    private static int counter = 1;
    private static int lastValue;

    private UserAccountInfo[] userAccounts;


    public void setPersonalInfo(PersonRecord personRecord) {
        this.personalInfo = new UserPersonalInfo(personRecord);
        // lastValue becomes counter + 81; there is no parity check here.
        lastValue = (counter + 81) % 128;
    }

    public void setPersonalInfo(UserPersonalInfo personalInfo) {
        int current = counter;
        lastValue = b_2.B((current | 0x14) << 1, current ^ 0x14, 1, 128);
        this.personalInfo = personalInfo;
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    public UserPersonalInfo getPersonalInfo() {
        int current = lastValue;
        int common = current & 0x3f;
        // Reduces to lastValue + 63; lastValue starts at 0, so the first call computes 63, odd,
        // and returns, while an even sum divides by zero.
        int sum = ((current ^ 0x3f | common) << 1) - ((current | 0x3f) & ~common);
        counter = sum % 128;
        int parity = sum % 2;
        UserPersonalInfo result = this.personalInfo;
        if (parity == 0) {
            int trap = 76 / 0;
        }
        return result;
    }

    public void setAvailableCards(AvailableCard[] availableCards) {
        int current = lastValue;
        // counter becomes lastValue + 49, and lastValue then next + 41.
        int next = counter = (((current ^ 0x31 | current & 0x31) << 1) - (~current & 0x31 | current & ~0x31)) % 128;
        this.availableCards = availableCards;
        lastValue = (next + 41) % 128;
    }

    public AvailableCard[] getAvailableCards() {
        int current = counter;
        AvailableCard[] result = this.availableCards;
        int common = current & 0x57;
        // counter + 87; an odd sum throws after the array was read.
        int sum = common + (current ^ 0x57 | common);
        lastValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public UserAccountInfo[] getUserAccounts() {
        int current = lastValue;
        UserAccountInfo[] result = this.userAccounts;
        // lastValue + 49; an even sum throws.
        int sum = current + 49;
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public void setUserAccounts(UserAccountInfo[] userAccounts) {
        int current = lastValue;
        int doubled = (current ^ 0x55 | current & 0x55) << 1;
        int negated = -(~current & 0x55 | current & ~0x55);
        // Reduces to lastValue + 85; when it is even the array is stored before the throw, so the
        // field changes even though the call fails.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            this.userAccounts = userAccounts;
            throw null;
        }
        this.userAccounts = userAccounts;
    }
}
