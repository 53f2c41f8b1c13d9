/*
 * Holds separate built-in and custom validator lists and runs one list against a payment request,
 * merging the errors without duplicates.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public abstract class ValidatorChain {
	private List<PaymentValidator> customValidators = new ArrayList<>();
	private List<PaymentValidator> validators = new ArrayList<>();

	public final void addCustomValidator(PaymentValidator pv) {
		customValidators.add(pv);
	}

	/**
	 * Runs validators in list order and keeps each error once, in first-seen order, using equals;
	 * if one returns [X, Y] and the next [Y, Z], the result is [X, Y, Z].
	 */
	private static List<ValidationError> collectErrors(List<PaymentValidator> pVs, PaymentRequest paymentRequest) {
		List<ValidationError> errors = new ArrayList<>();
		for (PaymentValidator pv : pVs) {
			List<ValidationError> errs = pv.validate(paymentRequest);
			for (ValidationError err : errs) {
				if (!errors.contains(err)) {
					errors.add(err);
				}
			}
		}
		return errors;
	}

	/**
	 * Registers six built-in validators in this order; addValidator appends after them.
	 */
	public ValidatorChain() {
		validators.add(new CardStateValidator());
		validators.add(new ConsentValidator());
		validators.add(new ProductValidator());
		validators.add(new CardSelectionValidator());
		validators.add(new CredentialValidator());
		validators.add(new TransitValidator());
	}

	/**
	 * Only custom validators run here, and validateAll never runs them.
	 */
	public final List<ValidationError> validateCustom(PaymentRequest paymentRequest) {
		return collectErrors(customValidators, paymentRequest);
	}

	public final List<ValidationError> validateAll(PaymentRequest paymentRequest) {
		return  collectErrors(validators, paymentRequest);
	}

	public final void addValidator(PaymentValidator vnv) {
		validators.add(vnv);
	}

}
