/*
 * Three values: authorize, authenticate, or unknown.
 */
package br.com.bravodex.vcs;

public enum getQrCodeBase64Data {
    AUTHORIZE,

    AUTHENTICATE,

    UNKNOWN
}
