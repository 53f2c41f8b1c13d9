/*
 * Two virtual-card operations with action codes 16 and 17, distinct from the 10 to 12 of the
 * sensitive-data actions.
 */
package tns.bcr.banca.movil.model.enums;

public enum VirtualCardActionEnum {
    VIRTUAL_CARD_ID_SESSION(16),
    VIRTUAL_CARD_SUCCESSFUL_TRANSACTION(17);

    private final int action;

    VirtualCardActionEnum(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
