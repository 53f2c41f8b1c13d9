package tns.bcr.banca.movil.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.LuhnResponse;

public class LuhnUtil {

    public static LuhnResponse validateCardNumber(final String cardNumber) {
        boolean result = false;

        // When this validation is off, the response always carries false.
        if (BCRMovil.instance.user.getLuhnValidation()) {
            String number = "";

            // Validar entrada (solo dígitos) y remover espacios entre números
            final String ccNumber = cardNumber.replaceAll("[^0-9]", "");
            // Formato numérico, 15 o 16 dígitos, Visa, etc
            final String mask = "\\d{15,16}";

            Pattern pattern = Pattern.compile(mask);
            Matcher matcher = pattern.matcher(ccNumber);
            // Non-digits are stripped first, so find takes the first 15 or 16 digits. A 17-digit
            // input is checked on its first 16 only.
            if (matcher.find()) {
                number = matcher.group();
            }

            // Only numbers starting with 3, 4 or 5 are checked. Anything else fails.
            if (!number.isEmpty() && (number.startsWith("3") || number.startsWith("4") || number.startsWith("5"))) {
                // Invertir el número para hacer la validación más fácil
                String reversed = new StringBuilder(number).reverse().toString();

                int sum = 0, digit;

                for (int i = 0; i < reversed.length(); i++) {
                    int character = Character.getNumericValue(reversed.charAt(i));
                    if (i % 2 == 1) { // Esto xq la lista está invertida. Esto es así porque la manera en que se calcula Luhn es duplicando los dígitos pares de un número, y el último es el 1 (un número impar). En una lista invertida, los dígitos a duplicar son los impares.
                        digit = character * 2;
                        // A doubled 7 gives 14, which becomes 5.
                        character = digit > 9 ? (digit - 9) : digit;
                    }
                    sum += character;
                }

                // Example: 4111111111111111 sums to 30 and passes.
                if ((sum % 10 == 0)) {
                    result = true;
                }
            }
        }

        return new LuhnResponse(result);
    }
}
