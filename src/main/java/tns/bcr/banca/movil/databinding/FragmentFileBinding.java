/*
 * Holds the two views of the file layout, a LinearLayout container and a PDFView from the barteksc
 * pdfviewer library, and passes 0 local fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentFileBinding extends ViewDataBinding {

    public final LinearLayout contentPdf;
    public final PDFView pdfView;

    public FragmentFileBinding(Object _bindingComponent, View _root,
        LinearLayout contentPdf, PDFView pdfView) {
        super(_bindingComponent, _root, 0);
        this.contentPdf = contentPdf;
        this.pdfView = pdfView;
    }

}
