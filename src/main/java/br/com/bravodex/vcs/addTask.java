/*
 * Command registered for instruction byte -92 that wraps the incoming bytes in a saveTasks and
 * matches the requested AID against the PPSE name and the wallet's primary and alternate DF names.
 * The match decides which card application is returned and whether the selection state becomes
 * SELECTED. No match throws FILE_NOT_FOUND and leaves the state NOT_SELECTED. The ecomm provider
 * flag is set true only for an alternate match.
 */
package br.com.bravodex.vcs;

import java.util.List;

public class addTask extends loadTasks {

	/**
	 * PPSE AID.
	 */
	private static final ByteData ppseAid =
		ByteData.min(
			"325041592E5359532E4444463031");

	static {
		// Registration runs once when the class loads, and access700.register throws if -92 is
		// already registered.
		access700.register(
			(byte) -92,
			addTask.class);
	}

	@Override
	public final checkPendingTasks min(byte[] buffer) throws getCardId {

		return new saveTasks(buffer);
	}

	/**
	 * Constructor.
	 */
	public addTask() {
		super();
		HstJsonField((byte) 0x00);
		includeIfNull((byte) 0x04);
		min((byte) 0x00);
		min(
			(byte) 5,
			(byte) 16);
		includeIfNull();
		includeIfNull(
			(List) null);
	}

	@Override
	public final AvailableCard min() throws getCardId {
		final CardStatus provisioningWallet =
			value.value().groups();
		final isAvailableForInstallments primaryAccountGroup =
			provisioningWallet.value();
		final isSQREnabled primaryAccountSys =
			primaryAccountGroup.HstJsonField();
		final isSQREnabled alternateAccoutSys =
			primaryAccountGroup.message();
		final onAuthenticationSucceeded selectionState =
			value.includeIfNull();
		final onAuthenticationSucceeded.includeIfNull notSelected =
			onAuthenticationSucceeded.includeIfNull.NOT_SELECTED;
		// Selection is reset to NOT_SELECTED before matching, so every failing path below leaves
		// the card unselected.
		selectionState.message(notSelected);
		final ByteData matchingAid =
			((saveTasks) message).min();
		final ByteData primaryDfName =
			primaryAccountSys.includeIfNull();
		final ByteData alternateDfName;
		if (alternateAccoutSys != null) {
			alternateDfName =
				alternateAccoutSys.includeIfNull();
		} else {
			alternateDfName = null;
		}
		final AidKind matchingKind;
		// When HstJsonObject is true for the requested AID, no comparison is made and the kind is
		// UNKNOWN.
		if (!matchingAid.HstJsonObject()) {
			// PPSE is compared first, so a request equal to the PPSE name wins over either DF
			// name.
			if (matchingAid.value(ppseAid)) {
				matchingKind =
					AidKind.PPSE_AID;
			} else {
				final getTokenMaster cardProfile =
					provisioningWallet.message();
				// A primary match needs a non-null name with HstJsonObject false, an equal AID,
				// and the profile's HstJsonField or groups flag; an alternate match needs the same
				// name checks plus the profile's min flag.
				if ((primaryDfName != null) &&
					(!primaryDfName.HstJsonObject()) &&
					(matchingAid.value(primaryDfName)) &&
					(cardProfile.HstJsonField() ||
					cardProfile.groups())) {
					matchingKind =
						AidKind.PRIMARY_AID;
				} else if ((alternateDfName != null) &&
					(!alternateDfName.HstJsonObject()) &&
					(matchingAid.value(alternateDfName)) &&
					(cardProfile.min())) {
					matchingKind =
						AidKind.ALTERNATE_AID;
				} else {
					matchingKind =
						AidKind.UNKNOWN;
				}
			}
		} else {
			matchingKind =
				AidKind.UNKNOWN;
		}
		matchingKind.toString();
		final ecommEnabled ecommProvider =
			(ecommEnabled) value.value().payload();
		if ((matchingKind == AidKind.ALTERNATE_AID)) {
			ecommProvider.HstJsonField(
				true);
		} else {
			ecommProvider.HstJsonField(
				false);
		}
		final AvailableCard matchingApp;
		// Both AID matches build the card through createCard and mark it SELECTED; the PPSE case
		// builds one from the group's includeIfNull value and stays NOT_SELECTED.
		switch (matchingKind) {
			case PPSE_AID:
				selectionState.message(
					notSelected);
				final onTaskRemoved matchingApp0 =
					new onTaskRemoved();
				matchingApp = matchingApp0;
				primaryAccountGroup.includeIfNull();
				matchingApp0.min(
					primaryAccountGroup.includeIfNull());
				break;
			case PRIMARY_AID:
				matchingApp =
					createCard(
						primaryAccountGroup.HstJsonField());
				selectionState.message(
					onAuthenticationSucceeded.includeIfNull.SELECTED);
				break;
			case ALTERNATE_AID:
				matchingApp =
					createCard(
						primaryAccountGroup.message());
				selectionState.message(
					onAuthenticationSucceeded.includeIfNull.SELECTED);
				break;
			default:
				selectionState.message(
					notSelected);
				throw new getCardId(
					ErrorCode.FILE_NOT_FOUND);
		}
		return matchingApp;
	}

	/**
	 * Enumeration for supported AID kinds.
	 * 
	 *
	 */
	public enum AidKind {
		PRIMARY_AID,
		ALTERNATE_AID,
		PPSE_AID,
		UNKNOWN,
	}

	//builds the card for a matched AID.
	private AvailableCard createCard(
		final isSQREnabled matchingDfn) {
		final onTaskRemoved matchingApp0 =
			new onTaskRemoved();
		matchingDfn.HstJsonField();
		matchingApp0.value(
			matchingDfn.HstJsonField().HstJsonField(),
			matchingDfn.HstJsonField().value());
		return matchingApp0;
	}
}
