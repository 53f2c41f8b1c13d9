package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Check credentials are available for the current interface
 */
public final class CredentialsValidator extends ContextRule {

	/**
	 * The validation message
	 */
	@Override
	public final List<ValidationMessage> validate(ExecutionContext context) {

		// Returned messages
		final ArrayList<ValidationMessage> messages = new ArrayList<>();

		// Check credentials
		final boolean success = context.getCredentialStore().hasCredentials(context.getInterface());

		// An empty list means credentials exist for the current interface, otherwise the list
		// holds exactly one message.
		if (!success) {

			messages.add(ValidationMessage.CREDENTIALS_NOT_AVAILABLE);
		}

		return messages;
	}
}
