/*
 * Holds one tokenization request: card data, three vault enrollment payloads, a chosen card, a
 * cryptogram and key material, on top of the fields passed to TspRequest. Many constructors cover
 * different input shapes and fill every field they do not take with null, 0 or CREATE_NEW_CARD.
 * equals, hashCode and apply all call the static dispatch method, which turns three int keys into
 * a selector and then compares fields, folds them into a hash, or writes tokenType. Two static
 * counters, state and seed, are shared by every instance and are rewritten as a side effect of
 * nearly every branch of dispatch and checkEquals.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.vcs.CardInfo;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.ChosenCard;
import br.com.bravodex.vcs.DigitizationRequest;
import br.com.bravodex.vcs.PlVaultEnrollVaultData;
import br.com.bravodex.vcs.VisaEnrollVaultData;

import java.util.Arrays;

/**
 * Every field except tokenType and getCardDataEnrollVaultDataMDES is final, so apart from those
 * two the values fixed by the chosen constructor stay for the object's lifetime.
 */
@HstJsonObject
public final class TokenizationRequest extends TspRequest {

    /**
     * Marker stored into idCard by the constructors that take a cryptogram but no cardInfo. Folded
     * as a long hash, (int)(-1 ^ (-1 >>> 32)) gives 0xFFFFFFFF00000000 cut to int, which is 0.
     */
    public static final int CREATE_NEW_CARD = -1;

    /**
     * Shared static counter that starts at 1. It is read and rewritten, mostly reduced modulo 128,
     * on almost every path through dispatch and checkEquals, so its value depends on the whole
     * history of calls on all instances.
     */
    private static int state = 1;

    private static final long serialVersionUID = -2375751397102108284L;
    /**
     * Partner counter to state that starts at 0. Each branch reads one of the two counters and
     * writes the other, so the two advance together across calls.
     */
    private static int seed;

    /**
     * Part of both equals and the hash. It is null in every constructor that stores
     * CREATE_NEW_CARD in idCard.
     */
    @HstJsonField(value = "cardInfo")
    @HstJsonSensitive
    private final CardInfo cardInfo;
    /**
     * Not read by checkEquals or by the hash branch of dispatch, so two requests that differ only
     * here compare equal.
     */
    @HstJsonField(value = "encryptedCardInfo")
    @HstJsonSensitive
    private final String encryptedCardInfo;
    /**
     * Compared with == in checkEquals. In the hash it is folded as (int)(idCard ^ idCard >>> 32).
     */
    @HstJsonField(value = "idCard")
    private final long idCard;
    /**
     * Zero in every constructor that does not take it as a parameter. It is compared and hashed
     * the same way as idCard.
     */
    @HstJsonField(value = "notificationId")
    private final long notificationId;
    /**
     * A null value adds 0 to the running hash. In checkEquals two nulls match, and null against
     * non-null does not.
     */
    @HstJsonField(value = "notificationAuthCode")
    private final String notificationAuthCode;
    /**
     * This payload and the two below are compared with their own equals and hashed with their own
     * hashCode. Each constructor takes all three.
     */
    @HstJsonField(value = "getCardDataEnrollVaultDataPLVault")
    private final PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault;
    @HstJsonField(value = "getCardDataEnrollVaultDataVisa")
    private final VisaEnrollVaultData getCardDataEnrollVaultDataVisa;
    /**
     * Unlike the other two vault payloads this field is not final. In the code shown it is only
     * assigned in constructors.
     */
    @HstJsonField(value = "getCardDataEnrollVaultDataMDES")
    private DigitizationRequest getCardDataEnrollVaultDataMDES;
    /**
     * The first own field checked by checkEquals after the class test, and the first folded into
     * the hash after the superclass value. The constructors that do not take it set it to null.
     */
    @HstJsonField(value = "cardChoosedOnList")
    private final ChosenCard cardChoosedOnList;
    @HstJsonField(value = "idProcess")
    private final String idProcess;
    /**
     * Compared by content with Arrays.equals and hashed with Arrays.hashCode, not by reference.
     * Constructors store the array passed in without copying it, so later changes by the caller
     * show through.
     */
    @HstJsonField(value = "cryptogram")
    private final byte[] cryptogram;
    /**
     * Stored as the very array passed in. It is not part of equals or the hash.
     */
    @HstJsonField(value = "keyPhrase")
    private final byte[] keyPhrase;
    /**
     * Only the last constructor takes a value for it, and all the others set 0. It is not final,
     * so apply can overwrite it after construction. It is not part of equals or the hash.
     */
    @HstJsonField(value = "tokenType", mandatory = false)
    private int tokenType;

    /**
     * Set only by the constructors that list it as their last parameter. It is not part of equals
     * or the hash.
     */
    @HstJsonField(value = "panSource")
    private final String panSource;

    /**
     * Leaves every field at null or zero. Because the fields are final, ordinary code cannot fill
     * them in afterwards.
     */
    public TokenizationRequest() {
        cardInfo = null;
        encryptedCardInfo = null;
        idCard = 0;
        notificationId = 0;
        notificationAuthCode = null;
        getCardDataEnrollVaultDataPLVault = null;
        getCardDataEnrollVaultDataVisa = null;
        getCardDataEnrollVaultDataMDES = null;
        cardChoosedOnList = null;
        idProcess = null;
        cryptogram = null;
        keyPhrase = null;
        tokenType = 0;
        panSource = null;
    }

    /**
     * Selects the operation from the three keys: 1 runs equals, 2 computes the
     * hash code and any other result sets the token type.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Mixes the three keys with bitwise and multiply terms into the selector i4. equals and
        // hashCode pass the receiver's identity hash as the third key, and apply passes its own
        // argument.
        int i3 = ~(~first | second);
        int i4 = (~(first | third) | (~(~second | first) | i3)) * 70
                + (~(first | second | third) * 70 + ((~(second | third) | i3) * -140 + (second * -69 + first * 71)));
        Object result;
        // Selector 1 goes to checkEquals at the bottom, selector 2 goes to the hash branch, and
        // any other value goes to the branch that writes tokenType.
        if (i4 != 1) {
            if (i4 != 2) {
                // Expects args to hold the receiver and a Number. A Number of any subtype is
                // narrowed through intValue.
                TokenizationRequest that = (TokenizationRequest) args[0];
                int intValue = ((Number) args[1]).intValue();
                // With seed 0 this sets state to (0 + 123) % 128 = 123, before the token type is
                // written.
                int i5 = (seed + 123) % 128;
                state = i5;
                // The only write to tokenType outside the constructors.
                that.tokenType = intValue;
                int i6 = i5 & 0x61;
                int i7 = ~i6 & (i5 | 0x61);
                int i8 = i6 << 1;
                seed = ((i7 & i8) + (i8 | i7)) % 128;
                // This branch returns null, so apply ignores the result.
                result = null;
            } else {
                // Follows the usual running-hash pattern: at each step the running value is
                // multiplied by 31 and the next field's hash is added. The order is the superclass
                // hash, cardChoosedOnList, cardInfo, cryptogram, the MDES, PLVault and Visa
                // payloads, idCard, idProcess, notificationAuthCode and notificationId.
                TokenizationRequest that = (TokenizationRequest) args[0];
                int i5 = state;
                int i6 = i5 | 0x1f;
                int i7 = i6 << 1;
                int i8 = -(~(i5 & 0x1f) & i6);
                seed = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                // Starts from TokenizationRequest's superclass hashCode, reached through
                // superHashCode because a static method cannot use super.
                int i9 = that.superHashCode() * 31;
                ChosenCard cardChoosedOnList = that.cardChoosedOnList;
                int i10;
                // When no card was chosen, the field adds 0 to the running value.
                if (cardChoosedOnList == null) {
                    int seed1 = seed;
                    int i11 = seed1 ^ 0x39;
                    int i12 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((seed1 & 0x39 | i11) << 1,
                            ~-i11, 1, 128);
                    state = i12;
                    int i13 = i12 & 0x17;
                    int i14 = (i12 ^ 0x17 | i13) << 1;
                    int i15 = -((i12 | 0x17) & ~i13);
                    seed = ((i14 ^ i15) + ((i15 & i14) << 1)) % 128;
                    i10 = 0;
                } else {
                    i10 = cardChoosedOnList.hashCode();
                    int i11 = state;
                    int i12 = i11 & 0x2d;
                    seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i11 | 0x2d) & ~i12, ~(i12 << 1),
                            1, 128);
                }
                // Computes i9 + i10 as 2*(a|b) - (a^b). For example, with a=3 and b=5 this gives
                // (7<<1) - 6 = 8.
                int i11 = ((i9 | i10) << 1) - (~i9 & i10 | ~i10 & i9);
                int i12 = i11 * 31;
                CardInfo cardInfo = that.cardInfo;
                int i13;
                int i14;
                int i15;
                // The value cardInfo contributes when it is null is chosen from the parity of i17,
                // which in turn comes from seed.
                if (cardInfo == null) {
                    int seed1 = seed;
                    int i16 = (seed1 ^ 0x2a) + ((seed1 & 0x2a) << 1);
                    int i17 = ~i16 + (i16 << 1);
                    int i18 = i17 % 128;
                    state = i18;
                    if (i17 % 2 == 0) {
                        i13 = 1;
                    } else {
                        i13 = 0;
                    }
                    i14 = i18 & 0x2f;
                    i15 = i18 ^ 0x2f;
                } else {
                    // A non-null cardInfo adds its own hashCode.
                    i13 = cardInfo.hashCode();
                    int i16 = state;
                    i14 = i16 & 0x31;
                    i15 = i16 ^ 0x31;
                }
                seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i14, ~-(-(i15 | i14)), 1, 128);
                // The identity hash of the receiver enters the bitwise terms that follow, together
                // with the running value i12 and the cardInfo term i13.
                int identityHashCode = System.identityHashCode(that);
                int i16 = i11 * 15593 + i13 * -501;
                int i17 = ~i12;
                int i18 = i17 & identityHashCode;
                int i19 = ~i18 & (i17 | identityHashCode);
                int i20 = ~identityHashCode;
                int i21 = i18 & i19 | i19 ^ i18;
                int i22 = (i21 | ~i21) & ~i21;
                int i23 = i13 & i12;
                int i24 = ~i23 & (i13 | i12);
                int i25 = i23 & i24 | i24 ^ i23;
                int i26 = (i25 | ~i25) & ~i25;
                int i27 = i22 & i26;
                int i28 = (i22 | i26) & ~i27;
                int i29 = i17 ^ i20;
                int i30 = i17 & i20;
                int i31 = i29 & i30 | i29 ^ i30;
                int i32 = i31 & i13;
                int i33 = (i31 | i13) & ~i32;
                int i34 = ~i13;
                int i35 = -2 - ~(i16 - ~((i28 & i27 | i28 ^ i27) * -502) - 1 - ~-~(~(i33 & i32 | i33 ^ i32) * -502) - 1);
                int i36 = (i12 | i17) & ~i12;
                int i37 = i34 & identityHashCode | i34 ^ identityHashCode;
                int i38 = (i37 | ~i37) & ~i37;
                int i39 = i36 & i38;
                int i40 = (i36 | i38) & ~i39;
                int i41 = -(-((i40 & i39 | i40 ^ i39) * 502));
                int i42 = i35 & i41;
                int i43 = i42 + (i41 ^ i35 | i42);
                int i44 = i43 * 31;
                // Arrays.hashCode hashes the cryptogram by content and gives 0 for a null array.
                int hashCode = Arrays.hashCode(that.cryptogram);
                int identityHashCode1 = System.identityHashCode(that);
                int i45 = hashCode * -574;
                int i46 = -~(i43 * -17794);
                int i47 = (i45 ^ i46) + ((i46 & i45) << 1) - 1;
                int i48 = ~hashCode;
                int i49 = ~identityHashCode1;
                int i50 = ~i49 & i48 | ~i48 & i49;
                int i51 = i49 & i48;
                int i52 = ~(i51 & i50 | i50 ^ i51);
                int i53 = ~i44;
                int i54 = (~i44 | i44) & i53;
                int i55 = i54 & identityHashCode1;
                int i56 = (i54 | identityHashCode1) & ~i55;
                int i57 = ~identityHashCode1;
                int i58 = i56 ^ i55 | i56 & i55;
                int i59 = (~i58 | i58) & ~i58;
                int i60 = ~i59 & i52 | ~i52 & i59;
                int i61 = i59 & i52;
                int i62 = (i61 & i60 | i60 ^ i61) * 1150;
                int i63 = ~i62 & i47 | ~i47 & i62;
                int i64 = (i62 & i47) << 1;
                int i65 = ((i63 | i64) << 1) - (i64 ^ i63);
                int i66 = i53 & identityHashCode1;
                int i67 = i66 | ~i66 & (i53 | identityHashCode1);
                int i68 = (i67 | ~i67) & ~i67;
                int i69 = i57 & i44;
                int i70 = (i44 | i57) & ~i69;
                int i71 = ~(i70 & i69 | i70 ^ i69);
                int i72 = i68 & i71;
                int i73 = (i68 | i71) & ~i72;
                int i74 = -~((i73 & i72 | i73 ^ i72) * -575);
                int i75 = (i65 ^ i74) + ((i74 & i65) << 1) - 1;
                int i76 = i48 ^ identityHashCode1;
                int i77 = i48 & identityHashCode1;
                int i78 = ~(i76 & i77 | i76 ^ i77);
                int i79 = ~identityHashCode1 & (identityHashCode1 | i57);
                int i80 = i79 ^ hashCode;
                int i81 = i79 & hashCode;
                int i82 = ~(i81 & i80 | i80 ^ i81);
                int i83 = ~i82 & i78 | ~i78 & i82;
                int i84 = i78 & i82;
                int i85 = -(-((i84 & i83 | i83 ^ i84) * 575));
                int i86 = ((i75 ^ i85) + ((i85 & i75) << 1)) * 31;
                // The MDES payload's term i87 is its hashCode, or a parity-derived value from
                // state when it is null.
                DigitizationRequest getCardDataEnrollVaultDataMDES = that.getCardDataEnrollVaultDataMDES;
                int i87;
                if (getCardDataEnrollVaultDataMDES == null) {
                    int i88 = state;
                    int i89 = i88 & 0x75;
                    int i90 = i88 | 0x75;
                    int i91 = (i89 ^ i90) + ((i90 & i89) << 1);
                    seed = i91 % 128;
                    i87 = i91 % 2 != 0 ? 1 : 0;
                } else {
                    i87 = getCardDataEnrollVaultDataMDES.hashCode();
                    int i88 = state;
                    int i89 = i88 & 0x3d;
                    int i90 = -(-(i88 ^ 0x3d | i89));
                    seed = ((i89 & i90) + (i90 | i89)) % 128;
                }
                // -~x equals x + 1, so the next line computes (i86 + i87 + 1 - 1) * 31, which is
                // (i86 + i87) * 31.
                int i88 = -~i87;
                int i89 = ((i86 & i88) + (i88 | i86) - 1) * 31;
                // The PLVault term follows the same pattern as the MDES payload: its hashCode, or
                // a parity-derived value when null.
                PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault = that.getCardDataEnrollVaultDataPLVault;
                int i90;
                if (getCardDataEnrollVaultDataPLVault == null) {
                    int i91 = state;
                    int i92 = (i91 & 0x5d) + (i91 | 0x5d);
                    seed = i92 % 128;
                    i90 = i92 % 2 != 0 ? 1 : 0;
                } else {
                    i90 = getCardDataEnrollVaultDataPLVault.hashCode();
                    int i91 = state;
                    seed = (((i91 ^ 0x39 | i91 & 0x39) << 1) - (~i91 & 0x39 | i91 & ~0x39)) % 128;
                }
                // -(-x) is x, and the next line adds it as (a^b) + ((a&b) << 1), which equals a +
                // b.
                int i91 = -(-i90);
                int i92 = (i89 ^ i91) + ((i91 & i89) << 1);
                int i93 = i92 * 31;
                // The Visa payload's term i94, taken the same way as the two vault payloads above.
                VisaEnrollVaultData getCardDataEnrollVaultDataVisa = that.getCardDataEnrollVaultDataVisa;
                int i94;
                if (getCardDataEnrollVaultDataVisa == null) {
                    int i95 = state;
                    int i96 = i95 & 0x3d;
                    int i97 = (i95 ^ 0x3d | i96) << 1;
                    int i98 = -(~i96 & (i95 | 0x3d));
                    int i99 = (i97 ^ i98) + ((i97 & i98) << 1);
                    seed = i99 % 128;
                    if (i99 % 2 != 0) {
                        i94 = 1;
                    } else {
                        i94 = 0;
                    }
                    i95 += 51;
                    seed = i95 % 128;
                } else {
                    i94 = getCardDataEnrollVaultDataVisa.hashCode();
                    int seed1 = seed;
                    int i95 = seed1 & 0x59;
                    state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i95,
                            ~(seed1 ^ 0x59 | i95), 1, 128);
                }
                // A third identity-hash term is mixed in with the Visa term i94 and the running
                // value i93.
                int identityHashCode2 = System.identityHashCode(that);
                int i95 = i94 * 51;
                int i96 = i92 * -1519;
                int i97 = i95 ^ i96;
                int i98 = (i96 & i95) << 1;
                int i99 = -2 - ~((i97 & i98) + (i98 | i97) - ~-(-((i94 | identityHashCode2) * -50)));
                int i100 = ~i94;
                int i101 = ~i93;
                int i102 = ~i101 & i100 | ~i100 & i101;
                int i103 = i100 & i101;
                int i104 = i103 & i102 | i102 ^ i103;
                int i105 = i104 & identityHashCode2;
                int i106 = (i104 | identityHashCode2) & ~i105;
                int i107 = ~identityHashCode2;
                int i108 = i106 & i105 | i106 ^ i105;
                int i109 = (i108 | ~i108) & ~i108;
                int i110 = ~i93;
                int i111 = ~identityHashCode2;
                int i112 = i110 | i111;
                int i113 = ~(i112 & i94 | i112 ^ i94);
                int i114 = ~i113 & i109 | ~i109 & i113;
                int i115 = i109 & i113;
                int i116 = (i115 & i114 | i114 ^ i115) * 50;
                int i117 = ~i116 & i99 | ~i99 & i116;
                int i118 = -(-((i99 & i116) << 1));
                int i119 = ((i117 | i118) << 1) - (i118 ^ i117);
                int i120 = ~i93;
                int i121 = ~(i120 & i111 | (~i111 & i120 | ~i120 & i111));
                int i122 = i110 & i94;
                int i123 = ~i122 & (i110 | i94);
                int i124 = i122 & i123 | i123 ^ i122;
                int i125 = (i124 | ~i124) & ~i124;
                int i126 = ~i125 & i121 | ~i121 & i125;
                int i127 = i121 & i125;
                int i128 = i127 & i126 | i126 ^ i127;
                int i129 = i107 ^ i94;
                int i130 = i107 & i94;
                int i131 = ~(i129 & i130 | i129 ^ i130);
                int i132 = -(-((i128 & i131 | i128 ^ i131) * 50));
                int i133 = (i119 & i132) + (i132 | i119);
                int i134 = i133 * 31;
                // Folds the 64-bit idCard into 32 bits, high half XOR low half, the same as
                // Long.hashCode.
                long idCard = that.idCard;
                int i135 = (int) (idCard ^ idCard >>> 32);
                int identityHashCode3 = System.identityHashCode(that);
                int i136 = i135 * 483;
                int i137 = -~-(-(i133 * 7502));
                int i138 = ~i135;
                int i139 = ~i134;
                int i140 = ~i139 & i138 | ~i138 & i139;
                int i141 = i139 & i138;
                int i142 = ~(i141 & i140 | i140 ^ i141);
                int i143 = ~i135;
                int i144 = ~identityHashCode3;
                int i145 = ~(i143 & i144 | i143 ^ i144);
                int i146 = ~i145 & i142 | ~i142 & i145;
                int i147 = i142 & i145;
                int i148 = (i136 & i137) + (i137 | i136) - 1 - ~-(-((i147 & i146 | i146 ^ i147) * -241)) - 1;
                int i149 = i135 ^ i134;
                int i150 = i135 & i134;
                int i151 = -(-((i149 & i150 | i149 ^ i150) * -482));
                int i152 = i148 ^ i151;
                int i153 = (i151 & i148 | i152) << 1;
                int i154 = -i152;
                int i155 = ~i134;
                int i156 = ~(i135 & i155 | i155 ^ i135);
                int i157 = (identityHashCode3 | i144) & ~identityHashCode3;
                int i158 = i138 & i157;
                int i159 = (i138 | i157) & ~i158;
                int i160 = i159 & i158 | i159 ^ i158;
                int i161 = i160 ^ i134;
                int i162 = i134 & i160;
                int i163 = ~(i162 & i161 | i161 ^ i162);
                int i164 = i156 ^ i163;
                int i165 = i163 & i156;
                int i166 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C((i153 ^ i154)
                        + ((i153 & i154) << 1), ~-~-(-((i165 & i164 | i164 ^ i165) * 241)), 2, 31);
                // A null idProcess adds 0. Otherwise String.hashCode is used, which depends only
                // on the characters.
                String idProcess = that.idProcess;
                int i167;
                if (idProcess == null) {
                    int i168 = state;
                    int i169 = ((i168 ^ 0x19) + ((i168 & 0x19) << 1)) % 128;
                    seed = i169;
                    int i170 = i169 & 0x21;
                    int i171 = (i169 | 0x21) & ~i170;
                    int i172 = -(-(i170 << 1));
                    state = ((i171 ^ i172) + ((i172 & i171) << 1)) % 128;
                    i167 = 0;
                } else {
                    i167 = idProcess.hashCode();
                    // With state 20 this makes seed (20 + 117) % 128 = 9.
                    seed = (state + 117) % 128;
                }
                // Because ~x is -x - 1, i166 - ~i167 - 1 is i166 + i167. The sum is then
                // multiplied by 31 for the next field.
                int i168 = (i166 - ~-(-i167) - 1) * 31;
                // A null notificationAuthCode adds 0, the same as idProcess.
                String notificationAuthCode = that.notificationAuthCode;
                int i169;
                if (notificationAuthCode == null) {
                    int seed1 = seed;
                    state = ((seed1 ^ 0x2f) + ((seed1 & 0x2f) << 1)) % 128;
                    i169 = 0;
                } else {
                    i169 = notificationAuthCode.hashCode();
                    int i170 = state;
                    int i171 = i170 ^ 0xd;
                    seed = (((i170 & 0xd | i171) << 1) - i171) % 128;
                }
                // i171 is a & b, i172 is a ^ b and i173 is (a & b) << 1, so i174 ends up as i168 +
                // i169.
                int i170 = -(-i169);
                int i171 = i168 & i170;
                int i172 = (i168 | i170) & ~i171;
                int i173 = -(-(i171 << 1));
                int i174 = (i172 ^ i173) + ((i172 & i173) << 1);
                int i175 = i174 * 31;
                // notificationId is folded to 32 bits the same way as idCard.
                long notificationId = that.notificationId;
                int i176 = (int) (notificationId ^ notificationId >>> 32);
                int identityHashCode4 = System.identityHashCode(that);
                int i177 = i176 * -501;
                int i178 = i174 * 15593;
                int i179 = (i177 ^ i178 | i177 & i178) << 1;
                int i180 = -(i178 & ~i177 | ~i178 & i177);
                int i181 = ~i175 | i175;
                int i182 = ~i175 & i181;
                int i183 = i182 & identityHashCode4;
                int i184 = (i182 | identityHashCode4) & ~i183;
                int i185 = ~identityHashCode4;
                int i186 = ~(i184 & i183 | i184 ^ i183);
                int i187 = ~(i176 | i175);
                int i188 = i186 & i187;
                int i189 = (i186 | i187) & ~i188;
                int i190 = ((i179 | i180) << 1) - (i180 ^ i179) - ~((i189 & i188 | i189 ^ i188) * -502) - 1;
                int i191 = ~i175;
                int i192 = i191 & i181;
                int i193 = i192 & i185 | i192 ^ i185;
                int i194 = i193 & i176;
                int i195 = -(-(~((i193 | i176) & ~i194 | i194) * -502));
                int i196 = i190 & i195;
                int i197 = i196 - ~(i195 ^ i190 | i196) - 1;
                int i198 = ~i176;
                int i199 = i198 & identityHashCode4;
                int i200 = (identityHashCode4 | i198) & ~i199;
                int i201 = ~(i200 & i199 | i200 ^ i199);
                int i202 = ~i201 & i191 | ~i191 & i201;
                int i203 = i201 & i191;
                int i204 = (i203 & i202 | i202 ^ i203) * 502;
                int i205 = i197 & i204;
                int i206 = (i197 ^ i204 | i205) << 1;
                int i207 = -((i204 | i197) & ~i205);
                // Updates seed from state once more before the hash is returned.
                int i208 = state;
                int i209 = i208 & 0x65;
                seed = (((i208 | 0x65) & ~i209) + (i209 << 1)) % 128;
                // The int result is boxed into an Integer, which hashCode unboxes.
                result = ((i206 | i207) << 1) - (i207 ^ i206);
            }
        } else {
            // The equality path. It receives args unchanged, with the receiver first and the
            // compared object second.
            result = checkEquals(args);
        }
        return result;
    }

    /**
     * Sets up a request from card data and notification data, without a chosen card, cryptogram,
     * key phrase or PAN source.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long notificationId, long idCard, String notificationAuthCode, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, String idProcess) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = null;
        this.idProcess = idProcess;
        this.cryptogram = null;
        this.keyPhrase = null;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * The same as the constructor above, but it also stores cardChoosedOnList.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long notificationId, long idCard, String notificationAuthCode, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = null;
        this.keyPhrase = null;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Compares fields in a fixed order and returns as soon as one differs. The order is identity,
     * superclass equality, exact class, cardChoosedOnList, cardInfo, cryptogram, the MDES, PLVault
     * and Visa payloads, idCard, idProcess, notificationAuthCode and notificationId. Every path
     * also rewrites state or seed. encryptedCardInfo, keyPhrase, tokenType and panSource are never
     * compared.
     */
    private static Object checkEquals(Object[] inputs) {
        boolean outcome = false;
        // Autoboxed to Boolean.FALSE and returned on several of the mismatch paths.
        Boolean mismatch = false;
        TokenizationRequest that = (TokenizationRequest) inputs[0];
        boolean _z = true;
        Object _o = inputs[1];
        int seed0 = seed;
        // -2 - ~x equals x - 1, so counter is seed0 + 5. With seed0 = 0, state becomes 5.
        int counter = -2 - ~(seed0 + 6);
        state = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // Returns TRUE for the same object before any field is read.
        if (that == _o) {
            // state becomes (seed0 + 7) % 128, since (a&7)+(a|7) = a+7, and seed then becomes
            // (state + 97) % 128.
            seed = ((state = ((seed0 & 7) + (seed0 | 7)) % 128) + 97) % 128;
            return Boolean.TRUE;
        }
        // Superclass equality runs before the class check, so the superclass equals must accept
        // any object type.
        if (!that.superEquals(_o)) {
            int seed1 = seed;
            state = (-2 - ~(seed1 + 44)) % 128;
            state = (seed1 + 21) % 128;
            return mismatch;
        }
        Class<?> _t = _o.getClass();
        // Requires exactly TokenizationRequest, not just an instanceof match, before the cast
        // below.
        if (TokenizationRequest.class != _t) {
            int seed1 = seed;
            int i1 = (seed1 | 0x21) << 1;
            int i2 = -(seed1 ^ 0x21);
            state = ((i1 & i2) + (i2 | i1)) % 128;
            return mismatch;
        }
        TokenizationRequest _that = (TokenizationRequest) _o;
        ChosenCard cardChoosedOnList = that.cardChoosedOnList;
        // Two null chosen cards count as equal. A null on one side only returns FALSE.
        if (cardChoosedOnList == null) {
            int i1 = state;
            int i2 = i1 & 1;
            int i3 = (i1 ^ 1 | i2) << 1;
            int i4 = -((i1 | 1) & ~i2);
            int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            seed = i5;
            if (_that.cardChoosedOnList != null) {
                int i6 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i5 | 8) << 1, i5 ^ 8, 1, 128);
                state = i6;
                seed = (((i6 | 0x2d) << 1) - (i6 ^ 0x2d)) % 128;
                return Boolean.FALSE;
            }
        } else if (!cardChoosedOnList.equals(_that.cardChoosedOnList)) {
            int seed1 = seed;
            int i1 = seed1 & 0x61;
            int i2 = ~i1 & (seed1 | 0x61);
            int i3 = i1 << 1;
            int i4 = (i2 & i3) + (i3 | i2);
            state = i4 % 128;
            boolean z2 = i4 % 2 == 0 ? true : outcome;
            state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((seed1 | 0x20) << 1,
                    seed1 ^ 0x20, 1, 128);
            return z2;
        }
        CardInfo cardInfo = that.cardInfo;
        // Same null rule as for the chosen card: both null passes, one null fails.
        if (cardInfo == null) {
            int seed1 = seed;
            int i1 = seed1 & 0xb;
            int i2 = ~i1 & (seed1 | 0xb);
            int i3 = -(-(i1 << 1));
            state = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            if (_that.cardInfo != null) {
                seed1 += 61;
                int i4 = seed1 % 128;
                state = i4;
                if (seed1 % 2 != 0) {
                    _z = false;
                }
                int i5 = i4 & 0x5f;
                int i6 = -(-(i4 ^ 0x5f | i5));
                int i7 = (i5 & i6) + (i6 | i5);
                seed = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 43 / 0;
                    return _z;
                }
                return _z;
            }
        } else if (!cardInfo.equals(_that.cardInfo)) {
            int i1 = state;
            int i2 = ((i1 | 0x7b) << 1) - (i1 ^ 0x7b);
            seed = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 72 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        // Arrays.equals treats two null arrays as equal and compares non-null arrays element by
        // element.
        if (!Arrays.equals(that.cryptogram, _that.cryptogram)) {
            int i1 = state + 53;
            seed = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 43 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        DigitizationRequest getCardDataEnrollVaultDataMDES = that.getCardDataEnrollVaultDataMDES;
        // The MDES payload is compared with the same null handling as the fields above.
        if (getCardDataEnrollVaultDataMDES == null) {
            int seed1 = seed;
            int i1 = seed1 & 0x3b;
            int i2 = (seed1 ^ 0x3b | i1) << 1;
            int i3 = -(~i1 & (seed1 | 0x3b));
            state = ((i2 & i3) + (i2 | i3)) % 128;
            if (_that.getCardDataEnrollVaultDataMDES != null) {
                int i4 = (seed1 ^ 0x2b | seed1 & 0x2b) << 1;
                int i5 = -(seed1 & ~0x2b | ~seed1 & 0x2b);
                int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
                state = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 4 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        } else if (!getCardDataEnrollVaultDataMDES.equals(_that.getCardDataEnrollVaultDataMDES)) {
            int i1 = seed + 19;
            state = i1 % 128;
            return i1 % 2 == 0 ? true : outcome;
        }
        PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault = that.getCardDataEnrollVaultDataPLVault;
        // The PLVault payload is checked next, with the same null handling.
        if (getCardDataEnrollVaultDataPLVault == null) {
            int i1 = state + 75;
            int i2 = i1 % 128;
            seed = i2;
            if (i1 % 2 != 0) {
                throw null;
            }
            if (_that.getCardDataEnrollVaultDataPLVault != null) {
                int i3 = (((i2 | 5) << 1) - (i2 ^ 5)) % 128;
                state = i3;
                int i4 = (i3 ^ 0x67) + ((i3 & 0x67) << 1);
                seed = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 61 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        } else if (!getCardDataEnrollVaultDataPLVault.equals(_that.getCardDataEnrollVaultDataPLVault)) {
            int i1 = state;
            int i2 = i1 & 9;
            seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i2, ~(i1 ^ 9 | i2), 1, 128);
            int i3 = (i1 & 5) + (i1 | 5);
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return mismatch;
        }
        VisaEnrollVaultData getCardDataEnrollVaultDataVisa = that.getCardDataEnrollVaultDataVisa;
        // The Visa payload is checked next, with the same null handling.
        if (getCardDataEnrollVaultDataVisa == null) {
            int seed1 = seed;
            int i1 = (seed1 & 0x61) + (seed1 | 0x61);
            int i2 = i1 % 128;
            state = i2;
            if (i1 % 2 == 0) {
                throw null;
            }
            if (_that.getCardDataEnrollVaultDataVisa != null) {
                int i3 = i2 ^ 0x6b;
                int i4 = (i2 & 0x6b | i3) << 1;
                int i5 = -i3;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                seed = i6 % 128;
                if (i6 % 2 != 0) {
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        } else if (!getCardDataEnrollVaultDataVisa.equals(_that.getCardDataEnrollVaultDataVisa)) {
            int seed1 = seed;
            int i1 = seed1 & 5;
            int i2 = -(-(seed1 | 5));
            int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            state = i3;
            int i4 = (i3 ^ 0x52) + ((i3 & 0x52) << 1) - 1;
            seed = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 87 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        // Primitive comparison of the card id.
        if (that.idCard != _that.idCard) {
            int seed1 = seed;
            int i1 = seed1 & 0x7d;
            int i2 = seed1 | 0x7d;
            state = ((i1 & i2) + (i2 | i1)) % 128;
            return Boolean.FALSE;
        }
        String idProcess = that.idProcess;
        // Both-null passes. Non-null values are compared with String.equals.
        if (idProcess == null) {
            int seed1 = seed;
            state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(seed1 ^ 0x35,
                    ~((seed1 & 0x35) << 1), 1, 128);
            if (_that.idProcess != null) {
                int i1 = seed1 | 0x47;
                int i2 = i1 << 1;
                int i3 = -(i1 & ~(seed1 & 0x47));
                int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                state = i4;
                seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i4 | 6) << 1, i4 ^ 6, 1, 128);
                return mismatch;
            }
        } else if (!idProcess.equals(_that.idProcess)) {
            int i1 = state + 125;
            int i2 = i1 % 128;
            seed = i2;
            if (i1 % 2 != 0) {
                outcome = true;
            }
            int i3 = (i2 ^ 0x33) - ~((i2 & 0x33) << 1) - 1;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return outcome;
        }
        String notificationAuthCode = that.notificationAuthCode;
        // Both-null passes. Non-null values are compared with String.equals.
        if (notificationAuthCode == null) {
            int i1 = state;
            seed = ((i1 & 0x2d) + (i1 | 0x2d)) % 128;
            if (_that.notificationAuthCode != null) {
                i1 += 39;
                int i2 = i1 % 128;
                seed = i2;
                state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i2 & ~0x2f | ~i2 & 0x2f,
                        ~((i2 & 0x2f) << 1), 1, 128);
                return mismatch;
            }
        } else if (!notificationAuthCode.equals(_that.notificationAuthCode)) {
            int i1 = state;
            state = ((seed = ((i1 ^ 0x67) + ((i1 & 0x67) << 1)) % 128) + 99) % 128;
            return Boolean.FALSE;
        }
        // The last field checked.
        if (that.notificationId != _that.notificationId) {
            int i1 = state;
            int i2 = i1 & 0x15;
            int i3 = i2 + (i1 ^ 0x15 | i2);
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        // Reached only when every compared field matched.
        int seed1 = seed;
        int i1 = seed1 & 5;
        int i2 = (seed1 | 5) & ~i1;
        int i3 = -(-(i1 << 1));
        state = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        return Boolean.TRUE;
    }

    /**
     * Sets up a request from a cryptogram with no card data: cardInfo and encryptedCardInfo are
     * null, idCard is CREATE_NEW_CARD and the notification fields are zeroed.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = null;
        this.encryptedCardInfo = null;
        this.idCard = CREATE_NEW_CARD;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = null;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Takes card data, an explicit idCard and a cryptogram. The notification fields are zeroed.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long idCard, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = null;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Like the first card-and-notification constructor, but also stores keyPhrase.
     * cardChoosedOnList and cryptogram stay null.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long notificationId, long idCard, String notificationAuthCode, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, String idProcess, byte[] keyPhrase) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = null;
        this.idProcess = idProcess;
        this.cryptogram = null;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Like the constructor above, with panSource added.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long notificationId, long idCard, String notificationAuthCode, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, String idProcess, byte[] keyPhrase, String panSource) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = null;
        this.idProcess = idProcess;
        this.cryptogram = null;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = panSource;
    }

    /**
     * The cryptogram-only shape with CREATE_NEW_CARD, plus keyPhrase.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess, byte[] keyPhrase) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = null;
        this.encryptedCardInfo = null;
        this.idCard = CREATE_NEW_CARD;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Like the constructor above, with panSource added.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess, byte[] keyPhrase, String panSource) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = null;
        this.encryptedCardInfo = null;
        this.idCard = CREATE_NEW_CARD;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = panSource;
    }

    /**
     * Card data with a cryptogram and a chosen card, plus keyPhrase. The notification fields are
     * zeroed.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long idCard, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess, byte[] keyPhrase) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = null;
    }

    /**
     * Like the constructor above, with panSource added.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long idCard, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, ChosenCard cardChoosedOnList, String idProcess, byte[] keyPhrase, String panSource) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.keyPhrase = keyPhrase;
        this.tokenType = 0;
        this.panSource = panSource;
    }

    /**
     * Sets every field from its parameters and is the only constructor that sets tokenType. Note
     * the parameter order: idCard comes before notificationId here, while in the
     * card-and-notification constructors notificationId comes first.
     */
    public TokenizationRequest(long id, String code, int status, String programName, String issuerBin, String internalCode, long voucherCreatedAt, long voucherUpdatedAt, CardInfo cardInfo, String encryptedCardInfo, long idCard, long notificationId, String notificationAuthCode, ChosenCard cardChoosedOnList, String idProcess, byte[] cryptogram, PlVaultEnrollVaultData getCardDataEnrollVaultDataPLVault, VisaEnrollVaultData getCardDataEnrollVaultDataVisa, DigitizationRequest getCardDataEnrollVaultDataMDES, byte[] keyPhrase, int tokenType, String panSource) {
        super(id, code, status, programName, issuerBin, internalCode, voucherCreatedAt, voucherUpdatedAt);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.cardChoosedOnList = cardChoosedOnList;
        this.idProcess = idProcess;
        this.cryptogram = cryptogram;
        this.getCardDataEnrollVaultDataPLVault = getCardDataEnrollVaultDataPLVault;
        this.getCardDataEnrollVaultDataVisa = getCardDataEnrollVaultDataVisa;
        this.getCardDataEnrollVaultDataMDES = getCardDataEnrollVaultDataMDES;
        this.keyPhrase = keyPhrase;
        this.tokenType = tokenType;
        this.panSource = panSource;
    }

    @Override
    public final boolean equals(Object _o) {
        // Unboxes the Boolean built by checkEquals. The identity hash of the receiver is passed as
        // the third key.
        return (Boolean) dispatch(new Object[] { this, _o }, 1620136239, -1620136238, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Unboxes the Integer produced by the hash branch of dispatch.
        return ((Integer) dispatch(new Object[] { this }, 739830110, -739830108, System.identityHashCode(this))).intValue();
    }

    public final void apply(int _i) {
        // Passes the new token type both inside args and as the third key. The result is
        // discarded.
        dispatch(new Object[] { this, Integer.valueOf(_i) }, -487175484, 487175484, _i);
    }

    /**
     * Bridge that gives the static dispatch access to the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Bridge that gives checkEquals access to the superclass equals.
     */
    private boolean superEquals(Object other) {
        return super.equals(other);
    }
}
