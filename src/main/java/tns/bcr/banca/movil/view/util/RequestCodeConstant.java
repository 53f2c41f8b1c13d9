/*
 * Declares no constants or other members.
 */
package tns.bcr.banca.movil.view.util;

public final class RequestCodeConstant {
}
