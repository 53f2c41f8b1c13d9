/*
 * Carries a card-removal notification as a JSON-mapped message: a notification id and auth code on
 * top of the id, transaction id and description given to HstJsonObject. Both fields are final; the
 * constructors without them set 0 and null. equals and hashCode follow the same scheme as
 * EnrollDeviceNotification.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class RemoveCardNotification extends HstJsonObject {

  private static final long serialVersionUID = 3389407685587774814L;

  @br.com.bravodex.json.annotations.HstJsonField(value = "removeCardNotificationId")
  private final long removeCardNotificationId;

  @br.com.bravodex.json.annotations.HstJsonField(value = "removeCardNotificationAuthCode")
  private final String removeCardNotificationAuthCode;

  public final long getRemoveCardNotificationId() {
    return this.removeCardNotificationId;
  }

  public final String getRemoveCardNotificationAuthCode() {
    return this.removeCardNotificationAuthCode;
  }

  public RemoveCardNotification(long id, int transactionId, String description) {
    super(id, transactionId, description);
    this.removeCardNotificationId = 0L;
    this.removeCardNotificationAuthCode = null;
  }

  public RemoveCardNotification() {
    this.removeCardNotificationId = 0L;
    this.removeCardNotificationAuthCode = null;
  }

  /**
   * Parameter order differs from EnrollDeviceNotification: the notification id and auth code come
   * first and the superclass values last, so callers must not swap them.
   */
  public RemoveCardNotification(long removeCardNotificationId, String removeCardNotificationAuthCode, long id, int transactionId, String description) {
    super(id, transactionId, description);
    this.removeCardNotificationId = removeCardNotificationId;
    this.removeCardNotificationAuthCode = removeCardNotificationAuthCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    // Exact class match, so a subclass instance is never equal to this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RemoveCardNotification other = (RemoveCardNotification) obj;
    if (this.removeCardNotificationAuthCode == null) {
      if (other.removeCardNotificationAuthCode != null) {
        return false;
      }
    } else if (!this.removeCardNotificationAuthCode.equals(other.removeCardNotificationAuthCode)) {
      return false;
    }
    return this.removeCardNotificationId == other.removeCardNotificationId;
  }

  @Override
  public int hashCode() {
    int hashCode = super.hashCode();
    int i = 0;
    // Example: super hash 2 and auth code null give (31*2+0)*31 = 1922; the folded id is then
    // added.
    int result = ((31 * hashCode) + (this.removeCardNotificationAuthCode == null ? 0 : this.removeCardNotificationAuthCode.hashCode())) * 31;
    long j = this.removeCardNotificationId;
    if (j != 0) {
      // XOR of high and low halves, so an id of 1L<<32 gives 1.
      i = (int) (j ^ (j >>> 32));
    }
    return result + i;
  }
}
