package com.sylatix.mpsdk.card.profile.sdk;

/**
 * The contactless part of a stored card profile: byte values as hex text, enums by name.
 */
public class CardContactlessPaymentDataJson {
	public String aid;
	public CardAlternateContactlessPaymentDataJson alternateContactlessPaymentData;
	public int cdol1RelatedDataLength;
	public String ciacDecline;
	public String ciacDeclineOnPpms;
	public String cvmModel;
	public String cvrMaskAnd;
	public String gpoResponse;
	public String iccPrivateKeyCrtComponents;
	public boolean isTransitSupported;
	public boolean isUsAipMaskingSupported;
	public String issuerApplicationData;
	public String paymentFci;
	public String pinIvCvc3Track2;
	public String ppseFci;
	public CardRecordsJson[] records;
	public CardTrackConstructionDataJson track1ConstructionData;
	public CardTrackConstructionDataJson track2ConstructionData;
	public String umdGeneration;
}
