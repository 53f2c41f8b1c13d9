/*
 * The fragment shows a PDF passed in its arguments under a five-option toolbar: back, a download
 * option shown disabled, home, share and logout. onCreateView inflates the binding and then calls
 * loadFileFromArguments, which copies DATA, ACCOUNT, ITEMS and PREVIOUS into fields, clears the
 * bundle and loads the file into pdfView. onClick routes toolbar taps: back rebuilds a previous
 * screen from the stored account, card or service card, and share hands the file to FileHelper.
 * The shared OnTouchView flag blocks repeated back navigation; it is set before navigating and
 * released in onResume, onDismiss and the back branch that has nowhere to go.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentFileBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.AccountTransactionsFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.CardMovementFragment;

public class FileFragment extends BaseFragment implements Serializable {
    public FragmentFileBinding binding;
    public AccountModel account;
    public CardModel card;
    /**
     * Raw list handed back unchanged as ITEMS when returning to AccountTransactionsFragment.
     */
    public ArrayList items;
    /**
     * Compared by identity with the CardMovementFragment singleton to choose the back destination.
     */
    public BaseFragment previousFragment;
    public ServiceCardModel serviceCard;
    /**
     * Stays at its earlier value, null at first, when DATA is absent; the PDF load still uses it.
     */
    public File file;

    @Override
    public final void setupToolbarOptions() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        // Unlike the other four options, download gets the disabled icon colour and an extra false
        // argument.
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID, R.drawable.ic_download, R.color.disabledIcon, this, false));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID, R.drawable.ic_share, R.color.white, this));
        arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(arrayList);
    }

    // This screen's own step: BaseFragment has no such hook to override
    public final void loadFileFromArguments() {
        setupToolbarOptions();
        Bundle arguments = getArguments();
        // A null or empty bundle skips every read, so the fields keep whatever they already held.
        if (!(arguments == null || arguments.isEmpty())) {
            Serializable serializable = arguments.getSerializable("DATA");
            if (serializable != null) {
                this.file = (File) serializable;
            }
            if (!arguments.isEmpty()) {
                Serializable serializable2 = arguments.getSerializable("ACCOUNT");
                if (serializable2 != null) {
                    // At most one of account, card and serviceCard is set per load; a value of any
                    // other type is ignored, and fields set by an earlier load are not cleared.
                    if (serializable2 instanceof AccountModel) {
                        this.account = (AccountModel) serializable2;
                    } else if (serializable2 instanceof CardModel) {
                        this.card = (CardModel) serializable2;
                    } else if (serializable2 instanceof ServiceCardModel) {
                        this.serviceCard = (ServiceCardModel) serializable2;
                    }
                }
                Serializable serializable3 = arguments.getSerializable("ITEMS");
                // A value that is not an ArrayList throws ClassCastException here, outside the try
                // below, so it reaches the catch in onCreateView and both the PDF load and
                // hideLoading are skipped; the BaseFragment cast below behaves the same way.
                this.items = serializable3 != null ? (ArrayList) serializable3 : null;
                Serializable serializable4 = arguments.getSerializable("PREVIOUS");
                this.previousFragment = serializable4 != null ? (BaseFragment) serializable4 : null;
            }
            // Clearing means a later call on this same fragment finds an empty bundle and keeps
            // the fields already read.
            arguments.clear();
        }
        try {
            FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_android_pdf_viewer));
            this.binding.pdfView.fromFile(this.file).load();
            // The PDF container is shown only when load() returns without throwing.
            this.binding.contentPdf.setVisibility(View.VISIBLE);
            BCRMovil.instance.currentActivity.vibrate();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        }
        // Runs after both the successful load and the error path.
        BaseFragmentActivity.hideLoading();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                // A second tap while the flag is set does nothing; after a successful navigation
                // the flag stays set until onResume or onDismiss clears it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // Any previous screen other than the CardMovementFragment singleton, null
                    // included, leads to AccountTransactionsFragment with the stored account,
                    // items and previous screen, even when account is null.
                    if (this.previousFragment != CardMovementFragment.getInstance()) {
                        AccountTransactionsFragment accountTransactionsFragment = new AccountTransactionsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ACCOUNT", this.account);
                        bundle.putSerializable("ITEMS", this.items);
                        bundle.putSerializable("PREVIOUS", this.previousFragment);
                        accountTransactionsFragment.setArguments(bundle);
                        navigateTo(accountTransactionsFragment);
                        return;
                    } else if (this.card != null) {
                        // The CardFragment singleton gets the selected card and is made its own
                        // parent and caller before it navigates to a new CardMovementFragment.
                        CardFragment cardFragment = CardFragment.getInstance();
                        CardModel cardModel = this.card;
                        CardMovementFragment cardMovementFragment = new CardMovementFragment();
                        CardFragment.getInstance().selectedCard = cardModel;
                        CardFragment.getInstance().setParentFragment(cardFragment);
                        CardFragment.getInstance().setCallerFragment(cardFragment);
                        cardFragment.navigateTo(cardMovementFragment);
                        return;
                    } else if (this.serviceCard != null) {
                        // The navigating fragment comes from getConsultInstance, while the
                        // selected service card, parent and caller are written through
                        // getInstance.
                        CardConsultFragment cardConsultFragment = CardConsultFragment.getConsultInstance();
                        ServiceCardModel serviceCardModel = this.serviceCard;
                        CardMovementFragment cardMovementFragment2 = new CardMovementFragment();
                        CardConsultFragment.getInstance().selectedServiceCard = serviceCardModel;
                        CardConsultFragment.getInstance().parentFragment = cardConsultFragment;
                        CardConsultFragment.getInstance().callerFragment = cardConsultFragment;
                        cardConsultFragment.navigateTo(cardMovementFragment2);
                        return;
                    } else {
                        // Neither card nor service card is stored, so the flag is released to keep
                        // later taps working.
                        OnTouchView.setTouched(false);
                        return;
                    }
                } else {
                    return;
                }
            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                return;
            case R.id.toolbarRightMidOption:
                StringBuilder sb = new StringBuilder();
                FirebaseManager.logMessage(sb.append(LogPrefixEnum.CALL_DEVICE_FUNC).append(": ").append(getString(R.string.crashlytics_log_detail_use_external_storage)).toString());
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));
                // Both SDK branches run the same steps. They differ only in the type given to
                // FileFragmentAlert: 0 or 1 on API 29 and above, 2 or 3 below, with the lower
                // value used for IOException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        StringBuilder sb2 = new StringBuilder();
                        // The logged status is the fixed PERMISSION_GRANTED code; this method
                        // makes no permission check of its own.
                        FirebaseManager.logMessage(sb2.append(LogPrefixEnum.EXTERNAL_STORAGE_AUTH).append(": Status: ").append(CrashReportEnum.PERMISSION_GRANTED.getCode()).toString());
                        FileHelper.shareFile(this.file);
                        return;
                    } catch (IOException e) {
                        ExceptionManager.recordException(e);
                        showGeneralError(new FileFragmentAlert(this, 0));
                        return;
                    } catch (Exception e2) {
                        ExceptionManager.recordException(e2);
                        showGeneralError(new FileFragmentAlert(this, 1));
                        return;
                    }
                } else {
                    try {
                        StringBuilder sb3 = new StringBuilder();
                        FirebaseManager.logMessage(sb3.append(LogPrefixEnum.EXTERNAL_STORAGE_AUTH).append(": Status: ").append(CrashReportEnum.PERMISSION_GRANTED.getCode()).toString());
                        FileHelper.shareFile(this.file);
                        return;
                    } catch (IOException e3) {
                        ExceptionManager.recordException(e3);
                        showGeneralError(new FileFragmentAlert(this, 2));
                        return;
                    } catch (Exception e4) {
                        ExceptionManager.recordException(e4);
                        showGeneralError(new FileFragmentAlert(this, 3));
                        return;
                    }
                }
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // Inflation must come first because loadFileFromArguments reads binding.pdfView.
            this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_file, viewGroup, false);
            loadFileFromArguments();
        } catch (Exception e) {
            // If inflation itself failed, binding is still null on a first call and the return
            // below throws NullPointerException.
            ExceptionManager.recordException(e);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Clears the loading indicator and releases the touch flag when a dialog over this screen
        // is dismissed.
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        // Releases the touch flag left set by a back navigation, so the back button works again
        // when this screen returns to the foreground.
        OnTouchView.setTouched(false);
        // Reapplied on every resume, in addition to the call made while loading the file.
        setupToolbarOptions();
    }
}
