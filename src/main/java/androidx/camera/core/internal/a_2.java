/*
 * One object implements many callback interfaces from CameraX, OkHttp logging, Firebase, Material
 * components and the app's own listeners, and each callback is wired to whichever caller needs it.
 * The final field a, fixed at construction, picks the branch inside then, extract, onFailure,
 * apply(Object) and onConfigureTab. The other methods ignore a and always behave the same way.
 * onAccountCardSelected writes to the static UploadVirtualFragment.instance, so its effect is seen
 * by any code that later reads that shared fragment. No call order is required between the
 * methods; each one stands alone.
 */
package androidx.camera.core.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.SurfaceTexture;
import android.text.Editable;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import bcr.movil.R;

import br.com.bravodex.vcs.RootDetection$Listener;
import br.com.bravodex.vcs.ContextCheckTask;
import br.com.bravodex.vcs.components.AppLogger;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.logging.HttpLoggingInterceptor;

import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailAdapter;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.OnTableCreationCompleteListener;
import tns.bcr.banca.movil.view.adapter.LoansRequestAdapter;
import tns.bcr.banca.movil.view.modules.main.card.virtual.UploadVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;

public final class a_2
implements Preview.SurfaceProvider,
HttpLoggingInterceptor.Logger,
RootDetection$Listener,
TransportScheduleCallback,
ShapeAppearanceModel.CornerSizeUnaryOperator,
TextInputLayout.LengthCounter,
LibraryVersionComponent.VersionExtractor,
ComponentRegistrarProcessor,
Deferred.DeferredHandler,
OnFailureListener,
Transformer,
Continuation,
ActivityResultCallback,
TabLayoutMediator.TabConfigurationStrategy,
AccountCardListener,
OnTableCreationCompleteListener,
LoansRequestAdapter.LoanSliderListener,
ItemDetailAdapter.Binder
{

    // Selects which behaviour the shared callback methods take.
    public final int a;

    /**
     * Because a is final, one object keeps a single behaviour for its whole life. A value that
     * matches no case falls to each switching method's default branch.
     */
    public a_2(int i) {
        this.a = i;
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest request) {
        // The texture is built with name 0 and detached from any GL context right away. Its
        // default buffer size is set to the resolution the request asks for, so the camera's
        // frames fit the buffer as delivered.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        Executor executor = CameraXExecutors.directExecutor();
        // b_2 is built from both the surface and its texture and is passed to provideSurface as
        // the listener for the request's result. With the direct executor it runs on whatever
        // thread reports that result.
        request.provideSurface(surface, executor, new b_2(surface, surfaceTexture));
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String s) {
        // Each HTTP log line goes to the wallet SDK's log under OkHttp's own tag.
        AppLogger.log("OkHttp", s);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task is never read: when a is 14 the result is always 403, and any other value of a
        // gives -1.
        switch (this.a) {
            default:
                return -1;
            case 14:
                return 403;
        }
    }

    @Override // tns.bcr.banca.movil.util.hubConnectivities.customtools.OnTableCreationCompleteListener
    public final void onTableCreationComplete() {
        HubPendingDetailFragment instance = HubPendingDetailFragment.instance;
        System.out.println("Is ready");
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // Each branch reads one fact from the Context passed in as obj. An obj that is not a
        // Context fails the cast.
        switch (this.a) {
            case 6:
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                // A missing ApplicationInfo yields the empty string rather than a number. Cases 6
                // and 7 differ only in reading targetSdkVersion versus minSdkVersion.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 7:
                ApplicationInfo applicationInfo2 = ((Context) obj).getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 8:
                Context context = (Context) obj;
                // The checks run in a fixed order and the first match wins. A device that reports
                // both the television and watch features gives "tv". A device with none of the
                // four features gives "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                // Gives empty when no installer is recorded. Otherwise the name goes through
                // FirebaseCommonRegistrar.safeValue.
                String installerPackageName = ((Context) obj).getPackageManager().getInstallerPackageName(((Context) obj).getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        int i = 0; // R8 read MaskableFrameLayout's class-init marker here; the library has no such field
        // Only absolute sizes are wrapped as clamped sizes. Relative or any other CornerSize kinds
        // are returned as the same object, unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
    }

    @Override // tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailAdapter.Binder
    public void bind(View view, Object item) {
        // The item must be a Pair whose second element is a PaymentDetail; the first element is
        // ignored. The row view must contain both detail text views, or findViewById yields null.
        Pair pair = (Pair) item;
        TextView titleView = (TextView) view.findViewById(R.id.tv_detail_title);
        TextView valueView = (TextView) view.findViewById(R.id.tv_detail_value);
        VerifyLoanPaymentResponse.PaymentDetail detail = (VerifyLoanPaymentResponse.PaymentDetail) pair.second;
        titleView.setText(detail.getDescription());
        valueView.setText(detail.getValue());
        // 1 is bold, 0 is normal
        titleView.setTypeface(null, detail.isKeyBold() ? 1 : 0);
        valueView.setTypeface(null, detail.isValueBold() ? 1 : 0);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        // When a is 12 the failure goes to the Crashlytics logger at error level with a fixed
        // message. Every other value just prints the stack trace.
        switch (this.a) {
            case 12:
                Logger.getLogger().e("Error fetching settings.", exception);
                return;
            default:
                exception.printStackTrace();
                return;
        }
    }

    @Override // tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener
    public final void onAccountCardSelected(AccountBaseModel accountBaseModel, CardModelCreditCard cardModelCreditCard) {
        // The shared fragment is created on first use, so the account and card selected are stored
        // on one static instance. That instance survives until something else replaces or clears
        // it.
        if (UploadVirtualFragment.instance == null) {
            UploadVirtualFragment.instance = new UploadVirtualFragment();
        }
        UploadVirtualFragment.instance.account = accountBaseModel;
        if (UploadVirtualFragment.instance == null) {
            UploadVirtualFragment.instance = new UploadVirtualFragment();
        }
        UploadVirtualFragment.instance.creditCard = cardModelCreditCard;
    }

    @Override // br.com.bravodex.vcs.RootDetection$Listener
    public final void onRootDetectionResultReceived(int n, int n2) {
        // The two result codes are forwarded unchanged and in the same order; this listener adds
        // no logic of its own.
        ContextCheckTask.checkValues(n, n2);
    }


    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        int i = 0; // R8 read TextInputLayout's class-init marker here; the library has no such field
        // A null editable counts as zero characters, so the counter never throws on an empty
        // field.
        return editable == null ? 0 : editable.length();
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        switch (this.a) {
            case 13:
                // When a is 13 the report is encoded with the Crashlytics JSON encoder and the
                // text is turned into UTF-8 bytes for transport.
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                DataTransportCrashlyticsReportSender.TRANSFORM.getClass();
                return CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
            default:
                // Every other value of a expects a MessagingClientEventExtension and returns its
                // serialized bytes; another type fails the cast.
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's components are passed through as is, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // When a is 19 the tab is left untouched. Each other branch sets text or an icon from the
        // tab's position.
        switch (this.a) {
            case 19:
                break;
            case 20:
                // Position 0 gets the left dot icon and every other position the right one. The
                // text is then cleared, so these tabs show only icons.
                if (i == 0) {
                    tab.setIcon(R.drawable.selector_dot_left_home);
                } else {
                    tab.setIcon(R.drawable.selector_dot_right_home);
                }
                tab.setText(null);
                break;
            case 22:
                // Only positions 0 and 1 get a label. A tab at position 2 or beyond keeps whatever
                // text it already had.
                if (i != 0) {
                    if (i == 1) {
                        tab.setText(R.string.virtual_authorized_charge_fragment);
                    }
                } else {
                    tab.setText(R.string.virtual_movement_tab);
                }
                return;
            default:
                // The default branch labels three positions: 0 for period movements, 1 for
                // authorized charges and 2 for account status. For example, position 3 is left
                // unchanged.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            tab.setText(R.string.account_status_fragment);
                        }
                    } else {
                        tab.setText(R.string.authorized_charge_fragment);
                    }
                } else {
                    tab.setText(R.string.period_movement_fragment);
                }
                return;
        }
    }

    private final void f(TabLayout.Tab tab, int n) {
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exception) {
    }

    @Override // tns.bcr.banca.movil.view.adapter.LoansRequestAdapter.LoanSliderListener
    public void onPageSelected(int n) {
    }
}
