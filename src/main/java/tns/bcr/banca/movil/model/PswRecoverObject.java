/*
 * Mutable holder that the form fills step by step through its setters. Every field starts null
 * until the matching step sets it.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * What the password recovery form gathers: the new password, its confirmation and its period
 */
public class PswRecoverObject implements Serializable {

    private String newPassword;

    /**
     * Nothing here compares this with newPassword, so any match check is the caller's task.
     */
    private String confirmPassword;

    /**
     * Holds the whole PswPeriod object, not only its description text.
     */
    private PswPeriod pswPeriod;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public PswPeriod getPswPeriod() {
        return pswPeriod;
    }

    public void setPswPeriod(PswPeriod pswPeriod) {
        this.pswPeriod = pswPeriod;
    }
}
