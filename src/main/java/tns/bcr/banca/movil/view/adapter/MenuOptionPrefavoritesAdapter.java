/*
 * Binds shortcut entries to the cells of a dynamic, reorderable grid, while the base adapter holds
 * the items and the column count. Each cell shows the entry's display name and an icon chosen from
 * its shortcut key. getView reuses recycled cells through a holder kept in the view's tag, and
 * getDrawableByCode maps each key to a drawable, falling back to a default icon.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicPrefavoritesGridAdapter;

import tns.bcr.banca.movil.model.ShortCutsModel;

public class MenuOptionPrefavoritesAdapter extends BaseDynamicPrefavoritesGridAdapter implements Serializable {



    /**
     * Caches a cell's two child views, so a recycled cell skips the findViewById lookups; it is
     * stored as the cell view's tag.
     */
    public class ViewHolder {

        public TextView nameView;
        public ImageView imageView;
    }

    /**
     * Items must be ShortCutsModel instances, or the cast throws ClassCastException. A null
     * convertView gets a newly inflated cell and a new holder, while a recycled cell yields the
     * holder stored in its tag. Both paths then overwrite the name and the icon, so nothing from
     * the previous item stays.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final ShortCutsModel option = (ShortCutsModel) getItem(position);

        String name = option.getNameToShow();
        // A null key becomes the empty string, because a switch on a null String throws
        // NullPointerException; the empty key then gets the default icon.
        String code = (option.getKeyShortcut() == null) ? "" : option.getKeyShortcut();
        option.getShowImage();


        if (convertView == null) {
            // Inflated with no parent, so the cell is not attached here; the grid attaches the
            // view this method returns.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_option, null);
            holder = new MenuOptionPrefavoritesAdapter.ViewHolder();

            holder.nameView = (TextView) convertView.findViewById(R.id.optionName);

            holder.imageView = (ImageView) convertView.findViewById(R.id.optionImage);

            convertView.setTag(holder);
        } else {
            holder = (MenuOptionPrefavoritesAdapter.ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(name);
        int imageName = getDrawableByCode(code);
        holder.imageView.setImageResource(imageName);

        return convertView;

    }

    /**
     * Passes the item list and the column count straight to the base grid adapter, which keeps
     * them.
     */
    public MenuOptionPrefavoritesAdapter(Context context, List items, int numColumns) {
        super(context, items, numColumns);
    }

    /**
     * Matching is exact and case-sensitive. For example, "TFT" gives shortcut_tft, while "tft" or
     * "" keeps shortcut_default; any key without a case returns the default.
     */
    private int getDrawableByCode(String tag){

        int returnId = R.drawable.shortcut_default;

        switch(tag) {
            case "CURRENCY_EXCHANGE":
                returnId = R.drawable.shortcut_currency_exchange;
                break;
            case "EXCHANGE_RATE":
                returnId = R.drawable.icon_toolbar_settings_night;
                break;
            case "PRESTAMOS":
                returnId = R.drawable.shortcut_loans;
                break;
            case "AUTO_SAVINGS":
                returnId = R.drawable.shortcut_auto_savings;
                break;
            case "LOYALTY_PLANS":
                returnId = R.drawable.shortcut_loyalty_plans;
                break;
            case "CARD_CODE":
                returnId = R.drawable.shortcut_card_code;
                break;
            case "CDPS":
                returnId = R.drawable.shortcut_cdps;
                break;
            case "DEP_JUD":
                returnId = R.drawable.shortcut_judicial_deposit;
                break;
            case "ACCOUNT_REGISTER":
                returnId = R.drawable.shortcut_account_register;
                break;
            case "SINPE_MOV":
                returnId = R.drawable.shortcut_sinpe_movil;
                break;
            case "DTR":
                returnId = R.drawable.transfer_menu_sinpe_account;
                break;
            case "TFT":
                returnId = R.drawable.shortcut_tft;
                break;
            case "CREAR_SOB":
                returnId = R.drawable.shortcut_create_envelope;
                break;
            case "TRAN_BCR":
                returnId = R.drawable.shortcut_transfer_bcr;
                break;
            case "VIRTUAL_CARDS":
                returnId = R.drawable.shortcut_virtual_cards;
                break;
            case "SINPE_TP_TRANSFER":
                returnId = R.drawable.shortcut_sinpe_tp;
                break;
        }
        return returnId;
    }

}
