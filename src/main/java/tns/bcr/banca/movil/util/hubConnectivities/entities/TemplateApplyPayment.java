/*
 * Describes one template field sent when applying a payment, written by Gson under the capitalized
 * keys in its annotations; TemplateFieldDataList holds child entries of this same type, so a
 * request can nest fields into a tree.
 */
package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * class TemplateApplyPayment.
 */
public class TemplateApplyPayment {

  @SerializedName("TemplateDataCode")
  private int templateDataCode;

  @SerializedName("DataTypeId")
  private int dataTypeId;

  @SerializedName("FieldName")
  private String fieldName;

  @SerializedName("Value")
  private String value;

  @SerializedName("FieldTypeCode")
  private int FieldTypeCode;

  @SerializedName("TemplateFieldDataList")
  private List<TemplateApplyPayment> TemplateFieldDataList;

  /**
   * The arguments are not in field order: fieldTypeCode comes before fieldName.
   */
  public TemplateApplyPayment(int templateDataCode, int dataTypeId, int fieldTypeCode, String fieldName, String value, ArrayList TemplateFieldDataList) {
    this.templateDataCode = templateDataCode;
    this.dataTypeId = dataTypeId;
    this.fieldName = fieldName;
    this.value = value;
    this.FieldTypeCode = fieldTypeCode;
    this.TemplateFieldDataList = TemplateFieldDataList;
  }
}
