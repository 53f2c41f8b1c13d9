package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The coresidence value of an {@link EnrollDeviceRequest}.
 */
@HstJsonObject
public class Coresidence implements Serializable {
}
