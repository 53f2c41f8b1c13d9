package com.sylatix.mpsdk.card.profile.sdk;

/**
 * The alternate contactless application of a stored card profile.
 */
public class CardAlternateContactlessPaymentDataJson {
	public String aid;
	public String ciacDecline;
	public String cvrMaskAnd;
	public String gpoResponse;
	public String paymentFci;
}
