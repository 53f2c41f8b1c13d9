package tns.bcr.banca.movil.view.util.profile.cropoverlay.edge;

/**
 * The four sides of the crop window, in the overlay's pixel coordinates. CropOverlayView sets them
 * when it is laid out; the cropper and the crop screen read them.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    public float coordinate;
}
