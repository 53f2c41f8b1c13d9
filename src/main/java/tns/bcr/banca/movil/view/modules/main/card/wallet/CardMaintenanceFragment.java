/*
 * Wallet card maintenance screen with an accept button and a toolbar holding cancel and more
 * options. Accept and the left toolbar option both end the wallet session: the repository is
 * reset, the wallet view model logs out, the lobby option is hidden and the screen goes back. The
 * right option asks for confirmation first, guarded by the shared OnTouchView flag so that
 * repeated taps open a single dialog.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardMaintenanceBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public class CardMaintenanceFragment extends BaseFragment {
    public FragmentCardMaintenanceBinding binding;

    @Override
    public void setupViews() {
        super.setupViews();
        // Accept clicks reach onClick here, while the toolbar options get this as their listener
        // through setupToolbar.
        binding.acceptButton.setOnClickListener(this);
        setupToolbar();
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> liParent = new ArrayList<>();
        liParent.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_cancel_white_28dp, R.color.white, this));
        liParent.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_more, R.color.white, this));
        setToolbarOptions(liParent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
            case R.id.toolbarLeftOption:
                WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel();
                // The stored wallet session data is cleared before the logout runs.
                WalletRepository.getInstance().reset();
                walletViewModel.logout();
                LobbyActivity.getInstance().setOptionShown(false);
                goBack();
                break;
            case R.id.toolbarRightOption:
                // The touched flag is set before the dialog opens, so further taps are ignored
                // until it is reset, for example by onResume.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showConfirmDialog(BCRMovil.instance.getString(R.string.wallet_confirm_title),
                            BCRMovil.instance.getString(R.string.wallet_logout_card_message),
                            BCRMovil.instance.currentActivity.getString(R.string.aceptar), new WalletMaintenanceClickListener(this, 0),
                            BCRMovil.instance.currentActivity.getString(R.string.button_cancel), new WalletMaintenanceClickListener(this, 1));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupViews runs, because setupViews reads
        // binding.acceptButton.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_maintenance, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisible(false);
        // Clearing the touched flag on resume lets the confirm dialog open again after the user
        // returns to this screen.
        OnTouchView.setTouched(false);
        // The toolbar is rebuilt on every resume, even though setupViews already built it once.
        setupToolbar();
    }
}
