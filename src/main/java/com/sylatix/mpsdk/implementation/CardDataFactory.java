package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.CdcvmModel;
import br.com.bravodex.vcs.MerchQRCodeDataDataObject1;
import br.com.bravodex.vcs.UcafVersion;
import br.com.bravodex.vcs.UmdGenerationMode;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

import com.sylatix.mpsdk.componentinterface.SensitiveCardData;

/**
 * Factory class to create card data instances
 *
 */
public class CardDataFactory {

    static {
        // Runs once, when the class is loaded.
        UserAuthenticationDataAuthenticationMethod1.getInstance("SDK | ".concat(CardDataFactory.class.getName()));
    }

    /**
     * Constructs the card data
     *
     * @param sensitive An object representing the card sensitive data.
     * @param specific An object representing the generation of UMD.
     * @param cdcvmModel a CVM Model for this card
     * @param version The UCAF version
     * @return The card data, or null if there is no sensitive data
     */
    public static MerchQRCodeDataDataObject1 create(SensitiveCardData sensitive, UmdGenerationMode specific,
                                              CdcvmModel cdcvmModel, UcafVersion version) {
        if (sensitive == null) {
            return null;
        }

        // CardDataImpl takes the UCAF version before the CDCVM model, the reverse of this method's
        // order.
        return new CardDataImpl(sensitive, specific, version, cdcvmModel);
    }

    /**
     * Constructs the card data with the settings taken from the sensitive data
     *
     * @param sensitive An object representing the card sensitive data.
     * @return The card data, or null if there is no sensitive data
     */
    public static MerchQRCodeDataDataObject1 fromSensitive(final SensitiveCardData sensitive) {

        if (sensitive == null) {
            return null;
        }
        // Default to generating valid UMDs on CDCVM
        UmdGenerationMode umdGeneration = UmdGenerationMode.GENERATE_VALID_UMD_ON_CDCVM;
        // Only the random and always-valid modes are taken over. Every other value, including
        // valid-on-CDCVM, keeps the default.
        switch (sensitive.getUmdGeneration()) {
            case ALWAYS_GENERATE_RANDOM_UMD:
                umdGeneration = UmdGenerationMode.ALWAYS_GENERATE_RANDOM_UMD;
                break;
            case ALWAYS_GENERATE_VALID_UMD:
                umdGeneration = UmdGenerationMode.ALWAYS_GENERATE_VALID_UMD;
                break;
            default:
                break;
        }
        // Default to generating CDCVM Always
        CdcvmModel cdcvmModel = CdcvmModel.CDCVM_ALWAYS;
        // Only card-like and flexible are taken over. Any other model becomes CDCVM_ALWAYS.
        switch (sensitive.getCvmModel()) {
            case CARD_LIKE:
                cdcvmModel = CdcvmModel.CARD_LIKE;
                break;
            case FLEXIBLE_CDCVM:
                cdcvmModel = CdcvmModel.FLEXIBLE_CDCVM;
                break;
            default:
                break;
        }
        // Default to V0_PLUS of ucaf
        UcafVersion ucafVersion = UcafVersion.V0_PLUS;
        // Only V0 is taken over. Any other version becomes V0_PLUS.
        switch (sensitive.getUcafVersion()) {
            case V0:
                ucafVersion = UcafVersion.V0;
                break;
            default:
                break;
        }

        return new CardDataImpl(sensitive, umdGeneration, ucafVersion, cdcvmModel);
    }
}
