/*
 * Turns the MotionEvent copies gathered for one gesture into TouchSnapshot points whose times are
 * moved onto the trail's startTime. buildPoints reads events and appends to points, so both lists
 * must be set before the call. It never clears points, so a second call appends a second pass.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.view.MotionEvent;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.ArrayList;

class Trail {

    /**
     * Base time added to each point's offset from the first event: a point's time is startTime
     * plus the time elapsed since the first event.
     */
    public long startTime;
    public String type;
    public Context context;

    public ArrayList<TouchSnapshot> points;
    public ArrayList<MotionEvent> events;

    public final void buildPoints() {
        boolean bugged = false;

        // With 25 or more events, batched history samples are dropped and only each event's own
        // position is read, which keeps long gestures small.
        if (this.events.size() >= 25) {
            bugged = true;
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Skipping history");
        }

        // Sample at most about 50 events
        int step = 1;
        // Example: 120 events give step ceil(2.4) = 3, so indices 0, 3, ..., 117 are read, 40
        // events in all; below 50 events, every event is read.
        if (this.events.size() >= 50)
            step = (int)Math.ceil(this.events.size() / 50.0);

        for (int i = 0; i < this.events.size(); i += step) {
            MotionEvent event = this.events.get(i);
            int historicalSize = event.getHistorySize();
            int pointerCount = event.getPointerCount();
            // Measured from the first event rather than from event i, so each snapshot's time is
            // its offset within the whole gesture.
            long timeDelta = this.events.get(0).getEventTime();

            ArrayList<TouchSnapshot> target = this.points;
            long startTime = this.startTime;

            if (!bugged) {
                // Process history
                for (int h = 0; h < historicalSize; h+=2) {
                    for (int p = 0; p < pointerCount; p++) {
                        TouchSnapshot e = new TouchSnapshot(
                                event.getPointerId(p),
                                event.getHistoricalX(p, h),
                                event.getHistoricalY(p, h),
                                event.getHistoricalSize(p, h),
                                event.getHistoricalPressure(p, h),
                                event.getHistoricalEventTime(h) - timeDelta + startTime);

                        // Skip points with the same coordinates as the previous one
                        if (target.size() > 0) {
                            // Only the last appended point is compared, whatever its pointer, so a
                            // point is dropped only when it repeats the immediately preceding
                            // coordinates.
                            if (target.get(target.size() - 1).x != e.x || target.get(target.size() - 1).y != e.y) {
                                target.add(e);
                            }
                        } else {
                            target.add(e);
                        }
                    }
                }
            }

            // Process single data point
            for (int p = 0; p < pointerCount; p++) {
                // The current position is added after the history samples, so points from one
                // event stay in time order.
                TouchSnapshot e = new TouchSnapshot(
                        event.getPointerId(p),
                        event.getX(p),
                        event.getY(p),
                        event.getSize(p),
                        event.getPressure(p),
                        event.getEventTime() - timeDelta + startTime);

                if (target.size() > 0) {
                    if (target.get(target.size() - 1).x != e.x || target.get(target.size() - 1).y != e.y) {
                        target.add(e);
                    }
                } else {
                    target.add(e);
                }
            }
        }
    }

}
