package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;

/**
 * Implementación de la interfaz <b>{@link View.OnClickListener}</b>.
 *
 * Administra el flujo de la aplicación realacionado con la interacción del usuario con los elementos de la vista.
 *
 */
public final class CustomizeUserClickListener implements View.OnClickListener {
    /**
     * Type 0 only hides the loading indicator. Any other value also resumes the fragment flow.
     */
    public final int type;
    public final CustomizeUserFragment fragment;

    /**
     * Contructor.
     *
     * @param type Recibe el tipo de acción a ejecutar.
     * @param frag Recibe la instancia de tipo <b>{@link CustomizeUserFragment}</b>.
     */
    public CustomizeUserClickListener(final CustomizeUserFragment frag, final int type) {
        this.type = type;
        this.fragment = frag;
    }

    @Override
    public void onClick(final View v) {
        switch (this.type) {
            case 0:
                BaseFragmentActivity.hideLoading();
                break;
            default:
                BaseFragmentActivity.hideLoading();
                this.fragment.goBack();
                break;
        }
    }
}
