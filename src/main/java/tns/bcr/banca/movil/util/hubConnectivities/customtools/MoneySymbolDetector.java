/*
 * Declares an empty class with no fields or methods.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

public class MoneySymbolDetector {
}
