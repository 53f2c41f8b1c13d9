/*
 * Shares one three-field holder across four unrelated callbacks, each casting a, b and c to the
 * types its own caller supplies. The four are a task-forwarding continuation, a rotation listener
 * for a SettableSurface, a persist-and-schedule critical section for event transport, and a
 * fingerprint relay that restarts sensors. The fields' meaning depends on which interface the
 * instance was built for. Using an instance through another interface fails with
 * ClassCastException.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tns.bcr.banca.movil.util.PAFManager;

public final class g
implements SurfaceRequest.TransformationInfoListener,
Continuation,
SynchronizationGuard.CriticalSection,
PAFManager.FingerprintCallback
{
    public final Object a;
    public final Object b;
    public final Object c;

    public g(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task's outcome is copied into the TaskCompletionSource in a: a success passes the
        // result and a failure passes the exception. The try variants leave an already settled
        // source unchanged.
        boolean successful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.a;
        if (successful) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        } else if (((AtomicBoolean) this.b).getAndSet(true)) {
            ((CancellationTokenSource) this.c).cancel();
        }
        // The continuation's own result is a completed task holding null in every branch.
        return Tasks.forResult(null);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void b(SurfaceRequest.TransformationInfo transformationInfo) {
        int rotation = transformationInfo.b() - ((SurfaceOutput) this.a).c();
        // The rotation is the request's rotation minus the output's, negated when the surface is
        // mirrored. For example, request 0 and output 90 give -90, which normalises to 270, or to
        // 90 when mirrored.
        int mirroredRotation = ((SettableSurface) this.b).q ? -rotation : rotation;
        // Normalize into the range 0..359
        int rotationDegrees = (mirroredRotation % 360 + 360) % 360;
        SettableSurface settableSurface = (SettableSurface) this.c;
        Threads.a();
        // Only a changed rotation is stored and pushed. If a request is attached, it receives a
        // new TransformationInfo built from the new rotation and the surface's p field.
        if (settableSurface.s != rotationDegrees) {
            settableSurface.s = rotationDegrees;
            SurfaceRequest surfaceRequest = settableSurface.w;
            if (surfaceRequest != null) {
                surfaceRequest.c(SurfaceRequest.TransformationInfo.d(rotationDegrees, settableSurface.p));
            }
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.a;
        // The event is persisted in the scheduler's store and then work is scheduled for the same
        // transport context. Both steps run inside the guard's critical section.
        EventStore eventStore = defaultScheduler.d;
        TransportContext transportContext = (TransportContext) this.b;
        eventStore.persist(transportContext, (EventInternal) this.c);
        defaultScheduler.a.schedule(transportContext, 1);
        return null;
    }

    @Override // tns.bcr.banca.movil.util.PAFManager.FingerprintCallback
    public final void onFingerprint(String s) {
        // The fingerprint is relayed to the callback in b. The finally block clears the
        // in-progress flag in c and restarts sensors even if the callback throws, so a failing
        // callback cannot leave the flag set.
        PAFManager.FingerprintCallback callback = (PAFManager.FingerprintCallback) this.b;
        AtomicBoolean inProgress = (AtomicBoolean) this.c;
        TimeUnit timeUnit = PAFManager.timeUnit;
        PAFManager pafManager = (PAFManager) this.a;
        try {
            callback.onFingerprint(s);
        }
        finally {
            inProgress.set(false);
            pafManager.startSensors();
        }
    }
}
