/*
 * Base for job callbacks: a subclass must implement onPostExecute to receive the job result.
 * onPreExecute and onProgress have default bodies that only update the two static counters.
 */
package br.com.bravodex.vcs.jobs;

/**
 * Callbacks for the lifecycle of an asynchronous job.
 */
public abstract class VCSJobEvents {

    private static int getTransactionStatus = 1;
    private static int clearTransaction;

    public abstract void onPostExecute(VCSJobEventResult result);

    public void onPreExecute() {
        int triggerExternalService = clearTransaction;
        int clearUserCardData = (triggerExternalService & 95) + (triggerExternalService | 95);
        getTransactionStatus = clearUserCardData % 128;
        if (clearUserCardData % 2 == 0) {
            throw null;
        }
    }

    public void onProgress(String... percentValue) {
        int setVCSContext = getTransactionStatus;
        // loadUser is the XOR of the counter and 59, and the final expression adds loadUser and
        // handleTokenStatus. The result is the counter plus 59, so 1 becomes 60.
        int loadUser = (setVCSContext & ~59) | (~setVCSContext & 59);
        int handleTokenStatus = (setVCSContext & 59) << 1;
        clearTransaction = (((loadUser | handleTokenStatus) << 1) - (loadUser ^ handleTokenStatus)) % 128;
    }
}
