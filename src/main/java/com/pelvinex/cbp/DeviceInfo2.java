/*
 * Holds a fixed bank of typed slots (int, long, float, double and Object arrays of 28 entries
 * each) next to public single-value result and scratch fields of each primitive type and Object.
 * Each constructor copies its Object arguments, in order, into the object slots starting at index
 * 12, then sets the position to 0 and the mark index to -1. The class has no methods besides these
 * constructors, so it only builds this starting state.
 */
package com.pelvinex.cbp;

public class DeviceInfo2 {

    /**
     * No constructor assigns these public fields, so they start at their defaults: 0, 0.0f, 0L,
     * 0.0 or null.
     */
    public int intResult;
    public float floatResult;
    public long longResult;
    public float floatScratch;
    public Object objectResult;
    public double doubleResult;
    public double doubleScratch;
    public Object objectScratch;
    public long longScratch;
    public int intScratch;
    /**
     * Each array is sized 28 when the object is created; final fixes the array reference, not its
     * contents. Only the object array is written by the constructors, so the int, long, float and
     * double slots all stay zero.
     */
    private final int[] intRegisters = new int[28];
    private final long[] longRegisters = new long[28];
    private final float[] floatRegisters = new float[28];
    private final double[] doubleRegisters = new double[28];
    // Constructor arguments are stored from slot 12 onward.
    private final Object[] objectRegisters = new Object[28];
    /**
     * Every constructor sets this to 0.
     */
    private int position;
    /**
     * Every constructor sets this to -1, a value outside the slot indices 0 to 27.
     */
    private int markIndex;

    /**
     * With two arguments only slots 12 and 13 are filled; slots 0 to 11 and 14 to 27 stay null.
     */
    public DeviceInfo2(Object obj1, Object obj2) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.position = 0;
        this.markIndex = -1;
    }

    public DeviceInfo2(Object obj1, Object obj2, Object obj3) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.position = 0;
        this.markIndex = -1;
    }

    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.position = 0;
        this.markIndex = -1;
    }

    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.objectRegisters[16] = obj5;
        this.position = 0;
        this.markIndex = -1;
    }

    /**
     * Arguments map one-to-one by order, so argument k lands in slot 11 + k: obj1 goes to slot 12
     * and obj7 to slot 18.
     */
    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.objectRegisters[16] = obj5;
        this.objectRegisters[17] = obj6;
        this.objectRegisters[18] = obj7;
        this.position = 0;
        this.markIndex = -1;
    }

    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.objectRegisters[16] = obj5;
        this.objectRegisters[17] = obj6;
        this.objectRegisters[18] = obj7;
        this.objectRegisters[19] = obj8;
        this.position = 0;
        this.markIndex = -1;
    }

    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.objectRegisters[16] = obj5;
        this.objectRegisters[17] = obj6;
        this.objectRegisters[18] = obj7;
        this.objectRegisters[19] = obj8;
        this.objectRegisters[20] = obj9;
        this.objectRegisters[21] = obj10;
        this.objectRegisters[22] = obj11;
        this.position = 0;
        this.markIndex = -1;
    }

    /**
     * The twelve-argument form fills slots 12 through 23, so no constructor ever writes slots 0 to
     * 11 or 24 to 27.
     */
    public DeviceInfo2(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12) {
        this.objectRegisters[12] = obj1;
        this.objectRegisters[13] = obj2;
        this.objectRegisters[14] = obj3;
        this.objectRegisters[15] = obj4;
        this.objectRegisters[16] = obj5;
        this.objectRegisters[17] = obj6;
        this.objectRegisters[18] = obj7;
        this.objectRegisters[19] = obj8;
        this.objectRegisters[20] = obj9;
        this.objectRegisters[21] = obj10;
        this.objectRegisters[22] = obj11;
        this.objectRegisters[23] = obj12;
        this.position = 0;
        this.markIndex = -1;
    }
}
