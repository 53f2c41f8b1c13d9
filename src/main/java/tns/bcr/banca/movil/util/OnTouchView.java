/*
 * Holds one process-wide "touched" flag behind static accessors. The getter and setter create the
 * shared instance on first use, so callers do not need to call init beforehand.
 */
package tns.bcr.banca.movil.util;

import java.io.Serializable;

public class OnTouchView implements Serializable {

    public static OnTouchView instance;

    public boolean touched;

    public static synchronized void init(){
        if (instance == null)
            instance = new OnTouchView();
    }

    public static boolean isTouched() {
        if (instance == null)
            instance = new OnTouchView();
        return instance.touched;
    }

    public static void setTouched(boolean touched) {
        if (instance == null)
            instance = new OnTouchView();
        instance.touched = touched;
    }

}
