package br.com.bravodex.vcs.service.task;

/**
 * The SDK's queue of background tasks. A task is a type code with optional string arguments; it is
 * kept (across restarts) until the task processor has run it.
 */
public interface TaskQueue {

    boolean addTask(int type);

    boolean addTask(int type, String argument);

    boolean addTask(int type, String[] arguments);

    /** The number of tasks still waiting to run. */
    int checkPendingTasks();
}
