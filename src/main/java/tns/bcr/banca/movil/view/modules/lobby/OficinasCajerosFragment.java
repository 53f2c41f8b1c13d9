/*
 * Fragment that shows one of three embedded maps in a WebView, switched from toolbar icons. Each
 * icon click records the chosen toolbar id, redraws the toolbar with that icon highlighted, and
 * loads the matching map while a loading indicator shows until the page finishes. The left icon
 * replaces this screen with InformativeFragment.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.databinding.FragmentOficinasCajerosBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

public class OficinasCajerosFragment extends BaseFragment {

    public FragmentOficinasCajerosBinding binding;

    /**
     * Toolbar id of the highlighted icon; setToolbarOptions writes it and setupToolbar reads it
     * back on resume.
     */
    private int selectedOption = R.id.toolbarLeftMidOption;

    @Override
    public final void setupToolbar() {
        // Highlights the icon of the map last selected; the left-mid icon at first, which matches
        // loadMapForOption(1) in onCreateView.
        setToolbarOptions(selectedOption);
    }

    public final void setToolbarOptions(int option) {

        // Stored first so a later setupToolbar call redraws the same highlight.
        selectedOption = option;
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_arrow, R.color.bcrBlue, 0, this));
        // Only the icon whose id equals option gets its selected drawable: for
        // toolbarRightMidOption the ATM icon is selected and the other two show their plain
        // drawables.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID, option == R.id.toolbarLeftMidOption ? R.drawable.offices_selected : R.drawable.offices, R.color.white, 0, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.back_arrow, R.color.bcrBlue, 8, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID, option == R.id.toolbarRightMidOption ? R.drawable.atm_selected : R.drawable.atm, R.color.white, 0, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, option == R.id.toolbarRightOption ? R.drawable.tucan_selected : R.drawable.tucan_unselected, R.color.white, 0, this));
        showToolbarOptions(options);
    }

    public final void loadMapForOption(int locationsOption) {
        // The cache is cleared for every value; only 1, 2 and 3 show the loading indicator and
        // load a map, and any other value loads nothing.
        binding.webView.clearCache(true);
        switch (locationsOption) {
            case 1:
                showLoading();
                binding.webView.loadUrl("https://www.google.com/maps/d/embed?mid=1Bff2FjRT6cfEnSu-BRtAfZGmQgg");
                break;
            case 2:
                showLoading();
                binding.webView.loadUrl("https://www.google.com/maps/d/embed?mid=1Kz5HTsKa-cPEWJS19iMH1wfY1b8");
                break;
            case 3:
                showLoading();
                binding.webView.loadUrl("https://www.google.com/maps/d/embed?mid=1cBPaNcR37N5mUfwbR-q8qJ3B1Eo&ll=10.13347149663008%2C-84.10441628527042&z=9");
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each map icon pairs a toolbar id with a map number: left-mid with 1, right-mid with 2,
        // right with 3.
        if (view.getId() == R.id.toolbarLeftOption) replaceFragment(new InformativeFragment());
        else if (view.getId() == R.id.toolbarLeftMidOption) {
            setToolbarOptions(R.id.toolbarLeftMidOption);
            loadMapForOption(1);
        } else if (view.getId() == R.id.toolbarRightMidOption) {
            setToolbarOptions(R.id.toolbarRightMidOption);
            loadMapForOption(2);
        } else if (view.getId() == R.id.toolbarRightOption) {
            setToolbarOptions(R.id.toolbarRightOption);
            loadMapForOption(3);
        }
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oficinas_cajeros, container, false);
        // JavaScript is off by default in a WebView, so it is turned on for the loaded map pages.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        // The client is set before the first load so onPageFinished hides the loading indicator
        // shown by loadMapForOption.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        LobbyActivity.getInstance().dismissBeep();
        // Reset so a recreated view highlights the left-mid icon, matching map 1 loaded next.
        selectedOption = R.id.toolbarLeftMidOption;
        loadMapForOption(1);
        setMenuVisible(false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume and keeps the highlight on the icon of the map last loaded.
        setupToolbar();
    }
}
