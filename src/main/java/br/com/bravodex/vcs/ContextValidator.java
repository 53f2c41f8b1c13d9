package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Check the context switch from Proximity to non-proximity
 */
public final class ContextValidator extends ContextRule {

	/**
	 * Checks if the {@link IdAndVerifMethod} of the given context matches the
	 * cached session information
	 * 
	 * @param contact The context settable info
	 * @return True if they match or no session is cached else false
	 */
	private boolean matchesContext(TransactionContext contact) {

		// Get context parameters
		final IdAndVerifMethod andVerifMethod = contact.getParameters();

		// Get cached parameters
		final CachedContext cardSession = TransactionContext.getActiveSession();

		// If has been at least one proximity process
		if (cardSession != null) {

			// Read the cached values before comparing
			cardSession.getCid().getValue();
			cardSession.getFlowRef().getValue();
			cardSession.isSecondary();

			try {

				// Get context parameters
				final long cid = andVerifMethod.getCid().getValue().longValue();
				final String flowRef = andVerifMethod.getFlowRef().getValue();
				// The cid must match as a long, flowRef by equals, and the secondary flag exactly,
				// and all three must hold.
				final boolean oid = ((AssociationInfo) contact.getAssociation()).isSecondary();

				// Compare cached parameters with context parameters
				return cardSession.getCid().getValue().longValue() == cid
						&& cardSession.getFlowRef().getValue().equals(flowRef)
						&& cardSession.isSecondary() == oid;

			} catch (StatusUnavailableException e) {

				// Failing to read the context's values counts as a mismatch.
				return false;
			}
		}

		// When nothing is cached, any context is accepted.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<ValidationMessage> validate(ExecutionContext settable) {

		// Returned messages
		final ArrayList<ValidationMessage> messages = new ArrayList<>();

		// Only contactless contexts
		if (settable.getInterface() == InterfaceType.CONTACTLESS

				// Check the context matches the cached session
				&& !this.matchesContext((TransactionContext) settable)) {

			// Only contactless contexts are compared, so every other interface always passes.
			messages.add(ValidationMessage.CONTEXT_NOT_MATCHING);
		}

		return messages;
	}
}
