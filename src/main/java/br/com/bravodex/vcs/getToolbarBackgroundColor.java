/*
 * getScreenRotation implementation whose three methods all have empty bodies, so passing it
 * discards every notification, including any exception handed in.
 */
package br.com.bravodex.vcs;

public final class getToolbarBackgroundColor implements getScreenRotation {

    @Override
    public final void min(MerchQRCodeData1 valueOf) {
    }

    @Override
    public final void min(getCustomStatusBarColor getCustomStatusBarColor, final Exception e) {
    }

    @Override
    public final void HstJsonField(final Exception e) {
    }

}
