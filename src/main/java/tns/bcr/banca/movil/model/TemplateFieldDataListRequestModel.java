/*
 * Carries one template field value in a request: data type id, field type code, template data code
 * and the value text, under the JSON keys shown.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class TemplateFieldDataListRequestModel {

    @SerializedName("DataTypeId")
    private int DataTypeId;

    /**
     * Like the other int fields, an unset code is written by Gson as 0, while a null Value is left
     * out under Gson's default settings.
     */
    @SerializedName("FieldTypeCode")
    private int FieldTypeCode;

    @SerializedName("TemplateDataCode")
    private int TemplateDataCode;

    @SerializedName("Value")
    private String Value;

    public int getDataTypeId() {
        return DataTypeId;
    }

    public int getTemplateDataCode() {
        return TemplateDataCode;
    }

    public String getValue() {
        return Value;
    }

    public void setDataTypeId(int dataTypeId) {
        DataTypeId = dataTypeId;
    }

    public void setFieldTypeCode(int fieldTypeCode) {
        FieldTypeCode = fieldTypeCode;
    }

    public void setTemplateDataCode(int templateDataCode) {
        TemplateDataCode = templateDataCode;
    }

    public void setValue(String value) {
        Value = value;
    }
}
