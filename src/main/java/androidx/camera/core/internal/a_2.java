package androidx.camera.core.internal;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailAdapter;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.OnTableCreationCompleteListener;
import tns.bcr.banca.movil.view.adapter.LoansRequestAdapter;
import tns.bcr.banca.movil.view.modules.main.card.virtual.UploadVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;

/**
 * The app's callbacks of one R8 lambda group: tab titles (ids 19, 20, 22 and the rest), the virtual
 * card's account choice (21), the hub table (23), the loan slider (24) and the loan payment detail
 * rows. Methods that switch on the selector branch by the constructor value, and methods that do
 * not switch act the same for every value. Id 2 is handed to the device check as a plain object.
 */
public final class a_2
implements TabLayoutMediator.TabConfigurationStrategy,
AccountCardListener,
OnTableCreationCompleteListener,
LoansRequestAdapter.LoanSliderListener,
ItemDetailAdapter.Binder
{

    // Selects which behaviour the shared callback methods take.
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.a) {
            // Selector 19 leaves the tab untouched.
            case 19:
                break;
            case 20:
                // Position 0 gets the left dot and every later position the right dot. The text is
                // cleared so only the icon shows.
                if (i == 0) {
                    tab.setIcon(R.drawable.selector_dot_left_home);
                } else {
                    tab.setIcon(R.drawable.selector_dot_right_home);
                }
                tab.setText(null);
                break;
            case 22:
                // Two labelled tabs. Positions above 1 keep whatever text they had.
                if (i != 0) {
                    if (i == 1) {
                        tab.setText(R.string.virtual_authorized_charge_fragment);
                    }
                } else {
                    tab.setText(R.string.virtual_movement_tab);
                }
                return;
            default:
                // Three labelled tabs. Positions above 2 keep whatever text they had.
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

    @Override // tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener
    public final void onAccountCardSelected(AccountBaseModel accountBaseModel, CardModelCreditCard cardModelCreditCard) {
        // The account and the card are both written to the shared instance, which is created first
        // if absent.
        if (UploadVirtualFragment.instance == null) {
            UploadVirtualFragment.instance = new UploadVirtualFragment();
        }
        UploadVirtualFragment.instance.account = accountBaseModel;
        if (UploadVirtualFragment.instance == null) {
            UploadVirtualFragment.instance = new UploadVirtualFragment();
        }
        UploadVirtualFragment.instance.creditCard = cardModelCreditCard;
    }

    @Override // tns.bcr.banca.movil.util.hubConnectivities.customtools.OnTableCreationCompleteListener
    public final void onTableCreationComplete() {
        HubPendingDetailFragment instance = HubPendingDetailFragment.instance;
        System.out.println("Is ready");
    }

    @Override // tns.bcr.banca.movil.view.adapter.LoansRequestAdapter.LoanSliderListener
    public void onPageSelected(int n) {
    }

    @Override // tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailAdapter.Binder
    public void bind(View view, Object item) {
        // The item must be a Pair whose second element is a PaymentDetail. The first element is
        // not used.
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
}
