package br.com.bravodex.vcs;

/**
 * One row of the credentials kept by card id, with the hash stored beside it.
 */
public final class CredentialRecord {
    private String cardId;
    private String credentialId;
    private int atc;
    private int status;
    private String timeStamp;
    private String credentialType;
    private byte[] credentialBlob;
    private byte[] hash;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public int getAtc() {
        return atc;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public byte[] getCredentialBlob() {
        return credentialBlob;
    }

    public void setCredentialBlob(byte[] credentialBlob) {
        this.credentialBlob = credentialBlob;
    }

    public byte[] getHash() {
        return hash;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }
}
