package tns.bcr.banca.movil.view.modules.main.general;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's PDF engine (pdfium, a native library the platform's PdfRenderer drives through
 * PdfProcessor) is not in Robolectric: here PDFBox reads and renders the document instead, so
 * PdfRenderer's own code runs as on a device. Page sizes are in points, as pdfium gives them.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class PdfiumOnTheJvm {
    private PDDocument document;

    @Implementation
    protected void create(ParcelFileDescriptor input, android.graphics.pdf.LoadParams params) throws IOException {
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return (int) box(index).getWidth();
    }

    @Implementation
    protected int getPageHeight(int index) {
        return (int) box(index).getHeight();
    }

    private PDRectangle box(int index) {
        return document.getPage(index).getMediaBox();
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    /** Renders the page over the whole bitmap (the stand-in viewer passes no clip and no transform). */
    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new PDFRenderer(document).renderImage(index, bitmap.getWidth() / box(index).getWidth());
        int width = Math.min(image.getWidth(), bitmap.getWidth()), height = Math.min(image.getHeight(), bitmap.getHeight());
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    @Implementation
    protected void ensurePdfDestroyed() throws IOException {
        if (document != null) document.close();
        document = null;
    }
}
