/*
 * A dismiss listener for the card parameter alert. For CONFIG_PARAMETERS only, it writes the
 * coverage and e-commerce choices held by CardParameterFragment back into the parameter list and
 * that fragment's flags. It then decides whether to reopen that screen. The values come from
 * fields of CardParameterFragment.getInstance(), so they reflect what that instance holds when the
 * alert closes.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.model.ParameterModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.constants.CardParameterConstant;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardParameterDismissListener implements AlertView, Serializable {

    public final CardConfigurationObserver owner;
    public final CardConfigurationEnum configuration;
    public final SecurityFactorTransactionModel securityFactor;

    public CardParameterDismissListener(CardConfigurationObserver owner, CardConfigurationEnum configuration, SecurityFactorTransactionModel securityFactor) {
        this.owner = owner;
        this.configuration = configuration;
        this.securityFactor = securityFactor;
    }

    @Override
    public final void onDismiss() {
        restoreParameters(this.configuration, this.securityFactor);
    }

    /**
     * Restores the parameter switches to their stored values and reopens the parameter screen.
     */
    private void restoreParameters(CardConfigurationEnum configuration, SecurityFactorTransactionModel securityFactorTransactionModel) {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (configuration == CardConfigurationEnum.CONFIG_PARAMETERS) {
            CardParameterFragment fragment = CardParameterFragment.getInstance();
            // Walks the parameter models of the view model's service card and rewrites, in place,
            // each model whose name is matched below.
            for (ParameterModel parameterModel : fragment.cardViewModel.serviceCard.getConfiguration().getParameters()) {
                // The two coverage parameters exclude each other, because each is allowed only
                // when selectedCoverage equals its own name, ignoring case. For example, a
                // selectedCoverage of COBERTURA_NACIONAL allows national and disallows
                // international. A value that matches neither name leaves both disallowed.
                if (parameterModel.getParameter().equalsIgnoreCase(CardParameterConstant.COBERTURA_NACIONAL)) {
                    parameterModel.setAllowed(CardParameterFragment.getInstance().selectedCoverage.equalsIgnoreCase(CardParameterConstant.COBERTURA_NACIONAL));
                    fragment.nationalAllowed = parameterModel.isAllowed();
                } else if (parameterModel.getParameter().equalsIgnoreCase(CardParameterConstant.COBERTURA_INTERNACIONAL)) {
                    parameterModel.setAllowed(CardParameterFragment.getInstance().selectedCoverage.equalsIgnoreCase(CardParameterConstant.COBERTURA_INTERNACIONAL));
                    fragment.internationalAllowed = parameterModel.isAllowed();
                }

                // This is a separate if rather than an else-if, so the e-commerce parameter is
                // matched on its own, independent of the coverage names.
                if (parameterModel.getParameter().equalsIgnoreCase(CardParameterConstant.ECOMMERCE_ALLOWED)) {
                    parameterModel.setAllowed(CardParameterFragment.getInstance().ecommerceEnabled);
                    fragment.ecommerceAllowed = parameterModel.isAllowed();
                }
            }
            // After the restore, the submit button is disabled and coverageChanged is cleared, so
            // the screen shows no pending change.
            fragment.setButtonEnabled(false);
            fragment.coverageChanged = false;
            // With no security factor, the screen always reopens. With a factor, it reopens only
            // when the factor code equals the DYNAMIC_CARD or VIRTUAL_KEY code; any other factor
            // leaves navigation unchanged.
            if (securityFactorTransactionModel != null) {

                if (AuthenticationMethodEnum.DYNAMIC_CARD.getCode().equals(securityFactorTransactionModel.getSecurityFactor())
                        || AuthenticationMethodEnum.VIRTUAL_KEY.getCode().equals(securityFactorTransactionModel.getSecurityFactor())) {
                    owner.fragment.openFragment(CardParameterFragment.getInstance());
                }
            } else {
                owner.fragment.openFragment(CardParameterFragment.getInstance());
            }
        }
    }
}
