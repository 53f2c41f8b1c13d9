package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/** One invocation method of a token requestor (blockCard), the JSON form of types.external.InvocationMethod; no caller reads a field of it. */
@HstJsonObject
public class wipeCards implements Serializable {
}
