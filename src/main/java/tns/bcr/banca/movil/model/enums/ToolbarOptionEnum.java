/*
 * Five toolbar positions ordered from right to left, carrying no values.
 */
package tns.bcr.banca.movil.model.enums;

public enum ToolbarOptionEnum {
    RIGHT,
    RIGHT_MID,
    MID,
    LEFT_MID,
    LEFT
}
