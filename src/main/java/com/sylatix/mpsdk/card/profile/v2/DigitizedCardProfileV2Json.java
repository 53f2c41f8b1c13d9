package com.sylatix.mpsdk.card.profile.v2;

import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;
import com.sylatix.mpsdk.componentinterface.ProfileVersion;

/**
 * A version 2 card profile. Nothing in the project reads its fields yet.
 */
public class DigitizedCardProfileV2Json extends DigitizedCardProfile {
	@Override
	public ProfileVersion getProfileVersion() {
		return ProfileVersion.V2;
	}
}
