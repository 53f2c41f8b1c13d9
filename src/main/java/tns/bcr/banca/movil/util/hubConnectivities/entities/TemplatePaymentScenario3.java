/*
 * Models one template field of a payment request, written by Gson under the keys in its
 * annotations; each entry may hold child entries of the same type, so fields form a tree.
 */
package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * class TemplatePaymentScenario3.
 */
public class TemplatePaymentScenario3 {

  /**
   * templateCode.
   */
  @SerializedName("TemplateDataCode")
  private int TemplateCode;

  /**
   * value.
   */
  @SerializedName("Value")
  private String Value;

  /**
   * fieldTypeCode.
   */
  @SerializedName("FieldTypeCode")
  private int FieldTypeCode;

  /**
   * dataTypeId.
   */
  @SerializedName("DataTypeId")
  private int DataTypeId;

  /**
   * fieldName.
   */
  @SerializedName("FieldName")
  private String FieldName;

  /**
   * templateFieldDataList.
   */
  @SerializedName("TemplateFieldDataList")
  private List<TemplatePaymentScenario3> TemplateFieldDataList;

  /**
   * Constructor.
   */
  public TemplatePaymentScenario3(int templateCode, int fieldTypeCode, int dataTypeId, String value, String fieldName, ArrayList TemplateFieldDataList) {
    // The templateCode argument is written under the JSON key TemplateDataCode, and the arguments
    // run fieldTypeCode, dataTypeId, value, fieldName, unlike TemplateApplyPayment's order.
    TemplateCode = templateCode;
    Value = value;
    FieldTypeCode = fieldTypeCode;
    DataTypeId = dataTypeId;
    FieldName = fieldName;
    this.TemplateFieldDataList = TemplateFieldDataList;
  }

  //GETTERS
  public final List getTemplateFieldDataList() {
    // Returns the stored list itself, so callers that change it change this entry's children.
    return TemplateFieldDataList;
  }

}
