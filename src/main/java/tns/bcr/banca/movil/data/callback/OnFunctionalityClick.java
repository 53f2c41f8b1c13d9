/*
 * Empty interface with no methods, so it declares no behavior of its own.
 */
package tns.bcr.banca.movil.data.callback;

public interface OnFunctionalityClick {
}
