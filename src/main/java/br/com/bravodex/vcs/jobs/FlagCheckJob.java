/*
 * Reads a boolean through the NetworkStatus dispatch call and keeps it for isFlag; execute returns
 * 0 once that read completes.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.core.internal.NetworkStatus;

public final class FlagCheckJob extends BaseJob {

    private boolean flag;

    @Override
    public final int execute() {
        setFlag();
        return 0;
    }

    private boolean setFlag() {
        // The integer arguments are dispatch keys selecting the operation
        flag = (Boolean) NetworkStatus.dispatch(new Object[]{}, 1998326905, -1998326890, (int) System.currentTimeMillis());
        return flag;
    }

    public final boolean isFlag() {
        return flag;
    }
}
