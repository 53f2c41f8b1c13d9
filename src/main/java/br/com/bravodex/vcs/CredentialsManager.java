/*
 * Contract set up through initialize with wallet settings, token store, key provider, requestor
 * and client settings; it then returns requestor info, renders SingleUseKeyStatus arrays as
 * strings for an ID, and takes string updates.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

public abstract interface CredentialsManager extends SQRTokenStatus {
	public abstract void initialize(WalletSettings settings, TokenRequestorMetadata metadata,
			TokenStore tokenStore, KeyProvider keyProvider, RequestorInfo requestorInfo,
			ClientSettings clientSettings);

	public abstract RequestorInfo getRequestorInfo();

	public abstract String describeKeyStatus(String id, SingleUseKeyStatus[] statuses);

	public abstract String summarizeKeyStatus(String id,
			SingleUseKeyStatus[] statuses);

	public abstract void update(String value);
}
