/*
 * Shows three web pages behind toolbar tabs, with one WebView visible at a time. onCreateView
 * starts loading all three pages at once, shows only the first, marks each as not loaded through
 * its tag and shows a loader. Each page's WebViewClient hides the loader and marks its view loaded
 * when the page finishes. A tab click redraws the toolbar with that tab highlighted, and
 * showWebView reveals the matching view, showing the loader again if its page is still loading.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Iterator;

import tns.bcr.banca.movil.databinding.FragmentCotizadoresBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

public class CotizadoresFragment extends BaseFragment {

    public FragmentCotizadoresBinding binding;
    /**
     * Holds the three WebViews in tab order; each tag is a Boolean that is true once its page has
     * finished loading.
     */
    public ArrayList webViews;

    @Override
    public final void setupToolbar() {
        buildToolbar(R.id.toolbarLeftMidOption);
    }

    /**
     * The selected id picks the highlighted icon for its tab, e.g. toolbarRightMidOption gives
     * calculator, tasas_selected and cdp; the mid option is built hidden.
     */
    public final void buildToolbar(int selected) {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.bcrBlue, View.VISIBLE, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID,
                selected == R.id.toolbarLeftMidOption ? R.drawable.calculator_selected : R.drawable.calculator, R.color.white, View.VISIBLE, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.back, R.color.bcrBlue, View.GONE, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID,
                selected == R.id.toolbarRightMidOption ? R.drawable.tasas_selected : R.drawable.tasas, R.color.white, View.VISIBLE, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                selected == R.id.toolbarRightOption ? R.drawable.cdp_selected : R.drawable.cdp, R.color.white, View.VISIBLE, this));
        setToolbarOptions(options);
    }

    /**
     * Only the view whose id matches is shown and the rest are hidden; the Boolean cast relies on
     * the tags set in onCreateView.
     */
    public final void showWebView(int viewId) {
        Iterator<WebView> iterator = webViews.iterator();
        while (iterator.hasNext()) {
            WebView webView = iterator.next();
            if( webView.getId() == viewId) {
                webView.setVisibility(View.VISIBLE);
                if(!(Boolean) webView.getTag()) {
                    showLoader();
                }
            } else {
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.toolbarLeftOption) {
            // The back option leaves for InformativeFragment.
            navigateTo(new InformativeFragment());
        } else if(view.getId() == R.id.toolbarLeftMidOption) {
            // Tabs map to views in order: left-mid to webView1, right-mid to webView2, right to
            // webView3.
            buildToolbar(R.id.toolbarLeftMidOption);
            showWebView(R.id.webView1);

        } else if(view.getId() == R.id.toolbarRightMidOption) {
            buildToolbar(R.id.toolbarRightMidOption);
            showWebView(R.id.webView2);
        } else if(view.getId() == R.id.toolbarRightOption) {
            buildToolbar(R.id.toolbarRightOption);
            showWebView(R.id.webView3);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cotizadores, container, false);
        webViews = new ArrayList();
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.getSettings().setBuiltInZoomControls(false);
        binding.webView1.loadUrl("https://bank.example/portal/app/calculadora");
        // False until onPageFinished sets it, so showWebView knows whether to show the loader.
        binding.webView1.setTag(false);
        webViews.add(binding.webView1);
        binding.webView2.getSettings().setJavaScriptEnabled(true);
        binding.webView2.getSettings().setBuiltInZoomControls(false);
        binding.webView2.loadUrl("https://bank.example/portal/app/tasas");
        // Only the first view starts visible, matching the calculator tab that setupToolbar
        // highlights.
        binding.webView2.setVisibility(View.GONE);
        binding.webView2.setTag(false);
        webViews.add(binding.webView2);
        binding.webView3.getSettings().setJavaScriptEnabled(true);
        binding.webView3.getSettings().setBuiltInZoomControls(false);
        binding.webView3.loadUrl("https://bank.example/portal/app/cdp");
        binding.webView3.setVisibility(View.GONE);
        binding.webView3.setTag(false);
        webViews.add(binding.webView3);
        LobbyActivity.getInstance().dismissBeep();

        // One loader covers all three loads, and any page that finishes hides it.
        showLoader();
        for (WebView webView: (ArrayList<WebView>)webViews) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoader();
                    // the tag marks the page as loaded
                    webView.setTag(true);
                }
            });
        }
        // The menu is hidden while this screen is shown.
        setMenuVisible(false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar is rebuilt with the calculator tab highlighted each time the fragment
        // resumes.
        setupToolbar();
    }
}
