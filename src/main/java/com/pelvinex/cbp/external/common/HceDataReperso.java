/*
 * Counterpart of HceData whose static part is a StaticParamsReperso, which holds only an aidInfo
 * list.
 */
package com.pelvinex.cbp.external.common;

public class HceDataReperso {
    private DynParams dynParams;
    private StaticParamsReperso staticParams;

    public void setDynParams(DynParams dynParams) {
        this.dynParams = dynParams;
    }

    public void setStaticParams(StaticParamsReperso staticParams) {
        this.staticParams = staticParams;
    }
}
