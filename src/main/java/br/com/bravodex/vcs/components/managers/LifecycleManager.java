package br.com.bravodex.vcs.components.managers;

import android.content.Context;

import br.com.bravodex.vcs.components.providers.ContextProvider;

/**
 * Started by the SDK's initialization, before its services: makes sure the background work the
 * SDK schedules has its WorkManager, as the first context handed to the SDK does.
 */
public final class LifecycleManager {
    private LifecycleManager() {
    }

    public static void start() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        WorkManagerInitializer.initialize(context);
    }
}
