package tns.bcr.banca.movil.view.util;

/**
 * Phone number helpers of the SINPE Móvil screens.
 */
public class Util {

    /**
     * Phone numbers are eight digits long.
     */
    private static final int PHONE_LENGTH = 8;

    /**
     * Keeps the digits only: "(+506) 8888-1234" gives "50688881234".
     */
    public static String getOnlyNumbers(String text) {
        return text == null ? "" : text.replaceAll("[^\\d]", "");
    }

    /**
     * The digits of the number, the last eight of them when a country code comes first.
     */
    public static String normalizePhoneNumber(String text) {
        String digits = getOnlyNumbers(text);
        return digits.length() > PHONE_LENGTH ? digits.substring(digits.length() - PHONE_LENGTH) : digits;
    }

    /**
     * Puts a hyphen after the first four characters: "88881234" gives "8888-1234". Shorter text is
     * returned as it is.
     */
    public static String formatPhoneNumber(String text) {
        if (text == null || text.length() <= 4) return text;
        return text.substring(0, 4) + "-" + text.substring(4);
    }
}
