/*
 * Declares an empty public class with no fields or methods.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

public class CustomSeparator {

}
