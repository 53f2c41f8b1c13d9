/*
 * Holds a key and an image String for a profile request, each set by its own setter; both stay
 * null until set.
 */
package tns.bcr.banca.movil.data.request;

public class ProfileRequest extends BaseRequest {

    private String key;
    private String image;

    public ProfileRequest() {
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
