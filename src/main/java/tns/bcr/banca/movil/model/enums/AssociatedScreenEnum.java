/*
 * One screen link, LOANS_PAYMENT, whose action string matches its constant name exactly.
 */
package tns.bcr.banca.movil.model.enums;

public enum AssociatedScreenEnum {
    LOANS_PAYMENT("LOANS_PAYMENT");

    private final String action;

    AssociatedScreenEnum(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
