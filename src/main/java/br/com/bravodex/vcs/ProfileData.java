package br.com.bravodex.vcs;

import java.util.List;

/**
 * Holds Profile data
 *
 */
public final class ProfileData {

	/**
	 * Dual provisioning
	 */
	private ProvisioningData dualProvisioning;

	/**
	 * Primary profile name
	 */
	private ProfileName primaryName;

	/**
	 * Secondary profile name
	 */
	private ProfileName secondaryName;

	/**
	 * Profile AID
	 */
	private ByteArray aid;

	/**
	 * Optional data 1
	 */
	private ByteArray optionalOne;

	/**
	 * Optional data 2
	 */
	private ByteArray optionalTwo;

	/**
	 * Profile CVR mask
	 */
	private ByteArray cvrMask;

	/**
	 * Empty constructor for dummy profile
	 */
	public ProfileData() {
	}

	/**
	 * ProfileData constructor
	 *
	 * @param primary      Dual provisioning data
	 * @param name         Profile name
	 * @param cvrMask      Profile CVR mask
	 * @param aid          Profile AID
	 * @param optionalOne  Profile optional data 1
	 * @param optionalTwo  Profile optional data 2
	 * @param otherPans    Argument definitions
	 * @param isDualMode   Dual mode switch
	 * @throws ProfileException On error
	 */
	public ProfileData(byte[] primary, byte[] name, byte[] cvrMask, byte[] aid, byte[] optionalOne, byte[] optionalTwo,
			List<ArgumentDefinition> otherPans, boolean isDualMode) throws ProfileException {

		// Set the dualProvisioning
		dualProvisioning = new ProvisioningData(primary, otherPans);

		// Fill names
		primaryName = new ProfileName(name, false);
		// Both names come from the same bytes and differ only in the flag.
		secondaryName = new ProfileName(name, true);

		// Ensure profile contains CVR mask
		if (cvrMask == null && !isDualMode) {

			// A CVR mask may be absent only in dual mode, and then getCvrMask returns null.
			throw new ProfileException(ErrorCode.ERROR_MISSING_CVR_MASK_IN_PROFILE);
		}

		// Ensure profile contains an AID
		if (aid == null) {

			// An AID is required in every mode. It is checked after the provisioning data and
			// names are built, so their errors are raised first.
			throw new ProfileException(ErrorCode.ERROR_MISSING_AID_IN_PROFILE);
		}

		// Set wrapped AID
		this.aid = ByteArray.wrap(aid);

		// Set wrapped optional data 1
		if (optionalOne != null) {

			// Optional data stay null when not given, and callers must check for null.
			this.optionalOne = ByteArray.wrap(optionalOne);
		}

		// Set wrapped optional data 2
		if (optionalTwo != null) {

			this.optionalTwo = ByteArray.wrap(optionalTwo);
		}

		// Set CVR mask
		if (cvrMask != null) {

			this.cvrMask = ByteArray.wrap(cvrMask);
		}
	}

	/**
	 * Get dualProvisioning
	 */
	public final ProvisioningData getDualProvisioning() {

		return this.dualProvisioning;
	}

	/**
	 * Get the optional data 2
	 *
	 * @return The optional data 2
	 */
	public final ByteArray getOptionalTwo() {

		return this.optionalTwo;
	}

	/**
	 * Get the optional data 1
	 *
	 * @return The optional data 1
	 */
	public final ByteArray getOptionalOne() {

		return this.optionalOne;
	}

	/**
	 * Get the AID
	 *
	 * @return The AID
	 */
	public final ByteArray getAid() {

		// This is null only for a profile made with the empty constructor.
		return this.aid;
	}

	/**
	 * Get the CVR mask
	 *
	 * @return The CVR mask
	 */
	public final ByteArray getCvrMask() {

		return this.cvrMask;
	}

	/**
	 * Get primary name
	 */
	public final ProfileName getPrimaryName() {

		return this.primaryName;
	}

	/**
	 * Get secondary name
	 */
	public final ProfileName getSecondaryName() {

		return this.secondaryName;
	}
}
