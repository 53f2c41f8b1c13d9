package br.com.bravodex.vcs;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

/**
 * What the Mastercard payment SDK asks about the cardholder verification done on the device
 * (CDCVM) before a contactless payment.
 */
public interface CdCvmStatusProvider {

    boolean isCdCvmSuccessful(HstJsonField card);

    boolean checkStatusFlag();

    boolean isCdCvmEnabled();

    long getTimeOfLastSuccessfulCdCvm();
}
