/*
 * Runs one of two deferred actions on a SettableSurface, chosen by the int passed at construction.
 */
package androidx.camera.core.processing;

public final class a_2 implements Runnable {

    // 0 closes the current surface output, otherwise the surface is notified.
    public final int a;
    public final SettableSurface b;


    public a_2(SettableSurface surface, int i) {
        this.a = i;
        this.b = surface;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                SettableSurface settableSurface = this.b;
                SurfaceOutputImpl surfaceOutputImpl = settableSurface.t;
                // The null check makes closing repeatable: a second run finds t already cleared
                // and does nothing. Clearing t after a() stops the closed output from being
                // reached again through the surface.
                if (surfaceOutputImpl != null) {
                    surfaceOutputImpl.a();
                    settableSurface.t = null;
                    return;
                }
                return;
            default:
                // b_2 schedules this branch with code 1 when an output's future settles.
                this.b.b();
                return;
        }
    }
}
