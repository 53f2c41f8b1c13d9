package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills both fields from the capitalized JSON keys "Key" and "Value". A field stays null when
 * its key is absent.
 */
public class Attributes {

  @SerializedName("Key")
  private String key;

  @SerializedName("Value")
  private String value;

  /**
   * Get key.
   *
   * @return key as String.
   */
  public final String getKey() {
    return key;
  }

  /**
   * Get value.
   *
   * @return value as String.
   */
  public final String getValue() {
    return value;
  }
}
