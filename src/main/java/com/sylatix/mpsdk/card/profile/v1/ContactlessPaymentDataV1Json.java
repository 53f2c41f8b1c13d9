package com.sylatix.mpsdk.card.profile.v1;

import com.sylatix.mpsdk.card.profile.AlternateContactlessPaymentDataJson;
import com.sylatix.mpsdk.card.profile.IccPrivateKeyCrtComponentsJson;
import com.sylatix.mpsdk.card.profile.RecordsJson;

/**
 * The contactless payment data of a version 1 profile (hex values; cdol1RelatedDataLength
 * too).
 */
public class ContactlessPaymentDataV1Json {
	public String aid;
	public AlternateContactlessPaymentDataJson alternateContactlessPaymentData;
	public String cdol1RelatedDataLength;
	public String ciacDecline;
	public String ciacDeclineOnPpms;
	public String cvrMaskAnd;
	public String gpoResponse;
	public IccPrivateKeyCrtComponentsJson iccPrivateKeyCrtComponents;
	public String issuerApplicationData;
	public String paymentFci;
	public String pinIvCvc3Track2;
	public String ppseFci;
	public RecordsJson[] records;
}
