/*
 * Background job that builds a touch fingerprint and hands it back on the main thread. It waits
 * 120 ms, then calls the manager's fingerprint creator with the manager's stored sensor values
 * plus this touch's pressure, size and flag. The result is posted through mainHandler together
 * with the callback. If anything throws, the result stays "{}" and the post still happens.
 */
package tns.bcr.banca.movil.util;

public final class FingerprintTask implements Runnable {
    public final PAFManager manager;
    public final String id;
    public final float pressure;
    public final float size;
    public final String flag;
    public final PAFManager.FingerprintCallback callback;

    public FingerprintTask(
            final PAFManager manager,
            final String id,
            final float pressure,
            final float size,
            final String flag,
            final androidx.camera.core.processing.g callback
    ) {
        this.manager = manager;
        this.id = id;
        this.pressure = pressure;
        this.size = size;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = "{}";
        try {
            try {
                Thread.sleep(120L);
            } catch (InterruptedException ignore) {
            }
            result = manager.fingerprintCreate.createFingerprint(id, manager.sensorY, manager.sensorZ, pressure, size,
                    manager.context, flag, PAFManager.timeUnit);
        } catch (Exception ignore) {
        }
        manager.mainHandler.post(new androidx.constraintlayout.motion.widget.a_2(20, callback, result));
    }

}
