/*
 * WebView client that tells the activity it was given to hide its loading state each time a page
 * finishes loading.
 */
package tns.bcr.banca.movil.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HideLoadingWebViewClient extends WebViewClient {
    public final BaseFragmentActivity activity;

    public HideLoadingWebViewClient(BaseFragmentActivity baseFragmentActivity) {
        super();
        this.activity = baseFragmentActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after the superclass handling, on every finished page, so repeated loads call
        // hideLoading repeatedly.
        this.activity.hideLoading();
    }
}
