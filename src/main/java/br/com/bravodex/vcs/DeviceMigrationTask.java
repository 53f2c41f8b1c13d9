package br.com.bravodex.vcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

final class DeviceMigrationTask implements Runnable {
    private Context context;
    private VisaMigration.MigrationCallback callback;

    public DeviceMigrationTask(Context context, VisaMigration.MigrationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static Object dispatch(Object[] args, int first, int second, int seed) {
        ((DeviceMigrationTask) args[0]).run();
        return null;
    }

    @Override
    public void run() {
        try {
            AppLogger.log(VisaMigration.getTag(), "Executing Device Migration...");

            // Resolve the migration manager reflectively and cache the method.
            Map methods;
            Object migrationManager;
            try {
                methods = ReflectionCache.methods;
                Object getInstance = methods.get(-1244749680);
                if (getInstance == null) {
                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 46;
                    float maxVolume = AudioTrack.getMaxVolume();
                    getInstance = ((Class) ReflectionCache.loadClass(classIndex,
                            342 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (Color.argb(0, 0, 0, 0) + 40367))).getMethod("HstJsonField", null);
                    methods.put(-1244749680, getInstance);
                }
                migrationManager = ((Method) getInstance).invoke(null, null);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (VCSException e) {
                    AppLogger.error(VisaMigration.getTag(), "executeDeviceMigration-executeEnrollDeviceDAS", e);
                    return;
                }
            }

            try {
                try {
                    Object[] enrollArgs = {context, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE};
                    Object enroll = methods.get(1494312273);
                    if (enroll == null) {
                        int classIndex = View.combineMeasuredStates(0, 0) + 46;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 341,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40366));
                        enroll = cls.getMethod("includeIfNull", Context.class, boolean.class, boolean.class,
                                boolean.class);
                        methods.put(1494312273, enroll);
                    }
                    ((Method) enroll).invoke(migrationManager, enrollArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                if (callback != null) {
                    callback.execute();
                }

            } catch (VCSException e) {
                AppLogger.error(VisaMigration.getTag(), "executeDeviceMigration-executeEnrollDeviceDAS", e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
