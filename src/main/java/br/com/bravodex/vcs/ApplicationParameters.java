/*
 * Holds the "afl" and "aip" strings, mapped to JSON and fixed once built. Neither getter reads its
 * field directly. Each passes a constant pair to dispatch, which sends a pair summing to 1 to
 * readFileLocator and any other pair to readInterchangeProfile. The static flowState and flowStep
 * counters are shared by every instance and rewritten on each read without locking.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class ApplicationParameters implements Serializable {
   private static final long serialVersionUID = -6346844339156528018L;
   /**
    * flowState and flowStep are static, so every instance's getters read and overwrite the same
    * pair.
    */
   private static int flowState = 0;
   private static int flowStep = 1;
   @HstJsonField("afl")
   private final String applicationFileLocator;
   @HstJsonField("aip")
   private final String applicationInterchangeProfile;

   /**
    * With this constructor both fields stay null, and both getters then return null.
    */
   public ApplicationParameters() {
      this.applicationFileLocator = null;
      this.applicationInterchangeProfile = null;
   }

   public ApplicationParameters(String applicationFileLocator, String applicationInterchangeProfile) {
      this.applicationFileLocator = applicationFileLocator;
      this.applicationInterchangeProfile = applicationInterchangeProfile;
   }

   public final String getApplicationFileLocator() {
      Object[] args = new Object[]{this};
      // 1271968184 + -1271968183 = 1, which is the sum dispatch needs to choose readFileLocator.
      int first = 1271968184;
      int second = -1271968183;
      return (String)dispatch(args, first, second, System.identityHashCode(this));
   }

   private static Object readFileLocator(Object[] args) {
      ApplicationParameters parameters = (ApplicationParameters)args[0];
      int state = flowState;
      int masked = state & 0x4b;
      int step = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(masked, ~(state ^ 0x4b | masked), 1, 128);
      flowStep = step;
      String afl = parameters.applicationFileLocator;
      // These three lines add 43 to step, because XOR plus the shifted carry equals the sum. For
      // example, step 5 gives mixed 46 and carry 2, and 46 + 2 = 48 = 5 + 43.
      int mixed = step & ~0x2b | ~step & 0x2b;
      int carry = (step & 0x2b) << 1;
      int next = (mixed ^ carry) + ((carry & mixed) << 1);
      flowState = next % 128;
      if (next % 2 != 0) {
         int trap = 95 / 0;
      }

      return afl;
   }

   // The mixed arithmetic reduces to first + second; a sum of 1 selects the file locator.
   public static Object dispatch(Object[] args, int first, int second, int third) {
      int notFirst = ~first;
      int notSecond = ~second;
      int sum = (first | notSecond) * 948 + (~(~third | (notFirst | notSecond)) * -948 + ((~(notSecond | third) | notFirst) * -948 + (second * 949 + first * -947)));
      Object result;
      if (sum != 1) {
         result = readInterchangeProfile(args);
      } else {
         result = readFileLocator(args);
      }

      return result;
   }

   public final String getApplicationInterchangeProfile() {
      Object[] args = new Object[]{this};
      // -405320793 + 405320793 = 0, which differs from 1, so dispatch chooses
      // readInterchangeProfile.
      int first = -405320793;
      int second = 405320793;
      return (String)dispatch(args, first, second, System.identityHashCode(this));
   }

   // Reads the interchange profile behind an opaque check on the instance's identity hash.
   private static Object readInterchangeProfile(Object[] args) {
      ApplicationParameters parameters = (ApplicationParameters)args[0];
      int state = flowState;
      int mix1 = state ^ 3;
      int mix2 = (state & 3) << 1;
      // XOR plus the shifted AND equals state + 3, so flowStep becomes (flowState + 3) % 128. A
      // flowState of 0 gives 3.
      flowStep = ((mix1 & mix2) + (mix2 | mix1)) % 128;
      String aip = parameters.applicationInterchangeProfile;
      int hash = System.identityHashCode(parameters);
      int mix3 = ~hash;
      int mix4 = 0xc2892585 & mix3 | hash & 0x3d76da7a;
      int mix5 = 0xc2892585 & hash;
      int mix6 = ~(mix4 & mix5 | mix4 ^ mix5);
      int mix7 = ~hash;
      int mix8 = mix7 ^ 0xbe756a10;
      int mix9 = mix7 & 0xbe756a10;
      int mix10 = mix8 & mix9 | mix8 ^ mix9;
      int mix11 = ~(mix10 & 0x3d76da7a | (mix10 & 0xc2892585 | ~mix10 & 0x3d76da7a));
      int mix12 = ~mix11 & mix6 | ~mix6 & mix11;
      int mix13 = mix6 & mix11;
      int mix14 = -~((mix13 & mix12 | mix12 ^ mix13) * -406);
      int mix15 = -2 - ~((0x68348ca6 ^ mix14) + ((mix14 & 0x68348ca6) << 1));
      int mix16 = (mix3 | hash) & mix7;
      int mix17 = 0xc2892585 & mix16;
      int mix18 = (0xc2892585 | mix16) & ~mix17;
      int mix19 = -(-(~(mix18 & mix17 | mix18 ^ mix17 | 0xbe756a10) * -406));
      int mix20 = ((mix15 | mix19) << 1) - (mix19 ^ mix15);
      int mix21 = hash & 0x418a95ef | (mix3 & 0x418a95ef | hash & 0xbe756a10);
      int mix22 = (mix21 | ~mix21) & ~mix21;
      int mix23 = mix7 ^ 0x3d76da7a;
      int mix24 = mix7 & 0x3d76da7a;
      int mix25 = ~(mix23 & mix24 | mix23 ^ mix24);
      int mix26 = mix22 & mix25;
      int mix27 = (mix22 | mix25) & ~mix26;
      int mix28 = -~((mix27 & mix26 | mix27 ^ mix26) * 406);
      int mix29 = (mix20 ^ mix28) + ((mix28 & mix20) << 1);
      int mix30 = ~mix29 + (mix29 << 1);
      int hash2 = System.identityHashCode(parameters);
      int mix31 = hash2 & 0x18061ce9;
      int mix32 = ~mix31 & (hash2 | 0x18061ce9);
      int mix33 = -(-((mix31 & mix32 | mix32 ^ mix31) * 988));
      int mix34 = (~mix33 & 0xefe92a9f | 0x1016d560 & mix33) - ~((mix33 & 0xefe92a9f) << 1) - 1;
      int mix35 = ~hash2;
      int mix36 = (~hash2 | hash2) & mix35;
      int mix37 = 0x61a98316 & mix36 | ~mix36 & 0x9e567ce9;
      int mix38 = mix36 & 0x9e567ce9;
      int mix39 = mix38 & mix37 | mix37 ^ mix38;
      int mix40 = (mix39 | ~mix39) & ~mix39;
      int mix41 = ~mix40 & 0x41200106 | 0xbedffef9 & mix40;
      int mix42 = mix40 & 0x41200106;
      int mix43 = -(-((mix42 & mix41 | mix41 ^ mix42) * -1976));
      int mix44 = mix34 & mix43;
      int mix45 = (mix34 ^ mix43 | mix44) << 1;
      int mix46 = -((mix34 | mix43) & ~mix44);
      int mix47 = (mix45 ^ mix46) + ((mix46 & mix45) << 1);
      int mix48 = 0x388f9ef9 & hash2;
      int mix49 = ~((hash2 | 0x388f9ef9) & ~mix48 | mix48);
      int mix50 = mix49 & 0x18061ce9 | 0x18061ce9 ^ mix49;
      int mix51 = ~(mix35 & 0x388f9ef9 | ~mix35 & 0xc7706106 | mix35 & 0xc7706106);
      int mix52 = -(-((mix50 & mix51 | mix50 ^ mix51) * 988));
      int mix53 = mix47 & mix52;
      int mix54 = -(-(mix52 | mix47));
      if (mix30 > ((mix53 | mix54) << 1) - (mix54 ^ mix53)) {
         throw null;
      }

      return aip;
   }
}
