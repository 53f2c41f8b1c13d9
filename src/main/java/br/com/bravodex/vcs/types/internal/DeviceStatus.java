package br.com.bravodex.vcs.types.internal;

/**
 * State of the device that VCSContext reports to the server; the code is the native layer's result
 * for that state.
 */
public enum DeviceStatus {
    PARAMETERS_MISMATCH(-17);

    private final int code;

    DeviceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
