package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * Theme and wallpaper settings, sent under keys such as "ID_Theme" and "ID_Wallpaper".
 */
public class ConfigurationRequest extends BaseRequest {
    @SerializedName("ID_Theme")
    private String iDTheme;

    @SerializedName("AutomaticTheme")
    private boolean automaticTheme;

    @SerializedName("ID_Wallpaper")
    private String iDWallpaper;

    /**
     * Both booleans stay false when not set.
     */
    @SerializedName("RandomWallpaper")
    private boolean randomWallpaper;


    /**
     * No args constructor
     */
    public ConfigurationRequest() {
    }

    /**
     * Method description:   Sets the valor of param automaticTheme to the instance.
     * @param automaticTheme automatic theme flag
     */
    public void setAutomaticTheme(final boolean automaticTheme) {
        this.automaticTheme = automaticTheme;
    }

    /**
     * Method description:   Sets the valor of param iDTheme to the instance.
     * @param iDTheme id theme
     */
    public void setIDTheme(final String iDTheme) {
        this.iDTheme = iDTheme;
    }

    /**
     * Method description:   Sets the valor of param iDWallpaper to the instance.
     * @param iDWallpaper id wallpaper
     */
    public void setIDWallpaper(final String iDWallpaper) {
        this.iDWallpaper = iDWallpaper;
    }

    /**
     * Clears iDWallpaper. With Gson's default settings, a null field is left
     * out of the JSON.
     */
    public void clearWallpaper(){
        this.iDWallpaper = null;
    }

    /**
     * Method description:   Sets the valor of param randomWallpaper to the instance.
     * @param randomWallpaper id wallpaper random
     */
    public void setRandomWallpaper(final boolean randomWallpaper) {
        this.randomWallpaper = randomWallpaper;
    }

    private String description;

    public final void setDescription(String description) {
        this.description = description;
    }
}
