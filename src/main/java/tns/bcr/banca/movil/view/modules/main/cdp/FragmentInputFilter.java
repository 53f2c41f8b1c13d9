package tns.bcr.banca.movil.view.modules.main.cdp;

import android.view.View;

/**
 * Click on the search field's close icon of the client CDP list (kind 2): the search text is
 * emptied, which through the field's watcher hides the icon and shows the whole list again.
 */
public final class FragmentInputFilter implements View.OnClickListener {
    public final int kind;
    public final ClientCDPsFragment fragment;

    public FragmentInputFilter(int kind, ClientCDPsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            fragment.binding.searchCdpField.setText("");
        }
    }
}
