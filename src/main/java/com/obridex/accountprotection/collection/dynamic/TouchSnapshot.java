package com.obridex.accountprotection.collection.dynamic;

/**
 * Immutable touch sample; coordinates are cut to whole pixels toward zero, e.g. 12.9 becomes 12.
 */
class TouchSnapshot {

    public final int x;
    public final int y;
    public final long eventTime;
    public final int action;
    public final float pressure;
    public final float size;

    public TouchSnapshot(int action, float x, float y, float pressure, float size, long eventTime) {
        this.action = action;
        this.x = (int) x;
        this.y = (int) y;
        this.eventTime = eventTime;
        this.pressure = pressure;
        this.size = size;
    }

}
