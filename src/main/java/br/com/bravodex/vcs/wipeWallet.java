package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/** The passcode block of authenticateUserFingerprintCancel; no caller reads a field of it. */
@HstJsonObject
public class wipeWallet implements Serializable {
}
