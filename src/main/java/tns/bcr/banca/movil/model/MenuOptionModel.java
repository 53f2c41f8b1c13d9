/*
 * Describes one menu entry: display text, an int stored as imagePath, two visibility flags and a
 * string value that can also be read as an int.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class MenuOptionModel implements Serializable {

    private String text;

    private int imagePath;

    private boolean show;

    private boolean showImage;

    private String value;

    /**
     * Both visibility flags start true, so a new entry is visible with its image until
     * setShow(false) hides it; nothing here changes showImage afterwards.
     */
    public MenuOptionModel(String text, int imagePath, String value) {
        this.text = text;
        this.imagePath = imagePath;
        this.show = true;
        this.showImage = true;
        this.value = value;
    }

    public int getImagePath() {
        return imagePath;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, and that
     * lands in the catch, so the result stays -1. For example, "12" gives 12, while "abc" and null
     * give -1; a stored "-1" also gives -1 and cannot be told apart from a failure.
     */
    public int getIntegerValue() {
        int result = -1;
        try {
            result = Integer.parseInt(value);
        }catch (Exception e) {
            // not a number: keep -1
        }
        return result;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
