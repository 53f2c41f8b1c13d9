package br.com.bravodex.vcs.service.task;

import br.com.bravodex.vcs.components.AppLogger;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * Periodic job, run while the network is up, that looks at the pending tasks of the task queue.
 */
public class TaskJobService extends JobService {
    private static final String TAG = TaskJobService.class.getName();
    private static final int JOB_ID = 0x7A5C;
    private static final long PERIOD_MILLIS = 15 * 60 * 1000L;

    @Override
    public boolean onStartJob(JobParameters params) {
        TaskProcessor.getInstance().initialize(getApplicationContext());
        int count = TaskProcessor.getInterface().checkPendingTasks();
        AppLogger.log(TAG, "onStartJob: " + count + " pending tasks");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    private static boolean isScheduled(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return scheduler != null && scheduler.getPendingJob(JOB_ID) != null;
    }

    private static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, TaskJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(PERIOD_MILLIS)
                    .setPersisted(false)
                    .build());
        }
    }

    /** Keyed form: the keys summing to 1 tell whether the job is scheduled; 0 schedules it. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        Context context = (Context) args[0];
        if (key + offset == 1) {
            return isScheduled(context);
        }
        schedule(context);
        return null;
    }
}
