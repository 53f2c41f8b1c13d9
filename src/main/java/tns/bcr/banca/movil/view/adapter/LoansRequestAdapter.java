/*
 * Pages through loan cards with a PagerAdapter. Each page inflates a data-binding card and fills
 * three text views with the name, number and owner, looked up by key in the loan's header entries.
 * Any text view whose value is empty is hidden. Pages are identified by their root view, which
 * instantiateItem adds and returns and destroyItem removes. setPrimaryItem tracks the page on
 * screen and tells LoanSliderListener when it changes.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.databinding.CardviewLoansBinding;
import tns.bcr.banca.movil.model.LoansInfoModel;
import tns.bcr.banca.movil.model.LoansModel;

public class LoansRequestAdapter extends PagerAdapter {

    public final List loans;
    public final LoanSliderListener listener;
    public int currentPosition;

    public LoansRequestAdapter(List loans, LoanSliderListener loanListener) {
        this.loans = loans;
        this.listener = loanListener;
        // Starting at 0 means the first page raises no callback until the user moves away from it.
        currentPosition = 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardviewLoansBinding itemCardViewLoans = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.cardview_loans, container, false);

        final LoansModel loan = (LoansModel) loans.get(position);

        String loanName = getLoanInfo("HEADER_LOAN_NAME_INFO", loan);
        itemCardViewLoans.firstTextView.setText(loanName);
        // GONE rather than INVISIBLE, so a missing value takes no space and the lines below move
        // up.
        itemCardViewLoans.firstTextView.setVisibility(loanName.isEmpty() ? View.GONE : View.VISIBLE);

        String loanNumber = getLoanInfo("HEADER_LOAN_NUMBER_INFO", loan);
        itemCardViewLoans.secondTextView.setText(loanNumber);
        itemCardViewLoans.secondTextView.setVisibility(loanNumber.isEmpty() ? View.GONE : View.VISIBLE);

        String loanOwner = getLoanInfo("HEADER_LOAN_OWNER_INFO", loan);
        itemCardViewLoans.thirdTextView.setText(loanOwner);
        itemCardViewLoans.thirdTextView.setVisibility(loanOwner.isEmpty() ? View.GONE : View.VISIBLE);

        container.addView(itemCardViewLoans.getRoot());
        return itemCardViewLoans.getRoot();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager may call this many times for the same page. Only a real change reaches the
        // listener: moving from page 0 to page 1 fires once with 1.
        if (position != currentPosition) {
            currentPosition = position;
            listener.onPageSelected(position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return loans != null ? loans.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object mObject) {
        return view == mObject;
    }

    @Override
    public void notifyDataSetChanged() {

    }

    public interface LoanSliderListener {
        void onPageSelected(int currentPosition);
    }

    /**
     * Returns the value of the first header entry whose key matches ignoring case. It returns ""
     * when the loan or header is null, no key matches, or the matching value is null. For example,
     * an entry ("header_loan_name_info", "Vivienda") answers "HEADER_LOAN_NAME_INFO" with
     * "Vivienda". Header entries need non-null keys, because getKey() is called unguarded.
     */
    public static String getLoanInfo(String key, LoansModel loan) {
        String value = "";
        if (loan != null && loan.getHeader() != null) {
            for (LoansInfoModel loansInfo : loan.getHeader()) {
                if (loansInfo.getKey().equalsIgnoreCase(key)) {
                    if (loansInfo.getValue() != null) {
                        value = loansInfo.getValue();
                    }
                    // Stops at the first match even when its value is null, so a later entry with
                    // the same key is never used.
                    return value;
                }
            }

        }
        return value;
    }
}
