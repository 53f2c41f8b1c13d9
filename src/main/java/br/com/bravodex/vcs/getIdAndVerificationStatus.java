package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/** The "track2DataDec" block of an AID's data (stopNfcPayment); no caller reads a field of it. */
@HstJsonObject
public class getIdAndVerificationStatus implements Serializable {
}
