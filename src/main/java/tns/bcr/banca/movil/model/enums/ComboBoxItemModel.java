/*
 * Combo box item holding a display name, a value and an id, shared through one static instance.
 */
package tns.bcr.banca.movil.model.enums;

public class ComboBoxItemModel {

    private static ComboBoxItemModel instance = null;
    private String elementName;
    private String valueName;
    /**
     * Set only by the constructor; no setter exists.
     */
    private int itemId;

    public ComboBoxItemModel(int itemId) {
        this.itemId = itemId;
    }

    /**
     * The first call creates the instance with its itemId; every later call returns that same
     * object, whatever itemId it receives.
     */
    public static ComboBoxItemModel getInstance(int itemId){
        if (instance == null) {

            instance = new ComboBoxItemModel(itemId);
        }else if (Integer.toString(itemId).equalsIgnoreCase(Integer.toString(instance.getItemId()))) {

            return instance;
        }
        return instance;
    }

    public String getElementName() {
        return elementName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getValueName() {
        return valueName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

}
