package com.sylatix.mpsdk.card.profile.sdk;

/**
 * The wallet part of a stored card profile, as DigitizedCardJson writes and reads it.
 */
public class CardWalletRelatedDataJson {
	public String cardholderValidator;
	public int cvmResetTimeout;
	public int dualTapResetTimeout;
}
