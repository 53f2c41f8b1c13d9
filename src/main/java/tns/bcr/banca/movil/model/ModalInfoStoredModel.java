/*
 * Holds a user name paired with a shown count; the count can be set here but has no getter.
 */
package tns.bcr.banca.movil.model;

public class ModalInfoStoredModel {

    private String user;

    private int shownCount;

    public String getUser() {
        return user;
    }

    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
