/*
 * Builds the swipeable account cards for the dashboard pager, one page per AccountModel in
 * accounts. Each page is inflated fresh in instantiateItem, using the greyed layout when
 * restricted mode is on and the account is restricted, then filled with icon, account number,
 * owner, signed balance and optional short name, and wired to AccountClickListener. Because
 * getItemPosition reports every page as gone, a data change rebuilds all pages, so a colour set on
 * one binding never carries into the next.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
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
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountInfoClickListener;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class AccDashPagerAdapter extends PagerAdapter implements CardAdapter {

    public final int layoutIdDisabled;
    /**
     * Set by callers; when true, restricted accounts get the disabled layout, icon and grey
     * balance, and the info icon gets a click handler.
     */
    public boolean restrictedMode;
    public final int layoutIdNormal;
    public float baseElevation;
    public final Context context;
    public final ArrayList accounts;
    /**
     * Read by getCardView by position; instantiateItem only replaces an existing slot and never
     * appends one.
     */
    public final ArrayList cardViews;
    public final OnClickListener clickListener;

    public AccDashPagerAdapter(BaseActivity context,
                               AccountInfoClickListener clickListener) {
        this.layoutIdNormal = R.layout.cardview_acc_dash;
        this.layoutIdDisabled = R.layout.cardview_acc_dash_disable;
        this.restrictedMode = false;
        this.cardViews = new ArrayList();
        this.accounts = new ArrayList();
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public final int getCount() {
        return this.accounts.size();
    }

    @Override
    public final CardView getCardView(int position) {
        return (CardView) this.cardViews.get(position);
    }

    @Override
    public final float getCardElevation() {
        return this.baseElevation;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // POSITION_NONE: pages are always recreated on data change.
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view;
        AccountModel account;
        // With 3 accounts, position 3 skips this block and gets the empty placeholder at the end.
        if (!this.accounts.isEmpty() && position < this.accounts.size()) {
            account = (AccountModel) this.accounts.get(position);
            if (this.restrictedMode && account.isRestricted()) {
                view = LayoutInflater.from(container.getContext()).inflate(this.layoutIdDisabled, container, false);
            } else {
                view = LayoutInflater.from(container.getContext()).inflate(this.layoutIdNormal, container, false);
            }

            // The page is added before binding, and this same view is returned as the key that
            // isViewFromObject compares by identity.
            container.addView(view);
            View accountContent = view.findViewById(R.id.account_content);
            ImageView accountIconView = (ImageView) view.findViewById(R.id.imageview_account);
            TextView ibanView = (TextView) view.findViewById(R.id.textview_account_number_start);
            TextView shortNameView = (TextView) view.findViewById(R.id.account_short_name);
            TextView ownerView = (TextView) view.findViewById(R.id.textview_account_owner);
            TextView balanceView = (TextView) view.findViewById(R.id.textview_account_balance);

            // The info icon is wired only in restricted mode and only if the layout has it; it
            // passes code 0, while the main content passes code 1.
            if (this.restrictedMode) {
                View infoIcon = view.findViewById(R.id.info_icon_touch_area);
                if (infoIcon != null) {
                    infoIcon.setOnClickListener(new AccountClickListener(clickListener,
                            account,
                            0));
                }
            }

            if (accountContent != null && this.clickListener != null) {
                accountContent.setOnClickListener(new AccountClickListener(this.clickListener,
                        account,
                        1));
            }

            boolean isAccountRestrictedAndRestrictionsEnabled =
                    this.restrictedMode && account.isRestricted();
            int accountIconResourceId;
            if (isAccountRestrictedAndRestrictionsEnabled) {
                accountIconResourceId = account.getDisabledIcon();
            } else {
                accountIconResourceId = account.getIcon();
            }
            accountIconView.setImageDrawable(context.getDrawable(accountIconResourceId));
            ibanView.setText(account.getIban());
            ownerView.setText(account.getName());
            // The balance is turned into text with Double.toString and then formatted with the
            // account's currency sign.
            balanceView.setText(
                    FormatUtils.formatSignedAmount(account.getCurrencySign(),
                            Double.toString(account.getBalance())));

            // Grey wins over red: a restricted account in restricted mode stays grey even when
            // negative; otherwise a negative balance turns red, and zero or positive keeps the
            // layout's colour.
            if (this.restrictedMode && account.isRestricted()) {
                balanceView.setTextColor(ContextCompat.getColor(this.context,
                        R.color.grayAccountDisable));
            } else if (account.getBalance() < 0.0d) {
                balanceView.setTextColor(ContextCompat.getColor(this.context, R.color.bcrRed));
            }

            // A null or empty short name hides the label rather than leaving a blank line.
            if (account.getShortName() != null && !account.getShortName().isEmpty()) {
                shortNameView.setVisibility(View.VISIBLE);
                shortNameView.setText(account.getShortName());
            } else {
                shortNameView.setVisibility(View.GONE);
            }

            CardView card = (CardView) view.findViewById(R.id.cardview_acc_dash);
            // Gives the cards an elevation of 1 the first time a page is built, if none was set.
            if (this.baseElevation == 0.0f) {
                this.baseElevation = 1.0f;
            }

            if (this.cardViews.size() > position) {
                this.cardViews.set(position, card);
            }

            return view;
        }

        // This view is not added to the container, so nothing shows for the position.
        return new View(context);
    }

}
