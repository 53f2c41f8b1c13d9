/*
 * Parses a string of tag, length and value fields into a tree: each node takes a two-digit tag, a
 * two-digit decimal length and that many characters of body, and some tags are read again as
 * nested fields. All parsing happens in the constructor, which must run split, parse and truncate
 * in that order.
 */
package br.com.bravodex.vcs.types.internal;

import java.util.ArrayList;
import java.util.List;

public class Node {

    private String tag;

    private String code;

    private String body;

    private Node parent = null;

    private List<Node> children = null;

    private String rest;

    public Node(String text) {
        this(text, 0);
    }

    public Node(String text, int start) {
        this(text, start, null);
    }

    private Node(String text, int start, Node parent) {
        if (text == null)
            return;

        rest = text.substring(start);
        this.parent = parent;

        split();
        parse();
        truncate();
    }

    private void split() {
        // For "000201", tag is "00", code "02" and body "01"; a non-numeric length throws
        // NumberFormatException, and a length past the end of the text throws
        // StringIndexOutOfBoundsException.
        tag = rest.substring(0, 2);
        code = rest.substring(2, 4);
        // The two digits after the tag give the length of the body.
        body = rest.substring(4, Short.parseShort(code) + 4);
        children = new ArrayList<>();
    }

    private void parse() {
        int tagNumber = Short.parseShort(tag);

        // Only template fields are split into nested entries.
        if (parent == null) {
            // At the top level, only tags 26 to 51, 62, 64 and 80 to 99 get children; inside tag
            // 62, only tags 50 to 99 are split again; every other node keeps an empty child list.
            if (!(tagNumber >= 26 && tagNumber <= 51) && !(tagNumber >= 80 && tagNumber <= 99) && tagNumber != 62 && tagNumber != 64) {
                return;
            }
        } else if (!parent.getTag().contentEquals("62") || tagNumber < 50 || tagNumber > 99) {
            return;
        }

        // Each child is parsed from offset i of this body, and i advances by that child's score,
        // so "01020A0202BC" yields children 01 with body "0A" and 02 with body "BC".
        for (int i = 0; i < body.length(); ) {
            Node child = new Node(body, i, this);

            i += child.getScore();

            children.add(child);
        }
    }


    public final String getTag() {
        return tag;
    }

    public final String getBody() {
        return body;
    }


    private void truncate() {
        // Cuts rest down to this node's own field, so a child built at an offset does not keep the
        // siblings after it.
        if (rest.length() > getScore()) {
            rest = rest.substring(0, getScore());
        }
    }

    /**
     * Four plus the body length, so "000201" scores 6; the parent loop uses it as the step to the
     * next sibling.
     */
    public final int getScore() {
        return body.length() + code.length() + tag.length();
    }

    public final List<Node> getChildren() {
        return children;
    }

}
