/*
 * Callback contract with two result overloads and a separate error callback.
 */
package br.com.bravodex.vcs;

public interface getScreenRotation {

    void onResult( getCustomStatusBarColor wrapper, Exception e );

    void onResult( MerchQRCodeData1 wrapper );

    void onError( Exception e );
}
