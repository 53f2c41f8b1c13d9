/*
 * Picks a camera preview size from the sizes a device reports. The widest size whose width and
 * height fall into the same 16:9 bucket, and whose estimated buffer fits in the heap memory still
 * free, is chosen. If none qualifies, the first listed size is used.
 */
package com.drareza.facegesture;

import android.hardware.Camera;
import android.util.Size;

import java.util.List;

public abstract class CameraSizeChooser {

    public static Size chooseSize(List<Camera.Size> list) {

        Size          size;
        Camera.Size   picked    = null;

        // Heap currently in use; free is the maximum heap minus that amount.
        final long    threshold = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        final long    free      = Runtime.getRuntime().maxMemory() - threshold;
         for (Camera.Size item : list) {

            int width  = item.width,
                height = item.height,
                delta  = width * height;
            // The pixel count times 16 gives the byte estimate compared against free heap.
            long bytes = delta * 4 * 4;

            // Integer division buckets the ratio: 1920x1080 gives 120 and 120 and passes, while
            // 1280x960 gives 80 and 106 and fails.
            boolean proportion = (((width / 16) == (height / 9))),
                    max        = (picked == null || (width > picked.width)),
                    ram        = bytes < free;
            if (proportion && max && ram )
                picked = item;
        }
        // With no qualifying size the first entry is used, so the list must not be empty.
        size = (picked == null) ? new Size(list.get(0).width, list.get(0).height)
                                : new Size(picked.width, picked.height);
        return size;
    }
}
