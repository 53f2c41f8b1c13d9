/*
 * Builds one account card page per AccountModel for a ViewPager. instantiateItem inflates either
 * the envelope layout or the disabled layout, then fills in the icon, the IBAN split into three
 * parts, the owner line, the signed balance and an optional short name, and wires the click
 * targets. It also stores the page's CardView in cardViews at the same position, so getCardView
 * can return it, and destroyItem removes the page and clears that slot again. restrictedMode is
 * read on every bind, so changing it only affects pages built afterwards.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    public final Context context;
    public final OnClickListener clickListener;

    /**
     * Starts at 0 and is raised to 1 when the first page is built, so getCardElevation returns 0
     * until some page has been instantiated.
     */
    public float baseElevation;
    public final int normalLayout = R.layout.cardview_account_envelope;
    public final int disabledLayout = R.layout.cardview_account_disable;
    /**
     * When true, restricted accounts get the disabled layout, disabled icon and gray balance, and
     * every page binds its info touch area; when false, restricted accounts render like any other.
     */
    public boolean restrictedMode = false;
    /**
     * Indexed by the same positions as models; a slot holds a card only while its page exists.
     */
    public final ArrayList<CardView> cardViews = new ArrayList<>();
    public final ArrayList<AccountModel> models = new ArrayList<>();

    public CardPagerAdapter(ContextWrapper context, OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public float getCardElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardView(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AccountModel model = models.get(position);
        // The disabled layout is used only when both the adapter flag and the account's own flag
        // are set; a restricted account outside restricted mode gets the normal layout.
        int layoutRes = restrictedMode && model.isRestricted() ? disabledLayout : normalLayout;

        View view = LayoutInflater.from(container.getContext())
                .inflate(layoutRes, container, false);

        // The inflated view is both added to the container and returned, and isViewFromObject
        // relies on that identity to match pages with their keys.
        container.addView(view);

        View accountContent = view.findViewById(R.id.account_content);
        ImageView accountIcon       = view.findViewById(R.id.imageview_account);
        TextView  numberStart       = view.findViewById(R.id.textview_account_number_start);
        TextView  numberHighlight   = view.findViewById(R.id.textview_account_number_highlight);
        TextView  numberEnd         = view.findViewById(R.id.textview_account_number_end);
        TextView  shortNameTextView = view.findViewById(R.id.account_short_name);
        TextView  ownerTextView     = view.findViewById(R.id.textview_account_owner);
        TextView  amountTextView    = view.findViewById(R.id.textview_account_balance);

        // Bind the info icon touch area in restricted mode
        if (restrictedMode) {
            View touchArea = view.findViewById(R.id.info_icon_touch_area);
            if (touchArea != null) {
                // The two click targets share one listener and differ only in the last argument: 2
                // for the info area here, 3 for the account content below.
                touchArea.setOnClickListener(new AccountClickListener(clickListener, model, 2));
            }
        }

        // The content click is wired only when the layout has that view and a listener was given,
        // while the info area above is bound without checking the listener.
        if (accountContent != null && clickListener != null) {
            accountContent.setOnClickListener(new AccountClickListener(clickListener, model, 3));
        }

        // Resolve the icon to display depending on whether the account is restricted and restriction mode is active.
        int iconRes = restrictedMode && model.isRestricted() ? model.getDisabledIcon() :model.getIcon();
        accountIcon.setImageDrawable(context.getDrawable(iconRes));
        String iban = model.getIban();
        // Splits the IBAN into characters 0–9, 10–20 and the rest. For example, a 22-character
        // IBAN gives 10, 11 and 1 characters. The IBAN must have at least 21 characters or
        // substring throws.
        numberStart.setText(iban.substring(0, 10));
        numberHighlight.setText(iban.substring(10, 21));
        numberEnd.setText(iban.substring(21));
        ownerTextView.setText(context.getString(R.string.home_label_account_owner, model.getRelationship(), model.getName()));
        // The balance is passed to the formatter as its Double string, for example -1500.5 becomes
        // "-1500.5".
        String formattedAmount = FormatUtils.formatSignedAmount(model.getCurrencySign(), Double.toString(model.getBalance()));
        amountTextView.setText(formattedAmount);

        // Balance in gray for restricted accounts in restricted mode, red when negative
        if (restrictedMode && model.isRestricted()) {
            amountTextView.setTextColor(ContextCompat.getColor(context, R.color.grayAccountDisable));
        } else if (model.getBalance().doubleValue() < 0) {
            amountTextView.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
        }

        // Null and empty short names both hide the view with GONE, so no empty row takes up space.
        if (model.getShortName() != null && !model.getShortName().isEmpty()) {
            shortNameTextView.setVisibility(View.VISIBLE);
            shortNameTextView.setText(model.getShortName());
        } else {
            shortNameTextView.setVisibility(View.GONE);
        }

        CardView cardView = (view.findViewById(R.id.cardview));

        if (baseElevation == 0) {
            baseElevation = 1F;
        }
        // Publishes the card for getCardView(position); destroyItem puts null back, so getCardView
        // returns null for pages the pager has dropped.
        cardViews.set(position, cardView);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cardViews.set(position, null);
    }
}
