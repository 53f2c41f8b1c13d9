/*
 * Maps the reply to a loan payment. The data field holds a list of PaymentDetail rows, each a
 * key/value pair with display hints: bold and hidden flags, a sort order, an optional second value
 * and description, and a nested item list kept as plain objects. The fields use upper camel case
 * without @SerializedName, so Gson matches them to JSON keys with the same spelling under its
 * naming policy. Unlike most replies here, both levels have setters, so the structure can also be
 * built in code.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * ApplyLoanPaymentResponse
 * Desc: Propiedades para el contenido de la respuesta para aplicar un pago de obligaciones
 */
public class ApplyLoanPaymentResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The list keeps the order of the JSON array; any sorting by PaymentDetail.getOrder is
         * left to the caller.
         */
        private List<PaymentDetail> PaymentDetails;

        public List<PaymentDetail> getPaymentDetails() {
            return PaymentDetails;
        }

        public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
            PaymentDetails = paymentDetails;
        }

    }

    public class PaymentDetail implements Serializable {

        private int Order;
        private String Key;
        private boolean IsKeyBold;
        /**
         * Read through isHide and written through setHide, so the Is prefix of the field does not
         * appear in the accessor names.
         */
        private boolean IsHide;
        private String Value;
        private boolean IsValueBold;
        private String Value2;
        private String Description;
        /**
         * Because the element type is Object, Gson fills it with its generic forms (maps, lists,
         * strings, doubles, booleans) rather than typed models.
         */
        private List<Object> Items;

        public String getDescription() {
            return Description;
        }

        public List<Object> getItems() {
            return Items;
        }

        public String getKey() {
            return Key;
        }

        public int getOrder() {
            return Order;
        }

        public String getValue() {
            return Value;
        }

        public String getValue2() {
            return Value2;
        }

        public boolean isHide() {
            return IsHide;
        }

        public boolean isKeyBold() {
            return IsKeyBold;
        }

        public boolean isValueBold() {
            return IsValueBold;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setHide(boolean hide) {
            IsHide = hide;
        }

        public void setItems(List<Object> items) {
            Items = items;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setKeyBold(boolean keyBold) {
            IsKeyBold = keyBold;
        }

        public void setOrder(int order) {
            Order = order;
        }

        public void setValue(String value) {
            Value = value;
        }

        public void setValue2(String value2) {
            Value2 = value2;
        }

        public void setValueBold(boolean valueBold) {
            IsValueBold = valueBold;
        }

    }

}
