package com.sylatix.mpsdk.card.profile.sdk;

/**
 * How a stored card profile builds track 1 or track 2 data in a contactless payment.
 */
public class CardTrackConstructionDataJson {
	public String nAtc;
	public String pCvc3;
	public String pUnAtc;
	public String trackData;
}
