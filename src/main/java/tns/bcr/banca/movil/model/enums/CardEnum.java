/*
 * Card kind holding a single constant, VIRTUAL_CARD, with no code.
 */
package tns.bcr.banca.movil.model.enums;

public enum CardEnum {
  VIRTUAL_CARD
}
