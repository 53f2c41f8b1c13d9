package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a catalog. The SerializedName keys must match the JSON, while the Java field names
 * can change freely.
 */
public class CatalogItemModel {

  @SerializedName("Catalog")
  private String catalog;
  @SerializedName("Detail")
  private String detail;

  @SerializedName("Format")
  private String format;

  @SerializedName("Key")
  private String key;

  @SerializedName("Label")
  private String label;

  @SerializedName("Regex")
  private String regex;

  /**
   * Length and Order are held as strings, not numbers, so any numeric use needs parsing first.
   */
  @SerializedName("Length")
  private String lenght;

  @SerializedName("Value")
  private String value;

  @SerializedName("Order")
  private String order;

  /**
   * Constructor vacio
   */
  public CatalogItemModel() {
  }

  /**
   * @return the catalog
   */
  public String getCatalog() {
    return catalog;
  }

  /**
   * @return the detail
   */
  public String getDetail() {
    return detail;
  }

  /**
   * @return the format
   */
  public String getFormat() {
    return format;
  }

  /**
   * @return the key
   */
  public String getKey() {
    return key;
  }

  /**
   * @return the label
   */
  public String getLabel() {
    return label;
  }

  /**
   * @return the value
   */
  public String getValue() {
    return value;
  }

  /**
   * @param catalog the catalog to set
   */
  public void setCatalog(String catalog) {
    this.catalog = catalog;
  }

  /**
   * @param detail the detail to set
   */
  public void setDetail(String detail) {
    this.detail = detail;
  }

  /**
   * @param format the format to set
   */
  public void setFormat(String format) {
    this.format = format;
  }

  /**
   * @param key the key to set
   */
  public void setKey(String key) {
    this.key = key;
  }

  /**
   * @param label the label to set
   */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * @param value the value to set
   */
  public void setValue(String value) {
    this.value = value;
  }

}
