package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class getPostalCode extends getLine2 {

  /**
   * Checks the transaction amount of DSRP transactions.
   *
   * @param input contains transaction data.
   * @return errors found on the validation of the input data.
   */
  @Override
  public final List<ValidationError> message(getRequestPayload input) {
    List<ValidationError> errors = new ArrayList<>();

    try {
      // Only DSRP input is checked. Every other type returns an empty list.
      if (input.includeIfNull() == PaymentChannel.DSRP) {

        final isAvailable dsrpPayload = (isAvailable) input;
        final byte[] value = dsrpPayload.message().includeIfNull();
        final String amount = ByteData.HstJsonField(value).includeIfNull();

        // The amount is read as hex, so "0100" is 256. Text that overflows a long also throws
        // NumberFormatException and is reported below.
        final long numericValue = Long.valueOf(amount, 16);

        // An amount of zero or of 0xFFFFFFFF and above is not allowed.
        if (numericValue == 0 || numericValue >= 0xFFFFFFFFL) {
          errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        }
      }
    } catch (NumberFormatException err) {
      // An amount that is not valid hex is not allowed either.
      errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
    }

    return errors;
  }
}
