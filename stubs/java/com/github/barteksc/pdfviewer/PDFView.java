// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer): shows each page of a PDF file as an image, one under the other.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

public class PDFView extends LinearLayout {

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Renders every page of the file at the view's width (or the page's own width before layout). */
    private void show(File file) {
        removeAllViews();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int width = getWidth() > 0 ? getWidth() : page.getWidth();
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | LinkageError e) {
            // A host without the platform's file-descriptor internals fails here as an unopened file.
            throw new IllegalStateException("Cannot open the PDF file " + file, e);
        }
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            show(file);
        }
    }
}
