/*
 * Creates the request object for each Remote Management call: status, session, account info,
 * command and key status. The account-info and key-status creators take a card ID and a
 * SingleUseKeyStatus array.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

public interface RemoteManagementRequestFactory {

	public StatusRequest createStatusRequest();

	public SessionRequest createSessionRequest(RemoteManagementSession session);

	public UserAccountInfo createAccountInfoRequest(String cardId, SingleUseKeyStatus[] suks);

	public CommandRequest createCommandRequest(SessionProvider cm, String path, String args);

	public KeyStatusRequest createKeyStatusRequest(String cardId, SingleUseKeyStatus[] suks);
}
