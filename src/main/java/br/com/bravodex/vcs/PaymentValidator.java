/*
 * Base for payment checks: each instance fetches a CardManager when constructed, and subclasses
 * return validation errors.
 */
package br.com.bravodex.vcs;

import java.util.List;

public abstract class PaymentValidator {
	public CardManager cardManager;

	public PaymentValidator() {
		cardManager = CardManagerProvider.get();
	}

	public abstract List<ValidationError> validate(PaymentRequest paymentRequest);
}
