/*
 * Builds an int array indexed by VerificationMethod ordinal that maps seven constants to case
 * numbers 1 to 7. The array is sized from values(), so any slot not filled stays 0. Between
 * mappings, two static ints, seed and index, are updated alternately, each taking the other's
 * current value plus a constant, modulo 128.
 */
package br.com.bravodex.vcs;

final class VCSContext$2
{
    static final int[] $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod;
    private static int seed;
    private static int index;
    
    static {
        VCSContext$2.seed = 1;
        // Sizing from values() keeps every ordinal in range even if the enum gains constants.
        $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod = new int[VCSContext.VerificationMethod.values().length];
        // Each step only runs when its enum constant exists at runtime
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.TEXT_TO_CARDHOLDER_NUMBER.ordinal()] = 1;
            final int index = VCSContext$2.index;
            // The form ((a | b) << 1) - (a ^ b) equals a + b, so with index still 0 this gives (0
            // + 0x77) % 128 = 119.
            VCSContext$2.seed = (((index | 0x77) << 1) - (index ^ 0x77)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.EMAIL_TO_CARDHOLDER_ADDRESS.ordinal()] = 2;
            final int seed = VCSContext$2.seed;
            // With seed 119, this gives (119 + 0x25) % 128 = 156 % 128 = 28.
            VCSContext$2.index = (((seed | 0x25) << 1) - (seed ^ 0x25)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.CARDHOLDER_TO_VISIT_WEBSITE.ordinal()] = 3;
            final int index2 = VCSContext$2.index;
            VCSContext$2.seed = (((index2 | 0x4D) << 1) - (index2 ^ 0x4D)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.CARDHOLDER_TO_USE_MOBILE_APP.ordinal()] = 4;
            final int seed2 = VCSContext$2.seed;
            VCSContext$2.index = 100 * (((seed2 | 0x53) << 1) - (seed2 ^ 0x53)) / 100 % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.ISSUER_TO_CALL_CARDHOLDER_NUMBER.ordinal()] = 5;
            final int index3 = VCSContext$2.index;
            VCSContext$2.seed = (((index3 | 0x5B) << 1) - (index3 ^ 0x5B)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.CARDHOLDER_TO_CALL_AUTOMATED_NUMBER.ordinal()] = 6;
            final int seed3 = VCSContext$2.seed;
            // The subtracted term reduces to seed3 ^ 0x61, so this is also seed3 + 0x61, modulo
            // 128.
            VCSContext$2.index = (((seed3 | 0x61) << 1) - (~(~seed3 | 0x61) | (0x61 ^ seed3))) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$hst$vcs$VCSContext$VerificationMethod[VCSContext.VerificationMethod.CARDHOLDER_TO_CALL_MANNED_NUMBER.ordinal()] = 7;
            final int index4 = VCSContext$2.index;
            final int sum = ((index4 | 0x5F) << 1) - (index4 ^ 0x5F);
            VCSContext$2.seed = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        } catch (NoSuchFieldError e) {
        }
    }
}
