package br.com.bravodex.vcs;

/**
 * The transaction processing handler a getReferenceNumber carries and hands out.
 */
public interface getOtherInformation {
}
