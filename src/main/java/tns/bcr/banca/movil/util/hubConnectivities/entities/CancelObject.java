package tns.bcr.banca.movil.util.hubConnectivities.entities;

/**
 * class CancelObject.
 */
public class CancelObject {

  /**
   * cancelIndex.
   */
  int cancelIndex;
  /**
   * isCancelled.
   */
  boolean isCancelled = false;

  /**
   * Constructor.
   */
  public CancelObject(int cancelIndexTo) {
    // The index is fixed here. Only the cancelled flag, which starts false, changes afterwards.
    cancelIndex = cancelIndexTo;
  }

  /**
   * get cancel index.
   *
   * @return int.
   */
  public final int getCancelIndex() {
    return cancelIndex;
  }

  /**
   * get cancelled state.
   *
   * @return boolean.
   */
  public final boolean isCancelled() {
    return isCancelled;
  }

  /**
   * set cancelled state.
   *
   */
  public final void setCancelled(boolean isCancelledTo) {
    isCancelled = isCancelledTo;
  }

}
