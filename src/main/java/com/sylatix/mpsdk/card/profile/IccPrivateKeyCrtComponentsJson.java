package com.sylatix.mpsdk.card.profile;

/**
 * The CRT components of a provisioned profile's ICC private key (hex values).
 */
public class IccPrivateKeyCrtComponentsJson {
	public String u;
	public String p;
	public String q;
	public String dp;
	public String dq;
}
