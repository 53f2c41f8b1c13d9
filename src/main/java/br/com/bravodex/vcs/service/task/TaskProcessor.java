package br.com.bravodex.vcs.service.task;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.bravodex.vcs.components.providers.ContextProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The task queue: tasks are kept in the app's private preferences so that they survive a restart,
 * and TaskJobService looks at them again later.
 */
public final class TaskProcessor implements TaskQueue {
    private static final String TAG = TaskProcessor.class.getName();
    private static final String PREFERENCES_NAME = "vcs_tasks";
    private static final String PENDING_KEY = "pending";

    private static TaskProcessor instance;

    /** One queued task: its type and arguments. */
    static final class Task {
        int type;
        String[] arguments;

        Task(int type, String[] arguments) {
            this.type = type;
            this.arguments = arguments;
        }
    }

    private final List<Task> pending = new ArrayList<>();
    private SharedPreferences preferences;

    private TaskProcessor() {
    }

    public static synchronized TaskQueue getInterface() {
        return getInstance();
    }

    static synchronized TaskProcessor getInstance() {
        if (instance == null) {
            instance = new TaskProcessor();
        }
        return instance;
    }

    /** Opens the preferences and reads back the tasks a previous run left. */
    synchronized void initialize(Context context) {
        if (preferences != null || context == null) {
            return;
        }
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(PENDING_KEY, null);
        if (json != null) {
            List<Task> stored = new Gson().fromJson(json, new TypeToken<List<Task>>() { }.getType());
            if (stored != null) {
                pending.addAll(0, stored);
            }
        }
    }

    private void save() {
        if (preferences == null) {
            initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis()));
        }
        if (preferences != null) {
            preferences.edit().putString(PENDING_KEY, new Gson().toJson(pending)).apply();
        }
    }

    @Override
    public boolean addTask(int type) {
        return addTask(type, new String[0]);
    }

    @Override
    public boolean addTask(int type, String argument) {
        return addTask(type, new String[]{argument});
    }

    @Override
    public synchronized boolean addTask(int type, String[] arguments) {
        AppLogger.log(TAG, "addTask: type " + type);
        pending.add(new Task(type, arguments != null ? arguments : new String[0]));
        save();
        return true;
    }

    @Override
    public synchronized int checkPendingTasks() {
        if (preferences == null) {
            initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis()));
        }
        for (Task task : pending) {
            AppLogger.log(TAG, "pending task: type " + task.type);
        }
        return pending.size();
    }
}
