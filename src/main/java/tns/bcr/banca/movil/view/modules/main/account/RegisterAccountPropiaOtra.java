/*
 * Shows the filtered own-account list kept by the shared RegisterAccountTabFragment instance and
 * lets the user start a transfer from a chosen entry. onCreateView reads that list, and initData
 * either fills a RecyclerView through RegisterAccountPropiaOtraAdapter or shows a message. The
 * adapter's onBring and onSend callbacks record the transfer type and account, then ask the
 * activity-scoped AccountViewModel for the user's accounts. onSuccess with TRANSACTIONS then opens
 * TransferFragment through transferir, unless the response reports no accounts to use. The error
 * callbacks log responses and show alerts, and every callback clears loading and the OnTouchView
 * flag.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DeleteAccountResponse;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountOtherBinding;
import tns.bcr.banca.movil.model.RegisterAccountDetailModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.RegisterAccountPropiaOtraAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

public class RegisterAccountPropiaOtra extends BaseFragment implements RegisterAccountPropiaOtraAdapter.PropiaOtraListener, HelperCallback<Object> {

    public FragmentRegisterAccountOtherBinding binding;
    public Context context;
    /**
     * Read once when the fragment is constructed and again in onCreateView, so a list filtered
     * after construction is still picked up when the view is built.
     */
    public List accountList = RegisterAccountTabFragment.getInstance().filteredOwnList;
    /**
     * Set together with moduleType by onBring or onSend before the account fetch, and read by
     * transferir once the fetch succeeds. transferir needs moduleType to be non-null.
     */
    public RegisterAccountDetailModel selectedAccount;
    public ModuleEnum moduleType;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_account_other, container, false);
        // The container must be non-null here, because its context later supplies the adapter's
        // LayoutInflater.
        context = container.getContext();

        AccountViewModel model =  new ViewModelProvider(this).get(AccountViewModel.class);

        accountList = RegisterAccountTabFragment.getInstance().filteredOwnList;

        initData();

        return binding.getRoot();
    }

    private void transferir(){
        // MainActivity.fragmentTransfercopy holds the name of the last transfer module opened
        // here. Navigation is skipped while it equals this module's name and the value is set
        // after navigating, so repeated requests of the same type do not open a second
        // TransferFragment until that value changes.
        if (!MainActivity.fragmentTransfercopy.equals(moduleType.name())) {
            final TransferFragment fragment = new TransferFragment();
            Bundle args = new Bundle();
            Gson gson = new Gson();
            args.putSerializable("OPTION", moduleType);
            String selectedAccountParsed = gson.toJson(selectedAccount);
            // The account goes in as a JSON string under CUENTA, next to the module enum under
            // OPTION and SHOWDESTINE set to true.
            args.putSerializable("CUENTA", selectedAccountParsed);
            args.putBoolean("SHOWDESTINE", true);
            fragment.setArguments(args);
            navigateTo(fragment);
            MainActivity.fragmentTransfercopy = moduleType.name();
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object model) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)model);
        try {
            OnTouchView.setTouched(false);
            // Actions other than TRANSACTIONS and DELETE match no case and do nothing beyond the
            // finally block.
            switch (action){
                case TRANSACTIONS:
                    final AccountBaseResponse response = (AccountBaseResponse) model;
                    // Only a successful response with both the account list and the
                    // restricted-account list empty stops here with a warning. Every other
                    // response, including one where isSuccessful is false, goes on to transferir.
                    if(response.isSuccessful() && response.getAccountResponse().getAccounts().isEmpty() && response.getAccountResponse().getModalRestrictedAccount().isEmpty()) {
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new RegisterAccountPropiaOtraDismissListener(this, 3));
                    } else {
                        transferir();
                    }
                    break;

                case DELETE:

                    final DeleteAccountResponse deleteAccountResponse = (DeleteAccountResponse) model;
                    RegisterAccountTabFragment.getInstance();

                    // The deletion success alert uses this fragment itself as its dismiss
                    // listener.
                    showAlert(AlertTypeEnum.SUCCESS,
                            deleteAccountResponse.getTitle(),
                            deleteAccountResponse.getDescription(),
                            RegisterAccountPropiaOtra.this);


                    break;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        hideLoading();
        // Only CHECK gets the dismiss listener built with code 0; every other action uses this
        // fragment.
        if(action == ActionEnum.CHECK){
            showGeneralError(new RegisterAccountPropiaOtraDismissListener(this, 0));
        }else{
            showGeneralError(this);
        }

    }

    @Override
    public final void onError(ActionEnum action, Object model) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)model);
        try {
            OnTouchView.setTouched(false);
            final BaseResponse baseResponse = (BaseResponse) model;
            hideLoading();
            if(action == ActionEnum.CHECK){
                // For CHECK, the REGISTER_ACCOUNT_NOT_PROCEED code (compared ignoring case) makes
                // the alert a warning and uses listener code 1. Any other action shows an error
                // with code 2.
                showAlert(baseResponse.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ? AlertTypeEnum.WARNING : AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new RegisterAccountPropiaOtraDismissListener(this, 1));
            }else{
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), new RegisterAccountPropiaOtraDismissListener(this, 2));
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void initData() {
        // The message is shown and the list hidden by default, so a null list leaves the layout's
        // own message text in place.
        binding.textViewMessageAlert.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        if(accountList != null){

            if(accountList.size() > 0){
                binding.textViewMessageAlert.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                RegisterAccountPropiaOtraAdapter adapter = new RegisterAccountPropiaOtraAdapter();
                adapter.inflater = LayoutInflater.from(context);
                adapter.accounts = accountList;
                adapter.listener = this;
                // The adapter receives its inflater, the account list and this fragment as
                // listener before being attached, with a vertical, non-reversed layout.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.VERTICAL, false ) );
                binding.recyclerView.setAdapter(adapter);
            }else{

                // With no filter active, the own-list text is set only when tab 1 is selected;
                // otherwise the existing text stays. With a filter active, the empty-list text is
                // shown.
                if(!RegisterAccountTabFragment.getInstance().filtering) {
                    if (RegisterAccountTabFragment.getInstance().binding.tabLayout.getSelectedTabPosition() == 1)
                        binding.textViewMessageAlert.setText(R.string.account_tab_own_list);
                }else {
                    binding.textViewMessageAlert.setText(R.string.account_tab_empty_list);
                }

                binding.textViewMessageAlert.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

            }
        }




    }

    @Override
    public final void onBring(RegisterAccountDetailModel accountDetail) {
        // onBring and onSend differ only in the module type they record. Both fetch
        // MY_ACCOUNT_LIST with ActionEnum.TRANSACTIONS through a view model taken from the current
        // activity, so onSuccess decides whether transferir runs.
        moduleType = ModuleEnum.DTR_TRANSFER;
        selectedAccount = accountDetail;
        AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
        accountViewModel.fetchAccountsOfType("MY_ACCOUNT_LIST", this,ActionEnum.TRANSACTIONS);
    }

    @Override
    public final void onSend(RegisterAccountDetailModel accountDetail) {
        moduleType = ModuleEnum.TFT_TRANSFER;
        selectedAccount = accountDetail;
        AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
        accountViewModel.fetchAccountsOfType("MY_ACCOUNT_LIST", this,ActionEnum.TRANSACTIONS);
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
    }

    @Override
    public final void onClick(View view) {

    }
}
