package com.sylatix.mpsdk.card.profile.v1;

/**
 * The card risk management data of a version 1 profile.
 */
public class CardRiskManagementDataV1Json {
	public String crmCountryCode;
}
