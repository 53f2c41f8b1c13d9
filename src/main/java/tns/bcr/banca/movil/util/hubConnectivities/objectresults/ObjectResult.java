package tns.bcr.banca.movil.util.hubConnectivities.objectresults;

/**
 * class ObjectResult.
 */
public class ObjectResult<T> {

  /**
   * code.
   */
  private String code;

  /**
   * detailMessage.
   */
  private String detailMessage;

  /**
   * isSuccessful.
   */
  private boolean isSuccessful;

  /**
   * message.
   */
  private String message;

  /**
   * info.
   */
  private T info;
}
