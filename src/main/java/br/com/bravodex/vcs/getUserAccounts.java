/*
 * Contract with two accessors, each returning a PushTokenPushTokenStatus.
 */
package br.com.bravodex.vcs;

public interface getUserAccounts {

    PushTokenPushTokenStatus message();

    PushTokenPushTokenStatus HstJsonField();

}
