/*
 * Renders a flat list of coupon detail entries as section titles, label and value rows, or
 * separator lines. getItemViewType picks the kind from the entry's value marker, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then dispatches on the holder
 * class, so each holder class lines up with exactly one view type. When the app-wide showLoader
 * flag on BCRMovil.instance is set, the title text, row text and separator line are recolored to
 * white tones. A row's bottom padding depends on whether a later entry is also a row, so binding a
 * row scans ahead through the list.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AdditionalInfoCouponModel;

public class DetailCDPItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Title and separator are chosen only by marker values in the entry's value;
     * every other entry becomes a row.
     */
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_ROW = 1;
    private static final int VIEW_TYPE_SEPARATOR = 2;

    /**
     * Held by reference and read directly by getItemCount and both bind and type lookups, so any
     * change to this list needs a matching notify call from the owner.
     */
    public final List<AdditionalInfoCouponModel> items;

    public DetailCDPItemAdapter(List<AdditionalInfoCouponModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdditionalInfoCouponModel item = items.get(position);
        String value = item.getValue();

        // Calling equalsIgnoreCase on the literal means a null value falls through to a row
        // instead of throwing; for example, a value of "hr_info" still yields a separator.
        if ("TITLE_INFO".equalsIgnoreCase(value)) {
            return VIEW_TYPE_TITLE;
        }

        if ("HR_INFO".equalsIgnoreCase(value)) {
            return VIEW_TYPE_SEPARATOR;
        }

        return VIEW_TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The default branch covers VIEW_TYPE_SEPARATOR along with any unexpected code.
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.item_section_cdp_title, parent, false);
                TitleViewHolder titleViewHolder = new TitleViewHolder(titleView);
                // The holder constructor does no lookups, so the text view is attached here;
                // onBindViewHolder relies on it being non-null.
                titleViewHolder.titleView = titleView.findViewById(R.id.tvSectionTitle);
                return titleViewHolder;

            case VIEW_TYPE_ROW:
                View rowView = inflater.inflate(R.layout.item_detail_cdp_row, parent, false);
                RowViewHolder rowViewHolder = new RowViewHolder(rowView);
                rowViewHolder.labelView = rowView.findViewById(R.id.tvLabel);
                rowViewHolder.valueView = rowView.findViewById(R.id.tvValue);
                return rowViewHolder;

            default:
                // Any other view type is rendered as a separator
                View separatorView = inflater.inflate(R.layout.item_separator_cdp, parent, false);
                SeparatorViewHolder separatorViewHolder = new SeparatorViewHolder(separatorView);

                return separatorViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdditionalInfoCouponModel item = items.get(position);

        // Branching on the holder's class instead of getItemViewType works because each holder
        // class is created for only one view type.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Titles show the description, since the value field carries the TITLE_INFO marker.
            titleViewHolder.titleView.setText(item.getDescription());

            // Both typefaces are set explicitly because holders are recycled; otherwise a bold
            // title would pass its style on to the next entry bound there.
            if (item.isKeyBold()) {
                titleViewHolder.titleView.setTypeface(null, Typeface.BOLD);
            } else {
                titleViewHolder.titleView.setTypeface(null, Typeface.NORMAL);
            }

            if (BCRMovil.instance.showLoader) {
                titleViewHolder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.white));
            }
        } else if (holder instanceof RowViewHolder) {
            RowViewHolder rowViewHolder = (RowViewHolder) holder;
            rowViewHolder.labelView.setText(item.getDescription());
            rowViewHolder.valueView.setText(item.getValue());

            // Line limits depend on the entry key. Account rows allow a two-line label and a
            // one-line value, investment type and owner rows allow a one-line label and up to
            // three lines of value, and all other rows are unlimited. Each branch sets all four
            // properties with no ellipsis, so a recycled row never keeps an earlier row's limits.
            if ("DETAIL_CDP_CREDITDETAIL_INTEREST_ACCOUNT".equals(item.getKey()) ||
                    "DETAIL_CDP_CREDITDETAIL_CAPITAL_ACCOUNT".equals(item.getKey())) {
                rowViewHolder.labelView.setMaxLines(2);
                rowViewHolder.labelView.setEllipsize(null);
                rowViewHolder.valueView.setMaxLines(1);
                rowViewHolder.valueView.setEllipsize(null);
            } else if ("DETAIL_CDP_INVESTMENT_TYPE".equals(item.getKey())
                    || "DETAIL_CDP_INVESTMENT_OWNER".equals(item.getKey())) {
                rowViewHolder.labelView.setMaxLines(1);
                rowViewHolder.labelView.setEllipsize(null);
                rowViewHolder.valueView.setMaxLines(3);
                rowViewHolder.valueView.setEllipsize(null);
            } else {
                rowViewHolder.labelView.setMaxLines(Integer.MAX_VALUE);
                rowViewHolder.labelView.setEllipsize(null);
                rowViewHolder.valueView.setMaxLines(Integer.MAX_VALUE);
                rowViewHolder.valueView.setEllipsize(null);
            }

            if (item.isKeyBold()) {
                rowViewHolder.labelView.setTypeface(null, Typeface.BOLD);
            } else {
                rowViewHolder.labelView.setTypeface(null, Typeface.NORMAL);
            }

            if (item.isValueBold()) {
                rowViewHolder.valueView.setTypeface(null, Typeface.BOLD);
            } else {
                rowViewHolder.valueView.setTypeface(null, Typeface.NORMAL);
            }

            if (BCRMovil.instance.showLoader) {
                int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
                rowViewHolder.labelView.setTextColor(color);
                rowViewHolder.valueView.setTextColor(color);
            }

            // Bottom spacing only when another row follows further down the list
            int bottomPadding = 0;
            // Looks ahead for any later row, skipping titles and separators. For items [row,
            // title, row], position 0 finds index 2 and gets the margin, while position 2 finds
            // none and gets 0. Each bind therefore costs up to one pass over the rest of the list.
            for (int i = position + 1; i < items.size(); i++) {
                if (getItemViewType(i) == VIEW_TYPE_ROW) {
                    // getDimension returns pixels as a float; the cast truncates the fraction.
                    bottomPadding = (int) rowViewHolder.itemView.getResources().getDimension(R.dimen.cdp_detail_margin_vertical);
                    break;
                }
            }

            // Only the bottom padding is replaced; the other three sides keep the values from the
            // layout.
            rowViewHolder.itemView.setPadding(
                    rowViewHolder.itemView.getPaddingLeft(),
                    rowViewHolder.itemView.getPaddingTop(),
                    rowViewHolder.itemView.getPaddingRight(),
                    bottomPadding
            );
        } else if (holder instanceof SeparatorViewHolder) {
            if (BCRMovil.instance.showLoader) {
                // The line is looked up at bind time and checked for null, so a separator layout
                // without that id just skips recoloring.
                View separatorLine = holder.itemView.findViewById(R.id.separator_line);
                if (separatorLine != null) {
                    separatorLine.setBackgroundColor(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.white_opacity_15)
                    );
                }
            }
        }
    }

    /**
     * titleView is assigned by onCreateViewHolder right after construction.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both text views are assigned by onCreateViewHolder right after construction.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView valueView;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        public SeparatorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
