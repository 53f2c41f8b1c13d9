/*
 * Empty final class with no members, holding no state or behavior.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

public final class VersionedGestureDetector {
}
