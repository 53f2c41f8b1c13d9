/*
 * Holds one static lookup table that links each access function to the home menu option it opens.
 * The static initializer fills the table once, when the class is first loaded, and callers then
 * read it through the public field. A function with no entry here yields null from get.
 */
package tns.bcr.banca.movil.util;

import java.util.EnumMap;

import tns.bcr.banca.movil.model.enums.AccessFunctionEnum;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;

public class AccessFunctionUtil {
    /**
     * EnumMap stores entries by the key's ordinal, so iteration follows the declaration order of
     * AccessFunctionEnum rather than the order of the puts below, and a null key throws
     * NullPointerException. The field is public and the map is not wrapped, so any caller can add
     * or replace entries at run time.
     */
    public static final EnumMap<AccessFunctionEnum, HomeMenuEnum> menuByFunction = new EnumMap<>(AccessFunctionEnum.class);

    static {
        // Entries are grouped by area: configuration first, then accounts, cards and transfers.
        // Every key below appears once; a repeated put would silently replace the earlier value
        // for that key.
        menuByFunction.put(AccessFunctionEnum.CONFIG_NIGHT_MODE, HomeMenuEnum.OPTION_CONFIG_THEME);
        menuByFunction.put(AccessFunctionEnum.CONFIG_WALLPAPER, HomeMenuEnum.OPTION_CONFIG_WALLPAPPER);
        menuByFunction.put(AccessFunctionEnum.CONFIG_USER, HomeMenuEnum.OPTION_CONFIG_USER);
        menuByFunction.put(AccessFunctionEnum.CONFIG_PASSWORD, HomeMenuEnum.OPTION_CONFIG_PASSWORD);
        menuByFunction.put(AccessFunctionEnum.CONFIG_REGISTRATION_ACCOUNTS, HomeMenuEnum.OPTION_CONFIG_REGISTRATION_ACCOUNTS);
        menuByFunction.put(AccessFunctionEnum.CONFIG_VIRTUAL_KEY, HomeMenuEnum.OPTION_BCR_VIRTUAL_KEY);

        menuByFunction.put(AccessFunctionEnum.ACCOUNTS_BALANCE, HomeMenuEnum.OPTION_ACCOUNTS_BALANCE);
        menuByFunction.put(AccessFunctionEnum.ACCOUNTS_REGISTRATION_ACCOUNTS, HomeMenuEnum.OPTION_ACCOUNTS_REGISTRATION_ACCOUNTS);

        menuByFunction.put(AccessFunctionEnum.CARDS_REQUEST, HomeMenuEnum.OPTION_CONSULT_CARDS);
        menuByFunction.put(AccessFunctionEnum.CARDS_PIN_REQUEST, HomeMenuEnum.OPTION_PIN_REQUEST);
        menuByFunction.put(AccessFunctionEnum.CARDS_OWN_WALLET, HomeMenuEnum.OPTION_GOOGLE_PAY);
        menuByFunction.put(AccessFunctionEnum.CARDS_BEEP_WALLET, HomeMenuEnum.OPTION_BEEP_WALLET);
        menuByFunction.put(AccessFunctionEnum.CARDS_LOYALTY_PLANS, HomeMenuEnum.OPTION_LOYALTY_PLANS);
        menuByFunction.put(AccessFunctionEnum.CARDS_VIRTUAL_CARD, HomeMenuEnum.OPTION_VIRUTAL_CARDS);

        menuByFunction.put(AccessFunctionEnum.SENDFUNDS_SINPE_SEND_FUNDS, HomeMenuEnum.OPTION_ENVIAR_FONDOS_SINPE);
        menuByFunction.put(AccessFunctionEnum.SENDFUNDS_BETWEEN_ACCOUNTS, HomeMenuEnum.OPTION_ENTRE_CUENTAS_BCR);
        menuByFunction.put(AccessFunctionEnum.SENDFUNDS_SINPE_BRING_FUNDS, HomeMenuEnum.OPTION_TRAER_FONDOS_SINPE);
        menuByFunction.put(AccessFunctionEnum.SENDFUNDS_SINPE_MOVIL, HomeMenuEnum.OPTION_SINPE_MOVIL);

        // The remaining entries are standalone functions, each mapped to its own home menu option.
        menuByFunction.put(AccessFunctionEnum.LOANS_REQUEST, HomeMenuEnum.OPTION_LOANS);
        menuByFunction.put(AccessFunctionEnum.AUTOSAVINGS, HomeMenuEnum.OPTION_AUTO_SAVINGS);
        menuByFunction.put(AccessFunctionEnum.JUDICIAL, HomeMenuEnum.OPTION_JUDICIAL);
        menuByFunction.put(AccessFunctionEnum.PAYMENTS, HomeMenuEnum.OPTION_PAYMENT_HUB);
        menuByFunction.put(AccessFunctionEnum.ENVELOPES, HomeMenuEnum.OPTION_ENVELOPES);
        menuByFunction.put(AccessFunctionEnum.MARCHAMO, HomeMenuEnum.OPTION_MARCHAMOS);
        menuByFunction.put(AccessFunctionEnum.EXCHANGERATE, HomeMenuEnum.OPTION_EXCHANGE);
        menuByFunction.put(AccessFunctionEnum.CDPS, HomeMenuEnum.OPTION_CDP);
        menuByFunction.put(AccessFunctionEnum.TELETON, HomeMenuEnum.OPTION_TELETON);
        menuByFunction.put(AccessFunctionEnum.SINPE_TP_TRANSFER, HomeMenuEnum.OPTION_SINPE_TP_TRANSFER);
        menuByFunction.put(AccessFunctionEnum.CURRENCY_EXCHANGE, HomeMenuEnum.OPTION_CURRENCY_EXCHANGE);
    }
}
