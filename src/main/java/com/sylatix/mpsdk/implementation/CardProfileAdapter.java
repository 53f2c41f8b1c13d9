/*
 * Adapts a DigitizedCardProfile to the CardProfileProvider interface, building contactless and
 * DSRP profiles, card details and the card response from it. Each getter branches on profile
 * version: for V1, fixed settings (ALWAYS_GENERATE_VALID_UMD, CDCVM_ALWAYS, transaction ID
 * required) and values from the LegacyProfileDefaults fill in what is not read from the card.
 * Other versions read account and product type from the card's wallet data instead. The enabled
 * flag goes only to the contactless profile factories.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.AccountType;
import br.com.bravodex.vcs.CardInfo;
import br.com.bravodex.vcs.CardKeyRegistry;
import br.com.bravodex.vcs.CardProfileProvider;
import br.com.bravodex.vcs.CardResponse;
import br.com.bravodex.vcs.CdcvmModel;
import br.com.bravodex.vcs.ContactlessProfile;
import br.com.bravodex.vcs.DsrpProfile;
import br.com.bravodex.vcs.LegacyProfileDefaults;
import br.com.bravodex.vcs.ProductType;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.UmdPolicy;
import com.sylatix.mpsdk.componentinterface.DigitizedCardProfile;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;

public class CardProfileAdapter implements CardProfileProvider {
    private UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(CardProfileAdapter.class, "SDK | ");
    private boolean enabled;
    private DigitizedCardProfile card;
    /**
     * Supplies contactless and DSRP defaults and default account and product types; instance
     * methods read it only for V1 profiles.
     */
    private LegacyProfileDefaults indCatName;

    public CardProfileAdapter(DigitizedCardProfile card, LegacyProfileDefaults defaults, boolean enabled) {
        this.card = card;
        this.indCatName = defaults;
        this.enabled = enabled;
    }

    /**
     * Static accessors for the adapter's fields; a null adapter throws NullPointerException.
     */
    public static DigitizedCardProfile getCard(CardProfileAdapter adapter) {
        return adapter.card;
    }

    public static LegacyProfileDefaults getIndCat(CardProfileAdapter adapter) {
        return adapter.indCatName;
    }

    @Override // br.com.bravodex.vcs.CardProfileProvider
    public final ContactlessProfile getContactlessProfile() {
        // Version 1 profiles use fixed UMD and CDCVM settings
        if (this.card.getVersion() == ProfileVersion.V1) {
            return CardProfileFactory.createLegacyContactlessProfile(this.card.getContactlessPaymentData(), UmdPolicy.ALWAYS_GENERATE_VALID_UMD, CdcvmModel.CDCVM_ALWAYS, this.indCatName.getContactlessDefaults(), this.enabled);
        }
        // For other versions only the contactless data and enabled flag are passed; no UMD policy,
        // CDCVM model or defaults are supplied.
        return CardProfileFactory.createContactlessProfile(this.card.getContactlessPaymentData(), this.enabled);
    }

    @Override // br.com.bravodex.vcs.CardProfileProvider
    public final DsrpProfile getDsrpProfile() {
        if (this.card.getVersion() == ProfileVersion.V1) {
            // Same V1 split as the contactless profile, using DSRP data and DSRP defaults; the
            // DSRP factories take no enabled flag.
            return DsrpProfileFactory.createLegacyDsrpProfile(this.card.getDsrpData(), UmdPolicy.ALWAYS_GENERATE_VALID_UMD, CdcvmModel.CDCVM_ALWAYS, this.indCatName.getDsrpDefaults());
        }
        return DsrpProfileFactory.createDsrpProfile(this.card.getDsrpData());
    }

    @Override // br.com.bravodex.vcs.CardProfileProvider
    public final CardInfo getCardInfo() {
        // Returns a new anonymous CardInfo on each call; its methods read the card and defaults
        // when called rather than copying them up front.
        return new CardInfo() {
            @Override // br.com.bravodex.vcs.CardInfo
            public boolean isTransactionIdRequired() {
                // V1 always requires a transaction ID, whatever the card itself reports.
                if (CardProfileAdapter.this.card.getVersion() == ProfileVersion.V1) {
                    return true;
                }
                return CardProfileAdapter.this.card.isTransactionIdRequired();
            }

            @Override // br.com.bravodex.vcs.CardInfo
            public AccountType getAccountType() {
                if (CardProfileAdapter.this.card.getVersion() == ProfileVersion.V1) {
                    return CardProfileAdapter.this.indCatName.getDefaultAccountType();
                }
                // Maps the wallet account type to the SDK AccountType; any value other than CREDIT
                // or DEBIT becomes UNKNOWN.
                switch (CardProfileAdapter.this.card.getWalletData().getAccountType()) {
                    case CREDIT:
                        return AccountType.CREDIT;
                    case DEBIT:
                        return AccountType.DEBIT;
                    default:
                        return AccountType.UNKNOWN;
                }
            }

            @Override // br.com.bravodex.vcs.CardInfo
            public ProductType getProductType() {
                if (CardProfileAdapter.this.card.getVersion() == ProfileVersion.V1) {
                    return CardProfileAdapter.this.indCatName.getDefaultProductType();
                }
                // Same mapping for product type: CREDIT, DEBIT, PREPAID and COMMERCIAL map by
                // name, anything else becomes UNKNOWN.
                switch (CardProfileAdapter.this.card.getWalletData().getProductType()) {
                    case CREDIT:
                        return ProductType.CREDIT;
                    case DEBIT:
                        return ProductType.DEBIT;
                    case PREPAID:
                        return ProductType.PREPAID;
                    case COMMERCIAL:
                        return ProductType.COMMERCIAL;
                    default:
                        return ProductType.UNKNOWN;
                }
            }

            @Override // br.com.bravodex.vcs.CardInfo
            public byte[] getPan() {
                // Passes through the card's PAN array as returned, without copying.
                return CardProfileAdapter.this.card.getPan();
            }

            @Override // br.com.bravodex.vcs.CardInfo
            public byte[] getCardCountryCode() {
                return CardProfileAdapter.this.card.getCardCountryCode();
            }
        };
    }

    @Override // br.com.bravodex.vcs.CardProfileProvider
    public final CardResponse getCardResponse() {
        // Looks up keys by the digitized card ID and parses them with the contactless data and
        // version; CDCVM_ALWAYS is passed for every version here, unlike the profile getters where
        // only V1 fixes it.
        return CardResponseParser.parse(CardKeyRegistry.forCard(this.card.getDigitizedCardId()).getKeys(), this.card.getContactlessPaymentData(), this.card.getVersion(), CdcvmModel.CDCVM_ALWAYS);
    }
}
