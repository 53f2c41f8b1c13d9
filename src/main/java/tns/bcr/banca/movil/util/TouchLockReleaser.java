/*
 * Runnable that only resets the OnTouchView touched flag to false.
 */
package tns.bcr.banca.movil.util;

public final class TouchLockReleaser implements Runnable {
    @Override
    public final void run() {
        OnTouchView.setTouched(false);
    }
}
