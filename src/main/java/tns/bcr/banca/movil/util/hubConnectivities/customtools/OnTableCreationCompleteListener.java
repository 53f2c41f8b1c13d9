/*
 * A callback interface with a single no-argument method, to be called when table creation
 * finishes.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

public interface OnTableCreationCompleteListener {
	void onTableCreationComplete();
}
