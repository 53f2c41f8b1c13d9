/*
 * Turns amounts, dates, account types and card numbers into display strings. Display amounts go
 * through formatDouble, which truncates to cents and prints ',' for decimals and '.' for
 * thousands. formatCurrency, formatSignedAmount and formatIntegerAmount first remove every '-' and
 * then rebuild the text as sign, currency sign, then that amount. Most methods catch any exception
 * and return an empty string or their input instead of throwing, and most of them record it with
 * ExceptionManager. formatNumberFallback keeps the one DecimalFormat it builds in the shared
 * cachedFormat field.
 */
package tns.bcr.banca.movil.view.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import bcr.movil.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AccountTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.Helper;

public class FormatUtils {

    /**
     * Built by the first formatNumberFallback call, whose includeCents picks the pattern; every
     * later call reuses it whatever includeCents it passes.
     */
    public static DecimalFormat cachedFormat;

    /**
     * Without skipTruncation, 1234.567 is cut to 1234.56 and printed as "1234.56";
     * formatAmountString then turns that into "1.234,56", placed after any '-' and the currency
     * sign.
     */
    public static String formatCurrency(final String currencyCode, final double amount, final boolean skipTruncation) {
        String formattedAmount = "";

        try {
            final DecimalFormatSymbols caracteres = new DecimalFormatSymbols(Locale.getDefault());
            // Both separators are '.' because formatAmountString parses the text again with
            // Double.valueOf, which needs '.' as decimal point; the "0.00" pattern has no
            // grouping, so the grouping '.' is never printed.
            caracteres.setDecimalSeparator('.');
            caracteres.setGroupingSeparator('.');

            final DecimalFormat format = new DecimalFormat("0.00", caracteres);

            // Sin skipTruncation se trunca a dos decimales
            double adjustedAmount = !skipTruncation
                    ? Math.floor(BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).doubleValue()) / 100
                    : amount;

            // Math.floor pushes negatives away from zero: -12.349 gives -1234.9, floored to -1235,
            // so -12.35. With skipTruncation the "0.00" pattern rounds half-even instead.
            formattedAmount = format.format(adjustedAmount);

            // The sign is split off so it can go ahead of the currency sign, giving "-", the
            // currency sign and "12,35" for -12.35.
            String sign = formattedAmount.contains("-") ? "-" : "";
            formattedAmount = formattedAmount.replace("-", "");

            String symbol = Helper.getCurrencySign(currencyCode);
            formattedAmount = sign + symbol + formatAmountString(formattedAmount, true);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return formattedAmount;
    }


    /**
     * A null amount throws NullPointerException when it is unboxed, outside formatCurrency's try
     * block.
     */
    public static String formatCurrencyDefault(String currencyCode, Double amount) {
        return formatCurrency(currencyCode, amount, false); // Por defecto trunca a dos decimales
    }


    /**
     * amount uses '.' as decimal point, so "-1500.5" gives "-", the currency sign and "1.500,50".
     * A lone "." counts as zero, and text that Double.valueOf rejects stays unformatted after the
     * sign.
     */
    public static String formatSignedAmount(String currencyCode, String amount) {
        try {
            String amountStr, sign = "";
            if (amount.contains("-")) {
                sign = "-";
            }
            amount = amount.replace("-", "");
            amountStr = amount;
            String symbolCurrency = Helper.getCurrencySign(currencyCode);

            if (amountStr.equals(".")) {
                amountStr = "0";
            }
            try {
                amountStr = formatDouble(Double.valueOf(amountStr), true);
            } catch (Exception e) {
                // Si no es numérico se deja sin formato
            }

            amountStr = sign + symbolCurrency + amountStr;
            return amountStr;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            // A null amount ends here and returns null.
            return amount;
        }
    }


    /**
     * Works like formatSignedAmount but without cents, going through formatAmountString: "-2500"
     * gives "-", the currency sign and "2.500".
     */
    public static String formatIntegerAmount(String currencyCode, String amount) {
        try {
            String amountStr, sign = "";
            if (amount.contains("-")) {
                sign = "-";
            }
            amount = amount.replace("-", "");

            String symbolCurrency = Helper.getCurrencySign(currencyCode);
            amountStr = sign + symbolCurrency + formatAmountString(amount, false);

            return amountStr;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            return amount;
        }
    }


    /**
     * Rewrites yyyy/MM/dd as dd/MM/yy; null, empty or unparsable input gives "". Both formats are
     * built on each call, so no SimpleDateFormat instance is shared.
     */
    public static String convertDate(String date) {

        String formattedDate = "";
        final DateFormat formatDate = new SimpleDateFormat("yyyy/MM/dd");
        final DateFormat formatDate2 = new SimpleDateFormat("dd/MM/yy");

        if (date == null || date.isEmpty()) {
            return formattedDate;
        }

        try {
            final Date currentDate = formatDate.parse(date);
            formattedDate = formatDate2.format(currentDate);
        } catch (Exception ex) {
            formattedDate = "";
            ExceptionManager.recordException(ex);
        }

        return formattedDate;
    }

    /**
     * A null date fails inside format, is recorded and gives "".
     */
    public static String formatDate(Date date) {

        String formattedDate = "";
        final DateFormat formatDate = new SimpleDateFormat("dd/MM/yy");

        try {
            formattedDate = formatDate.format(date);
        } catch (Exception ex) {
            formattedDate = "";
            ExceptionManager.recordException(ex);
        }

        return formattedDate;
    }

    /**
     * The uppercased text is tested with contains against the AH, then CTE, then SINPE values of
     * AccountTypeEnum, and the first group that matches gives its abbreviation. No match gives "",
     * as does a null value, whose exception is recorded.
     */
    public static String getAccountTypeCode(final String value) {
        String description = "";

        try {
            final String typeDescription = value.toUpperCase();

            if (
                    typeDescription.contains(AccountTypeEnum.AH_ABR.getCode()) ||
                            typeDescription.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode()) ||
                            typeDescription.toUpperCase().contains(AccountTypeEnum.AH_CODE.getCode())
            ) {
                description = AccountTypeEnum.AH_ABR.getCode();
            } else if (
                    typeDescription.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) ||
                            typeDescription.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode()) ||
                            typeDescription.toUpperCase().contains(AccountTypeEnum.CTE_CODE.getCode())
            ) {
                description = AccountTypeEnum.CTE_ABR.getCode();
            } else if (
                    typeDescription.toUpperCase().contains(AccountTypeEnum.SINPE_ABR.getCode()) ||
                            typeDescription.toUpperCase().contains(AccountTypeEnum.SINPE_DESCRIPTION.getCode())
            ) {
                description = AccountTypeEnum.SINPE_ABR.getCode();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return description;
    }


    /**
     * Chooses the group as getAccountTypeCode does but tests only abbreviations and descriptions.
     * It then joins the AH or CTE code, or the SINPE abbreviation, to accountCode with '-'. An
     * unmatched or null accountType returns accountCode as given.
     */
    public static String prefixAccountCode(String accountType, String accountCode) {
        String accountWithPrefix = accountCode;
        try {
            if (accountType.toUpperCase().contains(AccountTypeEnum.AH_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.AH_CODE.getCode() + "-" + accountCode;
            } else if (accountType.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.CTE_CODE.getCode() + "-" + accountCode;
            } else if (accountType.toUpperCase().contains(AccountTypeEnum.SINPE_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.SINPE_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.SINPE_ABR.getCode() + "-" + accountCode;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return accountWithPrefix;
    }

    /**
     * Tests only the AH and CTE groups and joins the abbreviation with a space; anything else
     * returns accountCode as given.
     */
    public static String prefixAccountCodeSpaced(String accountType, String accountCode) {
        String accountWithPrefix = accountCode;
        try {
            if (accountType.toUpperCase().contains(AccountTypeEnum.AH_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.AH_ABR.getCode() + " " + accountCode;
            } else if (accountType.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.CTE_ABR.getCode() + " " + accountCode;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return accountWithPrefix;
    }


    /**
     * 1234.567 becomes 123456.7 cents, is floored to 123456 and prints "1.234,56".
     * BigDecimal.valueOf goes through the double's shortest decimal text, so 0.29 gives exactly 29
     * cents, not the 28.999... a plain double product gives. Without cents, "#,##0" then rounds
     * the truncated value half-even.
     */
    public static String formatDouble(Double amount, boolean includeCents) {
        try {
            DecimalFormatSymbols caracteres = new DecimalFormatSymbols(Locale.getDefault());
            caracteres.setDecimalSeparator(',');
            caracteres.setGroupingSeparator('.');

            String pattern = includeCents ? "#,##0.00" : "#,##0";
            DecimalFormat format = new DecimalFormat(pattern, caracteres);

            double value = BigDecimal.valueOf(amount)
                    .multiply(BigDecimal.valueOf(100))
                    .doubleValue();
            value = Math.floor(value) / 100;

            return format.format(value);

        } catch (Exception ex) {
            // Failures fall back to '.' as decimal point and no grouping.
            return formatNumberFallback(amount, true);
        }
    }


    /**
     * amount must use '.' as decimal point. Text that Double.valueOf rejects, such as "1.500,00",
     * comes back unchanged, a null amount comes back null, and a lone "," counts as zero.
     */
    public static String formatAmountString(final String amount, final boolean includeCents) {
        String amountStr = amount;

        try {
            if (amount.equals(",")) {
                amountStr = "0";
            }
            amountStr = formatDouble(Double.valueOf(amountStr), includeCents);
        } catch (Exception ex) {
            return amountStr;
        }

        return amountStr;
    }

    /**
     * Truncates to four decimals as formatDouble does to two: 0.123456 becomes 1234.56, is floored
     * to 1234 and prints "0,1234".
     */
    public static String formatRateFourDecimals(Double amount) {
        String amountStr;

        try {
            int decimals = 10000;

            DecimalFormatSymbols caracteres = new DecimalFormatSymbols(Locale.getDefault());
            caracteres.setDecimalSeparator(',');
            caracteres.setGroupingSeparator('.');

            DecimalFormat formatter = new DecimalFormat("#,##0.0000", caracteres);

            double value = BigDecimal.valueOf(amount)
                    .multiply(BigDecimal.valueOf(decimals))
                    .doubleValue();
            value = Math.floor(value) / decimals;

            amountStr = formatter.format(value);
        } catch (Exception ex) {
            return formatNumberFallback(amount, true);
        }

        return amountStr;
    }


    /**
     * Plain form for requests: truncated to two decimals (or to units without cents), '.' as the
     * decimal point and no grouping. 1234.567 gives "1234.56".
     */
    public static String formatAmount(double amount, boolean includeCents) {
        return BigDecimal.valueOf(amount).setScale(includeCents ? 2 : 0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * The currency sign and the amount as formatAmountString gives it, all bold. amount uses '.' as
     * its decimal point, so "1500.0" with "$" gives "$1.500,00".
     */
    public static CharSequence formatBoldAmount(String currencySign, String amount) {
        SpannableString span = new SpannableString((currencySign != null ? currencySign : "") + formatAmountString(amount, true));
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Truncates to cents as formatDouble does, prints with cachedFormat and maps ',' to '.', so
     * 12.345 gives "12.34" under "0.##". DecimalFormat(pattern) takes the default locale's
     * symbols, which is why a decimal comma is replaced.
     */
    public static String formatNumberFallback(double value, boolean includeCents) {
        String result;
        try {
            value = BigDecimal.valueOf(value)
                    .multiply(BigDecimal.valueOf(100))
                    .doubleValue();
            value = Math.floor(value) / 100;

            if (cachedFormat == null) {
                DecimalFormatSymbols caracteres = new DecimalFormatSymbols(Locale.getDefault());
                caracteres.setDecimalSeparator('.');

                String pattern = includeCents ? "0.##" : "0";
                cachedFormat = new DecimalFormat(pattern);
            }

            result = cachedFormat.format(value).replace(",", ".");
        } catch (Exception ex) {
            // Fallback bruto
            result = String.valueOf(value).replace(",", ".");
        }
        return result;
    }


    /**
     * Joins three spans with no separator: prefix, accountCode and value[0] with single spaces at
     * size h6, then value[1] bold at h5, then value[2] at h6. For example, prefix "A", accountCode
     * "B" and value {"c","d","e"} read "A B cde". value needs three non-null entries; otherwise
     * the failure is recorded and "" is returned.
     */
    public static CharSequence buildStyledText(final String prefix, final String accountCode, final String[] value) {
        try {
            final int sizePrefix = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.h6);
            final int sizeAccount = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.h5);

            String prefixText;
            if (accountCode == null || accountCode.isEmpty()) {
                prefixText = (prefix != null ? prefix.trim() + " " : "") + value[0].trim();
            } else {
                String accountTrimmed = accountCode.trim();
                prefixText = prefix != null
                        ? prefix.trim() + " " + accountTrimmed + " " + value[0].trim()
                        : accountTrimmed + " " + value[0].trim();
            }

            SpannableString prefixSpan = new SpannableString(prefixText.trim());
            SpannableString accountSpan = new SpannableString(value[1].trim());
            SpannableString balanceSpan = new SpannableString(value[2].trim());

            prefixSpan.setSpan(new AbsoluteSizeSpan(sizePrefix), 0, prefixSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            accountSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, accountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountSpan.setSpan(new AbsoluteSizeSpan(sizeAccount), 0, accountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            balanceSpan.setSpan(new AbsoluteSizeSpan(sizePrefix), 0, balanceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            return TextUtils.concat(prefixSpan, accountSpan, balanceSpan);

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            return "";
        }
    }


    /**
     * Same matching as prefixAccountCode, with the code written straight before accountCode.
     */
    public static String prefixAccountCodeNoSeparator(String accountType, String accountCode) {
        String accountWithPrefix = accountCode;
        try {
            if (accountType.toUpperCase().contains(AccountTypeEnum.AH_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.AH_CODE.getCode() + accountCode;
            } else if (accountType.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.CTE_CODE.getCode() + accountCode;
            } else if (accountType.toUpperCase().contains(AccountTypeEnum.SINPE_ABR.getCode()) || accountType.toUpperCase().contains(AccountTypeEnum.SINPE_DESCRIPTION.getCode())) {
                accountWithPrefix = AccountTypeEnum.SINPE_ABR.getCode() + accountCode;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return accountWithPrefix;
    }

    /**
     * Lays cardNumber over the card_mask resource. Each '#' takes the next card character, or
     * stays '#' once they run out; each '*' is copied and skips one card character; anything else
     * is copied without using one. "##-**-##" with "123456" gives "12-**-56", and null or empty
     * input gives "".
     */
    public static String maskCardNumber(final String cardNumber) {
        final String cardMask = BCRMovil.instance.getString(R.string.card_mask);
        final StringBuilder mask = new StringBuilder();

        try {
            if (cardNumber == null || cardNumber.isEmpty())
                return mask.toString();

            int index = 0;
            for (int i = 0; i < cardMask.length(); i++) {
                char c = cardMask.charAt(i);
                if (c == '#') {
                    if (cardNumber.length() > index)
                        mask.append(cardNumber.charAt(index));
                    else
                        mask.append(c);
                } else if (c == '*') {
                    mask.append(c);
                } else {
                    // Los separadores no avanzan en el número de tarjeta
                    mask.append(c);
                    continue;
                }
                index++;
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return mask.toString();
    }

    /**
     * Here '*' uses no card character and a '#' with none left adds nothing, so the characters
     * fill the '#' slots in order: "##**##" with "1234" gives "12**34".
     */
    public static String maskVisaCard(final String cardNumber) {
        final String cardMask = BCRMovil.instance.getString(R.string.wallet_visa_card_mask);
        final StringBuilder mask = new StringBuilder();

        if (cardNumber == null || cardNumber.isEmpty()) return mask.toString();

        try {
            int index = 0;
            for (int i = 0; i < cardMask.length(); i++) {
                char c = cardMask.charAt(i);
                if (c == '#') {
                    if (cardNumber.length() > index) {
                        mask.append(cardNumber.charAt(index));
                        index++;
                    }
                } else if (c == '*') {
                    mask.append(c);
                } else {
                    mask.append(c);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return mask.toString();
    }


    /**
     * Same rules as maskVisaCard, over the wallet_card_mask resource.
     */
    public static String maskWalletCard(final String encryptedCardNumber) {
        final String cardMask = BCRMovil.instance.getString(R.string.wallet_card_mask);
        final StringBuilder mask = new StringBuilder();

        if (encryptedCardNumber == null || encryptedCardNumber.isEmpty())
            return mask.toString();
        try {
            int index = 0;
            for (int i = 0; i < cardMask.length(); i++) {
                char c = cardMask.charAt(i);
                if (c == '#') {
                    if (encryptedCardNumber.length() > index) {
                        mask.append(encryptedCardNumber.charAt(index));
                        index++;
                    }
                } else if (c == '*') {
                    mask.append(c);
                } else {
                    mask.append(c);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return mask.toString();
    }
}
