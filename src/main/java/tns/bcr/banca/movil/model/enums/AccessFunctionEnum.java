/*
 * Feature access codes, each constant carrying a string code that fromCode turns back into the
 * constant through a map built once when the class loads. Codes are matched exactly and
 * case-sensitively, so CDPS, whose code is "CDPs", is found only by "CDPs" and not by "CDPS".
 */
package tns.bcr.banca.movil.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum AccessFunctionEnum {
  // Codes for: Configuraciones
  CONFIG_NIGHT_MODE("CONFIG_NIGHT_MODE"),
  CONFIG_WALLPAPER("CONFIG_WALLPAPER"),
  CONFIG_USER("CONFIG_USER"),
  CONFIG_PASSWORD("CONFIG_PASSWORD"),
  CONFIG_REGISTRATION_ACCOUNTS("CONFIG_REGISTRATION_ACCOUNTS"),
  CONFIG_VIRTUAL_KEY("CONFIG_VIRTUAL_KEY"),

  // Codes for: Cuentas
  ACCOUNTS_BALANCE("ACCOUNTS_BALANCE"),
  ACCOUNTS_REGISTRATION_ACCOUNTS("ACCOUNTS_REGISTRATION_ACCOUNTS"),

  // Codes for: Tarjetas
  CARDS_REQUEST("CARDS_REQUEST"),
  CARDS_PIN_REQUEST("CARDS_PIN_REQUEST"),
  CARDS_OWN_WALLET("CARDS_OWN_WALLET"),
  CARDS_BEEP_WALLET("CARDS_BEEP_WALLET"),
  CARDS_LOYALTY_PLANS("CARDS_LOYALTY_PLANS"),
  CARDS_VIRTUAL_CARD("CARDS_VIRTUAL_CARD"),

  // Codes for: Enviar Dinero
  SENDFUNDS_SINPE_SEND_FUNDS("SENDFUNDS_SINPE_SEND_FUNDS"),
  SENDFUNDS_BETWEEN_ACCOUNTS("SENDFUNDS_BETWEEN_ACCOUNTS"),
  SENDFUNDS_SINPE_BRING_FUNDS("SENDFUNDS_SINPE_BRING_FUNDS"),
    // Sinpe Movil
    SENDFUNDS_SINPE_MOVIL("SENDFUNDS_SINPE_MOVIL"),

  // Codes for: Prestamos
  LOANS_REQUEST("LOANS_REQUEST"),

  // Codes for: Botones rapidos
  AUTOSAVINGS("AUTOSAVINGS"),
  JUDICIAL("JUDICIAL"),
  PAYMENTS("PAYMENTS"),
  ENVELOPES("ENVELOPES"),
  MARCHAMO("MARCHAMO"),
  EXCHANGERATE("EXCHANGERATE"),
  CDPS("CDPs"),
  TELETON("TELETON"),

    // Codes for: Transferencia TP
    SINPE_TP_TRANSFER("SINPE_TP_TRANSFER"),


    // Codes for: Cambio Divisas
    CURRENCY_EXCHANGE("CURRENCY_EXCHANGE")
    ;


  private final String code;
  /**
   * Filled by the static block below. Java initialises every enum constant before that block runs,
   * so values() already holds them all. Each code is currently distinct; a repeated code would
   * keep only the later constant.
   */
  private static final Map<String, AccessFunctionEnum> codeToEnumMap = new HashMap<>();

  static {
    for (AccessFunctionEnum afe : AccessFunctionEnum.values()) {
      codeToEnumMap.put(afe.getCode(), afe);
    }
  }


  AccessFunctionEnum(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown code, and for null, since HashMap accepts a null key.
   */
  public static AccessFunctionEnum fromCode(String code){
      return codeToEnumMap.get(code);
  }
}
