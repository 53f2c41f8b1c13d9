package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class requestAvailableCards implements Serializable {
    private static final long serialVersionUID = -2453648099985251952L;
    @HstJsonField("hardwareBackKeystoreSupport")
    private final String hardwareBackKeystoreSupport;
    @HstJsonField("keyAttestationSupport")
    private final String keyAttestationSupport;

    public requestAvailableCards() {
        this.hardwareBackKeystoreSupport = null;
        this.keyAttestationSupport = null;
    }

    public requestAvailableCards(String hardwareBackKeystoreSupport, String keyAttestationSupport) {
        this.hardwareBackKeystoreSupport = hardwareBackKeystoreSupport;
        this.keyAttestationSupport = keyAttestationSupport;
    }
}
