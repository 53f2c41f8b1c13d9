/*
 * Supplies the cells of a reorderable grid from the dynamicgrid library, one per ShortCutsModel,
 * each showing the shortcut's name and an icon chosen by its key. getView logs each use of the
 * external grid library on every call. It reuses a ViewHolder cached in the view's tag and maps
 * the key to a drawable resource id with a fixed switch. The column count given to the constructor
 * goes straight to BaseDynamicGridAdapter.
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
        // Runs on every call, so each cell drawn, including redraws while dragging or scrolling,
        // adds one log entry.
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_dynamyc_grid));
        ViewHolder mViewHolder;
        // Items must be ShortCutsModel objects, because getItem returns them untyped.
        ShortCutsModel item = (ShortCutsModel) getItem(position);
        if (convertView == null)
        {
            // Inflated with no parent, so the layout's root gets no parent-based layout parameters
            // at inflation.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_option, null);
            mViewHolder = new ViewHolder();
            mViewHolder.nameText = convertView.findViewById(R.id.optionName);
            mViewHolder.imageView = convertView.findViewById(R.id.optionImage);
            // Storing the holder in the tag lets later calls with this convertView skip the
            // findViewById lookups.
            convertView.setTag(mViewHolder);
        } else {
            // View holder is reused
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final String name = item.getNameToShow();
        String key;
        // A switch on a null String throws NullPointerException, so a missing key becomes "" and
        // falls through to the default icon.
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
                imgUrl = 2131231027;
                break;
            case "CARD_CODE":
                imgUrl = 2131230859;
                break;
            case "DEP_JUD":
                imgUrl = 2131230991;
                break;
            case "DTR":
                imgUrl = 2131231641;
                break;
            case "CREAR_SOB":
                imgUrl = 2131230972;
                break;
            case "CDPS":
                imgUrl = 2131230907;
                break;
            case "EXCHANGE_RATE":
                imgUrl =  2131230936;
                break;
            case "VIRTUAL_CARDS":
                imgUrl =  2131231624;
                break;
            case "ACCOUNT_REGISTER":
                imgUrl =  2131231338;
                break;
            case "LOYALTY_PLANS":
                imgUrl =  2131231284;
                break;
            case "CURRENCY_EXCHANGE":
                imgUrl =  2131231030;
                break;
            case "SINPE_TP_TRANSFER":
                imgUrl =  2131231458;
                break;
            case "SINPE_MOV":
                imgUrl =  2131231600;
                break;
            case "AUTO_SAVINGS":
                imgUrl =  2131230848;
                break;
            case "PRESTAMOS":
                imgUrl =  2131231246;
                break;
            case "TRAN_BCR":
                imgUrl =  2131231644;
                break;
            // Any key not listed above, including the empty one, gets this default icon.
            default:
                imgUrl =  2131231269;
                break;
        }
        mViewHolder.imageView.setImageResource(imgUrl);

        return convertView;
    }
}
