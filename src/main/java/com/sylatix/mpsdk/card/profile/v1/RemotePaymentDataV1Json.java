package com.sylatix.mpsdk.card.profile.v1;

/**
 * The remote payment (DSRP) data of a version 1 profile (hex values).
 */
public class RemotePaymentDataV1Json {
	public String aip;
	public String applicationExpiryDate;
	public String ciacDecline;
	public String cvrMaskAnd;
	public String issuerApplicationData;
	public String panSequenceNumber;
	public String track2Equivalent;
}
