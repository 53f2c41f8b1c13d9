/*
 * A TSP request that adds an optional cryptogram byte array to the fields passed to TspRequest,
 * and the HstJson annotations mark it for JSON mapping. equals and hashCode both go through the
 * static dispatch method, which picks equalsBody or hashCodeBody from key plus salt. The bodies
 * compare and hash through the superclass and Arrays, and each call also advances two static
 * counters that all instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.util.Arrays;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public final class CryptogramInfo extends TspRequest {
   // Rolling state counters updated on every equals/hashCode call
   private static int stateValue = 1;
   private static int stateCode;
   private static final long serialVersionUID = 7459717284393292823L;
   /**
    * Not mandatory; the no-argument constructor leaves it null, which Arrays.equals and
    * Arrays.hashCode both accept.
    */
   @HstJsonField(value = "cryptogram", mandatory = false)
   private final byte[] cryptogram;

   public CryptogramInfo() {
      this.cryptogram = null;
   }

   public CryptogramInfo(long id, String name, int type, String autoApp, String creator, String token, long created, long updated, byte[] cryptogram) {
      super(id, name, type, autoApp, creator, token, created, updated);
      // Keeps the caller's array reference, so later writes to that array change equals and
      // hashCode.
      this.cryptogram = cryptogram;
   }

   @Override
   public final boolean equals(Object obj) {
      // key + salt is 1 here, so dispatch runs equalsBody.
      return (Boolean) dispatch(new Object[]{this, obj}, 725660959, -725660958, System.identityHashCode(this));
   }

   @Override
   public final int hashCode() {
      // key + salt is 0 here, so dispatch runs hashCodeBody.
      return ((Integer) dispatch(new Object[]{this}, 1510468841, -1510468841, System.identityHashCode(this))).intValue();
   }

   private static Object hashCodeBody(Object[] args) {
      CryptogramInfo info = (CryptogramInfo) args[0];
      int value = stateValue;
      // xor plus doubled and is plain addition, so this is stateValue + 63; for example, 1 becomes
      // 64.
      stateCode = ((value ^ 0x3f) + ((value & 0x3f) << 1)) % 128;
      // The nested negations and complements reduce to +Arrays.hashCode, giving 31 * superHash +
      // Arrays.hashCode(cryptogram).
      int result = info.superHashCode() * 31 - ~-~-(-Arrays.hashCode(info.cryptogram)) - 2;
      int code = stateCode;
      int xor = code ^ 0x35;
      int carry = -(-((code & 0x35) << 1));
      int sum = (xor & carry) + (carry | xor);
      stateValue = sum % 128;
      if (sum % 2 == 0) {
         throw null;
      }
      return result;
   }

   private static Object equalsBody(Object[] args) {
      Boolean result = false;
      CryptogramInfo info = (CryptogramInfo) args[0];
      Object other = args[1];
      int code = stateCode;
      int and = code & 0x13;
      int or = code ^ 0x13 | and;
      // Works out to stateCode + 19; for example, 0 gives 19.
      int sum = ((and | or) << 1) - (or ^ and);
      int value = sum % 128;
      stateValue = value;
      if (sum % 2 == 0) {
         throw null;
      }
      // Same reference: equal without comparing fields.
      if (info == other) {
         int and2 = value & 0x23;
         int or2 = -(-(value ^ 0x23 | and2));
         int code2 = (((and2 | or2) << 1) - (and2 ^ or2)) % 128;
         stateCode = code2;
         int and3 = code2 & 0x41;
         int or3 = code2 | 0x41;
         int sum3 = (and3 ^ or3) + ((and3 & or3) << 1);
         stateValue = sum3 % 128;
         if (sum3 % 2 == 0) {
            throw null;
         }
         return Boolean.TRUE;
      }
      // Superclass fields must match before the class and cryptogram are checked.
      if (info.superEquals(other)) {
         Class<?> otherClass = other.getClass();
         if (CryptogramInfo.class != otherClass) {
            int code2 = stateCode;
            // Only the second of these two assignments remains in stateValue.
            stateValue = b_2.A(code2 ^ 0x76, (code2 & 0x76) << 1, 1, 128);
            stateValue = b_2.D(code2 & 0x78, code2 | 0x78, -1, 128);
            return result;
         }
         CryptogramInfo otherInfo = (CryptogramInfo) other;
         // Compares contents, and two null arrays count as equal.
         if (!Arrays.equals(info.cryptogram, otherInfo.cryptogram)) {
            int value2 = stateValue;
            stateCode = (((value2 ^ 0x3b | value2 & 0x3b) << 1)
                    - (~value2 & 0x3b | value2 & ~0x3b)) % 128;
            return Boolean.FALSE;
         }
         int value2 = stateValue;
         int low = value2 & 1;
         // For odd v, rest is v - 1 and shifted is 2; for even v, rest is v + 1 and shifted is 0;
         // so sum2 is v + 1 either way.
         int rest = (value2 | 1) & ~low;
         int shifted = low << 1;
         int sum2 = ((rest | shifted) << 1) - (rest ^ shifted);
         stateCode = sum2 % 128;
         if (sum2 % 2 != 0) {
            throw null;
         }
         return Boolean.TRUE;
      }
      int code2 = stateCode;
      // These steps store (stateCode + 95) % 128 into stateValue, then (stateValue + 55) % 128
      // into stateCode.
      int doubled = (code2 | 0x5f) << 1;
      int negated = -(~code2 & 0x5f | code2 & ~0x5f);
      int value2 = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      stateValue = value2;
      int and2 = value2 & 0x37;
      int sum2 = (~and2 & (value2 | 0x37)) + (and2 << 1);
      stateCode = sum2 % 128;
      if (sum2 % 2 != 0) {
         int trap = 18 / 0;
      }
      return result;
   }

   // Selects the equals or hashCode body depending on the key arguments
   public static Object dispatch(Object[] args, int key, int salt, int seed) {
      // Checked bit by bit, the complements and the 623/622/624 factors reduce to key + salt for
      // any seed; for example, 725660959 + -725660958 = 1 selects equalsBody, and any other sum
      // selects hashCodeBody.
      int notSalt = ~salt;
      int mixed = notSalt | key;
      return (~(key | seed) | (~(notSalt | seed) | ~mixed)) * 623
              + ((~(salt | ~key) | ~seed) * -623 + (~(mixed | seed) * 623 + (salt * -622 + key * 624))) != 1 ? hashCodeBody(args)
              : equalsBody(args);
   }

   /**
    * Lets the static bodies reach TspRequest's hashCode, which they cannot call through super.
    */
   private int superHashCode() {
      return super.hashCode();
   }

   private boolean superEquals(Object obj) {
      return super.equals(obj);
   }
}
