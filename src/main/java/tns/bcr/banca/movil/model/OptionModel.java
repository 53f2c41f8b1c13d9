/*
 * Describes one selectable entry in option lists: a description, icon resource ids, a selected
 * flag and, depending on which constructor built it, a tag from one of several enum types that
 * tells callers what the entry stands for. Each enum-taking constructor fills only its own enum
 * field and leaves the rest null, so callers read the getter that matches how the entry was made.
 * A three-text constructor builds a text-only entry instead. Instances travel between Android
 * components as Parcelables, written by writeToParcel and rebuilt by the Parcel constructor in the
 * same field order.
 */
package tns.bcr.banca.movil.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;

public class OptionModel implements Parcelable {

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel; it must stay public
     * and static and be named CREATOR.
     */
    public static final Parcelable.Creator<OptionModel> CREATOR
            = new Parcelable.Creator<OptionModel>() {
        public OptionModel createFromParcel(Parcel in) {
            return new OptionModel(in);
        }

        public OptionModel[] newArray(int size) {
            return new OptionModel[size];
        }
    };
    /**
     * Fields without an initializer start at null, 0 or false; each constructor sets only a subset
     * of them.
     */
    private String description;
    private int iconId;
    private int iconSelectedId;
    private boolean select;
    /**
     * At most one of the eight enum fields below is set by any enum-taking constructor, so getters
     * for the others return null on such an entry.
     */
    private ModuleEnum menuOption;
    private CardConfigurationEnum configurationOption;
    private WalletMenuEnum walletMenuOption;
    private MainCardsEnum mainCardsOption;
    private MainAccountsEnum mainAccountsOption;
    private GooglePayEnum googlePayEnum;
    private ConfigurationOptionsEnum configurationOptions;
    private HomeMenuEnum homeOption;
    private boolean homeOptionAnim;

    /**
     * text_one, text_two and text_three are set only by the text constructor or their setters;
     * text_two is a CharSequence so it can keep styled spans.
     */
    private String text_one, text_three;

    private CharSequence text_two;

    /**
     * Also set by the five-argument MainCardsEnum constructor and written to the parcel; no getter
     * in this class reads it.
     */
    private boolean full_color = false;


    /**
     * Leaves every field at its default: null text and enums, icon ids 0 and flags false.
     */
    public OptionModel() {

    }

    /**
     * The other enum fields stay null, so getMenuOption is the only tag this entry answers.
     */
    public OptionModel(String description, int iconId, boolean select, ModuleEnum menuOption) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.menuOption = menuOption;
    }

    /**
     * The two explicit null assignments match the defaults the fields already have, so the result
     * is the same as if they were absent.
     */
    public OptionModel(String description, int iconId, boolean select, CardConfigurationEnum configurationOption) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.configurationOption = configurationOption;
        this.walletMenuOption = null;
    }

    public OptionModel(String description, int iconId, boolean select, WalletMenuEnum walletMenuOption) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.walletMenuOption = walletMenuOption;
        this.configurationOption = null;
    }

    /**
     * full_color keeps its default false here; the overload below sets it explicitly.
     */
    public OptionModel(String description, int iconId, boolean select, MainCardsEnum mainCardsOption) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.mainCardsOption = mainCardsOption;
    }

    public OptionModel(String description, int iconId, boolean select, MainCardsEnum mainCardsOption, boolean full_color) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.mainCardsOption = mainCardsOption;
        this.full_color = full_color;
    }

    /**
     * select is not set here, so the entry starts unselected.
     */
    public OptionModel(String description, int iconId, ConfigurationOptionsEnum configurationOptions) {
        this.description = description;
        this.setIconId(iconId);
        this.configurationOptions = configurationOptions;
    }

    /**
     * A text-only entry: iconId stays 0, so getIcon must not be called on it, and every enum tag
     * is null.
     */
    public OptionModel(String text_one, CharSequence text_two, String text_three, String description) {
        this.text_one = text_one;
        this.text_two = text_two;
        this.text_three = text_three;
        this.description = description;
    }

    /**
     * Assigns iconId directly instead of through setIconId; the setter only assigns, so the effect
     * is the same.
     */
    public OptionModel(String description, int iconId, boolean select, HomeMenuEnum homeOption) {
        this.description = description;
        this.iconId = iconId;
        this.select = select;
        this.homeOption = homeOption;
    }

    public OptionModel(String description, int iconId, boolean select, GooglePayEnum googlePayEnum) {
        this.description = description;
        this.setIconId(iconId);
        this.select = select;
        this.googlePayEnum = googlePayEnum;
        this.configurationOption = null;
    }

    /**
     * The only constructor that sets iconSelectedId; every other path leaves it at 0.
     */
    public OptionModel(String description, int iconId, int iconSelectedId, boolean select, GooglePayEnum googlePayEnum) {
        this.description = description;
        this.setIconId(iconId);
        this.setIconSelectedId(iconSelectedId);
        this.select = select;
        this.googlePayEnum = googlePayEnum;
        this.configurationOption = null;
    }

    public OptionModel(String description, int iconId, boolean select, MainAccountsEnum mainAccountsOption) {
        this.description = description;
        this.iconId = iconId;
        this.select = select;
        this.mainAccountsOption = mainAccountsOption;
    }

    /**
     * The same HomeMenuEnum entry as the four-argument overload, with the animation flag set as
     * well.
     */
    public OptionModel(String description, int iconId, boolean select, boolean homeOptionAnim, HomeMenuEnum homeOption) {
        this.description = description;
        this.iconId = iconId;
        this.select = select;
        this.homeOption = homeOption;
        this.homeOptionAnim = homeOptionAnim;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: description, the two icon ids,
     * three flags as bytes (any nonzero byte is true), the texts, full_color, then one enum name
     * per enum field. Changing the order or count on one side without the other shifts every later
     * read.
     */
    public OptionModel(Parcel in) {
        description = in.readString();
        iconId = in.readInt();
        iconSelectedId = in.readInt();
        select = in.readByte() != 0;
        homeOptionAnim = in.readByte() != 0;
        text_one = in.readString();
        // Uses the framework's CharSequence creator so spans written by TextUtils.writeToParcel
        // come back along with the text.
        text_two = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        text_three = in.readString();
        full_color = in.readByte() != 0;
        String name;
        name = in.readString();
        // A null name means the field was null when written; a name that matches no constant makes
        // valueOf throw IllegalArgumentException, so both sides must use the same enum
        // definitions.
        menuOption = name == null ? null : ModuleEnum.valueOf(name);
        name = in.readString();
        configurationOption = name == null ? null : CardConfigurationEnum.valueOf(name);
        name = in.readString();
        walletMenuOption = name == null ? null : WalletMenuEnum.valueOf(name);
        name = in.readString();
        mainCardsOption = name == null ? null : MainCardsEnum.valueOf(name);
        name = in.readString();
        mainAccountsOption = name == null ? null : MainAccountsEnum.valueOf(name);
        name = in.readString();
        googlePayEnum = name == null ? null : GooglePayEnum.valueOf(name);
        name = in.readString();
        configurationOptions = name == null ? null : ConfigurationOptionsEnum.valueOf(name);
        name = in.readString();
        homeOption = name == null ? null : HomeMenuEnum.valueOf(name);
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public CardConfigurationEnum getConfigurationOption() {
        return configurationOption;
    }

    public ConfigurationOptionsEnum getConfigurationOptions() {
        return configurationOptions;
    }

    public String getDescription() {
        return description;
    }

    public GooglePayEnum getGooglePayEnumOption() {
        return googlePayEnum;
    }

    public HomeMenuEnum getHomeOption() {
        return homeOption;
    }

    /**
     * Loads the drawable through the static BCRMovil.instance as the Context, so it depends on
     * that field being set. ContextCompat.getDrawable throws Resources.NotFoundException for an id
     * that names no resource, such as 0 on text-only entries.
     */
    public Drawable getIcon() {
        return ContextCompat.getDrawable(BCRMovil.instance, getIconId());
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconSelectedId() {
        return iconSelectedId;
    }

    public MainAccountsEnum getMainAccountsOption() {
        return mainAccountsOption;
    }

    public MainCardsEnum getMainCardsOption() {
        return mainCardsOption;
    }

    public ModuleEnum getMenuOption() {
        return menuOption;
    }

    public String getText_one() {
        return text_one;
    }

    public String getText_three() {
        return text_three;
    }
    public CharSequence getText_two() {
        return text_two;
    }

    public WalletMenuEnum getWalletMenuOption() {
        return walletMenuOption;
    }

    public boolean isHomeOptionAnim() {
        return homeOptionAnim;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setIconSelectedId(int iconSelectedId) {
        this.iconSelectedId = iconSelectedId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setText_one(String text_one) {
        this.text_one = text_one;
    }

    public void setText_three(String text_three) {
        this.text_three = text_three;
    }

    public void setText_two(CharSequence text_two) {
        this.text_two = text_two;
    }

    /**
     * The field order here is the contract the Parcel constructor reads back; booleans go out as a
     * byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(iconId);
        dest.writeInt(iconSelectedId);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (homeOptionAnim ? 1 : 0));
        dest.writeString(text_one);
        // TextUtils.writeToParcel keeps the spans of text_two, which a plain writeString would
        // drop.
        TextUtils.writeToParcel(text_two, dest, flags);
        dest.writeString(text_three);
        dest.writeByte((byte) (full_color ? 1 : 0));
        // Enums are written by name, with null for an unset field, so the reader can restore null
        // and look up the constant with valueOf.
        dest.writeString(menuOption == null ? null : menuOption.name());
        dest.writeString(configurationOption == null ? null : configurationOption.name());
        dest.writeString(walletMenuOption == null ? null : walletMenuOption.name());
        dest.writeString(mainCardsOption == null ? null : mainCardsOption.name());
        dest.writeString(mainAccountsOption == null ? null : mainAccountsOption.name());
        dest.writeString(googlePayEnum == null ? null : googlePayEnum.name());
        dest.writeString(configurationOptions == null ? null : configurationOptions.name());
        dest.writeString(homeOption == null ? null : homeOption.name());
    }
}
