/*
 * Checks the amount of a DSRP or QRC transaction request and returns a list of validation errors.
 * The list is empty when the amount passes or the request has another type. Both branches decode
 * the amount bytes to text through HexValue and parse that text as a decimal long.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class AmountValidator extends RequestValidator {
   @Override
   public final List<ValidationError> validate(TransactionRequest request) {
      ArrayList<ValidationError> errors = new ArrayList<>();
      if (request.type() == TransactionType.DSRP) {
         DsrpData data = ((DsrpRequest)request).dsrpData();

         try {
            // The amount text is parsed as base 10. Text that is not decimal digits, or a value too large for
            // a long, lands in the catch as the same error.
            long amount = Long.valueOf(HexValue.of(data.amount()).asString(), 10).longValue();
            // A DSRP amount must be positive, so zero fails. The largest accepted value is
            // 999999999999, so 1000000000000 adds the error.
            if (amount <= 0L || amount > 999999999999L) {
               errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
            }
         } catch (NumberFormatException e) {
            errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
         }
      }

      if (request.type() == TransactionType.QRC) {
         InvocationMethod method = ((QrcRequest)request).qrcData();

         try {
            // An absent or empty QRC amount skips the check entirely. Unlike DSRP, zero passes
            // here, because only negative values or values above the cap fail.
            if (method.amount() != null && method.amount().length > 0) {
               long amount = Long.valueOf(HexValue.of(method.amount()).asString(), 10).longValue();
               if (amount < 0L || amount > 999999999999L) {
                  errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
               }
            }
         } catch (NumberFormatException e) {
            errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
         }
      }

      return errors;
   }
}
