/*
 * Holds the immutable result of a device enrollment confirmation: a notification id and auth code,
 * plus optional enrollment data for the Visa, PLVault and MDES variants. JSON field names come
 * from annotations, and the three enroll-data fields are marked sensitive. The public getters go
 * through the static dispatch method, which derives a case number from two int constants and
 * forwards to a reader that casts args[0] back to this type. equals and hashCode cover the auth
 * code, the id and the three enroll-data objects on top of the superclass. Nearly every method
 * also rewrites the two static counters messageState and valueState, which all instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.vcs.isForeground;
import br.com.bravodex.vcs.PLVaultDeviceEnrollData;
import br.com.bravodex.vcs.VisaDeviceEnrollData;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@br.com.bravodex.json.annotations.HstJsonObject
public class DeviceIdManagerDeviceIdentifiers extends HstJsonObject
    {
        // Opaque state updated on every access; its parity guards the trap branches
        private static int messageState;
        private static final long serialVersionUID = 9122400505029511539L;
        /**
         * Starts at 1 while messageState starts at 0; every later write is reduced with % 128, and
         * Java's remainder keeps the sign, so both counters stay within -127..127.
         */
        private static int valueState = 1;

        /**
         * Compared by primitive value in equals, and folded into the hash as the XOR of its high
         * and low 32 bits.
         */
        @HstJsonField("confirmationNotificationId")
        protected final long confirmationNotificationId;

        @HstJsonField("confirmationNotificationAuthCode")
        protected final String confirmationNotificationAuthCode;

        /**
         * May be null; equals treats two nulls as matching, and hashCode counts null as 0.
         */
        @HstJsonField("deviceEnrollDataVisaReturned")
        @HstJsonSensitive
        protected final VisaDeviceEnrollData deviceEnrollDataVisaReturned;

        @HstJsonField("deviceEnrollDataPLVaultReturned")
        @HstJsonSensitive
        protected final PLVaultDeviceEnrollData deviceEnrollDataPLVaultReturned;

        @HstJsonField("deviceEnrollDataMDESReturned")
        @HstJsonSensitive
        protected final isForeground deviceEnrollDataMDESReturned;

        /**
         * dispatch's selector reduces to position + k, so 622799027 + (-622799026) = 1 picks case
         * 1; the boxed Long it returns is unboxed here, and the identity hash passed last does not
         * affect the choice.
         */
        public final long getConfirmationNotificationId()
        {
            return ((Long) dispatch(new Object[]{this}, 622799027, -622799026, System.identityHashCode(this))).longValue();
        }

        /**
         * 1503572014 + (-1503572012) = 2 selects case 2, which reads the MDES field inline inside
         * dispatch.
         */
        public final isForeground getDeviceEnrollDataMDESReturned()
        {
            return (isForeground) dispatch(new Object[]{this}, 1503572014, -1503572012, System.identityHashCode(this));
        }

        /**
         * -732882141 + 732882141 = 0; with no case 0 the default branch reads the auth code.
         */
        public final String getConfirmationNotificationAuthCode()
        {
            return (String) dispatch(new Object[]{this}, -732882141, 732882141, System.identityHashCode(this));
        }

        /**
         * Checks identity, then super.equals, then exact class, then auth code, id, MDES, PLVault
         * and Visa in that order, returning false at the first field that differs.
         */
        @Override
        public boolean equals(Object obj)
        {
            int messageState2 = messageState;
            // The counter updates reduce to adding a constant mod 128, since (m & 85) + (m | 85)
            // equals m + 85; with messageState 0, valueState becomes 85.
            int i = ((messageState2 & 85) + (messageState2 | 85)) % 128;
            valueState = i;
            boolean matches = true;
            if (this == obj) {
                int i3 = (i | 11) << 1;
                int i4 = -(~i & 11 | i & ~11);
                int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                messageState = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                return true;
            }
            if (!super.equals(obj)) {
                int messageState3 = messageState;
                int i6 = (messageState3 ^ 11) + ((messageState3 & 11) << 1);
                valueState = i6 % 128;
                boolean evenResult = i6 % 2 == 0;
                int i7 = ((messageState3 | 89) & (~(messageState3 & 89))) + ((messageState3 & 89) << 1);
                valueState = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 8 / 0;
                }
                return evenResult;
            }
            // Requires the exact same runtime class, so a subclass instance never equals an
            // instance of this class even with identical fields; the cast below relies on this
            // check.
            if (getClass() != obj.getClass()) {
                int messageState4 = messageState;
                int i9 = ((messageState4 | 121) << 1) - (messageState4 ^ 121);
                valueState = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            DeviceIdManagerDeviceIdentifiers other = (DeviceIdManagerDeviceIdentifiers) obj;
            // A null auth code matches only a null one; otherwise String.equals does the
            // comparison.
            String str = this.confirmationNotificationAuthCode;
            if (str == null) {
                int messageState5 = messageState;
                int i11 = messageState5 ^ 93;
                int i12 = ((((messageState5 & 93) | i11) << 1) - i11) % 128;
                valueState = i12;
                if (other.confirmationNotificationAuthCode != null) {
                    int i13 = i12 & 79;
                    int i14 = i12 ^ 79 | i13;
                    int i15 = (((i13 | i14) << 1) - (i13 ^ i14)) % 128;
                    messageState = i15;
                    int i16 = i15 & 23;
                    int i17 = ~i16 & (i15 | 23);
                    int i18 = -(-(i16 << 1));
                    valueState = ((i17 ^ i18) + ((i18 & i17) << 1)) % 128;
                    return false;
                }
            } else if (!str.equals(other.confirmationNotificationAuthCode)) {
                int valueState6 = valueState;
                messageState = (((valueState6 | 121) << 1) - (valueState6 ^ 121)) % 128;
                return false;
            }
            // Compared after the auth code, so a differing code returns before the id is read.
            if (this.confirmationNotificationId != other.confirmationNotificationId) {
                int messageState7 = messageState;
                int i18 = messageState7 & 73;
                int i19 = ((messageState7 ^ 73) | i18) << 1;
                int i20 = -((messageState7 | 73) & ~i18);
                valueState = ((i19 & i20) + (i20 | i19)) % 128;
                return false;
            }
            // A non-null MDES object is compared with isForeground's own equals against the other
            // side, which may be null.
            isForeground mdesData = this.deviceEnrollDataMDESReturned;
            if (mdesData == null) {
                int messageState8 = messageState;
                int i20 = messageState8 & 47;
                int i21 = (((messageState8 ^ 47) | i20) << 1) - ~-(~i20 & (messageState8 | 47)) - 1;
                valueState = i21 % 128;
                if (i21 % 2 == 0) {
                    throw null;
                }
                if (other.deviceEnrollDataMDESReturned != null) {
                    int i23 = (((messageState8 ^ 67) | (messageState8 & 67)) << 1) - (~messageState8 & 67 | messageState8 & ~67);
                    valueState = i23 % 128;
                    if (i23 % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
            } else if (!mdesData.equals(other.deviceEnrollDataMDESReturned)) {
                int messageState10 = messageState;
                int i25 = ((messageState10 | 37) << 1) - (messageState10 ^ 37);
                valueState = i25 % 128;
                if (i25 % 2 == 0) {
                    int i27 = 5 / 0;
                }
                return false;
            }
            // Same null-or-equals rule for the PLVault data, reached only when the auth code, id
            // and MDES data all matched.
            PLVaultDeviceEnrollData plVaultData = this.deviceEnrollDataPLVaultReturned;
            if (plVaultData == null) {
                int valueState11 = valueState;
                int i28 = ((valueState11 & 20) + (valueState11 | 20)) - 1;
                int i29 = i28 % 128;
                messageState = i29;
                if (i28 % 2 != 0) {
                    throw null;
                }
                if (other.deviceEnrollDataPLVaultReturned != null) {
                    valueState = ((i29 ^ 31) + ((i29 & 31) << 1)) % 128;
                    return false;
                }
            } else if (!plVaultData.equals(other.deviceEnrollDataPLVaultReturned)) {
                int i35 = (valueState = (messageState + 67) % 128) + 88;
                messageState = (~i35 + (i35 << 1)) % 128;
                return false;
            }
            // Same rule for the Visa data, the last field checked.
            VisaDeviceEnrollData visaData = this.deviceEnrollDataVisaReturned;
            if (visaData == null) {
                int valueState13 = valueState;
                int i37 = valueState13 & 99;
                int i38 = ((valueState13 | 99) & ~i37) - ~(i37 << 1) - 1;
                int i39 = i38 % 128;
                messageState = i39;
                if (i38 % 2 != 0) {
                    throw null;
                }
                if (other.deviceEnrollDataVisaReturned != null) {
                    int i40 = i39 & ~11 | ~i39 & 11;
                    int i41 = -(-((i39 & 11) << 1));
                    int i42 = ((i40 | i41) << 1) - (i40 ^ i41);
                    valueState = i42 % 128;
                    return i42 % 2 != 0 ? false : matches;
                }
            } else if (!visaData.equals(other.deviceEnrollDataVisaReturned)) {
                int valueState14 = valueState;
                int i43 = (-2 - ~((valueState14 ^ 126) + ((valueState14 & 126) << 1))) % 128;
                messageState = i43;
                int i44 = i43 & ~61 | ~i43 & 61;
                int i45 = -(-((i43 & 61) << 1));
                valueState = ((i44 & i45) + (i45 | i44)) % 128;
                return false;
            }
            // Reached only when every field compared equal.
            int valueState15 = valueState;
            int i46 = (valueState15 ^ 45) + ((valueState15 & 45) << 1);
            messageState = i46 % 128;
            if (i46 % 2 != 0) {
                throw null;
            }
            return true;
        }

        /**
         * Computes the usual 31-multiplier chain ((((super*31 + auth)*31 + idFold)*31 + mdes)*31 +
         * plVault)*31 + visa, with 0 for each null field. The bitwise expressions below evaluate
         * exactly these sums and products.
         */
        @Override
        public int hashCode()
        {
            messageState = (valueState + 41) % 128;
            int result = super.hashCode() * 31;
            String str = this.confirmationNotificationAuthCode;
            // Stays 0 when the Visa data is null, because only the non-null branch assigns it.
            int visaHash = 0;
            int authCodeHash;
            if (str == null) {
                int state = messageState;
                int reduced = ((state ^ 27) + ((state & 27) << 1)) % 128;
                valueState = reduced;
                messageState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(reduced ^ 28,
                        (reduced & 28) << 1, -1, 128);
                authCodeHash = 0;
            } else {
                authCodeHash = str.hashCode();
                int state = valueState;
                int masked = state & 25;
                messageState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(masked,
                        ~-(-(state ^ 25 | masked)), 1, 128);
            }
            // Equals result + authCodeHash, since ~x is -x - 1 and so result - ~a - 1 is result +
            // a.
            int result2 = result - ~-(-authCodeHash) - 1;
            int i4 = result2 * 31;
            long confirmationNotificationId = this.confirmationNotificationId;
            // Folds the 64-bit id into an int by XOR-ing its upper half onto its lower half.
            int i5 = (int) (confirmationNotificationId ^ confirmationNotificationId >>> 32);
            // The identity hash enters only through ~id & ~i4, which is added with weight -196 in
            // i22 and +196 through i31, so it cancels and the hash depends only on field values.
            int identityHashCode = System.identityHashCode(this);
            int i6 = i5 * -391;
            int i7 = result2 * -6045;
            int i8 = i6 & i7;
            int i9 = (i7 | i6) & ~i8;
            int i10 = -(-(i8 << 1));
            int i11 = (i9 & i10) + (i9 | i10);
            int i12 = ~i4;
            int i13 = ~i5;
            int i14 = i12 & i13 | ~i12 & i5;
            int i15 = i12 & i5;
            int i16 = ~(i14 & i15 | i14 ^ i15);
            int i17 = ~identityHashCode & i4 | identityHashCode & i12;
            int i18 = identityHashCode & i4;
            int i19 = ~(i18 & i17 | i17 ^ i18);
            int i20 = i16 & i19;
            int i21 = (i16 | i19) & ~i20;
            int i22 = (i21 & i20 | i21 ^ i20) * -196;
            int i23 = i11 & i22;
            int i24 = -(-(i11 ^ i22 | i23));
            int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
            int i26 = i5 & i12 | i4 & i13;
            int i27 = i4 & i5;
            int i28 = -(-((i27 & i26 | i26 ^ i27) * 392));
            int i29 = i12 & i13 | (~i12 & i13 | ~i13 & i12);
            int i30 = (i29 | ~i29) & ~i29;
            int i31 = i30 ^ i19;
            int i32 = i30 & i19;
            // Works out to (31*result2 + i5)*31: the i5 coefficients are -391 + 392 = 1, and the
            // result2 coefficients are -6045 + 196*31 = 31.
            int i33 = (-2 - ~(((i25 | i28) << 1) - (i28 ^ i25) - ~-(-((i32 & i31 | i31 ^ i32) * 196)))) * 31;
            isForeground mdesData = this.deviceEnrollDataMDESReturned;
            int mdesHash;
            if (mdesData == null) {
                int state = valueState;
                int low = state & ~19 | ~state & 19;
                int carry = (state & 19) << 1;
                messageState = ((low ^ carry) + ((carry & low) << 1)) % 128;
                mdesHash = 0;
            } else {
                mdesHash = mdesData.hashCode();
                int state = messageState;
                int low = state & 65;
                int carry = -(-(state ^ 65 | low));
                valueState = (((low | carry) << 1) - (carry ^ low)) % 128;
            }
            // i37 becomes (i33 + mdesHash)*31, because ((a | b) << 1) - (a ^ b) equals a + b.
            int i35 = (i33 | mdesHash) << 1;
            int i36 = -(~i33 & mdesHash | ~mdesHash & i33);
            int i37 = ((i35 & i36) + (i36 | i35)) * 31;
            PLVaultDeviceEnrollData plVaultData = this.deviceEnrollDataPLVaultReturned;
            int plVaultHash;
            if (plVaultData == null) {
                messageState = (valueState + 109) % 128;
                plVaultHash = 0;
            } else {
                plVaultHash = plVaultData.hashCode();
                int state = messageState;
                int low = state & 61;
                int high = (state | 61) & ~low;
                int carry = -(-(low << 1));
                valueState = ((high & carry) + (high | carry)) % 128;
            }
            // i43 is i37 + plVaultHash, with the XOR and the shifted AND combining into the sum;
            // i44 then multiplies by 31.
            int i39 = -(-plVaultHash);
            int i40 = i37 & i39;
            int i41 = (i39 | i37) & ~i40;
            int i42 = i40 << 1;
            int i43 = ((i41 | i42) << 1) - (i41 ^ i42);
            int i44 = i43 * 31;
            VisaDeviceEnrollData visaData = this.deviceEnrollDataVisaReturned;
            if (visaData == null) {
                int state = messageState;
                int high = state | 119;
                int shifted = high << 1;
                int carry = -(~(state & 119) & high);
                valueState = ((shifted & carry) + (carry | shifted)) % 128;
            } else {
                visaHash = visaData.hashCode();
                messageState = (valueState + 105) % 128;
            }
            // As above, the identity hash appears in terms that cancel bit by bit.
            int identityHashCode1 = System.identityHashCode(this);
            int i45 = visaHash * -209;
            int i46 = i43 * -6479;
            int i47 = i45 & i46;
            int i48 = (i46 | i45) & ~i47;
            int i49 = -(-(i47 << 1));
            int i50 = (i48 & i49) + (i48 | i49);
            int i51 = ~visaHash;
            int i52 = ~i44;
            int i53 = ~i44 & (i52 | i44);
            int i54 = ~i53 & i51 | ~i51 & i53;
            int i55 = i51 & i53;
            int i56 = i55 & i54 | i54 ^ i55;
            int i57 = -(-(((i56 | ~i56) & ~i56) * 210));
            int i58 = i50 & i57;
            int i59 = ~i44;
            int i60 = ~identityHashCode1 & (~identityHashCode1 | identityHashCode1);
            int i61 = ~(i60 & i59 | i59 ^ i60);
            int i62 = ~visaHash;
            int i63 = i62 & identityHashCode1;
            int i64 = ~((i62 | identityHashCode1) & ~i63 | i63);
            int i65 = i61 ^ i64;
            int i66 = i61 & i64;
            // Together with i80, this yields i44 + visaHash: the visa coefficients are -209 + 210
            // = 1, and the i43 coefficients are -6479 + 210*31 = 31.
            int i67 = ((i50 ^ i57 | i58) << 1) - ~-((i57 | i50) & ~i58) - 1 - ~((i66 & i65 | i65 ^ i66) * 210);
            int i68 = ~i67 + (i67 << 1);
            int i69 = ~visaHash;
            int i70 = ~identityHashCode1;
            int i71 = i69 & i70;
            int i72 = (i69 | i70) & ~i71;
            int i73 = i72 & i71 | i72 ^ i71;
            int i74 = i52 & i73 | ~i73 & i44;
            int i75 = i44 & i73;
            int i76 = ~(i75 & i74 | i74 ^ i75);
            int i77 = ~(identityHashCode1 | (i59 & visaHash | i59 ^ visaHash));
            int i78 = i76 & i77;
            int i79 = (i76 | i77) & ~i78;
            int i80 = -(-((i79 & i78 | i79 ^ i78) * 210));
            int state = messageState;
            valueState = ((state & ~119 | ~state & 119) + ((state & 119) << 1)) % 128;
            // Adds i68 and i80 through the XOR-plus-carry form of addition.
            return (i68 ^ i80) + ((i80 & i68) << 1);
        }

        /**
         * Leaves the id at 0 and every reference field null, so the field getters return 0 or
         * null.
         */
        public DeviceIdManagerDeviceIdentifiers() {
            this.confirmationNotificationId = 0;
            this.confirmationNotificationAuthCode = null;
            this.deviceEnrollDataVisaReturned = null;
            this.deviceEnrollDataPLVaultReturned = null;
            this.deviceEnrollDataMDESReturned = null;
        }

        /**
         * Passes the three values to the superclass constructor while leaving this class's own
         * fields at 0 or null.
         */
        public DeviceIdManagerDeviceIdentifiers(final long longValue, final int intValue, final String stringValue) {
            super(longValue, intValue, stringValue);
            this.confirmationNotificationId = 0;
            this.confirmationNotificationAuthCode = null;
            this.deviceEnrollDataVisaReturned = null;
            this.deviceEnrollDataPLVaultReturned = null;
            this.deviceEnrollDataMDESReturned = null;
        }

        /**
         * Stores the given references directly, and any of the three enroll-data arguments may be
         * null.
         */
        public DeviceIdManagerDeviceIdentifiers(final long longValue, final int intValue, final String stringValue, final long confirmationNotificationId, final String confirmationNotificationAuthCode, final VisaDeviceEnrollData deviceEnrollDataVisaReturned, final PLVaultDeviceEnrollData deviceEnrollDataPLVaultReturned, final isForeground deviceEnrollDataMDESReturned) {
            super(longValue, intValue, stringValue);
            this.confirmationNotificationId = confirmationNotificationId;
            this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
            this.deviceEnrollDataVisaReturned = deviceEnrollDataVisaReturned;
            this.deviceEnrollDataPLVaultReturned = deviceEnrollDataPLVaultReturned;
            this.deviceEnrollDataMDESReturned = deviceEnrollDataMDESReturned;
        }

        // Picks the accessor from a selector mixed out of the three int arguments
        public static Object dispatch(Object[] args, int position, int k, int method) {

            // The masked terms and the coefficients 594, -1188, -1187 and 595 collapse to type =
            // position + k for every bit pattern, so method never influences the result.
            int binaryOperation = ~( ~position | k  );
            int k2Complement = ~ method;
            int kComplement = ~k;
            int modifiedOperation = ~(k2Complement | position);
            int modifiedOperation2 = (~(position | kComplement)) | (~(kComplement | k2Complement)) | modifiedOperation;

            // Single-bit check with position=1, k=1, method=0: only the middle masked term is 1,
            // giving 594 - 1187 + 595 = 2 = 1 + 1.
            final int type = modifiedOperation2 * 594
                    + ((~(method | kComplement) | binaryOperation | modifiedOperation) * 594
                    + ((~(k2Complement | k) | binaryOperation) * -1188 + (k * -1187 + position * 595)));

            // Case 1 reads the id, case 2 reads the MDES data, and every other selector, including
            // 0, falls to the auth code reader.
            switch (type) {
                case 1:
                    return getConfirmationNotificationId(args);
                case 2: {
                    // Expects args[0] to be an instance of this class; any other object fails the
                    // cast with ClassCastException.
                    DeviceIdManagerDeviceIdentifiers instance = (DeviceIdManagerDeviceIdentifiers) args[0];
                    int state = valueState;
                    messageState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 40) << 1,
                            state ^ 40, 1, 128);
                    // Read between the two counter updates, so messageState ends at the value of
                    // the second expression.
                    Object mdesData = instance.deviceEnrollDataMDESReturned;
                    int shifted = (state | 17) << 1;
                    int negated = -(~state & 17 | state & ~17);
                    messageState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                    return mdesData;
                }
                default:
                    return getConfirmationNotificationAuthCode(args);
            }
        }

        /**
         * Reads the id from args[0] and returns it boxed as a Long, which the public getter
         * unboxes.
         */
        private static Object getConfirmationNotificationId(Object[] args) {
            DeviceIdManagerDeviceIdentifiers instance = (DeviceIdManagerDeviceIdentifiers) args[0];

            int state = valueState;
            // Because (x ^ y) | (x & y) is x | y, the first argument is (state | 87) << 1,
            // matching the pattern that sums to state + 87.
            int mixed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state ^ 87 | state & 87) << 1,
                    ~-(~state & 87 | state & ~87), 1, 128);
            messageState = mixed;

            long idResult = instance.confirmationNotificationId;

            int low = mixed & 95;
            int sum = ((mixed | 95) & ~low) + (low << 1);
            valueState = sum % 128;
            if (sum % 2 == 0) {
                int trap = 55 / 0;
                return idResult;
            }
            return idResult;
        }

        /**
         * Reads the auth code from args[0], which may be null when one of the shorter constructors
         * built the object.
         */
        private static Object getConfirmationNotificationAuthCode(Object[] args) {
            DeviceIdManagerDeviceIdentifiers instance = (DeviceIdManagerDeviceIdentifiers) args[0];

            int state = messageState;
            int shifted = (state ^ 61 | state & 61) << 1;
            int negated = -(~state & 61 | state & ~61);
            // The shifted and negated terms sum to state + 61, so valueState becomes (messageState
            // + 61) % 128.
            int sum = (shifted & negated) + (negated | shifted);
            valueState = sum % 128;
            int parity = sum % 2;

            String authCode = instance.confirmationNotificationAuthCode;

            if (parity == 0) {
                throw null;
            }
            return authCode;
        }
    }
