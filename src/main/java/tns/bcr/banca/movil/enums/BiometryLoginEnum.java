/*
 * Lists five constants used as labels for biometric login data.
 */
package tns.bcr.banca.movil.enums;

public enum BiometryLoginEnum {
    UUID,
    AUTHENTICATOR,
    FACE,
    FINGER,
    CREDENTIAL_ID;
}
