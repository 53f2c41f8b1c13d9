/*
 * Declares an interface with no methods, so implementers provide nothing.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

public interface SMSListener {

}
