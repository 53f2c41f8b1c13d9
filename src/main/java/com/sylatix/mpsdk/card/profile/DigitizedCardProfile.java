package com.sylatix.mpsdk.card.profile;

import com.sylatix.mpsdk.componentinterface.ProfileVersion;

/**
 * A card profile as the provisioning response carries it; each layout version has its own
 * subclass, which ProvisionResponse picks by the profile's "version" key.
 */
public abstract class DigitizedCardProfile {
	public abstract ProfileVersion getProfileVersion();
}
