/*
 * A Function whose kind picks the mapping. Kinds 0 and 1 extract getValue from a template-field
 * request model or a loan-info model. Kind 2 maps any string to an empty string, and kind 3 maps
 * any string to "1". Any other kind turns a payment detail into a KeyValue built from its key and
 * value.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.util.function.Function;

import tns.bcr.banca.movil.data.response.ApplyLoanPaymentResponse;
import tns.bcr.banca.movil.model.LoansInfoModel;
import tns.bcr.banca.movil.model.TemplateFieldDataListRequestModel;
import tns.bcr.banca.movil.util.KeyValue;

public final class KeyValueMapper implements Function {

   public final int kind;

    public KeyValueMapper(int kind) {
     this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
     Object result = null;

     switch(this.kind) {
       case 0:
         result = ((TemplateFieldDataListRequestModel)input).getValue();
         break;
       case 1:
         result = ((LoansInfoModel)input).getValue();
         break;
       case 2:
         // The value is ignored, but the cast still throws ClassCastException for input that is
         // not a String (null passes).
         String emptyInput = (String)input;
         result = "";
         break;
       case 3:
         String flagInput = (String)input;
         result = "1";
         break;
       default:
           ApplyLoanPaymentResponse.PaymentDetail paymentDetail = (ApplyLoanPaymentResponse.PaymentDetail) input;
           result = new KeyValue(paymentDetail.getKey(), paymentDetail.getValue());
     }

     return result;
  }
}
