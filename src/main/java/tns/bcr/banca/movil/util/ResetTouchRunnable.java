/*
 * Wraps a Runnable with touch release. Type 0 delegates the whole job to
 * BaseActivity.runAndReleaseTouch. Any other type runs the Runnable itself if non-null, then
 * clears OnTouchView's touched flag.
 */
package tns.bcr.banca.movil.util;

public final class ResetTouchRunnable implements Runnable {
    public final int type;
    public final Runnable runnable;

    public ResetTouchRunnable(Runnable runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BaseActivity.runAndReleaseTouch(runnable);
                return;
            }
            default: {
                if (runnable != null) {
                    runnable.run();
                }
                // Cleared even when runnable is null, but not reached if run() throws.
                OnTouchView.setTouched(false);
                break;
            }
        }
    }

}
