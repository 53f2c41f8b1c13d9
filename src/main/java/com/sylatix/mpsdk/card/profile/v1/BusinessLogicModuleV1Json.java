package com.sylatix.mpsdk.card.profile.v1;

/**
 * The wallet settings of a version 1 profile.
 */
public class BusinessLogicModuleV1Json {
	public int cvmResetTimeout;
	public int dualTapResetTimeout;
}
