package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The track 2 data of an {@link EmvApplication}.
 */
@HstJsonObject
public class Track2Data implements Serializable {
}
