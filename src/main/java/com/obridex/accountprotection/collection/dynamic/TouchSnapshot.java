/*
 * Holds one immutable sample of a pointer: id, position truncated to whole pixels, size, pressure
 * and event time.
 */
package com.obridex.accountprotection.collection.dynamic;

class TouchSnapshot {

    public final int x;
    public final int y;
    public final long eventTime;
    public final int pointerId;
    public final float pressure;
    public final float size;

    public TouchSnapshot(int pointerId, float x, float y, float size, float pressure, long eventTime) {
        this.pointerId = pointerId;
        // The cast truncates toward zero, so 12.9 becomes 12 and -0.7 becomes 0.
        this.x = (int) x;
        this.y = (int) y;
        this.eventTime = eventTime;
        this.pressure = pressure;
        this.size = size;
    }

}
