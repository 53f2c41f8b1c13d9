package tns.bcr.banca.movil.view.util.carousel.transform;

import android.view.View;

/**
 * Changes an item by its position: 0 is the centre, -1 and 1 are one item away on either side.
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
