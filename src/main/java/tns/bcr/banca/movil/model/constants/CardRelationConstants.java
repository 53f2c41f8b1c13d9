/*
 * One-letter card relation codes in non-final fields, so they cannot be case labels.
 */
package tns.bcr.banca.movil.model.constants;

public class CardRelationConstants {

    public static String EXTENDIDA = "E";
    public static String PRINCIPAL = "P";
    public static String ADICIONAL = "S";
}
