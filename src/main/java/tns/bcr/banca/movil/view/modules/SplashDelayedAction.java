/*
 * Runnable the splash screen posts to a Handler. Type 0, posted after 500 ms, fades in the
 * building WebView. Any other type, posted after 3200 ms, opens the lobby and closes the splash.
 */
package tns.bcr.banca.movil.view.modules;

public final class SplashDelayedAction implements Runnable {

    public final int actionType;
    public final SplashActivity activity;

    public SplashDelayedAction(final SplashActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.actionType) {
            case 0 -> SplashActivity.fadeInWebView(this.activity);
            default -> SplashActivity.openLobby(this.activity);
        }
    }
}
