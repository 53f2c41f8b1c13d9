package com.ixvito.fingerprintdevice;

public final class R {
    public static final class string {
    }
}
