/*
 * Builds two JSON strings by hand: one describing the device and app in eight fields with a fixed
 * key order, and one token result with an empty registration-result field.
 */
package tns.bcr.banca.movil.util;

public class BitacoraUtils {

    /**
     * Values are appended as given without escaping, so a null argument appears as the text null
     * inside its quotes.
     */
    public static String buildBitacoraJson(String uuid, String brand, String model,
                                           String deviceName, String osName, String osVersion,
                                           String appVersion, String deviceFingerprint) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("\"UUID\":\"").append(uuid).append("\",");
        sb.append("\"Marca\":\"").append(brand).append("\",");
        sb.append("\"Modelo\":\"").append(model).append("\",");
        sb.append("\"Nombre_Dispositivo\":\"").append(deviceName).append("\",");

        sb.append("\"Sistema_Operativo\":\"").append(osName).append("\",");
        sb.append("\"Sistema_Operativo_Version\":\"").append(osVersion).append("\",");

        sb.append("\"App_Version\":\"").append(appVersion).append("\",");
        // The last field has no trailing comma, which lets the closing brace form valid object
        // syntax.
        sb.append("\"FingerprintVU\":\"").append(deviceFingerprint).append("\"");

        sb.append("}");
        return sb.toString();
    }

    public static String buildTokenResponse(String token, String previousToken, String status) {
        // The status argument goes under the error key, and a null in any argument is concatenated
        // as the text null.
        return "{\"resultadoRegistro\":\"\"," +
                "\"token\":\"" + token + "\"," +
                "\"tokenAnterior\":\"" + previousToken + "\"," +
                "\"error\":\"" + status + "\"}";
    }
}
