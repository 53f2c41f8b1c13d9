/*
 * Wraps a platform OverScroller created from the given context; it adds no scrolling methods of
 * its own.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.scrollerproxy;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class GingerScroller extends ScrollerProxy {

    public final OverScroller scroller;

    public GingerScroller(Context context) {
        scroller = new OverScroller(context);
    }

}
