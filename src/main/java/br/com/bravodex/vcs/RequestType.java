package br.com.bravodex.vcs;

/**
 * The kind of a request: the remote management ones and the provisioning one.
 */
public enum RequestType {
	REMOTE_MANAGEMENT,
	PROVISION
}
