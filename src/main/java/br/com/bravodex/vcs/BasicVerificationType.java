/*
 * A private constructor sets the value from code 4 and validates it, ignoring any
 * FingerprintEvents it throws, so new instances come only from factory(); setValue validates each
 * new value after storing it, and value() always builds a new VerificationValue from text instead
 * of returning the stored one.
 */
package br.com.bravodex.vcs;

public class BasicVerificationType extends EIdAndVerifificationType<VerificationValue> {
	private BasicVerificationType() {
		VerificationValue context;

		try {
			context = VerificationValue.fromCode(4);
			super.setValue(context);
			this.validate(context);
		} catch (FingerprintEvents ignored) {}
	}

	@Override public final void setValue(VerificationValue helper) throws FingerprintEvents {
		super.setValue(helper);
		this.validate(helper);
	}

	@Override public final VerificationValue value() {
		return VerificationValue.fromText("");
	}

	public static VerificationTypeFactory<VerificationValue> factory() {
		return new VerificationTypeFactory<VerificationValue>() {
			@Override
			public final EIdAndVerifificationType<VerificationValue> create() {
				return new BasicVerificationType();
			}
		};
	}

}
