/*
 * A content item whose type is always TEXT, holding the given string.
 */
package br.com.bravodex.vcs;

public final class TextItem extends ContentItem {

    public TextItem(String s) {
        super(s, ContentType.TEXT);
    }
}
