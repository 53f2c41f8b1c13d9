/*
 * Maps card operations to fixed integer codes and back. Each constant stores its code and getCode
 * reads it. getEnum scans a hand-built list of the constants for the first one whose code equals
 * the argument.
 */
package tns.bcr.banca.movil.model.enums;

import java.util.ArrayList;

public enum CreditDebitCardEnum {
    PARAMETRS(20900),
    LOCK_AND_REPLACE(400),
    ACTIVATE(500),
    ADD_TO_WALLET(200),
    BEEP(201),
    GOOGLE_PAY(202),
    DETAIL(20100),
    SECURITY_DATA(300),
    PIN_REQUEST(100),
    MOVEMENTS(20200),
    ADVANCE(20501),
    CONFIG(20950),
    PAY(20400),
    DOWNLOAD(20704),
    UPLOAD(20703),
    ADDRESS(20707),
    RESQUEST(20701),
    RESTRICT(20960),
    ENABLE(20970),
    ;
    /**
     * Codes are distinct across all nineteen constants, so a lookup finds at most one match.
     */
    private final int code;

    CreditDebitCardEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no constant matches: getEnum(201) gives BEEP, while getEnum(999) gives
     * null. A new constant must also be added to the list below, or this lookup will never find
     * it.
     */
    public static CreditDebitCardEnum getEnum(int code){
        var objects = new ArrayList<CreditDebitCardEnum>();
        objects.add(PARAMETRS);
        objects.add(LOCK_AND_REPLACE);
        objects.add(ACTIVATE);
        objects.add(ADD_TO_WALLET);
        objects.add(BEEP);
        objects.add(GOOGLE_PAY);
        objects.add(DETAIL);
        objects.add(SECURITY_DATA);
        objects.add(PIN_REQUEST);
        objects.add(MOVEMENTS);
        objects.add(ADVANCE);
        objects.add(CONFIG);
        objects.add(PAY);
        objects.add(DOWNLOAD);
        objects.add(UPLOAD);
        objects.add(ADDRESS);
        objects.add(RESQUEST);
        objects.add(RESTRICT);
        objects.add(ENABLE);

        for (var cde: objects){
            if(cde.getCode() == code)
                return cde;
        }

        return null;
    }

}
