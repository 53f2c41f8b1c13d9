package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonObject;

/** A per-vault JSON block of ConfirmReplenishNotification; no caller reads a field of it. */
@HstJsonObject
public class ConfirmReplenishDataMDES implements Serializable {
}
