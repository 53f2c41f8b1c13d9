/*
 * Abstract base for the scroller types, declaring no members.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.scrollerproxy;

public abstract class ScrollerProxy {

}
