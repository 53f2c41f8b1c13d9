/*
 * Fragment that shows the registered accounts from the RegisterAccountTabFragment singleton's
 * filteredSinpeList in a RecyclerView, or a message when there are none. Choosing an account
 * through onAccountSelected stores it and asks the activity-scoped AccountViewModel for
 * "MY_ACCOUNT_LIST" with ACCOUNTS_VERIFY. onSuccess then either warns that no usable own accounts
 * exist or opens TransferFragment with the account. It follows the same flow as
 * RegisterAccountTerceroBCR but uses a different list, empty-state tab and dismiss-listener
 * numbers. Shared state lives in the static MainActivity.fragmentTransfercopy and the tab
 * singleton, and binding exists only after onCreateView.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountThirdBinding;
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
import tns.bcr.banca.movil.view.adapter.RegisterAccountTerceroOtraAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

public class RegisterAccountTerceroOtra extends BaseFragment implements HelperCallback<Object>, RegisterAccountTerceroOtraAdapter.TerceroOtraListener {

    public FragmentRegisterAccountThirdBinding binding;
    public Context context;
    /**
     * Raw List taken from the tab singleton at construction and replaced in onCreateView with the
     * list current at view creation.
     */
    public List accounts = RegisterAccountTabFragment.getInstance().filteredSinpeList;
    /**
     * Set by onAccountSelected and read by onSuccess for ACCOUNTS_VERIFY, so a selection must come
     * before that callback.
     */
    public ModuleEnum module;
    public RegisterAccountDetailModel accountDetail;

    @Override
    public void onError(final ActionEnum actionEnum, final Object baseResponse) {
        // Logged first, so the response is recorded even when the alert code later throws.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        try {
            OnTouchView.setTouched(false);
            BaseResponse errorResponse = (BaseResponse) baseResponse;
            hideLoading();
            if (actionEnum == ActionEnum.CHECK) {
                // A CHECK failure carrying the REGISTER_ACCOUNT_NOT_PROCEED code
                // (case-insensitive) becomes a warning; any other code stays an error.
                AlertTypeEnum alertType = errorResponse.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ? AlertTypeEnum.WARNING : AlertTypeEnum.ERROR;
                // The integer given to the dismiss listener selects its behaviour after the alert
                // closes.
                showAlert(alertType, errorResponse.getTitle(), errorResponse.getDescription(), new RegisterAccountTerceroOtraDismissListener(this, 0));
            } else {
                showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(),
                        new RegisterAccountTerceroOtraDismissListener(this, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // The fragment itself becomes the dismiss handler for the generic error.
            showGenericError(this);
        } finally {
            // Loading and the touch flag are reset whether or not the try block finished.
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(final ActionEnum actionEnum) {
        // There is no body in this overload, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        hideLoading();
        if (actionEnum == ActionEnum.CHECK) {
            showGenericError(new RegisterAccountTerceroOtraDismissListener(this, 3));
        } else {
            showGenericError(this);
        }
    }

    @Override
    public void onSuccess(final ActionEnum actionEnum, final Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        try {
            OnTouchView.setTouched(false);
            switch (actionEnum) {
                case DELETE:
                    DeleteAccountResponse deleteAccountResponse = (DeleteAccountResponse) baseResponse;
                    // Dismissal of the success alert goes to this fragment's onDismiss.
                    showAlert(AlertTypeEnum.SUCCESS, deleteAccountResponse.getTitle(), deleteAccountResponse.getDescription(), this);
                    break;
                case ACCOUNTS_VERIFY:
                    AccountBaseResponse response = (AccountBaseResponse) baseResponse;
                    // Warns only on a successful call with both the account list and the
                    // restricted list empty. An unsuccessful response, or one with any entry, goes
                    // to the transfer branch.
                    if (response.isSuccessful() && response.getAccountResponse().getAccounts().isEmpty() &&
                            response.getAccountResponse().getModalRestrictedAccount().isEmpty()) {
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new RegisterAccountTerceroOtraDismissListener(this, 2));
                    } else {
                        // Skips navigation when the static already equals the module name, so a
                        // repeated result does not open a second TransferFragment.
                        if (!MainActivity.fragmentTransfercopy.equals(module.name())) {
                            Fragment transferFragment = new TransferFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("OPTION", module);
                            // Serialized with Gson, so "CUENTA" holds a JSON string rather than
                            // the model.
                            bundle.putSerializable("CUENTA", new Gson().toJson(accountDetail));
                            bundle.putBoolean("SHOWDESTINE", true);
                            transferFragment.setArguments(bundle);
                            navigateTo(transferFragment);
                            // Stored only after navigateTo, which makes the check above block
                            // later duplicates.
                            MainActivity.fragmentTransfercopy = module.name();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            OnTouchView.setTouched(false);
            showGenericError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void refreshList() {
        // The message is the default state and remains visible if accounts is null.
        binding.messageAlertView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        if (accounts != null) {
            if (accounts.size() > 0) {
                binding.messageAlertView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Unlike the BCR adapter, no activity is assigned here; only the inflater, list
                // and listener are set.
                RegisterAccountTerceroOtraAdapter adapter = new RegisterAccountTerceroOtraAdapter();
                adapter.inflater = LayoutInflater.from(context);
                adapter.accounts = accounts;
                adapter.listener = this;
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);
            } else {
                // Not filtering with tab 2 selected sets the third-party text, and filtering sets
                // the empty-list text. Any other tab keeps the earlier text.
                if (!RegisterAccountTabFragment.getInstance().filtering) {
                    if (RegisterAccountTabFragment.getInstance().binding.tabLayout.getSelectedTabPosition() == 2) {
                        binding.messageAlertView.setText(R.string.account_tab_third_list);
                    }
                } else {
                    binding.messageAlertView.setText(R.string.account_tab_empty_list);
                }
                binding.messageAlertView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_account_third, container, false);
        // A null container would throw here, since the context is taken from it.
        context = container.getContext();
        final AccountViewModel accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        accounts = RegisterAccountTabFragment.getInstance().filteredSinpeList;
        // Called after inflation because refreshList uses binding directly.
        refreshList();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onAccountSelected(final RegisterAccountDetailModel registerAccountDetailModel) {
        // The module is always TFT_TRANSFER for a selection from this list.
        module = ModuleEnum.TFT_TRANSFER;
        accountDetail = registerAccountDetailModel;
        // Uses the ViewModel held by the current activity, so the instance is shared beyond this
        // fragment.
        AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
        // The answer arrives in onSuccess or onError with ACCOUNTS_VERIFY.
        accountViewModel.fetchAccountsOfType("MY_ACCOUNT_LIST", this, ActionEnum.ACCOUNTS_VERIFY);
    }
}
