/*
 * Declares an empty class with no members or behavior.
 */
package tns.bcr.banca.movil.util;

public class JsonParserUtil {
}
