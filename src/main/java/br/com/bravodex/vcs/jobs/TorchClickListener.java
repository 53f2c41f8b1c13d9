/*
 * Switches the scanner torch from the toolbar button of MerchantCaptureActivitySensor and tints
 * the button while the torch is on.
 */
package br.com.bravodex.vcs.jobs;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

final class TorchClickListener implements View.OnClickListener {

    private ReadMerchantQRCodeJob.MerchantCaptureActivitySensor sensor;
    /**
     * Tracks the torch in this field alone and starts false, so the first click turns it on.
     */
    private boolean torchOn;

    public TorchClickListener(ReadMerchantQRCodeJob.MerchantCaptureActivitySensor merchantCaptureActivitySensor) {
        sensor = merchantCaptureActivitySensor;
    }

    @Override
    public final void onClick(View view) {
        // Off clears the tint. On tints with the config's torch active color, a resource id
        // resolved through getColor.
        if (torchOn) {
            if (view instanceof Button) {
                ((Button) view).setBackgroundTintList(null);
            }
            sensor.dbv.setTorchOff();
            torchOn = false;
        } else {
            if (view instanceof Button) {
                ((Button) view).setBackgroundTintList(
                        ColorStateList.valueOf(sensor.getColor(sensor.mConfig.getTorchActiveColor())));
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
            sensor.dbv.setTorchOn();
            torchOn = true;
        }
    }
}
