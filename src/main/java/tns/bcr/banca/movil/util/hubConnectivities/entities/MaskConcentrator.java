package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * class MaskConcentrator.
 */
public class MaskConcentrator {

    /** attributes. */
    @SerializedName("Attributes")
    private List<Attributes> attributes;

    /** maskString. */
    @SerializedName("MaskString")
    private String maskString;

    /** maskType. */
    @SerializedName("MaskType")
    private int maskType;

    /** originalValue. */
    @SerializedName("OriginalValue")
    private String originalValue;

    /** valueWithMask. */
    @SerializedName("ValueWithMask")
    private String valueWithMask;

    /**
     * Get Attributes.
     *
     * @return List.
     */
    public final List getAttributes() {
        // Raw List whose elements are Attributes. It is null when the JSON omits the "Attributes"
        // key.
        return attributes;
    }

    /**
     * Get maskString.
     *
     * @return String.
     */
    public final String getMaskString() {
        return maskString;
    }

    /**
     * Get maskType.
     *
     * @return int.
     */
    public final int getMaskType() {
        // Primitive field, so it stays 0 when "MaskType" is absent. It is never null.
        return maskType;
    }

    /**
     * Get originalValue.
     *
     * @return String.
     */
    public final String getOriginalValue() {
        return originalValue;
    }

    /**
     * Get valueWithMask.
     *
     * @return String.
     */
    public final String getValueWithMask() {
        // Null when "ValueWithMask" is missing; nothing here derives it from originalValue and
        // maskString.
        return valueWithMask;
    }
}
