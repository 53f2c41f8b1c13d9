package br.com.bravodex.vcs;

/**
 * A yes/no check of a token requestor or session.
 */
public interface getMerchCatName {
    boolean message();
}
