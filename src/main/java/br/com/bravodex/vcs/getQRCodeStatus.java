package br.com.bravodex.vcs;

/**
 * One instance is held statically by getQRCloudStatus and shared by all its objects.
 */
final class getQRCodeStatus {
  private SelectedCardNative message = getId.message();
  private int HstJsonField;

  /**
   * A counter that can be incremented, read and reset.
   */
  public getQRCodeStatus() {
    this.HstJsonField=0;
  }

  public final int value() {
    return this.HstJsonField;
  }

  public final void message() {
    // This is an int count, so it turns negative past Integer.MAX_VALUE.
    this.HstJsonField++;
  }

  public final void HstJsonField() {
    this.HstJsonField=0;
  }
}
