package com.sylatix.mpsdk.card.profile.v1;

import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;

/**
 * A version 1 card profile (one without a "version" key): the card id, the payment application
 * data and the wallet settings.
 */
public class DigitizedCardProfileV1Json extends DigitizedCardProfile {
	public String digitizedCardId;
	public MppLiteModuleV1Json mppLiteModule;
	public BusinessLogicModuleV1Json businessLogicModule;

	@Override
	public ProfileVersion getProfileVersion() {
		return ProfileVersion.V1;
	}
}
