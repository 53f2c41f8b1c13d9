/*
 * Integer type codes for dynamic components, kept as static fields of a plain class rather than as
 * enum constants.
 */
package tns.bcr.banca.movil.model.enums;

public class DynamicComponentTypeEnum {
    static public int TextBox = 3;
    static public int Label = 4;
    static public int Hidden = 5;
    static public int CheckBox = 6;
    static public int Table = 7;
    static public int TableTr = 8;
    static public int TableTd = 9;
    /**
     * Each of these two fields holds a pair of codes instead of a single value.
     */
    static public int[] TDTextBox = {10,15};
    static public int[] TDCheckbox = {11,16};
    static public int ComboBox = 12;
    static public int TaleSumatoria = 14;
}
