package com.pelvinex.cbp.external.common;

public class HceData {
    private DynParams dynParams;
    private StaticParams staticParams;

    public DynParams getDynParams() {
        return dynParams;
    }

    public void setDynParams(DynParams dynParams) {
        this.dynParams = dynParams;
    }

    public void setStaticParams(StaticParams staticParams) {
        this.staticParams = staticParams;
    }
}
