package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import java.util.Date;

/**
 * Fields every capture log body carries: the trace it belongs to, the screen and when the capture
 * began and ended.
 */
public class SaveLogBodyBase {

    private String traceId;
    private int screenId;
    private Date beginAt;
    private Date endAt;

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void setBeginAt(Date beginAt) {
        this.beginAt = beginAt;
    }

    public void setEndAt(Date endAt) {
        this.endAt = endAt;
    }
}
