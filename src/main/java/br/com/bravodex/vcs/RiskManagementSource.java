/*
 * Adapts CardRiskManagementData to RiskManagementProfile, passing the additional check table and
 * the CRM country code through, each read from the wrapped data at call time.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.profile.CardRiskManagementData;

final class RiskManagementSource implements RiskManagementProfile {
	private CardRiskManagementData data;

	public RiskManagementSource(CardRiskManagementData data) {
		this.data = data;
	}

	@Override
	public final byte[] getAdditionalCheckTable() {
		return data.getAdditionalCheckTable().ॱ();
	}

	@Override
	public final byte[] getCrmCountryCode() {
		return data.getCrmCountryCode().ॱ();
	}
}
