/*
 * Card parameter key names; the fields are not final, so they cannot serve as switch case labels.
 */
package tns.bcr.banca.movil.model.constants;

public class CardParameterConstant {
    public static String COBERTURA_NACIONAL = "coberturaNacionalTarjeta";
    public static String COBERTURA_INTERNACIONAL = "coberturaInternacionalTarjeta";
    public static String ECOMMERCE_ALLOWED = "ecommerceTarjeta";
}
