/*
 * Shared static helpers for currency codes, screen dimensions, masking and IPv4 checks.
 * buildCurrencyModel turns any recognised colón, dollar or euro form into a CurrencyModel, and
 * getCurrencySign reads its sign from that model, while getCurrencyDescription keeps its own
 * narrower mapping. Several members read resources through BCRMovil.instance, so the application
 * instance must exist before this class is first loaded or used.
 */
package tns.bcr.banca.movil.util;

import bcr.movil.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;

public class Helper {
    /**
     * Compiled once when the class loads, from a pattern held in string resources; validateIpv4
     * matches whole strings against it.
     */
    public static final Pattern ipv4Pattern = Pattern.compile(BCRMovil.instance.getString(R.string.ipv4_format));

    /**
     * Tests colón, then dollar, then euro, and stops at the first hit. The abbreviation may appear
     * anywhere in the input, but the other forms must match the whole string. Unrecognised input
     * returns a model with nothing set, and a null currency throws inside the try, is recorded,
     * and also yields an empty model.
     */
    public static CurrencyModel buildCurrencyModel(String currency) {
        CurrencyModel currencyModel = new CurrencyModel();

        try {
            if (currency.contains(CurrencyEnum.COLON_ABR.getCode()) ||
                    currency.equals(CurrencyEnum.COLON_CODE.getCode()) ||
                    currency.equals(CurrencyEnum.COLON_SIGN.getCode()) ||
                    currency.equals(CurrencyEnum.COLON_DESCRIPTION.getCode()) ||
                    currency.equals(CurrencyEnum.COLON_TRANSACTION_CODE.getCode())) {

                currencyModel.setCurrency(CurrencyEnum.COLON_CODE.getCode());
                currencyModel.setCurrencyDescription(BCRMovil.instance.getResources().getString(R.string.colon));
                currencyModel.setCurrencySign(CurrencyEnum.COLON_SIGN.getCode());
            } else if (currency.contains(CurrencyEnum.DOLLAR_ABR.getCode()) ||
                    currency.equals(CurrencyEnum.DOLLAR_CODE.getCode()) ||
                    currency.equals(CurrencyEnum.DOLLAR_SIGN.getCode()) ||
                    currency.equals(CurrencyEnum.DOLLAR_DESCRIPTION.getCode()) ||
                    currency.equals(CurrencyEnum.DOLLAR_TRANSACTION_CODE.getCode())) {

                currencyModel.setCurrency(CurrencyEnum.DOLLAR_CODE.getCode());
                currencyModel.setCurrencyDescription(BCRMovil.instance.getResources().getString(R.string.dollar));
                currencyModel.setCurrencySign(CurrencyEnum.DOLLAR_SIGN.getCode());
            } else if (currency.contains(CurrencyEnum.EURO_ABR.getCode()) ||
                    currency.equals(CurrencyEnum.EURO_CODE.getCode()) ||
                    currency.equals(CurrencyEnum.EURO_SIGN.getCode()) ||
                    currency.equals(CurrencyEnum.EURO_DESCRIPTION.getCode()) ||
                    currency.equals(CurrencyEnum.EURO_TRANSACTION_CODE.getCode())) {

                currencyModel.setCurrency(CurrencyEnum.EURO_CODE.getCode());
                currencyModel.setCurrencyDescription(BCRMovil.instance.getResources().getString(R.string.euro));
                currencyModel.setCurrencySign(CurrencyEnum.EURO_SIGN.getCode());
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return currencyModel;
    }

    public static String getCurrencyDescription(String currency) {
        String currencyDescription = "";

        try {
            // "0" is accepted as a colón code alongside COLON_CODE. Only exact codes match here,
            // unlike the wider matching in buildCurrencyModel.
            if (currency.equals(CurrencyEnum.COLON_CODE.getCode()) || currency.equals("0")) {
                currencyDescription = BCRMovil.instance.getResources().getString(R.string.colon);
            } else if (currency.equals(CurrencyEnum.DOLLAR_CODE.getCode())) {
                currencyDescription = BCRMovil.instance.getResources().getString(R.string.dollar);
            } else if (currency.equals(CurrencyEnum.EURO_CODE.getCode())) {
                currencyDescription = BCRMovil.instance.getResources().getString(R.string.euro);
            }
        } catch (Exception e) {
        }

        // Any exception, including one from a null currency, is ignored and leaves the empty
        // string, which is also the result for an unknown code.
        return currencyDescription;
    }

    public static String getCurrencySign(String currency) {
        // Unrecognised input gives whatever sign an unset CurrencyModel holds.
        return buildCurrencyModel(currency).getCurrencySign();
    }

    public static int dimenToDp(BaseActivity act, int dimenResource) {
        // getDimension returns pixels, so dividing by density converts to dp and the cast
        // truncates. For example, 50 px at density 3.0 gives 16.66 and returns 16.
        return (int) (act.getResources().getDimension(dimenResource) / act.getResources().getDisplayMetrics().density);
    }

    public static String maskString(String unformattedValue) {
        // Each pass replaces every occurrence of the current character, so the length is kept and
        // the string becomes all asterisks: "ab1a" becomes "*b1*", then "**1*", then "****". An
        // empty string is returned as is, and null throws.
        for (int i = 0; i < unformattedValue.length(); i++) {
            unformattedValue = unformattedValue.replace(unformattedValue.charAt(i), '*');
        }

        return unformattedValue;
    }

    /*
    Returns the address without a trailing line break, or 0.0.0.0 when it is not a valid IPv4 address.
     */
    public static String validateIpv4(String ipToValidate) {
        String ipToValidateWithoutLineBreaks = ipToValidate.replace("\n", "");
        // Line breaks are removed only for matching; the returned value keeps the original text
        // apart from one trailing break.
        Matcher matcher = ipv4Pattern.matcher(ipToValidateWithoutLineBreaks);

        if (matcher.matches()) {
            if (ipToValidate.length() > 0 && ipToValidate.endsWith("\n")) {
                ipToValidate = ipToValidate.substring(0, ipToValidate.length() - 1);
            }
        } else {
            ipToValidate = "0.0.0.0";
        }
        return ipToValidate;
    }
}
