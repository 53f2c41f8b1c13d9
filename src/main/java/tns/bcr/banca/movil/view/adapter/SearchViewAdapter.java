/*
 * Provides a single ViewPager page holding an account search field and, unless hidden, a pair of
 * filter tabs whose labels depend on the module. instantiateItem builds the page and wires it: tab
 * clicks reach onClick, which maps them to SearchAccountListener callbacks; each edit of the
 * search text rebuilds items in place from allItems and reports it through onResultsChanged; the
 * close button restores the full list. items is mutated directly, so a caller holding the same
 * list sees the results. moduleType, items, allItems and listener must be set before the page is
 * built and searched.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.CustomSearchItemBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ConnectivityAccountModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.RegexInputFilter;

public class SearchViewAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Binding of the most recently instantiated page; highlightTab, filterReset and the text
     * watcher all act on it.
     */
    public CustomSearchItemBinding itemBinding;
    public ModuleEnum moduleType;
    /**
     * When true the filter tabs are hidden and moduleType is not consulted.
     */
    public boolean tabsHidden;
    /**
     * When true the search field is hidden and the tab row gets the transfer_without_search_margin
     * top margin instead of transfer_search_margin.
     */
    public boolean withoutSearch;
    /**
     * Decides the highlighted tab outside GET_ACCOUNT_CARD mode; recomputed from the first item
     * whenever the page is built with tabs shown.
     */
    public boolean ownerSelected;
    /**
     * Decides the highlighted tab in GET_ACCOUNT_CARD mode; only set from outside this class.
     */
    public boolean cardSelected;
    /**
     * Taken from the container on first instantiation if not already set; highlightTab resolves
     * colors with it.
     */
    public Context context;
    /**
     * Filtered results shown to the user; cleared and refilled by the text watcher and
     * filterReset.
     */
    public List items;
    /**
     * Full unfiltered source; every element must be an AccountBaseModel, since filtering casts
     * each one.
     */
    public ArrayList allItems;
    public SearchAccountListener listener;
    
    public interface SearchAccountListener {
        void onOwnerFilter();
        void onThirdFilter();
        void onCardFilter();
        void onResultsChanged(List results);
    }

    @Override
    public int getCount() {
        // The adapter always has one page.
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so identity comparison finds
        // it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (context == null) {
            context = container.getContext();
        }

        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.custom_search_item, container, false);

        if (!tabsHidden) {
            // A null moduleType throws here; modules outside the three cases keep the layout's
            // default tab labels.
            switch (moduleType) {
                case INTERNAL_TRANSFER:
                    itemBinding.transferenceSearchFilterOwnerAccount.setText(BCRMovil.instance.getResources().getString(R.string.transference_button_owner_account_bcr));
                    itemBinding.transferenceSearchFilterThirdAccount.setText(BCRMovil.instance.getResources().getString(R.string.transference_button_third_account_bcr));
                    break;
                case TFT_TRANSFER:
                    itemBinding.transferenceSearchFilterOwnerAccount.setText(BCRMovil.instance.getResources().getString(R.string.transference_button_owner_account_sinpe));
                    itemBinding.transferenceSearchFilterThirdAccount.setText(BCRMovil.instance.getResources().getString(R.string.transference_button_third_account_sinpe));
                    break;
                case GET_ACCOUNT_CARD:
                    itemBinding.transferenceSearchFilterOwnerAccount.setText(BCRMovil.instance.getResources().getString(R.string.select_button_credit_card_orign));
                    itemBinding.transferenceSearchFilterThirdAccount.setText(BCRMovil.instance.getResources().getString(R.string.select_button_account_orign));
                    break;
            }
            itemBinding.transferenceDestinyFilterView.setVisibility(View.VISIBLE);

            // The owner tab starts selected when the first item is an AccountModel, or a
            // SinpeAccountModel whose isOwner is true; a first item of any other type keeps the
            // previous value, and a null or empty list clears it.
            if (items != null && !items.isEmpty()) {
                if (items.get(0) instanceof AccountModel) {
                    ownerSelected = true;
                } else if (items.get(0) instanceof SinpeAccountModel) {
                    boolean isOwner = ((SinpeAccountModel) (items.get(0))).isOwner();
                    ownerSelected = isOwner;
                }
            } else {
                ownerSelected = false;
            }

            highlightTab(moduleType == ModuleEnum.GET_ACCOUNT_CARD ? cardSelected : ownerSelected);

            itemBinding.transferenceSearchFilterOwnerAccount.setOnClickListener(this);
            itemBinding.transferenceSearchFilterThirdAccount.setOnClickListener(this);
        } else {
            itemBinding.transferenceDestinyFilterView.setVisibility(View.GONE);
        }

        // The cast requires the tab row's parent to be a LinearLayout; the margin is applied even
        // when the row is hidden.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemBinding.transferenceDestinyFilterView.getLayoutParams();

        if (withoutSearch) {
            itemBinding.searchLayout.setVisibility(View.GONE);
            params.setMargins(params.leftMargin, (int) BCRMovil.instance.currentActivity.getResources().getDimension(R.dimen.transfer_without_search_margin),
                    params.rightMargin, params.bottomMargin);
            itemBinding.transferenceDestinyFilterView.setLayoutParams(params);
        } else {
            itemBinding.searchLayout.setVisibility(View.VISIBLE);
            params.setMargins(params.leftMargin, (int) BCRMovil.instance.currentActivity.getResources().getDimension(R.dimen.transfer_search_margin),
                    params.rightMargin, params.bottomMargin);
            itemBinding.transferenceDestinyFilterView.setLayoutParams(params);
        }

        itemBinding.searchAccount.setOnClickListener(this);

        // Typed input is limited to the pattern in regex_alphanumeric_search and to 50 characters.
        InputFilter[] filter = {
          new RegexInputFilter(BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search)),
          new InputFilter.LengthFilter(50)
        };
        itemBinding.searchAccount.setFilters(filter);

        itemBinding.searchAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field hides the keyboard and the close button.
                if (!s.toString().isEmpty()) {
                    itemBinding.closeSearch.setVisibility(View.VISIBLE);
                } else {
                    BCRMovil.instance.currentActivity.hideKeyboard();
                    itemBinding.closeSearch.setVisibility(View.GONE);
                }
                
                String filter = s.toString();

                try {
                    // Query and account fields go through the same folding: lower case, NFD
                    // decomposition, then removal of non-ASCII characters, which drops the
                    // separated accent marks; for example "Colón" becomes "colon", so a query of
                    // "colon" or "Colón" matches it.
                    filter = Normalizer.normalize(filter
                            .toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                            .replaceAll("[^\\p{ASCII}]", "");

                    items.clear();
                    // An empty query restores every item from allItems.
                    if (filter.length() == 0) {
                        items.addAll(allItems);
                    } else {

                        for (Iterator<?> it = allItems.iterator(); it.hasNext(); ) {
                            AccountBaseModel account = (AccountBaseModel) it.next();

                            String shortName = account.getShortName() != null ?
                                    Normalizer.normalize(account.getShortName()
                                            .toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                            shortName = shortName.replaceAll("[^\\p{ASCII}]", "");

                            String name = account.getName() != null ?
                                    Normalizer.normalize(account.getName()
                                            .toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                            name = name.replaceAll("[^\\p{ASCII}]", "");

                            String iban = account.getIban() != null ?
                                    Normalizer.normalize(account.getIban().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                            iban = iban.replaceAll("[^\\p{ASCII}]", "");

                            // An account is added at most once, because its connectivity fields
                            // are checked only when short name, name and IBAN all miss.
                            if (shortName.contains(filter) || name.contains(filter) || iban.contains(filter))
                                items.add(account);

                            else if (account instanceof ConnectivityAccountModel)
                                filterConnectivityAccount(filter, account);
                        }
                    }
                } catch (Exception ex) {
                    // On a filtering error the list is reported as it stands
                }

                listener.onResultsChanged(items);
            }
        });

        itemBinding.closeSearch.setOnClickListener(view -> filterReset());

        container.addView(itemBinding.getRoot());
        return itemBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Adds the connectivity account to items when the folded query appears in its bill number,
     * amount, period or due date; the caller has already checked the type, so the cast cannot fail
     * from that path.
     */
    public void filterConnectivityAccount(String filter, AccountBaseModel account) {

        ConnectivityAccountModel connectivity = (ConnectivityAccountModel) account;

        String number = connectivity.getBillNumber() != null ?
                Normalizer.normalize(connectivity.getBillNumber()
                        .toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
        number = number.replaceAll("[^\\p{ASCII}]", "");

        String amount = connectivity.getAmount() != null ?
                Normalizer.normalize(connectivity.getAmount().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";

        String period = connectivity.getPeriod() != null ?
                Normalizer.normalize(connectivity.getPeriod().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";

        String dueDate = connectivity.getDueDate() != null ?
                Normalizer.normalize(connectivity.getDueDate().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";

        if (number.contains(filter) || amount.contains(filter) || period.contains(filter) || dueDate.contains(filter))
            items.add(account);
    }

    /**
     * A true value marks the owner tab active with white text on shape_red_btn_enabled_night, and
     * puts the third tab on shape_white_btn_enabled with red text, or white text while showLoader
     * is set; false mirrors this onto the other tab. Errors are recorded and the tabs keep their
     * previous look.
     */
    public void highlightTab(boolean tabValue) {
        try {
            if (tabValue) {

                itemBinding.transferenceSearchFilterOwnerAccount.setTextColor(ContextCompat
                        .getColor(context, R.color.white));

                itemBinding.transferenceSearchFilterThirdAccount.setTextColor(BCRMovil.instance.showLoader ?
                        ContextCompat.getColor(context, R.color.white) :
                        ContextCompat.getColor(context, R.color.bcrRed));

                itemBinding.transferenceSearchFilterOwnerAccount
                        .setBackgroundResource(BCRMovil.instance.showLoader ?
                                R.drawable.shape_red_btn_enabled_night :
                                R.drawable.shape_red_btn_enabled_night);

                itemBinding.transferenceSearchFilterThirdAccount
                        .setBackgroundResource(R.drawable.shape_white_btn_enabled);

            } else {

                itemBinding.transferenceSearchFilterThirdAccount.setTextColor(ContextCompat
                        .getColor(context, R.color.white));

                itemBinding.transferenceSearchFilterOwnerAccount.setTextColor(BCRMovil.instance.showLoader ?
                        ContextCompat.getColor(context, R.color.white) :
                        ContextCompat.getColor(context, R.color.bcrRed));

                itemBinding.transferenceSearchFilterThirdAccount
                        .setBackgroundResource(BCRMovil.instance.showLoader ?
                                R.drawable.shape_red_btn_enabled_night :
                                R.drawable.shape_red_btn_enabled_night);

                itemBinding.transferenceSearchFilterOwnerAccount
                        .setBackgroundResource(R.drawable.shape_white_btn_enabled);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    ///////////
    // INTERACTION

    private void filterReset() {
        // Rebuilds items from allItems one element at a time, casting each to AccountBaseModel.
        items.clear();

        for (Iterator<?> iterator = allItems.iterator(); iterator.hasNext(); ) {
            AccountBaseModel model = (AccountBaseModel) iterator.next();
            items.add(model);
        }

        // setText also fires the text watcher, which refills items from allItems and reports them,
        // so the listener is notified twice with the full list.
        itemBinding.searchAccount.setText("");
        listener.onResultsChanged(items);
    }


    @Override
    public void onClick(View view) {
        // Clicks on the search field also arrive here but match neither case and are ignored.
        switch (view.getId()) {
            case R.id.transference_search_filter_owner_account:
                // In GET_ACCOUNT_CARD mode the first tab calls onCardFilter and the second
                // onOwnerFilter; in other modes they call onOwnerFilter and onThirdFilter.
                if (moduleType == ModuleEnum.GET_ACCOUNT_CARD) {
                    listener.onCardFilter();
                } else {
                    listener.onOwnerFilter();
                }
                break;
            case R.id.transference_search_filter_third_account:
                if (moduleType == ModuleEnum.GET_ACCOUNT_CARD) {
                    listener.onOwnerFilter();
                } else {
                    listener.onThirdFilter();
                }

                break;
        }
    }
}
