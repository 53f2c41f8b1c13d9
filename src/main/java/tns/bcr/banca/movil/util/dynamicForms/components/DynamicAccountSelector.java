/*
 * Lets a form field pick one account: tapping the card fetches the account list, and the fetch
 * callback decides whether to open an account selection screen or show an alert. The chosen
 * account is stored in a shared cache under the field key, handed to the item handler, drawn into
 * the card views and followed by a back navigation. The constructor reads the cache, so a field
 * that already has an account starts with it. The view fields start out null and must be assigned
 * before updateView runs.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Map;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AlertDismissAction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicBackHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemClickHandler;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;

public class DynamicAccountSelector implements View.OnClickListener, HelperCallback<Object>, AccountSelectionListener {

    public final Context context;
    public final BaseFragment fragment;
    public boolean allRestricted;
    /**
     * When true, the next showAccountList opens the list without animation. The list's refresh
     * action sets it, and showAccountList resets it, so it affects only one opening.
     */
    public boolean skipAnimation = false;
    public final AccountViewModel accountViewModel;
    public AccountModel selectedAccount;

    public final String placeholder;
    public final OnDynamicItemClickHandler itemClickHandler;
    public final OnDynamicBackHandler backHandler;
    public final View.OnClickListener externalClickListener;
    /**
     * Map shared with the caller and keyed by String.valueOf(accountKey); the constructor reads it
     * and onAccountSelected writes to it with that same key.
     */
    public final Map accountCache;

    public final String accountKey;
    public TextView placeholderText, titleText, shortNameText, accountNameText;
    public TextView ibanTypeText, ibanFirstPartText, ibanLastPartText, balanceText;
    public LinearLayout emptyLayout, accountLayout;
    public ImageView arrowIcon;
    public View indicatorView;
    public CardView accountCard;
    /**
     * The inflated dynamic_account_view that holds the views above.
     */
    public View rootView;

    public DynamicAccountSelector(Context context, String accountKey, String placeholder, Map cache,
                                  ActionClickListener externalClickListener,
                                  OnDynamicBackHandler backHandler,
                                  OnDynamicItemClickHandler itemClickHandler,
                                  BaseFragment fragment) {
        this.context = context;
        this.placeholder = placeholder;
        this.accountCache = cache;
        this.externalClickListener = externalClickListener;
        this.accountViewModel = (AccountViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, AccountViewModel.class);
        this.backHandler = backHandler;
        this.itemClickHandler = itemClickHandler;
        this.fragment = fragment;
        this.accountKey = accountKey;
        // String.valueOf turns a null key into the text "null", so this read and the write in
        // onAccountSelected still use matching keys. A missing entry leaves selectedAccount null
        // and the card empty.
        this.selectedAccount = (AccountModel) cache.getOrDefault(String.valueOf(accountKey), null);

    }

    @Override
    public void onClick(View v) {

        // The external listener runs before the fetch starts, so it sees the tap even when
        // requestAccounts fails.
        if (externalClickListener != null) {
            externalClickListener.onClick(v);
        }
        requestAccounts();
    }

    @Override
    public void onReturn() {
        // Back navigation happens only when both a back handler and a fragment were supplied;
        // otherwise the selection is stored but the screen stays.
        if (backHandler != null && fragment != null) {
            backHandler.onBack(fragment);
        }
    }

    public void showAccountList(ArrayList accountList ) {

        OnTouchView.setTouched(false);
        // The bundle opens the selection screen in origin mode with the current account, its IBAN
        // when one is selected, the list and the allRestricted flag. This object is passed as the
        // screen's listener, so a pick comes back through onAccountSelected.
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", ModuleEnum.HUB_CONNECTIVITY);
        AccountSelectionFragment accountListFrg = new AccountSelectionFragment(R.string.account_select_origin_title, this, this.fragment);
        // A refresh from the list screen fetches the accounts again and marks the next opening as
        // animation-free, so the list reopened by the refresh shows without a transition.
        accountListFrg.setRefreshListener(() -> {
            requestAccounts();
            skipAnimation = true;
        });
        bundle.putSerializable("ORIGIN", selectedAccount );
        bundle.putSerializable("ACCOUNTS", accountList);
        bundle.putBoolean("IS_DESTINY", false);

        if (selectedAccount!= null) {
            bundle.putString("IBAN", selectedAccount.getIban());
        }
        bundle.putBoolean("ALL_RESTRICTED", allRestricted);
        bundle.putBoolean("IS_ORIGIN", true);
        accountListFrg.setArguments(bundle);


        if (skipAnimation) {
            skipAnimation = false;
            MainActivity.getInstance().goToWithNoAnim(accountListFrg);
        } else {
            MainActivity.getInstance().goTo(accountListFrg);
        }

    }

    public void updateView() {
        // With no account, only the empty layout is shown, holding the placeholder text, or an
        // empty string when the placeholder is null.
        if (selectedAccount == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            accountLayout.setVisibility(View.GONE);
            placeholderText.setText(placeholder != null ? placeholder : "");
        } else {
            emptyLayout.setVisibility(View.GONE);
            accountLayout.setVisibility(View.VISIBLE);
            // The filled card stays clickable, so tapping it fetches the list again through
            // onClick.
            accountLayout.setOnClickListener(this);

            // Configurar márgenes de la tarjeta de cuenta
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) accountLayout.getLayoutParams();
            cardParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dynamic_account_card_margin_vertical);
            accountLayout.setLayoutParams(cardParams);

            titleText.setText(placeholder != null ? placeholder : "");

            // Mostrar short name solo si tiene valor
            if (selectedAccount.getShortName() != null && !selectedAccount.getShortName().isEmpty()) {
                shortNameText.setVisibility(View.VISIBLE);
                shortNameText.setText(selectedAccount.getShortName());
            } else {
                shortNameText.setVisibility(View.GONE);
            }

            accountNameText.setText(selectedAccount.getName());

            // Procesar IBAN
            String[] ibanSplited = selectedAccount.getIbanSplited();
            // The IBAN is split over three views only when getIbanSplited returns exactly three
            // parts: for {a, b, c} the texts become "<abbreviation> a", "b" and "c". Any other
            // shape, or null, blanks all three.
            if (ibanSplited != null && ibanSplited.length == 3) {
                ibanTypeText.setText(selectedAccount.getAbbreviationType() + " " + ibanSplited[0]);
                ibanFirstPartText.setText(ibanSplited[1]);
                ibanLastPartText.setText(ibanSplited[2]);
            } else {
                ibanTypeText.setText("");
                ibanFirstPartText.setText("");
                ibanLastPartText.setText("");
            }

            // The balance is passed as Double.toString, so 1500.5 arrives as "1500.5", while
            // values of ten million or more reach the formatter in exponent form such as "1.0E7".
            balanceText.setText(FormatUtils.formatSignedAmount(selectedAccount.getCurrencySign(),
                    Double.toString(selectedAccount.getBalance())));
        }
    }

    public void requestAccounts() {
        try {
            // The loader is shown before the fetch. If starting the fetch throws, the loader is
            // dismissed and a general error is shown on the current fragment instead.
            MainActivity.getInstance().showLoader();
            accountViewModel.fetchAccountDetail("HUB_CONNECTIVITY", this, ActionEnum.GET);
        } catch (Exception e) {
            MainActivity.getInstance().onDismiss();
            MainActivity.getInstance().showGeneralError(BCRMovil.instance.currentFragment);
        }
    }

    @Override
    public void onAccountSelected(AccountBaseModel account) {
        // Any other AccountBaseModel type is ignored and the selection does not change. The order
        // is cache, handler, view redraw and then back navigation, so the form has the new value
        // before the list screen is left.
        if (account instanceof AccountModel) {
            selectedAccount = (AccountModel) account;
            accountCache.put(String.valueOf(accountKey), selectedAccount);
            //Retornar item hacia el formulario
            if (itemClickHandler != null) {
                itemClickHandler.onItemClick(account);
            }
            updateView();
            onReturn();
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        MainActivity.getInstance().onDismiss();
        // Responses that are not AccountBaseResponse are dropped after the loader is dismissed.
        // The branches are checked in order. If only restricted accounts exist, the list opens
        // with allRestricted set. Otherwise, if hasAnyAccount holds, a warning alert shows the
        // response title and description. Otherwise a null or empty list shows the empty-account
        // dialog, and any remaining list opens normally.
        if (response instanceof AccountBaseResponse) {
            AccountBaseResponse accountResponse = (AccountBaseResponse) response;
            ArrayList<AccountModel> accounts = accountResponse.getAccountResponse().getAccounts();
            MainActivity.getInstance().onDismiss();
            if (accountViewModel.hasOnlyRestrictedAccounts(accountResponse)) {
                allRestricted = true;
                OnTouchView.setTouched(true);
                showAccountList(accounts);
            } else if (AccountViewModel.hasAnyAccount(accountResponse)) {
                BCRMovil.instance.currentFragment.hideKeyboard();
                BaseFragmentActivity.hideLoading();
                MainActivity.getInstance().getVisibleFragment().showAlert(AlertTypeEnum.WARNING, accountResponse.getTitle(),
                        accountResponse.getDescription(),
                        new AlertDismissAction(1));
            } else if (accounts == null || accounts.isEmpty()) {
                MainActivity.getInstance().hideDialogBackground();
                MainActivity.getInstance().showDialog(AlertTypeEnum.WARNING,
                        context.getString(R.string.transference_account_empty),
                        new AlertDismissAction(2));
            } else {
                MainActivity.getInstance().onDismiss();
                OnTouchView.setTouched(true);
                showAccountList(accounts);
            }
        }
    }

    @Override
    public void onError(ActionEnum action, Object message) {
        // Both error callbacks dismiss the loader and show the same error dialog; they differ only
        // in the AlertDismissAction code, 3 when a message is given and 4 when it is not.
        MainActivity.getInstance().onDismiss();
        MainActivity.getInstance().showDialog(AlertTypeEnum.ERROR, context.getString(R.string.account_main_title),
                new AlertDismissAction(3));
    }

    @Override
    public void onError(ActionEnum action) {
        MainActivity.getInstance().onDismiss();
        MainActivity.getInstance().showDialog(AlertTypeEnum.ERROR, context.getString(R.string.account_main_title),
                new AlertDismissAction(4));
    }
}
