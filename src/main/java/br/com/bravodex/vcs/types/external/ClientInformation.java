/*
 * Holds seven contact and location strings, set once by the constructor and never changed. Each
 * getter returns one field, but first or afterwards folds the shared static counters guard and
 * state into one another. Each step adds a constant to one counter, reduces it % 128 and stores it
 * in the other. The parity of the unreduced sum decides whether several getters reach their return
 * at all, so results depend on the order in which getters ran before.
 */
package br.com.bravodex.vcs.types.external;

public class ClientInformation {
    // Scrambled counters updated on every access
    private static int guard;
    private static int state = 1;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String contactPhone;
    private final String contactEmail;
    private final String countryCode;
    private final String city;

    /**
     * The strings are stored as given; null values are accepted and later returned unchanged.
     */
    public ClientInformation(String firstname, String middleName, String lastname, String phone, String email, String countryCode, String city) {
        this.firstName = firstname;
        this.middleName = middleName;
        this.lastName = lastname;
        this.contactPhone = phone;
        this.contactEmail = email;
        this.countryCode = countryCode;
        this.city = city;
    }

    public String getCity() {
        int guard = ClientInformation.guard;
        int common = guard & 0x77;
        int merged = guard ^ 0x77 | common;
        // common + merged works out to (guard & 0x77) + (guard | 0x77), which is guard + 119. From
        // the initial guard 0 that is 119, which is odd, so city is returned.
        int sum = (common ^ merged) + ((merged & common) << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.city;
    }

    public String getContactEmail() {
        int guard = ClientInformation.guard;
        int common = guard & 0x57;
        int merged = -(-(guard ^ 0x57 | common));
        // This reduces to guard + 87, and the second step below is guard + 43. With guard 0 both
        // values are odd, so both checks pass and the email is returned.
        int sum = (common & merged) + (common | merged);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        String str = this.contactEmail;
        int flipped = guard ^ 0x2b;
        int doubled = (guard & 0x2b | flipped) << 1;
        int negated = -flipped;
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 75 / 0;
        }
        return str;
    }

    public String getContactPhone() {
        int guard = ClientInformation.guard;
        String str = this.contactPhone;
        int common = guard & 0x27;
        int merged = -(-(guard ^ 0x27 | common));
        // Stores guard + 39, reduced % 128, into state. No parity check follows, so this getter
        // always returns the phone.
        state = ((common & merged) + (merged | common)) % 128;
        return str;
    }

    public String getCountryCode() {
        int state = ClientInformation.state;
        String str = this.countryCode;
        // Starting from state 1, sum is 112, which is even, so the country code is returned and
        // guard becomes 112.
        int sum = state + 111;
        guard = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }

    public String getFirstName() {
        int guard = ClientInformation.guard;
        int flipped = guard ^ 0x4d;
        int carry = -(-((guard & 0x4d) << 1));
        // flipped + carry equals (guard ^ 0x4d) + 2 * (guard & 0x4d), which is guard + 77. An even
        // sum throws NullPointerException instead of returning.
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.firstName;
    }

    public String getLastName() {
        int state = ClientInformation.state;
        // (state & 0x6a) + (state | 0x6a) - 1 is state + 105. State 1 gives 106, which is even, so
        // the last name is returned.
        int sum = (state & 0x6a) + (state | 0x6a) - 1;
        guard = sum % 128;
        int parity = sum % 2;
        String str = this.lastName;
        if (parity != 0) {
            int trap = 66 / 0;
        }
        return str;
    }

    public String getMiddleName() {
        int state = ClientInformation.state;
        int common = state & 0x55;
        int merged = -(-(state | 0x55));
        // This reduces to (state + 85) % 128, and the next line adds 71 to it. From state 1, guard
        // becomes 86 and state becomes 157 % 128 = 29.
        int guard = ClientInformation.guard = (((common | merged) << 1) - (merged ^ common)) % 128;
        String str = this.middleName;
        ClientInformation.state = (guard + 71) % 128;
        return str;
    }
}
