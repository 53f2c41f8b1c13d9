/*
 * Scenario numbers 1 to 3 plus NA with code 0; getCode differs from ordinal, e.g. SCENARIO_1 has
 * ordinal 0 but code 1.
 */
package tns.bcr.banca.movil.model.enums;

public enum HubTableScenario {
    SCENARIO_1(1),
    SCENARIO_2(2),
    SCENARIO_3(3),
    NA(0);

    private final int code;

    HubTableScenario(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
