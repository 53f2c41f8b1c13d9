package br.com.bravodex.vcs.core.internal;

/**
 * The string arguments a queued task carries (TaskProcessor.addTask(int, String[])): the two ids and the status,
 * in the order given.
 */
public final class TaskArgs {

    private TaskArgs() {
    }

    // One operation (keys 30644869 / -30644869): args are (Long, Long, String).
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return new String[]{String.valueOf(args[0]), String.valueOf(args[1]), (String) args[2]};
    }
}
