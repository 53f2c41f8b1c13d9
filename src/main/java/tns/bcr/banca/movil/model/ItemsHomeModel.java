/*
 * Gson model for one configurable entry: an action string, a description, enable and animation
 * flags and a numeric position. Both boolean flags default to false and the position defaults to 0
 * when the JSON omits them. The setters let code build or change entries without JSON.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsHomeModel implements Serializable {

    @SerializedName("Action")
    private String action;

    @SerializedName("Animation")
    private boolean animation;

    @SerializedName("Description")
    private String description;

    @SerializedName("Enable")
    private boolean enable;

    /**
     * Read from "EnabledParam" but has neither getter nor setter here, so nothing in this class
     * exposes it.
     */
    @SerializedName("EnabledParam")
    private String enabledParam;

    /**
     * Position is an int, so a missing "Position" key reads as 0, the same value as an explicit
     * zero.
     */
    @SerializedName("Position")
    private int position;

    public ItemsHomeModel() {
    }

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAnimation() {
        return animation;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
