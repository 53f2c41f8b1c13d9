package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * The ssdData value that {@link InitializeRequest} sends.
 */
@HstJsonObject
public class SsdData implements Serializable {
}
