package br.com.bravodex.vcs.service.task;

import android.content.Context;

/**
 * Made once the SDK is initialized: readies the task queue with the tasks an earlier run left.
 */
public final class TaskInitializer {

    public TaskInitializer(Context context) {
        TaskProcessor.getInstance().initialize(context);
    }
}
