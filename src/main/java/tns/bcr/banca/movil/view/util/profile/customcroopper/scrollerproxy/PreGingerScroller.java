/*
 * Concrete scroller proxy with no members of its own.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.scrollerproxy;

public class PreGingerScroller extends ScrollerProxy {
}
