/*
 * Builds a 30-character string by drawing each character independently with SecureRandom from 36
 * symbols, the ten digits and the 26 lowercase letters.
 */
package tns.bcr.banca.movil.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomDataGenerator {
    /**
     * @return Cadena aleatoria de 30 caracteres
     */
    public static String generateRandomString() {
        Random rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder(30);

        for (int i = 0; i < 30; i++)
            sb.append("0123456789qwertyuiopasdfghjklzxcvbnm".charAt(rnd.nextInt(36)));

        return sb.toString();
    }
}
