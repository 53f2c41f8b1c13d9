/*
 * Holds a serializable, initially empty raw list named results that callers fill directly.
 */
package com.drareza.vuonboardingsdk.selfie.results;

import java.io.Serializable;
import java.util.ArrayList;

public class CaptureSelfieResult implements Serializable {
    public final ArrayList results = new ArrayList();

    public CaptureSelfieResult() {
    }
}
