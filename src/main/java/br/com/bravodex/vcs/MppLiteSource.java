/*
 * Adapts MppLiteModule to CardData, wrapping each of its three data sections in its own adapter on
 * every call. Remote payment data yields null when absent, while contactless and risk-management
 * data are wrapped without a null check.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.CardRiskManagementData;
import com.sylatix.upgrade.profile.ContactlessPaymentData;
import com.sylatix.upgrade.profile.MppLiteModule;
import com.sylatix.upgrade.profile.RemotePaymentData;

final class MppLiteSource implements CardData {
	private MppLiteModule module;

	public MppLiteSource(MppLiteModule module) {
		this.module = module;
	}

	@Override
	public final ContactlessProfile getContactlessPaymentData() {
		ContactlessPaymentData contactlessPaymentData = this.module.getContactlessPaymentData();
		// The wrapper is built anew each time, so callers comparing results by identity see
		// different objects.
		return new ContactlessPaymentSource(contactlessPaymentData);
	}

	@Override
	public final VCSLoggerData getRemotePaymentData() {
		RemotePaymentData remotePaymentData = this.module.getRemotePaymentData();
		return remotePaymentData == null ? null : new RemotePaymentSource(remotePaymentData);
	}

	@Override
	public final RiskManagementProfile getCardRiskManagementData() {
		CardRiskManagementData cardRiskManagementData = this.module.getCardRiskManagementData();
		return new RiskManagementSource(cardRiskManagementData);
	}

}
