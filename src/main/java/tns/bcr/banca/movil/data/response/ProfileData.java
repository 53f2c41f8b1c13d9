/*
 * Holds a profile image string in a package-private field, read from the key "image".
 */
package tns.bcr.banca.movil.data.response;

public class ProfileData {
    String image;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
