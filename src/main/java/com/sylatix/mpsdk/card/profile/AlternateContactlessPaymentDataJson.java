package com.sylatix.mpsdk.card.profile;

/**
 * The alternate contactless application of a provisioned profile (hex values).
 */
public class AlternateContactlessPaymentDataJson {
	public String aid;
	public String ciacDecline;
	public String cvrMaskAnd;
	public String paymentFci;
	public String gpoResponse;
}
