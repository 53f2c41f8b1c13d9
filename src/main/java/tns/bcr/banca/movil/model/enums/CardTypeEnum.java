package tns.bcr.banca.movil.model.enums;

/**
 * Card type codes that a card's type (ServiceCardModel.getCardType) is compared with. The virtual
 * card carries the same code as its module (ModuleConfigEnum.VIRTUAL_CARD).
 */
public enum CardTypeEnum {
    VIRTUAL_CARD("VIRTUAL_CARD");

    private final String code;

    CardTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
