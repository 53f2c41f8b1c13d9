/*
 * Supplies the resolver for a future-returning Camera2CameraControl call: attachCompleter hands
 * the completer to an AlertButtonListener run on the control's executor d, which completes the
 * future later.
 */
package app.camera.callbacks;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl obj;

    public CaptureOptionsResolver(Camera2CameraControl obj, int mode) {
        this.mode = mode;
        this.obj = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object obj;

        // Mode 0 builds the listener with flag 0 and tags the future "addCaptureRequestOptions";
        // any other mode uses flag 1 and "clearCaptureRequestOptions".
        switch (this.mode) {
            case 0:
                Camera2CameraControl control = this.obj;
                control.getClass();
                AlertButtonListener eventListener = new AlertButtonListener(control, completer, 0);
                control.d.execute(eventListener);
                obj = "addCaptureRequestOptions";
                break;

            default:
                Camera2CameraControl control2 = this.obj;
                control2.getClass();
                AlertButtonListener eventListener2 = new AlertButtonListener(control2, completer, 1);
                control2.d.execute(eventListener2);
                obj = "clearCaptureRequestOptions";
        }

        // The returned string is only the future's descriptive tag; the actual result arrives
        // later through the completer.
        return obj;
    }
}
