package br.com.bravodex.vcs;

/**
 * The wallet context of this package; {@code VCSContext$2} switches over its
 * {@link VerificationMethod}.
 */
public class VCSContext {

	/**
	 * How a cardholder is verified: by text, e-mail, website, mobile app or a phone call.
	 */
	public enum VerificationMethod {
		TEXT_TO_CARDHOLDER_NUMBER,
		EMAIL_TO_CARDHOLDER_ADDRESS,
		CARDHOLDER_TO_VISIT_WEBSITE,
		CARDHOLDER_TO_USE_MOBILE_APP,
		ISSUER_TO_CALL_CARDHOLDER_NUMBER,
		CARDHOLDER_TO_CALL_AUTOMATED_NUMBER,
		CARDHOLDER_TO_CALL_MANNED_NUMBER
	}
}
