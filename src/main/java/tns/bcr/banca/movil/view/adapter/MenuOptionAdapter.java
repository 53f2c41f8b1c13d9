/*
 * Renders the cells of a rearrangeable shortcut grid built on the dynamic-grid library's base
 * adapter, one ShortCutsModel per cell showing its display name and an icon. The icon comes from
 * the shortcut's key through a fixed mapping, and any key not listed gets a fallback drawable.
 * Cell views are reused through a holder stored in the view tag, so inflation and view lookups
 * happen only for new cells. Each getView call also passes an external-library log entry to
 * FirebaseManager.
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

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ShortCutsModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;

public class MenuOptionAdapter extends BaseDynamicGridAdapter implements Serializable
{
    /**
     * The items and column count go straight to the base adapter. getItem later returns these
     * elements, which must be ShortCutsModel.
     */
    public MenuOptionAdapter(Context context, List<?> items, int columnCount)
    {
        super(context, items, columnCount);
    }

    /**
     * View holder pattern
     */
    public class ViewHolder
    {
        public TextView nameText;
        public ImageView imageView;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // This runs on every getView call, including rebinds of reused cells, so it logs once for
        // each cell drawn, not once for each grid.
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_dynamyc_grid));
        ViewHolder mViewHolder;
        ShortCutsModel item = (ShortCutsModel) getItem(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_option, null);
            mViewHolder = new ViewHolder();
            mViewHolder.nameText = convertView.findViewById(R.id.optionName);
            mViewHolder.imageView = convertView.findViewById(R.id.optionImage);
            // Storing the holder in the tag is what lets the reuse branch skip the findViewById
            // lookups.
            convertView.setTag(mViewHolder);
        } else {
            // View holder is reused
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final String name = item.getNameToShow();
        String key;
        // A null key becomes an empty string because a switch on a null String throws
        // NullPointerException. The empty key then falls through to the default icon.
        if (item.getKeyShortcut() == null) {
            key = "";
        } else {
            key = item.getKeyShortcut();
        }
        item.getShowImage();

        mViewHolder.nameText.setText(name);
        int imgUrl ;

        // Drawable resource for each shortcut key
        switch (key){
            case "TFT":
                imgUrl = R.drawable.shortcut_tft;
                break;
            case "CARD_CODE":
                imgUrl = R.drawable.shortcut_card_code;
                break;
            case "DEP_JUD":
                imgUrl = R.drawable.shortcut_judicial_deposit;
                break;
            case "DTR":
                imgUrl = R.drawable.transfer_menu_sinpe_account;
                break;
            case "CREAR_SOB":
                imgUrl = R.drawable.shortcut_create_envelope;
                break;
            case "CDPS":
                imgUrl = R.drawable.shortcut_cdps;
                break;
            case "EXCHANGE_RATE":
                imgUrl =  R.drawable.icon_toolbar_settings_night;
                break;
            case "VIRTUAL_CARDS":
                imgUrl =  R.drawable.shortcut_virtual_cards;
                break;
            case "ACCOUNT_REGISTER":
                imgUrl =  R.drawable.shortcut_account_register;
                break;
            case "LOYALTY_PLANS":
                imgUrl =  R.drawable.shortcut_loyalty_plans;
                break;
            case "CURRENCY_EXCHANGE":
                imgUrl =  R.drawable.shortcut_currency_exchange;
                break;
            case "SINPE_TP_TRANSFER":
                imgUrl =  R.drawable.shortcut_sinpe_tp;
                break;
            case "SINPE_MOV":
                imgUrl =  R.drawable.shortcut_sinpe_movil;
                break;
            case "AUTO_SAVINGS":
                imgUrl =  R.drawable.shortcut_auto_savings;
                break;
            case "PRESTAMOS":
                imgUrl =  R.drawable.shortcut_loans;
                break;
            case "TRAN_BCR":
                imgUrl =  R.drawable.shortcut_transfer_bcr;
                break;
            default:
                imgUrl =  R.drawable.shortcut_default;
                break;
        }
        mViewHolder.imageView.setImageResource(imgUrl);

        return convertView;
    }
}
