/*
 * A marker interface with no members, so implementers gain no methods.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

public interface SelectionTypeListener {
}
