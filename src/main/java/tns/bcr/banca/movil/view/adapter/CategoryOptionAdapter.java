/*
 * Supplies rows for an AdapterView from a list of menu options, reusing inflated rows through a
 * ViewHolder kept in each row's tag. Each shown option gets its text, an optional image and a text
 * colour that depends on the app's showLoader flag.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.MenuOptionModel;

public class CategoryOptionAdapter extends BaseAdapter {
    public final List<MenuOptionModel> items;
    public final LayoutInflater inflater;

    public static class ViewHolder {
        public TextView nameText;
        public ImageView optionImage;
    }

    public CategoryOptionAdapter(BCRMovil activity, List<MenuOptionModel> items) {
        this.items = items;
        // Rows are inflated through the activity passed in, so they use that activity's context.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different option once the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder;
        MenuOptionModel item = items.get(position);
        if (rowView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout attributes on the row's root are not resolved
            // against the list.
            rowView = inflater.inflate(R.layout.adapter_category_option, null);
            holder.nameText = rowView.findViewById(R.id.optionName);
            holder.optionImage = rowView.findViewById(R.id.optionImage);
            rowView.setTag(holder);
        }else {
            holder = (ViewHolder) rowView.getTag();
        }
        // A null item, or one with isShow false, is returned without setting text, colour or
        // image, so a reused row keeps what it showed before.
        if (item != null && item.isShow()) {
            holder.nameText.setText(item.getText());
            if (BCRMovil.instance.showLoader)
                holder.nameText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.white));
            else
                holder.nameText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.blueDark));
            // -1 marks an option with no image resource. A false showImage hides the image with
            // INVISIBLE, which keeps its space in the row.
            if (item.getImagePath() != -1)
                holder.optionImage.setImageResource(item.getImagePath());
            if (!item.isShowImage())
                holder.optionImage.setVisibility(View.INVISIBLE);
            else
                holder.optionImage.setVisibility(View.VISIBLE);
        }
        return rowView;
    }
}
