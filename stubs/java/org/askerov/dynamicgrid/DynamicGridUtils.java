// Stand-in for DynamicGrid (org.askerov.dynamicgrid): list helpers of the reorderable grid.
package org.askerov.dynamicgrid;

import java.util.List;

public class DynamicGridUtils {
    /** Moves the element at indexFrom to indexTo, shifting the elements between them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void reorder(List list, int indexFrom, int indexTo) {
        Object obj = list.remove(indexFrom);
        list.add(indexTo, obj);
    }
}
