/*
 * Three display modes, each paired with a string key read through getKeyTheme; the keys use MOD_
 * rather than MODE_.
 */
package tns.bcr.banca.movil.model.enums;

public enum ThemeEnum {
    MODE_AUTO("MOD_AUTO"),
    MODE_DAY("MOD_DAY"),
    MODE_NIGHT("MOD_NIGHT");

    private final String keyTheme;

    ThemeEnum(final String source) {
        this.keyTheme = source;
    }

    public String getKeyTheme() {
        return keyTheme;
    }
}
