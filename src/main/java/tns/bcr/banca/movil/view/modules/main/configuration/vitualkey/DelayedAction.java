package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;

/**
 * Posted action: mode 0 runs the configuration validation, any other mode refreshes the toolbar.
 */
public final class DelayedAction implements Runnable {

    public final InvitationVirtualKeyFragment fragment;

    public final int mode;

    public DelayedAction(InvitationVirtualKeyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0:
                // ConfigurationMainFragment.instance must be non-null when this runs.
                // Validation uses the invitation fragment's viewModel.
                ConfigurationMainFragment.instance.new Validate(fragment.viewModel).validateVirtualKey();

                break;
            default:
                fragment.setupToolbar();

                break;
        }
    }
}
