/*
 * Wraps IccPrivateKeyCrtComponents, taking the five CRT parts once in the constructor and then
 * serving them only as a full set, so a caller never sees a partial key.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.IccPrivateKeyCrtComponents;

final class CrtComponentsSource implements CrtComponentsProfile {
	private IccPrivateKeyCrtComponents components;
	private byte[] u;
	private byte[] p;
	private byte[] q;
	private byte[] dp;
	private byte[] dq;

	/**
	 * The components object and each of its five getters must be non-null here, since every value
	 * is read at once. Replacing a part on the source object afterwards is not seen.
	 */
	public CrtComponentsSource(IccPrivateKeyCrtComponents components) {
		this.components = components;
		u = components.getU().ॱ();
		p = this.components.getP().ॱ();
		q = this.components.getQ().ॱ();
		dp = this.components.getDp().ॱ();
		dq = this.components.getDq().ॱ();
	}

	// Components are only exposed when all five are present
	private boolean isComplete() {
		return u != null && p != null && q != null && dp != null && dq != null;
	}

	@Override
	public final byte[] getU() {
		return isComplete() ? u : null;
	}

	@Override
	public final byte[] getQ() {
		return isComplete() ? q : null;
	}

	@Override
	public final byte[] getP() {
		return isComplete() ? p : null;
	}

	@Override
	public final byte[] getDp() {
		return isComplete() ? dp : null;
	}

	@Override
	public final byte[] getDq() {
		return isComplete() ? dq : null;
	}

}
