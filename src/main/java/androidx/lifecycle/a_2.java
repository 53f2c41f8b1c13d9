package androidx.lifecycle;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationValidationFragment;

/**
 * Raw Observer shared by several fragments: the selector says which fragment the target is and
 * what the emitted value is.
 */
public final class a_2 implements Observer {
    public final Object a;
    public final int b;

    public a_2(Object target, int selector) {
        this.a = target;
        this.b = selector;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 1: {
                // The fetched value is kept as the recovery's security key before encryption,
                // which runs with action CHECK, as in the user recovery.
                PswRecoverStepOneFragment fragment = (PswRecoverStepOneFragment) this.a;
                fragment.viewModel.securityKey = (String) obj;
                fragment.viewModel.encryptRecoveryData(fragment.viewModel.recoveryData, ActionEnum.CHECK, fragment);
                return;
            }
            case 2: {
                // loadingState tells whether the data phase is expanded: its arrow points up
                // (180) when expanded and sideways (90) when collapsed, as in the other phases.
                AutoSavDataFragment fragment = (AutoSavDataFragment) this.a;
                fragment.binding.arrowDataPhase.setRotation(Boolean.TRUE.equals(obj) ? 180 : 90);
                return;
            }
            default: {
                // The emitted amount's button is highlighted and every other preset restyled;
                // choosing a preset clears the custom amount field.
                DonationValidationFragment fragment = (DonationValidationFragment) this.a;
                AmountRecharge selected = (AmountRecharge) obj;
                try {
                    if (Objects.nonNull(fragment.rechargeAmounts)) {
                        for (Object item : fragment.rechargeAmounts) {
                            AmountRecharge amount = (AmountRecharge) item;
                            if (Objects.nonNull(selected) && selected.getValue().equalsIgnoreCase(amount.getValue())) {
                                amount.getButton().setBackgroundResource(R.drawable.shape_button_form_payments);
                                amount.getButton().setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                                fragment.binding.donationEdittextAnotherAmount.getText().clear();
                                fragment.onFocusChange(fragment.binding.donationEdittextAnotherAmount, false);
                                fragment.binding.donationEdittextAnotherAmount.clearFocus();
                            } else {
                                // Non-selected colours depend on BCRMovil.instance.showLoader.
                                amount.getButton().setBackgroundResource(BCRMovil.instance.showLoader ? R.drawable.shape_recharge_button_night : R.drawable.shape_recharge_button);
                                amount.getButton().setTextColor(ContextCompat.getColor(fragment.requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                return;
            }
        }
    }
}
