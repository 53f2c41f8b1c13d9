/*
 * Marker interface with no methods, implemented by the drag detectors.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

public interface GestureDetector {

}
