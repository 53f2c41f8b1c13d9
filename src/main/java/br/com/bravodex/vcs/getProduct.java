package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class getProduct extends getLine2 {

  /**
   * Reads the request data; no errors are reported.
   *
   * @param input input processing instructions.
   * @return errors found on the validation of the input data.
   */
  @Override
  public final List<ValidationError> message(getRequestPayload input) {

    // This always returns an empty list. The results of the calls below are discarded.
    List<ValidationError> errors = new ArrayList<>();

    getBackButtonIcon transCardData = input.getBackIcon();

    input.HstJsonObject();

    input.mandatory().min();

    input.includeIfNull();

    transCardData.message();

    (input.includeIfNull() == PaymentChannel.CONTACTLESS ? input.groups().value()
        : input.includeIfNull() == PaymentChannel.DSRP ? input.groups().HstJsonField()
        : input.groups().includeIfNull()).check();

    getPaymentSysSpecific mode = getPaymentSysSpecific.ALWAYS_GENERATE_VALID_UMD;

    return errors;
  }

}
