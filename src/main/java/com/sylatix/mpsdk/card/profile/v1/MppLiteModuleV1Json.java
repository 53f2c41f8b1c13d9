package com.sylatix.mpsdk.card.profile.v1;

/**
 * The payment application part of a version 1 profile: risk management, contactless and
 * remote payment data.
 */
public class MppLiteModuleV1Json {
	public CardRiskManagementDataV1Json cardRiskManagementData;
	public ContactlessPaymentDataV1Json contactlessPaymentData;
	public RemotePaymentDataV1Json remotePaymentData;
}
