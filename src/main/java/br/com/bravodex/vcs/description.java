/*
 * Read-only view of one data object: byte arrays for its payload, value, group, mask, mandatory
 * and placeholder parts, flags for sensitivity, readiness and state, plus its inputs, object
 * infos, payment system, tag lookup and setup.
 */
package br.com.bravodex.vcs;

import java.util.List;

public interface description {

    byte[] getPayloadBytes();

    byte[] getObjectBytes();

    boolean isSensitive();

    List<MerchQRCodeDataDataObjectInfo1> getObjectInfos();

    MerchQRCodeDataDataObjectInput getPrimaryInput();

    boolean hasPrimary();

    MerchQRCodeDataDataObjectInput getSecondaryInput();

    boolean isReady();

    getPaymentSysSpecific getPaymentSystem();

    byte[] getGroupBytes();

    byte[] getNullPlaceholder();

    CvmRule getTagLookup();

    byte[] getMandatory();

    byte[] getMask();

    setDataObject getDataObjectSetup();

    byte[] getMessageBytes();

    byte[] getMinBytes();

    byte[] getPayloadSet();

    byte[] getValueBytes();

    boolean isEnabledFlag();

    boolean isActive();
}
