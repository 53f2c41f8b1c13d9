/*
 * Payment check that reports MISSING_CONSENT when the request's consent is not given and returns
 * an empty list otherwise; getConsent must not return null.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class ConsentValidator extends PaymentValidator {
	@Override
	public final List<ValidationError> validate(PaymentRequest entity) {
		List<ValidationError> errors = new ArrayList<>();
		if (!entity.getConsent().isGiven()) {
			errors.add(ValidationError.MISSING_CONSENT);
		}
		return errors;
	}
}
