/*
 * Renders each shortcut in a draggable prefavorites grid as a label plus an icon. getView recycles
 * row views through a ViewHolder kept in the view tag. It reads the shortcut's display name and
 * key, then turns the key into an image resource id with getDrawableByCode. The constructor passes
 * the context, the items and the column count straight to the dynamic grid base adapter.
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
     * Caches the two child views of one inflated row so that recycled rows skip findViewById.
     */
    public class ViewHolder {

        public TextView nameView;
        public ImageView imageView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Each item must be a ShortCutsModel; any other type throws ClassCastException here.
        final ShortCutsModel option = (ShortCutsModel) getItem(position);

        String name = option.getNameToShow();
        // A null key becomes an empty string because a switch on a null String throws
        // NullPointerException; the empty key then falls through to the default icon.
        String code = (option.getKeyShortcut() == null) ? "" : option.getKeyShortcut();
        option.getShowImage();


        // A new row is inflated only when the grid has no view to recycle; otherwise the holder
        // saved in the tag is reused, so the tag must hold a ViewHolder.
        if (convertView == null) {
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

    public MenuOptionPrefavoritesAdapter(Context context, List items, int numColumns) {
        super(context, items, numColumns);
    }

    /**
     * Maps a shortcut key to an image resource id by exact, case-sensitive match. For example,
     * "SINPE_MOV" picks its own id, while "sinpe_mov", "" or an unlisted key keeps the starting
     * value.
     */
    private int getDrawableByCode(String tag){

        // Default id, returned for any key that no case matches.
        int returnId = 2131231269;

        switch(tag) {
            case "CURRENCY_EXCHANGE":
                returnId = 2131231030;
                break;
            case "EXCHANGE_RATE":
                returnId = 2131230936;
                break;
            case "PRESTAMOS":
                returnId = 2131231246;
                break;
            case "AUTO_SAVINGS":
                returnId = 2131230848;
                break;
            case "LOYALTY_PLANS":
                returnId = 2131231284;
                break;
            case "CARD_CODE":
                returnId = 2131230859;
                break;
            case "CDPS":
                returnId = 2131230907;
                break;
            case "DEP_JUD":
                returnId = 2131230991;
                break;
            case "ACCOUNT_REGISTER":
                returnId = 2131231338;
                break;
            case "SINPE_MOV":
                returnId = 2131231600;
                break;
            case "DTR":
                returnId = 2131231641;
                break;
            case "TFT":
                returnId = 2131231027;
                break;
            case "CREAR_SOB":
                returnId = 2131230972;
                break;
            case "TRAN_BCR":
                returnId = 2131231644;
                break;
            case "VIRTUAL_CARDS":
                returnId = 2131231624;
                break;
            case "SINPE_TP_TRANSFER":
                returnId = 2131231458;
                break;
        }
        return returnId;
    }

}
