package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * One authentication method in the methods list of an {@link AuthenticationRequest}.
 */
@HstJsonObject
public class FragmentMonitor implements Serializable {
}
