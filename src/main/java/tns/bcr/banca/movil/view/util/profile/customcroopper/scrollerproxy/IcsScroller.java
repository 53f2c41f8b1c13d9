/*
 * Adds nothing to the OverScroller-based scroller beyond calling the parent constructor.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.scrollerproxy;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class IcsScroller extends GingerScroller {

    public IcsScroller(Context context) {
        super(context);
    }
}
