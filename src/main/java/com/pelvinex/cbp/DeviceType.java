package com.pelvinex.cbp;

/**
 * The kind of device a token was personalised for, as EncDevicePersoData keeps it. No caller
 * names a kind yet.
 */
public enum DeviceType {
}
