package com.pelvinex.cbp.sdk.facade;

/**
  The answer to an EnrollDeviceDas request: the device's id, the kind of id, and the id of its
  device key.
  */
public class EnrollDeviceDasResponse
{
    private String deviceID;
    private String deviceIDType;
    private String deviceKeyID;

    public void setDeviceID(String deviceID)
    {
        this.deviceID = deviceID;
    }

    public void setDeviceIDType(String deviceIDType)
    {
        this.deviceIDType = deviceIDType;
    }

    public void setDeviceKeyID(String deviceKeyID)
    {
        this.deviceKeyID = deviceKeyID;
    }
}
