package br.com.bravodex.vcs;

public final class getQRCloudStatus {

  private setCustomStatusBarColor min;

  /**
   * Last counter value.
   */
  private static long groups = -1L;

  private RequestLimits message;

  private SelectedCardNative value = getId.message();

  private boolean HstJsonField;

  /**
   * Shared usage counter.
   */
  private static getQRCodeStatus includeIfNull;

  public getQRCloudStatus(setCustomStatusBarColor stream) {
    this.min = stream;
    this.message = new SessionConfig().getRequest();

    // The usage count is created once and then shared by every instance.
    if (getQRCloudStatus.includeIfNull == null) {
      getQRCloudStatus.includeIfNull = new getQRCodeStatus();
    }
  }

  /**
   * Checks the usage count and the last counter value against the limits for the given type.
   *
   * @param value type of transaction.
   * @return true if the limits are met.
   */
  public final boolean includeIfNull(TransactionValueType value) {
    long limit = message.elapsedSince(value);
    boolean belowCount = getQRCloudStatus.includeIfNull.value() < message.getRetries(value);

    // LOW_VALUE needs only the usage count below its limit. Other types also need the stored
    // counter to be at least the limit.
    if (value == TransactionValueType.LOW_VALUE) {
      return belowCount;
    }

    if (belowCount) {
      long last = getQRCloudStatus.groups;
      // The check on last >= 0 stops the initial -1 from passing when the limit is negative.
      if (last >= limit && last >= 0L) {
        return true;
      }
    }

    return false;
  }

  /**
   * Stores the current counter and resets the usage count when the counter has grown.
   */
  public final void includeIfNull() {
    long counter = min.value();

    // This is compared before groups is overwritten. The count resets only for a larger
    // non-negative counter: 5 after 3 resets it, 3 after 5 does not.
    boolean notProcessed = counter >= 0L && counter > groups;

    groups = counter;

    if (notProcessed) {
      getQRCloudStatus.includeIfNull.HstJsonField();
    }
  }

  public final void HstJsonField() {
    final getQRCodeStatus value = getQRCloudStatus.includeIfNull;
    // This increments the shared count and then reads it. The value read is discarded.
    value.message();
    value.value();
  }

  public final boolean min() {
    return this.HstJsonField;
  }

  public final void value() {
    this.HstJsonField = this.min.HstJsonField();
  }
}
