/*
 * Shows a remote PDF in a WebView by loading an HTML iframe that points at the Google document
 * viewer with the escaped URL, and hides the activity's loading state when the page finishes.
 */
package tns.bcr.banca.movil.util;

import android.text.TextUtils;
import android.webkit.WebView;

public class PDFViewerHelper {
    public static void loadPdf(WebView webView, String url, BaseFragmentActivity baseFragment) {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);

        // Se escapa la URL para que no pueda cerrar el atributo src del iframe
        String safeUrl = url == null ? null : TextUtils.htmlEncode(url);
        String urlPDF = "<iframe sandbox='allow-forms allow-modals allow-orientation-lock allow-pointer-lock allow-presentation allow-same-origin allow-scripts allow-top-navigation allow-top-navigation-by-user-activation' src='https://docs.google.com/gview?embedded=true&url=" + safeUrl + "' width='100%' height='100%'></iframe>";
        // A null url leaves safeUrl null, which string concatenation writes as the four letters
        // null inside the iframe address.
        webView.loadData(urlPDF, "text/html", "UTF-8");
        webView.setWebViewClient(new HideLoadingWebViewClient(baseFragment));
    }
}
