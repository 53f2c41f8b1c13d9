/*
 * Implements three unrelated callback interfaces in one class, with the fields obj and obj2 cast
 * to whatever each callback needs. applyOption copies one configuration option into a builder.
 * execute uses numTimes to choose between recording an upload success and recording dropped-event
 * counts. onSuccess receives barcode scan results and forwards the decoded text of each barcode to
 * a listener held in obj2.
 */
package app.camera.callbacks;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CallbackDispatcher implements Config.OptionMatcher, SynchronizationGuard.CriticalSection, OnSuccessListener {
    /**
     * Selects the task that execute performs: 1 records a success, and any other value reports
     * dropped events.
     */
    public final int numTimes;
    public final Object obj;
    public final Object obj2;

    public CallbackDispatcher(int numTimes, Object obj, Object obj2) {
        this.numTimes = numTimes;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * Copies one option from the Config in obj2 into the builder held in obj, passing the
     * builder's K the option together with the values that the Config's h and b return for it.
     */
    public void applyOption(Config.Option option) {
        ((CaptureRequestOptions.Builder) this.obj).a.K(option, ((Config) this.obj2).h(option), ((Config) this.obj2).b(option));
    }

    @Override
    public Object execute() {
        Uploader uploader;
        switch (this.numTimes) {
            case 1:
                ((Uploader) this.obj).c.recordSuccess((Iterable) this.obj2);
                return null;
            default:
                uploader = (Uploader ) this.obj;
                // getClass() dereferences the uploader, so a null obj fails here before any entry
                // is recorded.
                uploader.getClass();
                // Each entry pairs a key with a count; for example, {"x": 3} writes one
                // dropped-log record of 3 for key "x" with reason INVALID_PAYLOD through
                // uploader.i.
                for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) this.obj2).entrySet()) {

                    int intValue = entry.getValue().intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = entry.getKey();

                    uploader.i.recordLogEventDropped((long) intValue, reason, key);
                }

                return null;
        }
    }

    @Override
    public void onSuccess(Object list) {
        Barcode barcode;

        VuBarcodeScanner vuBarcodeScanner = (VuBarcodeScanner) this.obj;
        vuBarcodeScanner.getClass();
        if (!((List) list).isEmpty()) {
            Iterator<Barcode> it = ((List<Barcode>) list).iterator();
            while (it.hasNext()) {
                barcode = it.next();

                // Barcodes without raw bytes are skipped. ISO-8859-1 maps each byte to exactly one
                // char, so any byte sequence converts, and two bytes give a two-character string.
                if (barcode.getRawBytes() != null) {
                    VuBarcodeScanner.b_2 b2 = new VuBarcodeScanner.b_2(
                        barcode.getRawBytes() != null ? new String(barcode.getRawBytes(), StandardCharsets.ISO_8859_1) : "");
                    ((VuBarcodeScanner.a_2) this.obj2).a(b2);
                }
            }
        }
    }
}
