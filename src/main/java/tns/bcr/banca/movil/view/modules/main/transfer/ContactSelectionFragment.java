/*
 * Lets the user pick a contact for a transfer and hands the choice back to the shared
 * TransferFragment instance. setupView reads the origin account, destination contact, reason and
 * amount from the arguments, keeps them in fields, and observes the view model's contacts list.
 * Picking a listed contact returns to TransferFragment with that contact, while cancel or back
 * return with the original contact. The add button asks for the contacts permission through Dexter
 * and then opens the system phone picker through contactPickerLauncher. The toolbar options lead
 * back, home or to logout.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentSinpeMovilListBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ContactAdapter;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilListener;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilViewModel;

public class ContactSelectionFragment extends TransferBaseFragment implements Serializable, SinpeMovilListener
{
    /**
     * These four fields hold the values passed in through the arguments until they are written
     * back to TransferFragment; amount stays as text and is parsed only then.
     */
    public AccountModel originAccount;
    public ContactModel destinyContact;
    public String reason;
    public String amount;
    public ContactAdapter adapter;
    public SinpeMovilViewModel viewModel;
    public FragmentSinpeMovilListBinding binding;
    /**
     * Registering in the field initializer meets the rule that result launchers must be registered
     * before the fragment is created; the picker's result goes to FragmentResultCallback with code
     * 0.
     */
    public final ActivityResultLauncher contactPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentResultCallback(0, this));

    public ContactSelectionFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinpe_movil_list, container, false);

        this.setupView();

        return this.binding.getRoot();
    }

    @Override
    public final void setupView()
    {
        this.setupToolbar();

        // The view model is fetched only when the field is unset, so a recreated view keeps the
        // same instance.
        if(this.viewModel == null)
        {
            this.viewModel = (SinpeMovilViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, SinpeMovilViewModel.class);
        }

        OnTouchView.setTouched(false);

        this.setBottomMenuVisible(false);

        Bundle arguments = this.getArguments();

        if(arguments != null)
        {
            // An empty bundle is skipped, so the fields keep the values they already hold.
            if(!arguments.isEmpty())
            {
                Serializable accountSerializable = arguments.getSerializable("ORIGIN");

                this.originAccount = accountSerializable != null ? (AccountModel) accountSerializable : null;

                Serializable contactSerializable = arguments.getSerializable("DESTINY");

                this.destinyContact = contactSerializable != null ? (ContactModel) contactSerializable : null;

                String reasonString = arguments.getString("REASON");

                this.reason = reasonString != null ? reasonString : null;

                String amountString = arguments.getString("AMOUNT");

                this.amount = amountString != null ? amountString : null;

                // Clearing the arguments after reading them means a later setupView on the same
                // fragment finds an empty bundle and does not overwrite the fields with the first
                // values.
                arguments.clear();
            }
        }

        // With the fragment as lifecycle owner, LiveData passes contact list updates only while
        // the fragment is started or resumed.
        this.viewModel.contacts.observe(this, new TransferLiveDataObserver(this, 5));
        this.binding.addFavoriteButton.setOnClickListener(new FragmentClickListener(0, this));
    }

    @Override
    public final void setupToolbar()
    {
        // onResume also calls this method, so the title and options are set again when the user
        // comes back to this screen.
        this.binding.headerToolbar.titleView.setText(this.getString(R.string.sinpe_movil_label_choose_contact));

        List items = new ArrayList();

        // Each option uses this fragment as its listener; onClick handles the toolbarLeftOption,
        // toolbarMidOption and toolbarRightOption ids as back, home and logout.
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        this.setToolbarOptions(items);
    }

    @Override
    public final void onContactChanged(ContactEntity contact)
    {
        // Old transfer data is cleared first, so only the values set below reach the transfer
        // screen.
        TransferFragment.getInstance().clearTransferData();

        // The new contact replaces destinyContact in what is handed back; the stored
        // originAccount, reason and amount go back unchanged.
        ContactModel contactModel = new ContactModel(contact.getPhoneNumber(), contact.getName(), contact.getPhoto());

        TransferFragment.getInstance().fromAccount = this.originAccount;
        TransferFragment.getInstance().contact = contactModel;
        TransferFragment.getInstance().reason = this.reason;

        // A null or empty amount leaves the cleared amount as it is; for example "2500.50" becomes
        // 2500.5, and text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        if(this.amount != null && !this.amount.isEmpty())
        {
            TransferFragment.getInstance().amount = Double.parseDouble(this.amount);
        }

        this.openFragment(TransferFragment.getInstance());
    }

    @Override
    public final void onContactSelected(ContactEntity contact)
    {
        // updateContact is called with the contact's phone number and user; all three observer
        // callbacks are empty, so neither success nor an error changes the screen here.
        SinpeMovilViewModel sinpeMovilViewModel = this.viewModel;

        // The delete button: each call starts a new thread for the delete, and callbacks come back on the main
        // thread.
        sinpeMovilViewModel.contactRepository.updateContact(contact.getPhoneNumber(), contact.getUser()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver()
        {
            @Override
            public void onComplete()
            {
            }

            @Override
            public void onError(Throwable e)
            {
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {
            }
        });
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // The bottom menu and touch flag are set again on every resume so they are right after
        // returning from another screen.
        this.setBottomMenuVisible(false);

        OnTouchView.setTouched(false);

        this.setupToolbar();
    }

    @Override
    public final void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.add_favorite:
                // Both log calls run before the permission check, so they are recorded whatever
                // the user answers.
                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + this.getString(R.string.crashlytics_log_detail_open_contacts));
                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), this.getString(R.string.crashlytics_log_use_karumi));

                PermissionListener contactsPermissionListener = new PermissionListener()
                {
                    @Override
                    public final void onPermissionDenied(PermissionDeniedResponse response)
                    {
                        // On a denial the alert background is reset, loading is hidden and the
                        // dialog is dismissed; only a permanent denial goes on to show the
                        // warning, and a plain denial just returns.
                        View background = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

                        if(background != null)
                        {
                            background.setBackgroundResource(R.color.blueTransparent);
                        }

                        ContactSelectionFragment.this.hideLoading();

                        ContactSelectionFragment.this.onDismiss();

                        FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());

                        if(response.isPermanentlyDenied())
                        {
                            ContactSelectionFragment.this.showAlert(AlertTypeEnum.WARNING, ContactSelectionFragment.this.getString(R.string.transference_permission), new AlertDismissListener(ContactSelectionFragment.this, 2));
                        }
                    }

                    @Override
                    public final void onPermissionGranted(PermissionGrantedResponse response)
                    {
                        try
                        {
                            FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                            // Intent.setType clears the data URI set by this constructor, so the
                            // picker is chosen by the phone MIME type alone and returns a phone
                            // number row.
                            Intent pickContact = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);

                            pickContact.setType("vnd.android.cursor.dir/phone_v2");

                            // The picked contact comes back through contactPickerLauncher to
                            // FragmentResultCallback, not to this listener.
                            ContactSelectionFragment.this.contactPickerLauncher.launch(pickContact);
                        }

                        catch(Exception e)
                        {
                            // Any exception while building or launching the picker, such as no
                            // activity able to handle it, leads to the same reset steps as a
                            // denial, then an error alert, and the exception is recorded.
                            View background = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

                            if(background != null)
                            {
                                background.setBackgroundResource(R.color.blueTransparent);
                            }

                            ContactSelectionFragment.this.hideLoading();

                            ContactSelectionFragment.this.onDismiss();

                            ContactSelectionFragment.this.showErrorAlert(new AlertDismissListener(this, 0));

                            ExceptionManager.recordException(e);
                        }
                    }

                    @Override
                    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token)
                    {
                        // Continuing the request shows the system permission dialog without a
                        // custom rationale screen.
                        token.continuePermissionRequest();
                    }
                };

                // check() only starts the request; the listener above runs once the user answers
                // or the permission is already granted.
                Dexter.withContext(BCRMovil.instance.currentActivity).withPermission("android.permission.READ_CONTACTS").withListener(contactsPermissionListener).check();
                break;
            // Cancel and back both return to the transfer screen with the original destinyContact,
            // unlike onContactChanged, which passes the newly chosen contact.
            case R.id.btnCancel:
            case R.id.toolbarLeftOption:
                TransferFragment.getInstance().clearTransferData();
                TransferFragment.getInstance().fromAccount = this.originAccount;
                TransferFragment.getInstance().contact = this.destinyContact;
                TransferFragment.getInstance().reason = this.reason;

                // The amount is handled as in onContactChanged: it is skipped when null or empty
                // and parsed as a double otherwise.
                if(this.amount != null && !this.amount.isEmpty())
                {
                    TransferFragment.getInstance().amount = Double.parseDouble(this.amount);
                }

                this.openFragment(TransferFragment.getInstance());
                break;
            case R.id.toolbarMidOption:
                this.goHome();
                break;
            case R.id.toolbarRightOption:
                this.showLogoutDialog();
        }
    }
}
