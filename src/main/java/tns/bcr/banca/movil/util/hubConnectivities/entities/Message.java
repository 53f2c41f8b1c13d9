package tns.bcr.banca.movil.util.hubConnectivities.entities;

/**
 * class Message.
 */
public class Message {

  /**
   * required.
   */
  private String required;

  /**
   * variableLength.
   */
  private String variableLength;

  /**
   * variableValue.
   */
  private String variableValue;

  /**
   * permanentLength.
   */
  private String permanentLength;

}
