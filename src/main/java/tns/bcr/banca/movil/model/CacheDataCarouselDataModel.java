/*
 * Carousel cache payload holding a list of images. The list starts empty, so getImages returns
 * null only if a parser assigns null.
 */
package tns.bcr.banca.movil.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheDataCarouselDataModel {
    private List<CarouselImageModel> Images = new ArrayList<>();
    private Map<String, Object> additionalProperties = new HashMap<>();

    public List<CarouselImageModel> getImages() {
        return Images;
    }

}
