/*
 * Declares an empty utility class with no fields or methods.
 */
package tns.bcr.banca.movil.util;

public class CheckDeviceStatusUtil {
}
