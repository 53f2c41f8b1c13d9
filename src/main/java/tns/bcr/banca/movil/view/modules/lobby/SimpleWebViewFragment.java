/*
 * Full-screen WebView page whose target is fixed in onCreate from the fragment arguments and
 * loaded in onCreateView. A "URL" argument wins and sets the type to NONE; otherwise the "WEBVIEW"
 * integer is mapped to a SimpleWebViewEnum. onCreateView turns that type into a fixed address,
 * falling back to the url field. The loading indicator shown on creation is hidden by the
 * WebViewClient when a page finishes, and the toolbar's back option replaces the screen with
 * InformativeFragment.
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

import tns.bcr.banca.movil.databinding.FragmentSimpleWebviewBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.SimpleWebViewEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

public class SimpleWebViewFragment extends BaseFragment {

    public FragmentSimpleWebviewBinding binding;
    /**
     * Set only in onCreate. It stays null when no arguments are passed or the WEBVIEW code is not
     * mapped, and switching on a null enum in onCreateView throws NullPointerException.
     */
    public SimpleWebViewEnum webViewType;
    /**
     * Holds the caller's address only when the URL argument is present; the default branch of
     * onCreateView loads it.
     */
    public String url;

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // Only the back option is shown, and onClick maps it to InformativeFragment.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_arrow, R.color.bcrBlue, this));
        showToolbarOptions(options);
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // After the base dismissal, any open dialogs are closed as well.
        BaseFragmentActivity.dismissDialogs();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.toolbarLeftOption) {
            replaceFragment(new InformativeFragment());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // A URL argument takes precedence, and WEBVIEW is not read at all when URL is present.
            if(getArguments().containsKey("URL")){
                url = getArguments().getString("URL");
                webViewType = SimpleWebViewEnum.NONE;
            }
            else {
                // getInt returns 0 when WEBVIEW is absent. 0, 7 to 9 and numbers above 15 match no
                // case and leave webViewType unchanged.
                switch (getArguments().getInt("WEBVIEW")) {
                    case 1:
                        webViewType = SimpleWebViewEnum.FACEBOOK;
                        break;
                    case 2:
                        webViewType = SimpleWebViewEnum.LINKEDIN;
                        break;
                    case 3:
                        webViewType = SimpleWebViewEnum.YOUTUBE;
                        break;
                    case 4:
                        webViewType = SimpleWebViewEnum.INSTAGRAM;
                        break;
                    case 5:
                        webViewType = SimpleWebViewEnum.CORI;
                        break;
                    case 6:
                        webViewType = SimpleWebViewEnum.ONBOARDING;
                        break;
                    case 10:
                        webViewType = SimpleWebViewEnum.SOLICITUDES;
                        break;
                    case 11:
                        webViewType = SimpleWebViewEnum.PROMOCIONES;
                        break;
                    case 12:
                        webViewType = SimpleWebViewEnum.BIENES;
                        break;
                    case 13:
                        webViewType = SimpleWebViewEnum.POLITICAS_PRIVACIDAD;
                        break;
                    case 14:
                        webViewType = SimpleWebViewEnum.CITAS;
                        break;
                    case 15: // PAGO IMPUESTOS SALIDAS TERRESTRES
                        webViewType = SimpleWebViewEnum.IMPUESTOS_SALIDAS_TERRESTRES;
                        break;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_webview, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        // DOM storage is enabled for pages that rely on localStorage or sessionStorage.
        binding.webView.getSettings().setDomStorageEnabled(true);
        // NONE, ONBOARDING and any other type without its own case reach default and load the url
        // field.
        switch (webViewType){
            case FACEBOOK:
                binding.webView.loadUrl("https://www.facebook.com/ExampleBank");
                break;
            case LINKEDIN:
                binding.webView.loadUrl("https://cr.linkedin.com/company/example-bank");
                break;
            case YOUTUBE:
                binding.webView.loadUrl("https://www.youtube.com/user/ExampleBank");
                break;
            case INSTAGRAM:
                binding.webView.loadUrl("https://www.instagram.com/examplebank/");
                break;
            case CORI:
                binding.webView.loadUrl("https://chat.examplebank.example/Bank/chat.aspx");
                // Only this type and the privacy policy type also change the title text.
                binding.titleView.setText(R.string.cori_title);
                break;
            case SOLICITUDES:
                binding.webView.loadUrl("https://examplebank.example/wps/portal/bank/examplebank/app/solicitudes");
                break;
            case PROMOCIONES:
                binding.webView.loadUrl("https://examplebank.example/wps/portal/bank/examplebank/app/promociones");
                break;
            case BIENES:
                binding.webView.loadUrl("https://ventadebienes.examplebank.example/wps/portal/bankb");
                break;
            case POLITICAS_PRIVACIDAD:
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.getSettings().setBuiltInZoomControls(false);
                // The policy document is opened through an embedded document viewer page. The
                // settings calls here repeat the values already set above.
                binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://www.examplebank.example/wps/wcm/connect/bank/e46dd69c-e457-4e35-bdf6-c61e7a2fae64/REG-GRE-ACE-22-04-16_V4.pdf?MOD=AJPERES&CACHEID=ROOTWORKSPACE.Z18_4024H1S0NGVK20QQVEVDPP1G52-e46dd69c-e457-4e35-bdf6-c61e7a2fae64-niY.aMt");
                binding.titleView.setText(R.string.privacy_policies);
                break;
            case CITAS:
                binding.webView.loadUrl("https://cita.examplebank.example/citas/");
                break;
            case IMPUESTOS_SALIDAS_TERRESTRES:
                binding.webView.loadUrl("https://www.examplebank.example/wps/portal/bank/examplebank/personas/solicitudes_en_linea/pago_impuesto_salida_terrestre/");
                break;
            default:
                binding.webView.loadUrl(url);
                break;
        }
        // onPageFinished hides the indicator that showLoading puts up below.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view,url);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("fb://")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        showLoading();
        setMenuVisible(false);
        LobbyActivity.getInstance().dismissBeep();
        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Rebuilds the back-only toolbar each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
    }
}
