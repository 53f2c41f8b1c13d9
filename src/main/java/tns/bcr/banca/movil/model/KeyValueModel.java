/*
 * Mutable key/value pair with extra fields: a type, a template code, a saved value, a bill number,
 * a position in a list and an enabled flag. Every constructor that takes arguments sets the flag
 * to true, and the no-arg constructor leaves it false. Unlike most models here it does not
 * implement Serializable, so Java serialization of it would fail.
 */
package tns.bcr.banca.movil.model;

public class KeyValueModel {
    private String billNumber;
    /**
     * Starts as false with the no-arg constructor but true with all other constructors. A blank
     * instance is therefore disabled until setEnable(true) is called.
     */
    private boolean isEnable;
    private String key;
    private int positionOnList;
    private String savedValue;
    private int templateCode;
    private String type;
    private String value;

    public KeyValueModel() {

    }

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
        this.isEnable = true;
    }

    /**
     * savedValue and billNumber stay null and positionOnList stays 0 with this constructor.
     */
    public KeyValueModel(String key, String value, String type, int templateCode) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.templateCode = templateCode;
        this.isEnable = true;
    }

    /**
     * Parameter order puts savedValue and billNumber after type, and templateCode before
     * positionOnList. Both int parameters are adjacent, so swapping them still compiles silently.
     */
    public KeyValueModel(String key, String value, String type, String savedValue, String billNumber, int templateCode, int positionOnList) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.savedValue = savedValue;
        this.billNumber = billNumber;
        this.templateCode = templateCode;
        this.positionOnList = positionOnList;
        this.isEnable = true;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getKey() {
        return key;
    }

    public int getPositionOnList() {
        return positionOnList;
    }

    public String getSavedValue() {
        return savedValue;
    }

    public int getTemplateCode() {
        return templateCode;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPositionOnList(int positionOnList) {
        this.positionOnList = positionOnList;
    }

    public void setSavedValue(String savedValue) {
        this.savedValue = savedValue;
    }

    public void setTemplateCode(int templateCode) {
        this.templateCode = templateCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
