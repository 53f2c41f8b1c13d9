/*
 * Registers one start-for-result launcher and passes each returned ActivityResult to the callback
 * given at launch time.
 */
package com.drareza.facegesture;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityLauncher {
    public final ActivityResultLauncher launcher;
    /**
     * One field serves every launch, so a result goes to the last non-null callback passed to
     * launch, and it is ignored if none was ever given.
     */
    public ResultCallback callback = null;

    /**
     * AndroidX only allows registerForActivityResult before the caller reaches the STARTED state,
     * so this must be constructed during the caller's setup.
     */
    public ActivityLauncher(ActivityResultCaller caller, ActivityResultContracts.StartActivityForResult contract) {
        launcher = caller.registerForActivityResult(contract,
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The callbacks read the result code and the data from the ActivityResult.
                        if (callback != null)
                            callback.onResult(result);
                    }
                }
        );
    }

    public final void launch(Intent intent, ResultCallback cb) {
        // A null cb keeps the earlier callback instead of clearing it.
        if (cb != null)
            callback = cb;

        launcher.launch(intent);
    }

    public interface ResultCallback {
        void onResult(Object result);
    }
}
