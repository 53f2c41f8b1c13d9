/*
 * Shows an account's envelopes as a horizontal carousel and handles the actions each card raises.
 * initData reads the previous screen, the envelope list and the account from the arguments, then
 * builds the carousel. onAction opens the upload/download or transactions screen, or asks to
 * confirm a delete, whose result comes back through onSuccess or onError. The static instance,
 * pendingLoad and EnvelopeFragment's showingList, account and pendingRefresh fields are shared
 * state that screens write to each other to mark data stale. OnTouchView's touched flag blocks
 * double taps: it is set before an action starts and cleared on resume, on dismiss and in each
 * result callback.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.EnvelopeGetResponse;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeBaseResponse;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeDetailBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentActionClickListener;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.adapter.EnvelopeDetailAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.util.carousel.DSVOrientation;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public class EnvelopeDetailFragment extends BaseFragment implements HelperCallback<Object>, OnClickListener<EnvelopeModel> {
    /**
     * Set in initData and cleared when leaving by back or home; EnvelopeManageFragment checks it
     * for null before writing a new selectedEnvelope and account into this screen.
     */
    public static EnvelopeDetailFragment instance;
    public FragmentEnvelopeDetailBinding binding;
    public EnvelopeViewModel viewModel;
    public EnvelopeModel selectedEnvelope;
    /**
     * onResume reloads only while this is true; loadEnvelopeDetail clears it.
     */
    public boolean pendingLoad;
    public BaseFragment previousFragment;
    public AccountModel account;
    /**
     * Raw list of EnvelopeModel items, cast on each read; it is an empty list when the argument is
     * absent.
     */
    public ArrayList envelopes;
    public EnvelopeDetailAdapter adapter;
    public ActionEnum action;

    /**
     * Fetches the account's envelopes from EnvelopeViewModel and observes the result with this
     * fragment as lifecycle owner. A response with data replaces the adapter list and moves the
     * carousel back to the selected card. A null response or null data shows the generic error
     * alert.
     */
    public final void loadEnvelopeDetail() {
        try {
            // Cleared before the fetch, so a resume while the load is running does not start a
            // second one.
            pendingLoad = false;
            showLoading();

            EnvelopeViewModel.fetchEnvelopesWithRefresh(account.getAccountFormated(), false)
                    .observe(this, value -> {
                        EnvelopeGetResponse response = (EnvelopeGetResponse) value;
                        if (response != null && response.getData() != null) {
                            adapter.updateList(response.getData().getItems());
                            hideLoading();

                            // The card is matched by code, not by position. If the selected
                            // envelope's code is the third item, the carousel scrolls to index 2.
                            // When selectedEnvelope is null, as after a delete, nothing matches
                            // and the carousel stays where it is.
                            for (int i = 0; i < response.getData().getItems().size(); i++) {
                                EnvelopeModel envelopeItem = response.getData().getItems().get(i);
                                if (selectedEnvelope != null && envelopeItem.getCode().equals(selectedEnvelope.getCode())) {
                                    binding.discreteScrollView.scrollToPosition(i);
                                    break;
                                }
                            }
                        } else {
                            showErrorAlert(this);
                        }
                    });
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);
        // Marks the list screen as not showing its list; upload/download and a successful delete
        // set it back to true.
        instance = this; EnvelopeFragment.getInstance().showingList = false;
        Bundle args = getArguments();

        if (args != null && !args.isEmpty()) {
            //Previous Fragment
            Serializable serializedObject = args.getSerializable("previousFragment");
            // Falls back to a new EnvelopeFragment, so back navigation always has a target.
            previousFragment = serializedObject != null ? (BaseFragment) serializedObject : new EnvelopeFragment();
            //Envelope List
            serializedObject = args.getSerializable("ITEMS");
            envelopes = serializedObject != null ? (ArrayList) serializedObject : new ArrayList();
            //Account
            serializedObject = args.getSerializable("ACCOUNT");
            // account can stay null here, yet setupCarousel and loadEnvelopeDetail both pass it
            // on.
            account = serializedObject != null ? (AccountModel) serializedObject : null;
        }
        args.clear();

        // On a freshly created fragment selectedEnvelope is still null, so the carousel opens on
        // its first card.
        setupCarousel();
    }

    @Override
    public final void setupToolbar() {
        // Toolbar icon drawable ids
        final ArrayList<ToolbarOptionModel> optionList = new ArrayList<>();
        // Each toolbar option gets this fragment as listener, so its clicks arrive in onClick
        // below.
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(optionList);

        binding.tvTitleHeader.setText(getString(R.string.envelope_label_title));
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption: goBackToPrevious(); break;
            // instance is cleared before going home, so EnvelopeManageFragment stops pushing
            // balances into a screen that is being left.
            case R.id.toolbarMidOption: instance = null; goHome(); break;
            case R.id.toolbarRightOption: onToolbarRightOption(); break;
            case R.id.btnSave:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();
                }
            break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_detail, container, false);

            // Data and the adapter are set up only when checkMainCreated passes; otherwise only
            // the inflated layout is returned.
            if (BCRMovil.instance.checkMainCreated()) {
                initData();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);

        try {
            switch (action) {
                // After a delete, the origin account gets the balance from the response, the list
                // screen is told to refresh with that account, and selectedEnvelope is cleared so
                // the next load does not try to scroll to the removed card.
                case DELETE:
                    EnvelopeFragment.getInstance().showingList = true;
                    EnvelopeBaseResponse response = (EnvelopeBaseResponse) baseResponse;
                    account.setBalance(response.getData().getOriginBalance());
                    EnvelopeFragment envelopeFragment = EnvelopeFragment.getInstance();
                    envelopeFragment.account = account;
                    envelopeFragment.pendingRefresh = true;
                    selectedEnvelope = null;

                    showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(), new DismissDispatcher(8, this, action));
                break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        } finally {
            // Runs even when the response cast or read throws, so the loader always closes and
            // taps are allowed again.
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        // The selection is dropped on failure too, so a later reload does not scroll to that card.
        selectedEnvelope = null;
        hideLoading();
        showErrorAlert(this);
    }

    @Override
    public final void onError(ActionEnum action, Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        OnTouchView.setTouched(false);
        selectedEnvelope = null;
        hideLoading();

        // The server's own title and description are shown when a body came back; otherwise the
        // generic error alert is shown.
        if (baseResponse != null) {
            showAlert(AlertTypeEnum.ERROR, ((BaseResponse) baseResponse).getTitle(), ((BaseResponse) baseResponse).getDescription(), this);
        } else {
            showErrorAlert(this);
        }
    }

    @Override
    public final void onAction(ActionEnum action, Object data) {
        // Called by the carousel adapter with the tapped card's envelope as data.
        EnvelopeModel envelope = (EnvelopeModel) data;
        switch (action) {
            case UPLOAD:
            case DOWNLOAD:
                // showingList is set on both the singleton and previousFragment, which may be
                // separate EnvelopeFragment objects.
                EnvelopeFragment.getInstance().showingList = true;
                if (previousFragment instanceof EnvelopeFragment) ((EnvelopeFragment) previousFragment).showingList = true;

                // The flag stays set after navigating, until something resets it;
                // EnvelopeManageFragment clears it in its onResume.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);

                    Fragment nextFragment = new EnvelopeManageFragment();
                    Bundle args = new Bundle();
                    // These keys, ACTION, ITEM and ACCOUNT, are the ones
                    // EnvelopeManageFragment.initData reads back.
                    args.putSerializable("ACTION", action);
                    args.putSerializable("ITEM", envelope);
                    args.putSerializable("ACCOUNT", account);
                    nextFragment.setArguments(args);
                    openFragment(nextFragment);
                }
            break;
            case TRANSACTIONS:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);

                    Fragment nextFragment = new EnvelopeTransactionsFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("ACTION", action);
                    args.putSerializable("ITEM", envelope);
                    args.putSerializable("ACCOUNT", account);
                    nextFragment.setArguments(args);
                    openFragment(nextFragment);
                }
                break;
            case DELETE:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);

                    // "Yes" hands the envelope and the DELETE action to
                    // FragmentActionClickListener, and "No" uses ActionClickListener. The touched
                    // flag remains set until the dialog's dismissal reaches onDismiss.
                    FragmentActionClickListener successAction = new FragmentActionClickListener(this, envelope, action, 3);
                    ActionClickListener cancelAction = new ActionClickListener(16);
                    showConfirmDialog(getString(R.string.envelope_delete_confirm_title), getString(R.string.envelope_delete_confirm_message), getString(R.string.alert_button_yes), successAction, getString(R.string.alert_button_no), cancelAction);
                }
            break;
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Closes every open dialog through the activity, then releases the double-tap guard.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    /**
     * Hands the current account, with any balance changes from delete or upload/download, to both
     * the previous screen and the EnvelopeFragment singleton. It flags both for refresh before
     * returning, so the list reloads with the new balance.
     */
    public final void goBackToPrevious() {
        try {
            instance = null;

            if (previousFragment instanceof EnvelopeFragment) {
                ((EnvelopeFragment) previousFragment).account = account;
                ((EnvelopeFragment) previousFragment).pendingRefresh = true;
            }

            EnvelopeFragment envelopeFragment = EnvelopeFragment.getInstance();
            envelopeFragment.account = account;
            envelopeFragment.pendingRefresh = true;
            returnToFragment(previousFragment);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Builds the adapter from the list passed in the arguments; loadEnvelopeDetail later swaps its
     * contents in place through updateList.
     */
    public final void setupCarousel() {
        adapter = new EnvelopeDetailAdapter(envelopes, account, BCRMovil.instance, this);
        binding.discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
        binding.discreteScrollView.setAdapter(adapter);
        // The view cache is sized to the list, so with 5 envelopes up to 5 off-screen cards are
        // kept instead of being rebound while swiping.
        binding.discreteScrollView.setItemViewCacheSize(envelopes.size());
        // Cards animate between positions over 150 ms.
        binding.discreteScrollView.setItemTransitionTimeMillis(150);

        for (int i = 0; i < envelopes.size(); i++) {
            EnvelopeModel envelopeItem = (EnvelopeModel) envelopes.get(i);
            if (selectedEnvelope != null && envelopeItem.getCode().equals(selectedEnvelope.getCode())) {
                binding.discreteScrollView.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerScreen(this, true);
        setupToolbar();
        // The guard is released on each return to this screen, including coming back from a child
        // screen that left it set.
        OnTouchView.setTouched(false);
        if (pendingLoad) loadEnvelopeDetail();
    }
}
