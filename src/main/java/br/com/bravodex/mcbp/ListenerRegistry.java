/*
 * Lazily creates one shared registry and returns it on every later call. getInstance is
 * synchronized, so two threads racing on the first call still get the same instance. The listener
 * list starts empty.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.VcsListener;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry implements VcsListener {
    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    private final List<VcsListener> listeners = new ArrayList<>();

    private static ListenerRegistry instance;

    private ListenerRegistry() {
    }
}
