/*
 * Account dashboard options, each carrying an int code; getEnum maps a code back to its option.
 */
package tns.bcr.banca.movil.model.enums;

import java.util.ArrayList;
import java.util.List;

public enum AccDashListOptionEnum {
    ENABLE_ACCOUNT(10200),
    RESTRICT_ACCOUNT(10100),
    ENVELOPES(10700),
    MOVEMENTS(10400),
    SHARE(10800),
    CUSTOM_NAME(10300);

    private final int code;

    AccDashListOptionEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Builds a fresh list on each call and scans it in order, returning the first option whose
     * code matches. getEnum(10400) gives MOVEMENTS, while an unknown code such as 0 gives null.
     */
    public static AccDashListOptionEnum getEnum(int code) {

        List<AccDashListOptionEnum> options = new ArrayList<>();

        options.add(AccDashListOptionEnum.MOVEMENTS);
        options.add(AccDashListOptionEnum.ENVELOPES);
        options.add(AccDashListOptionEnum.RESTRICT_ACCOUNT);
        options.add(AccDashListOptionEnum.ENABLE_ACCOUNT);
        options.add(AccDashListOptionEnum.SHARE);
        options.add(AccDashListOptionEnum.CUSTOM_NAME);

        for (AccDashListOptionEnum adloe: options) {
            if (adloe.getCode() == code){
                return adloe;
            }
        }

        return null;
    }
}
