/*
 * Runnable performing one of two surface cleanups, chosen by the int code; the target's expected
 * type depends on that code.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class f implements Runnable {

    // 0 releases the node's output surfaces, otherwise the target surface is closed.
    public final int a;
    public final Object b;

    public f(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // A null edge means there are no outputs and nothing is released; otherwise a() is
                // called on every SettableSurface in the edge's list.
                SurfaceEdge surfaceEdge = ((SurfaceProcessorNode) this.b).d;
                if (surfaceEdge != null) {
                    // The cast assumes the edge is an AutoValue_SurfaceEdge whose a field holds
                    // SettableSurface items.
                    for (SettableSurface settableSurface : (List<SettableSurface>) ((AutoValue_SurfaceEdge) surfaceEdge).a) {
                        settableSurface.a();
                    }
                }
                return;
            default:
                // For any non-zero code the target must be a DeferrableSurface, or the cast
                // throws.
                int n = SettableSurface.x;
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.b;
                deferrableSurface.b();
                deferrableSurface.a();
                return;
        }
    }
}
