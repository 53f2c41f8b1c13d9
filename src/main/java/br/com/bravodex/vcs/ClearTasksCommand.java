/*
 * A command APDU subclass whose empty onCreated leaves only the base-class checks.
 */
package br.com.bravodex.vcs;

public final class ClearTasksCommand extends CommandApdu {

	public ClearTasksCommand(byte[] message) throws getCardId {
		super(message);
	}

	@Override
	public final void onCreated() {}
}
