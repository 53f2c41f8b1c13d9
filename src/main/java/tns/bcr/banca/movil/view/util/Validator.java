package tns.bcr.banca.movil.view.util;

import java.util.regex.Pattern;

/**
 * Patterns the SINPE Móvil forms check their fields with. A phone number is checked in its
 * formatted form (four digits, a hyphen, four digits), starting with 5, 6, 7 or 8.
 */
public class Validator {

    public final Pattern phoneNumberPattern = Pattern.compile("^[5678]\\d{3}-\\d{4}$");
    /**
     * The same pattern, under the name the transfer screens read it by.
     */
    public final Pattern phonePattern = phoneNumberPattern;
    /**
     * An amount with its group and decimal separators, without the currency symbol.
     */
    public final Pattern amountPattern = Pattern.compile("^\\s*\\d+([.,]\\d+)*\\s*$");
    /**
     * The description: letters, digits, spaces and basic punctuation; it may be empty.
     */
    public final Pattern reasonPattern = Pattern.compile("^[\\p{L}\\p{N} .,]*$");
}
