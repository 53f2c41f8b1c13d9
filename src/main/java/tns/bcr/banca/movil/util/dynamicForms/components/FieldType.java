package tns.bcr.banca.movil.util.dynamicForms.components;

/**
 * Enumerator to obtain all the corresponding types (Java Array) of supported fields by this dynamic
 * form generator.
 */
public enum FieldType {
    ORIGIN_ACCOUNT_SELECTOR, COMBOBOX, TEXT_FIELD, CONTAINER, INFORMATIVE_LABEL;

    //TODO: Evaluate if we can precompute the options for faster lookup
    public static FieldType getFieldTypeByName(String name) {
        if (name != null) {
            for (FieldType fT : FieldType.values()) {
                if (fT.name().equalsIgnoreCase(name)) {
                    return fT;
                }
            }
        }
        return null;
    }

}
