/*
 * Menu option labels, each constant carrying a string read through getCode. Blank lines group the
 * constants, with the OPTION_CONFIG_* options and the registration options in their own groups
 * after the main entries.
 */
package tns.bcr.banca.movil.model.enums;

public enum HomeMenuEnum {
    OPTION_CDP("CDPs"),
    OPTION_TELETON("Teleton"),
    OPTION_MARCHAMOS("Marchamo"),
    OPTION_ACCOUNTS("Cuentas"),
    OPTION_ENVELOPES("Sobres"),
    OPTION_TRANSFERS("Transferencia"),
    OPTION_CARDS("Tarjetas"),
    /**
     * OPTION_PAYMENT, OPTION_PAYMENT_HUB and OPTION_PAYMENTS all store "Pagos", so the code alone
     * cannot tell these three apart.
     */
    OPTION_PAYMENT("Pagos"),
    OPTION_PAYMENT_HUB("Pagos"),
    /**
     * Some codes keep spaces and accents, as here and in "Configuración", so string matches must
     * use exactly these characters.
     */
    OPTION_SINPE_MOVIL("SINPE Móvil"),
    OPTION_JUDICIAL("Judicial"),
    OPTION_AUTO_SAVINGS("Ahorros_automaticos"),

    OPTION_CONFIG("Configuración"),
    OPTION_TRANSFER("Transferencias"),
    OPTION_LOANS("Préstamos"),
    OPTION_PAYMENTS("Pagos"),
    OPTION_MARCHAMO("Marchamos"),
    OPTION_EXCHANGE("Tipo_cambio"),

    OPTION_CONFIG_THEME("Cambio_tema"),
    OPTION_CONFIG_WALLPAPPER("Fondo_pantalla"),
    OPTION_CONFIG_USER("Configuración_usuario"),
    /**
     * The stored text is "Cambio_constraseña" exactly, and any match against it must use that
     * spelling.
     */
    OPTION_CONFIG_PASSWORD("Cambio_constraseña"),

    OPTION_CONFIG_REGISTRATION_ACCOUNTS("Matrícula_cuenta_configuración"),
    OPTION_ACCOUNTS_REGISTRATION_ACCOUNTS("Matrícula_cuenta_cuentas"),

    OPTION_BCR_VIRTUAL_KEY("Clave_virtual"),

    OPTION_ACCOUNTS_BALANCE("Consulta_de_saldos"),
    OPTION_CONSULT_CARDS("Consulta_tarjetas"),
    OPTION_PIN_REQUEST("Solicitud_pin"),
    OPTION_GOOGLE_PAY("Google_pay"),
    OPTION_BEEP_WALLET("Beep"),
    OPTION_LOYALTY_PLANS("Planes_lealtad"),
    OPTION_VIRUTAL_CARDS("Tarjeta_virutal"),
    OPTION_ENVIAR_FONDOS_SINPE("Enviar_fondos_sinpe"),
    OPTION_ENTRE_CUENTAS_BCR("Entre_cuentas_bcr"),
    OPTION_TRAER_FONDOS_SINPE("Traer_fondos_sinpe"),
    OPTION_SINPE_TP_TRANSFER("SINPE_TP_TRANSFER"),
    OPTION_CURRENCY_EXCHANGE("CURRENCY_EXCHANGE");

    private final String code;

    HomeMenuEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
