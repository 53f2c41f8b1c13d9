package tns.bcr.banca.movil.util;

import android.content.ContextWrapper;

public class FontScaleContextWrapper extends ContextWrapper {
    /**
     * Built with no base context. Being protected, it can only be created by subclasses.
     */
    protected FontScaleContextWrapper() {
        super(null);
    }
}
