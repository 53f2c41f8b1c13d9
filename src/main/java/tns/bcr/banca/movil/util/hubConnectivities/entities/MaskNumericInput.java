package tns.bcr.banca.movil.util.hubConnectivities.entities;

/**
 * class MaskNumericInput.
 */
public class MaskNumericInput {

  /**
   * maskType.
   */
  private String maskType;

  /**
   * numberDecimals.
   */
  private int numberDecimals;

  /**
   * prefix.
   */
  private String prefix;

  /**
   * milesSeparator.
   */
  private String milesSeparator;

  /**
   * sendValueWithMask.
   */
  private boolean sendValueWithMask;

}
