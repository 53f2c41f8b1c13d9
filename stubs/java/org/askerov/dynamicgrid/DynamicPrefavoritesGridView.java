// Stand-in for DynamicGrid (org.askerov.dynamicgrid): the grid of the favourite shortcuts pages, built with a context alone.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;

public class DynamicPrefavoritesGridView extends DynamicGridView {
    public DynamicPrefavoritesGridView(Context context) {
        super(context);
    }

    public DynamicPrefavoritesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
