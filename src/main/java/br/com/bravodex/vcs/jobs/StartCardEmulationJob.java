/*
 * Starts card emulation from a payload: a native call with the payload decides whether to
 * continue, and a zero result then starts the context's emulation service and initializes and
 * starts McbpSdk with a context from ContextProvider. Failures are logged and mapped to status
 * codes rather than thrown. Every exit path steps the static stateFlag and lastState counters.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;

import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.DeviceStatus;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class StartCardEmulationJob extends BaseJob
{
    /**
     * Passed with Boolean.FALSE to the native call.
     */
    private final String payload;
    private static final String emptyTag = "";
    private static int stateFlag = 1;
    private static int lastState = 0;
    
    static {
        final int stateFlag = StartCardEmulationJob.stateFlag;
        // n is stateFlag ^ 0x21, n2 is twice their common bits, and (n ^ n2) + ((n2 & n) << 1)
        // adds them, so lastState becomes stateFlag + 33; from 1 that is 34.
        final int n = stateFlag & ~0x21 | ~stateFlag & 0x21;
        final int n2 = (stateFlag & 0x21) << 1;
        StartCardEmulationJob.lastState = ((n ^ n2) + ((n2 & n) << 1)) % 128;
    }
    
    public StartCardEmulationJob(final String payload) {
        this.payload = payload;
    }
    
    @Override
    public int execute() {
        final int stateFlag = StartCardEmulationJob.stateFlag;
        final int n = stateFlag ^ 0x4b;
        StartCardEmulationJob.lastState = b_2.B((stateFlag & 0x4b | n) << 1, ~-n, 1, 128);
        // Stays -2 when the native call itself fails, for example when it returns null or a
        // non-Integer value.
        int result = -2;
        success: {
            try {
                result = ((Integer) VCSNative.HstJsonField(new Object[] { this.payload, Boolean.FALSE }, 1297616096, -1297616093,
                        (int) System.currentTimeMillis())).intValue();
                if (result == 0) {
                    break success;
                }
                // The VCSException thrown here is caught by the handler below, so the device is
                // marked PARAMETERS_MISMATCH, the error is logged and -17 is returned rather than
                // thrown.
                if (result == -17) {
                    VCSContext.getInstance().processDevice(DeviceStatus.PARAMETERS_MISMATCH);
                    throw new VCSException(-17, VCSExCodes.EX_CODE_NUM_32);
                }
            }
            catch (Exception e) {
                AppLogger.log(StartCardEmulationJob.emptyTag, "Java Exception", e);
                final int lastState = StartCardEmulationJob.lastState;
                StartCardEmulationJob.stateFlag = b_2.D(lastState ^ 0x14, (lastState & 0x14) << 1, -1, 128);
                return result;
            }
            // Any other nonzero native result is returned unchanged without starting emulation.
            final int stateFlag2 = StartCardEmulationJob.stateFlag;
            final int n2 = stateFlag2 & 0x59;
            StartCardEmulationJob.lastState = (((stateFlag2 | 0x59) & ~n2) + (n2 << 1)) % 128;
            final int lastState = StartCardEmulationJob.lastState;
            StartCardEmulationJob.stateFlag = b_2.D(lastState ^ 0x14, (lastState & 0x14) << 1, -1, 128);
            return result;
        }
        StartCardEmulationJob.lastState = (StartCardEmulationJob.stateFlag + 73) % 128;
        // The emulation service starts first, then the SDK is initialized and started; an
        // exception from any of these returns -2 even though the native step succeeded.
        try {
            VCSContext.getInstance().startCardEmulationService();
            McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis()), McbpComponent.class);
            McbpSdk.getInstance().start();
        }
        catch (Exception e) {
            AppLogger.log(StartCardEmulationJob.emptyTag, "Java Exception", e);
            final int lastState = StartCardEmulationJob.lastState;
            StartCardEmulationJob.stateFlag = b_2.D(lastState ^ 0x14, (lastState & 0x14) << 1, -1, 128);
            return -2;
        }
        final int stateFlag3 = StartCardEmulationJob.stateFlag;
        final int n3 = stateFlag3 ^ 0x55;
        final int n4 = (stateFlag3 & 0x55) << 1;
        StartCardEmulationJob.lastState = ((n3 ^ n4) + ((n4 & n3) << 1)) % 128;
        final int lastState3 = StartCardEmulationJob.lastState;
        StartCardEmulationJob.stateFlag = b_2.D(lastState3 ^ 0x14, (lastState3 & 0x14) << 1, -1, 128);
        // Only a native result of 0 reaches this line, so it returns 0.
        return result;
    }
}
