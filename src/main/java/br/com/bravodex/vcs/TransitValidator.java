/*
 * Payment check that looks only at contactless transit requests and reports UNSUPPORTED_TRANSIT
 * when the request's transit group is not supported.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class TransitValidator extends PaymentValidator {
	@Override
	public final List<ValidationError> validate(PaymentRequest paymentRequest) {
		List<ValidationError> errors = new ArrayList<>();

		// contactless transit transactions need transit support
		if (paymentRequest.getChannel() == PaymentChannel.CONTACTLESS
				&& paymentRequest.payload().getTransaction().getCategory() == TransactionCategory.TRANSIT) {
			boolean transitSupported = paymentRequest.groups().getTransit().isSupported();
			if (!transitSupported) {
				errors.add(ValidationError.UNSUPPORTED_TRANSIT);
			}
		}
		// Any request outside the contactless transit case returns an empty list.
		return errors;
	}
}
