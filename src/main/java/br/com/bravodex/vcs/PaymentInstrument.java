package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The payment instrument of an {@link EnrollDeviceRequest} and of a {@link ProvisionedToken}.
 */
@HstJsonObject
public class PaymentInstrument implements Serializable {
}
