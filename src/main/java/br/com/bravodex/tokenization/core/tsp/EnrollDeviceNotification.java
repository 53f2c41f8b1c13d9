/*
 * Carries a device-enrollment notification as a JSON-mapped message: a notification id and auth
 * code on top of the id, transaction id and description given to HstJsonObject. Both fields are
 * final and fixed at construction; the constructors without them set 0 and null. equals and
 * hashCode each start from the superclass result and then add both fields.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class EnrollDeviceNotification extends HstJsonObject {

  private static final long serialVersionUID = -450647064146318083L;

  @br.com.bravodex.json.annotations.HstJsonField(value = "enrollDeviceNotificationId")
  protected final long enrollDeviceNotificationId;

  @br.com.bravodex.json.annotations.HstJsonField(value = "enrollDeviceNotificationAuthCode")
  protected final String enrollDeviceNotificationAuthCode;

  public final long getEnrollDeviceNotificationId() {
    return this.enrollDeviceNotificationId;
  }

  public final String getEnrollDeviceNotificationAuthCode() {
    return this.enrollDeviceNotificationAuthCode;
  }

  public EnrollDeviceNotification(long id, int transactionId, String description) {
    super(id, transactionId, description);
    this.enrollDeviceNotificationId = 0L;
    this.enrollDeviceNotificationAuthCode = null;
  }

  public EnrollDeviceNotification(long id, int transactionId, String description, long enrollDeviceNotificationId, String enrollDeviceNotificationAuthCode) {
    super(id, transactionId, description);
    this.enrollDeviceNotificationId = enrollDeviceNotificationId;
    this.enrollDeviceNotificationAuthCode = enrollDeviceNotificationAuthCode;
  }

  public EnrollDeviceNotification() {
    this.enrollDeviceNotificationId = 0;
    this.enrollDeviceNotificationAuthCode = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    // Exact class match rather than instanceof, so a subclass instance never equals an
    // EnrollDeviceNotification even with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EnrollDeviceNotification other = (EnrollDeviceNotification) obj;
    // Null-safe comparison: two null auth codes count as equal, and a null code never equals a
    // non-null one.
    if (this.enrollDeviceNotificationAuthCode == null) {
      if (other.enrollDeviceNotificationAuthCode != null) {
        return false;
      }
    } else if (!this.enrollDeviceNotificationAuthCode.equals(other.enrollDeviceNotificationAuthCode)) {
      return false;
    }
    if (this.enrollDeviceNotificationId != other.enrollDeviceNotificationId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    int hashCode = super.hashCode();
    int i = 0;
    if (this.enrollDeviceNotificationAuthCode != null) {
      result = this.enrollDeviceNotificationAuthCode.hashCode();
    } else {
      result = 0;
    }
    // Example: super hash 1 and a null auth code give (1*31+0)*31 = 961; an id of 5 then adds 5,
    // returning 966.
    result = ((hashCode * 31) + result) * 31;
    long j = this.enrollDeviceNotificationId;
    // The zero branch leaves i at 0, the same value the fold below would give for 0.
    if (j != 0) {
      // Folds the high 32 bits of the id into the low 32, as Long.hashCode does.
      i = (int) (j ^ j >>> 32);
    }
    return result + i;
  }
}
