/*
 * Holds one value block of a hub response as read by Gson: each field is filled from the
 * capitalized JSON key named in its annotation, and only getters exist, so instances come from
 * deserialization rather than from callers. A block may carry a plain value, a list of Record
 * entries, a nested TemplateFieldDataList, and bill number, name and description strings; keys
 * absent from the JSON leave their field null.
 */
package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataListValue {

  /**
   * recordList.
   */
  @SerializedName("RecordList")
  private List<Record> recordList;

  /**
   * templateFieldDataList.
   */
  @SerializedName("TemplateFieldDataList")
  private TemplateFieldDataList templateFieldDataList;

  /**
   * value.
   */
  @SerializedName("Value")
  private String value;

  /**
   * Get records list.
   *
   * @return List.
   */
  public final List getRecordList() {
    return recordList;
  }

  /**
   * Get template field data list.
   *
   * @return TemplateFieldDataList.
   */
  public final TemplateFieldDataList getTemplateFieldDataList() {
    return templateFieldDataList;
  }

  /**
   * Get value.
   *
   * @return String.
   */
  public final String getValue() {
    return value;
  }

  /**
   * billNumber.
   */
  @SerializedName("BillNumber")
  private String billNumber;

  public final String getBillNumber() {
    return billNumber;
  }

  /**
   * name.
   */
  @SerializedName("Name")
  private String name;

  public final String getName() {
    return name;
  }

  /**
   * description.
   */
  @SerializedName("Description")
  private String description;

  public final String getDescription() {
    return description;
  }
}
