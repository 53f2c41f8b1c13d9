/*
 * Filename filter that accepts only names ending in the exact lowercase suffix .cxml, whatever the
 * directory.
 */
package br.com.bravodex.vcs.service.hce;

import java.io.File;
import java.io.FilenameFilter;

final class CxmlFileFilter implements FilenameFilter {

    private CardEmulator owner;

    CxmlFileFilter(CardEmulator owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".cxml");
    }

}
