/*
 * Adds a notification id and auth code to the package's own HstJsonObject base, which receives the
 * notification id, project type and hash. The two public accessors do not read the fields
 * directly: each calls dispatch with a pair of constants and the identity hash, and dispatch
 * forwards to one of two private readers. equals and hashCode combine these fields with the
 * superclass results. equals, hashCode and both readers also update the static seed and state
 * counters shared by all instances.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class Cpp2JavaInter extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {
   private static final long serialVersionUID = 3544642379165562976L;
   @HstJsonField("notificationId")
   private final long notificationId;
   @HstJsonField("notificationAuthCode")
   private final String notificationAuthCode;

   public Cpp2JavaInter() {
      this.notificationId = 0L;
      this.notificationAuthCode = null;
   }

   /**
    * Only the superclass gets notificationId; this class's own notificationId stays 0 and its auth
    * code stays null.
    */
   public Cpp2JavaInter(long notificationId, int projectType, String hash) {
      super(notificationId, projectType, hash);
      this.notificationId = 0L;
      this.notificationAuthCode = null;
   }

   /**
    * notificationIdValue and notificationAuth fill this class's fields, separately from the
    * notificationId handed to the superclass.
    */
   public Cpp2JavaInter(long notificationId, int projectType, String hash, long notificationIdValue, String notificationAuth) {
      super(notificationId, projectType, hash);
      this.notificationId = notificationIdValue;
      this.notificationAuthCode = notificationAuth;
   }

   public final String notificationAuthCode() {
      // The first two constants sum to 0, so dispatch takes the auth-code reader; the String cast
      // matches what that reader returns.
      return (String)dispatch(new Object[]{this}, 706286026, -706286026, System.identityHashCode(this));
   }

   public final long notificationId() {
      // The first two constants sum to 1, which selects readNotificationId; its boxed Long is
      // unboxed here.
      return (Long)dispatch(new Object[]{this}, 574961795, -574961794, System.identityHashCode(this));
   }

   @Override
   public boolean equals(Object obj) {
      int flag = seed;
      // Twice (flag | 95) minus (flag ^ 95) is flag + 95; seed 1 gives state 96.
      int sum = ((flag | 95) << 1) - (~flag & 95 | flag & ~95);
      int next = sum % 128;
      state = next;
      int doubled;
      int negated;
      if (sum % 2 != 0) {
         int trap = 72 / 0;
         if (this == obj) {
            doubled = (next ^ 71 | next & 71) << 1;
            negated = -(~next & 71 | next & ~71);
            seed = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            return true;
         }
      } else if (this == obj) {
         doubled = (next ^ 71 | next & 71) << 1;
         negated = -(~next & 71 | next & ~71);
         seed = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
         return true;
      }
      // Superclass equality is checked first, so two instances with different base data are
      // unequal whatever their notification fields hold.
      if (!super.equals(obj)) {
         int current = seed;
         int total = (state = (((current | 49) << 1) - (current ^ 49)) % 128) + 23;
         seed = total % 128;
         if (total % 2 == 0) {
            throw null;
         }
         return false;
      }
      // Requires an exact class match, so a subclass instance never equals a Cpp2JavaInter; the
      // cast below cannot fail after this check.
      if (this.getClass() != obj.getClass()) {
         int current = seed;
         int xored = current ^ 47;
         int reduced = (((current & 47 | xored) << 1) - xored) % 128;
         state = reduced;
         seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(reduced ^ 126, (reduced & 126) << 1, 1, 128);
         return false;
      }
      Cpp2JavaInter other = (Cpp2JavaInter) obj;
      String notificationAuth = this.notificationAuthCode;
      // A null auth code matches only another null one.
      if (notificationAuth == null) {
         int current = state;
         seed = (((current | 9) << 1) - (current ^ 9)) % 128;
         if (other.notificationAuthCode != null) {
            seed = ((current & 5) + (current | 5)) % 128;
            return false;
         }
      } else if (!notificationAuth.equals(other.notificationAuthCode)) {
         int current = state;
         int masked = current & 101;
         int total = masked + (current ^ 101 | masked);
         seed = total % 128;
         if (total % 2 == 0) {
            throw null;
         }
         return false;
      }

      // The id is compared last; a true result needs matching base data, class, auth code and id.
      if (this.notificationId != other.notificationId) {
         int current = state;
         int masked = current & 23;
         int combined = -(-(current ^ 23 | masked));
         seed = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
         System.identityHashCode(this);
         System.identityHashCode(this);
         return false;
      }

      int current = seed;
      int masked = current & 41;
      int xored = (current | 41) & ~masked;
      int shifted = -(-(masked << 1));
      int total = ((xored | shifted) << 1) - (xored ^ shifted);
      state = total % 128;
      if (total % 2 != 0) {
         throw null;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int flag = state;
      int masked = flag & 67;
      int combined = -(-(flag ^ 67 | masked));
      seed = (((masked | combined) << 1) - (combined ^ masked)) % 128;
      // The base term; the lines below add the auth-code hash to it.
      int hashCode = 31 * super.hashCode();
      String authCode = this.notificationAuthCode;
      int authHash;
      // A null auth code contributes 0 and moves state by 27 instead of 73.
      if (authCode == null) {
         state = (seed + 27) % 128;
         authHash = 0;
      } else {
         authHash = authCode.hashCode();
         state = (seed + 73) % 128;
      }
      // Obfuscated combination of the field hashes with the identity hash
      int authTerm = -(-authHash);
      int common = hashCode & authTerm;
      int carry = (hashCode ^ authTerm | common) << 1;
      int negatedXor = -((hashCode | authTerm) & ~common);
      // carry is twice (hashCode | authTerm) and negatedXor is minus their xor, so partial is
      // hashCode + authTerm; a base hash of 1 and an auth hash of 0 give 31.
      int partial = (carry & negatedXor) + (negatedXor | carry);
      int scaled = partial * 31;
      long id = this.notificationId;
      // Folds the 64-bit id into 32 bits by xoring its high and low halves, as Long.hashCode does;
      // id 0x100000001 gives 0.
      int idHash = (int) (id ^ id >>> 32);
      int identity = System.identityHashCode(this);
      int idTerm = idHash * 905;
      int partialTerm = -(-(partial * -27993));
      int base = (~partialTerm & idTerm | ~idTerm & partialTerm) - ~-(-((partialTerm & idTerm) << 1)) - 1;
      int notId = ~idHash;
      int notIdentity = ~identity;
      int sameBits = notId & notIdentity | ~notId & identity;
      int identityOnly = notId & identity;
      int sameOrIdentity = sameBits & identityOnly | sameBits ^ identityOnly;
      int notSameOrIdentity = (sameOrIdentity | ~sameOrIdentity) & ~sameOrIdentity;
      int invertedIdentity = ~identity;
      int allBits = notIdentity | identity;
      int identityMask = invertedIdentity & allBits;
      int notScaled = ~scaled;
      int scaledMatch = identityMask & notScaled | ~identityMask & scaled;
      int scaledOnly = identityMask & scaled;
      int scaledMask = ~(scaledOnly & scaledMatch | scaledMatch ^ scaledOnly);
      int maskXor = ~scaledMask & notSameOrIdentity | ~notSameOrIdentity & scaledMask;
      int maskAnd = notSameOrIdentity & scaledMask;
      int firstSum = base - ~-(-((maskAnd & maskXor | maskXor ^ maskAnd) * -1808)) - 1;
      int invertedId = ~idHash;
      int notIdOrScaled = invertedId & notScaled | (~notScaled & invertedId | ~invertedId & notScaled);
      int mixedXor = notIdentity & notIdOrScaled | ~notIdOrScaled & identity;
      int mixedAnd = notIdOrScaled & identity;
      int mixedMask = ~(mixedXor & mixedAnd | mixedXor ^ mixedAnd);
      int remaskedIdentity = invertedIdentity & allBits;
      int idOrMask = remaskedIdentity & idHash | remaskedIdentity ^ idHash;
      int withScaled = idOrMask & scaled | idOrMask ^ scaled;
      int notWithScaled = (withScaled | ~withScaled) & ~withScaled;
      int bothMasks = mixedMask & notWithScaled;
      int eitherMask = (mixedMask | notWithScaled) & ~bothMasks;
      int secondTerm = (eitherMask & bothMasks | eitherMask ^ bothMasks) * 904;
      int sumAnd = firstSum & secondTerm;
      int sumXor = (secondTerm | firstSum) & ~sumAnd;
      int sumCarry = sumAnd << 1;
      int secondSum = ((sumXor | sumCarry) << 1) - (sumXor ^ sumCarry);
      int scaledNotId = notId & scaled;
      int scaledXorNotId = (scaled | notId) & ~scaledNotId;
      int outerMask = ~(scaledXorNotId & scaledNotId | scaledXorNotId ^ scaledNotId) | ~(notScaled ^ identity | identity & notScaled);
      int idOrInverted = invertedIdentity | idHash;
      int notIdOrInverted = (idOrInverted | ~idOrInverted) & ~idOrInverted;
      int outerAnd = outerMask & notIdOrInverted;
      int thirdTerm = -~-(-(((outerMask | notIdOrInverted) & ~outerAnd | outerAnd) * 904));
      int current = state;
      int currentMasked = current & 99;
      int currentXor = (current | 99) & ~currentMasked;
      int currentCarry = currentMasked << 1;
      // seed ends as state + 99 modulo 128 through the carry-split addition.
      seed = ((currentXor ^ currentCarry) + ((currentXor & currentCarry) << 1)) % 128;
      // Adds secondSum and thirdTerm in the carry-split form and subtracts 1 from the total.
      return (secondSum ^ thirdTerm) + ((thirdTerm & secondSum) << 1) - 1;
   }

   /**
    * params[0] must be a Cpp2JavaInter or the cast throws ClassCastException; the field is
    * returned exactly as read.
    */
   private static Object readNotificationAuthCode(Object[] params) {
      Cpp2JavaInter inter = (Cpp2JavaInter)params[0];
      int current = state;
      int masked = current & 65;
      int next = seed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(masked, ~(current ^ 65 | masked), 1, 128);
      String authCode = inter.notificationAuthCode;
      int sum = next + 75;
      state = sum % 128;
      if (sum % 2 != 0) {
         throw null;
      }
      return authCode;
   }

   /**
    * Returns the long field boxed as a Long, which notificationId() casts and unboxes.
    */
   private static Object readNotificationId(Object[] params) {
      Cpp2JavaInter inter = (Cpp2JavaInter)params[0];
      int current = seed;
      state = (current + 71) % 128;
      long id = inter.notificationId;
      int doubled = (current ^ 109 | current & 109) << 1;
      int negated = -(~current & 109 | current & ~109);
      // doubled is twice (current | 109) and negated is minus (current ^ 109), so sum is current +
      // 109; seed 1 gives 110.
      int sum = ((doubled | negated) << 1) - (doubled ^ negated);
      state = sum % 128;
      if (sum % 2 != 0) {
         throw null;
      }
      return id;
   }

   // Picks the accessor encoded by the three integer arguments
   public static Object dispatch(Object[] params, int paramHash1, int paramHash2, int paramHash3) {
      int notFirst = ~paramHash1;
      int notSecond = ~paramHash2;
      int eitherNot = notFirst | notSecond;
      int notThird = ~paramHash3;
      // With 574961795 and -574961794 the sum is 1; with 706286026 and -706286026 it is 0.
      return (~(paramHash1 | notSecond | paramHash3) | (~(paramHash2 | notFirst) | ~(notFirst | notThird))) * 168
            + (~(eitherNot | paramHash3) * 168 + ((~eitherNot | ~(notSecond | notThird)) * 168 + (paramHash2 * -167 + paramHash1 * -167))) != 1
            ? readNotificationAuthCode(params) : readNotificationId(params);
   }

   // Counters driving the control-flow checks
   private static int seed = 1;
   /**
    * seed starts at 1 and state at 0; both are static, so calls on every instance feed the same
    * pair.
    */
   private static int state;
}
