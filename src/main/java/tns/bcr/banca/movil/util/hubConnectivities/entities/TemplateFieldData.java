package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

/**
 * class TemplateFieldData.
 */
public class TemplateFieldData {

  /**
   * templateDataCode.
   */
  @SerializedName("TemplateDataCode")
  private int templateDataCode;

  /**
   * fieldTypeId.
   */
  @SerializedName("FieldTypeId")
  private int fieldTypeId;

  /**
   * dataTypeId.
   */
  @SerializedName("DataTypeId")
  private int dataTypeId;

  /**
   * fieldName.
   */
  @SerializedName("FieldName")
  private String fieldName;

  /**
   * maxLength.
   */
  @SerializedName("MaxLength")
  private int maxLength;

  /**
   * minLength.
   */
  @SerializedName("MinLength")
  private int minLength;

  /**
   * selectable.
   */
  @SerializedName("Selectable")
  private int selectable;

  /**
   * mask.
   */
  @SerializedName("Mask")
  private MaskConcentrator mask;

  /**
   * dataListValue.
   */
  @SerializedName("DataListValue")
  private DataListValue dataListValue;

  /**
   * Get template Data Code.
   *
   * @return int.
   */
  public final int getTemplateDataCode() {
    // Primitive int, so a missing "TemplateDataCode" reads as 0 rather than null.
    return templateDataCode;
  }

  /**
   * Get data List Value.
   *
   * @return DataListValue.
   */
  public final DataListValue getDataListValue() {
    // Null when the JSON has no "DataListValue", so check before reading records or values.
    return dataListValue;
  }

  /**
   * Get field Type Id.
   *
   * @return int.
   */
  public final int getFieldTypeId() {
    // Read from "FieldTypeId"; 0 when absent.
    return fieldTypeId;
  }

  /**
   * Get data Type Id.
   *
   * @return int.
   */
  public final int getDataTypeId() {
    return dataTypeId;
  }

  /**
   * Get field name.
   *
   * @return String.
   */
  public final String getFieldName() {
    return fieldName;
  }

  /**
   * Get max length.
   *
   * @return int.
   */
  public final int getMaxLength() {
    // Length bounds default to 0 when absent, so 0 can mean either no limit given or a real limit.
    return maxLength;
  }

  /**
   * Get min length.
   *
   * @return int.
   */
  public final int getMinLength() {
    return minLength;
  }

  /**
   * Get selectable.
   *
   * @return int.
   */
  public final int getSelectable() {
    // Arrives as an int rather than a boolean, and reads 0 when the key is missing.
    return selectable;
  }

  /**
   * Get mask.
   *
   * @return MaskConcentrator.
   */
  public final MaskConcentrator getMask() {
    // Null when the field has no "Mask" object.
    return mask;
  }

}
