/*
 * Clears the OnTouchView touched flag that the login-button path sets.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import tns.bcr.banca.movil.util.OnTouchView;

class TouchResetRunnable implements Runnable {
    @Override
    public void run() {
        OnTouchView.setTouched(false);
    }

    public TouchResetRunnable() {
    }
}
