package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

/**
 * class Record.
 */
public class Record {

  /**
   * recordName.
   */
  @SerializedName("RecordName")
  private String recordName;

  /**
   * value.
   */
  @SerializedName("Value")
  private String value;

  /**
   * Get record name .
   *
   * @return String.
   */
  public final String getRecordName() {
    // Both values come from the "RecordName" and "Value" keys, and either is null when missing.
    return recordName;
  }

  /**
   * Get record value.
   *
   * @return String.
   */
  public final String getValue() {
    return value;
  }
}
