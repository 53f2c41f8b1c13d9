/*
 * Handles one command APDU whose data must be a single TLV with the expected tag, with its encoded
 * size covering all of the data. The value is cut into argument values using the argument
 * definitions of the primary or secondary profile, chosen by the association. Each piece is stored
 * on the context parameters, and the whole value is saved on the context. A profile name is picked
 * for the response, and the session moves to INITIATED. Parse and length problems become
 * CommandException error codes.
 */
package br.com.bravodex.vcs;

import java.util.List;

public class CommandHandler extends BaseCommandHandler {

	private final static ByteArray EXPECTED_CONDITION = ByteArray.of((byte) 0x83);

	static {
		// The static block registers this class with CommandRegistry under this instruction byte
		// as soon as the class is initialized.
		CommandRegistry.register((byte) 0xA8, CommandHandler.class);
	}

	@Override
	public final AvailableCard process() throws CommandException {

		// Attempt to parse the APDU
		CardsAndAccounts tlvConditions;
		try {

			// Parse APDU into TLV
			tlvConditions = CardsAndAccounts.parse(((CommandApdu) this.command).getData(), 0);

		} catch (EventsReceiverEventType | FingerprintEvents e) {

			throw new CommandException(ErrorCode.MISSING_TERMINAL_DATA_ELEMENT);

		} catch (LengthException remainderE) {

			throw new CommandException(ErrorCode.WRONG_COMMAND_LENGTH);
		}

		// Check conditions of use
		if (!tlvConditions.getTag().matches(EXPECTED_CONDITION)) {

			throw new CommandException(ErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED);
		}

		// Ensure the whole command data was parsed
		if (tlvConditions.getSize() != ((CommandApdu) this.command).getData().length) {

			// A TLV whose encoded size is smaller than the command data means other bytes follow
			// it, and that is rejected.
			throw new CommandException(ErrorCode.WRONG_COMMAND_LENGTH);
		}

		// Get the settable
		TransactionContext settable = (TransactionContext) this.context.getSettable();
		AssociationInfo associationOid = (AssociationInfo) settable.getAssociation();
		IdAndVerifMethod identifier = settable.getParameters();

		// Get argument definitions
		List<ArgumentDefinition> arguments;
		if (((AssociationInfo) settable.getAssociation())
				.isSecondary()) {

			arguments = settable.getCard().getProfiles().getSecondaryProfile().getDualProvisioning().getArguments();

		} else {

			arguments = settable.getCard().getProfiles().getPrimaryProfile().getDualProvisioning().getArguments();
		}

		ListUtils.join(arguments, ",");

		// Argument values
		ByteArray argsTLV = tlvConditions.getValue();

		// Ensure the length of the arguments from the APDU matches the expected one
		if (LastNfcTransactionInfo.totalLength(arguments) != argsTLV.length()) {

			throw new CommandException(ErrorCode.WRONG_COMMAND_LENGTH);
		}

		try {

			int start = 0;
			// Slices are taken back to back in definition order: definitions of lengths 2 and 4
			// give the value bytes from 0 to 2 and then from 2 to 6.
			for (ArgumentDefinition argument : arguments) {

				ByteArray value = argsTLV.slice(start,
						start + argument.getLength());

				// Set argument value
				identifier.setArgument(new CardsAndAccounts(ByteArray.wrap(argument.getTag()), value));

				start += argument.getLength();
			}
		} catch (FingerprintEvents | LengthException | EventsReceiverEventType | RuntimeException e) {

			// Any failure while slicing or storing an argument, runtime errors included, becomes
			// conditions of use not satisfied, and arguments already set are not undone.
			throw new CommandException(ErrorCode.CONDITIONS_OF_USE_NOT_SATISFIED);
		}

		// Set parameters on settable
		settable.setArguments(argsTLV);

		// Select the profile
		ProfileData params;
		if (associationOid
				.isSecondary()) {

			params = settable.getCard().getProfiles().getSecondaryProfile();

		} else {

			params = settable.getCard().getProfiles().getPrimaryProfile();
		}
		ProfileName successHandler = params.getPrimaryName();

		if (!((AssociationInfo) settable.getAssociation()).isSecondary()) {

			try {

				// The secondary name is chosen only for a primary association when at least one
				// option is enabled and both card settings are on. In that case the status must
				// also be set or unreadable; in every other case the primary name stays.
				if ((identifier.getOptions().isPrimaryEnabled() || identifier.getOptions().isSecondaryEnabled())
						&& settable.getCard().getSettings().isStatusCheckEnabled()
						&& settable.getCard().getSettings().isNameSwitchEnabled()) {

					try {

						if (identifier.getStatus().isSet()) {

							successHandler = params.getSecondaryName();
						}
					} catch (StatusUnavailableException e) {

						successHandler = params.getSecondaryName();
					}
				}
			} catch (StatusUnavailableException e) {

				// Keep the primary name when the options can't be read
			}
		}

		// Create the response holding the selected name
		TaskProcessor productHolder = new TaskProcessor();
		productHolder.setOutput(successHandler.getName(),
				successHandler.getQualifier());

		// Switch to initiated
		this.context
				.getSession().setState(AppletSession.State.INITIATED);

		return productHolder;
	}

	@Override
	public final CommandData parseCommand(byte[] command) throws CommandException {
		return new CommandApdu(command);
	}

	public CommandHandler() {
		this.setCla((byte) 0x80);
		this.setP1((byte) 0x00);
		this.setP2((byte) 0x00);

		this.initialize();
		// The constructor fixes the class byte and both parameter bytes, and the handler runs only
		// once the session is SELECTED.
		this.setRequiredState(AppletSession.State.SELECTED);
	}
}
