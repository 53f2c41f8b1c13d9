/*
 * Holds one job outcome in final fields: a result code, a detail code, a message and an optional
 * result object. The VCSException constructor copies the exception's error, detail and message and
 * keeps the exception itself as the result object. The other two constructors take these values
 * directly.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.exceptions.VCSException;

public class VCSJobEventResult {
    private final int mDetail;
    private final String mMessage;
    /**
     * Null when built with the three-argument constructor, the exception itself when built from a
     * VCSException, and whatever the caller passes to the four-argument constructor.
     */
    private final Object mResultObject;
    private final int mResult;
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    public VCSJobEventResult(int i, int i2, String str) {
        this.mResult = i;
        this.mDetail = i2;
        this.mMessage = str;
        this.mResultObject = null;
    }

    /**
     * Copies error, detail and message from the exception so callers can read them without casting
     * the result object.
     */
    public VCSJobEventResult(VCSException vCSException) {
        this.mResult = vCSException.getError();
        this.mDetail = vCSException.getDetail();
        this.mMessage = vCSException.getMessage();
        this.mResultObject = vCSException;
    }

    public VCSJobEventResult(int i, int i2, String str, Object obj) {
        this.mResult = i;
        this.mDetail = i2;
        this.mMessage = str;
        this.mResultObject = obj;
    }

    public int getDetail() {
        int i = stateCounter;
        int i1 = i ^ 109;
        int i2 = (i & 109 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i3 | i2);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        int i5 = this.mDetail;
        stateIndex = ((i ^ 109) - ~-(-((i & 109) << 1)) - 1) % 128;
        return i5;
    }

    public int getResult() {
        int i = stateIndex;
        int i2 = (i & ~103 | ~i & 103) + ((i & 103) << 1);
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = this.mResult;
        if (i3 == 0) {
            int i5 = 75 / 0;
        }
        return i4;
    }

    public String getMessage() {
        int i = stateCounter + 87;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.mMessage;
    }

    public Object getResultObject() {
        int i = stateCounter + 5;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.mResultObject;
    }
}
