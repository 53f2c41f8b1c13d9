/*
 * Reacts to the user swiping to another account card on the envelope screen. The swiped-to account
 * becomes the fragment's current account. When that account's currency differs from the previous
 * one, the amount field's currency formatting is rebuilt and any amount already entered is
 * rewritten. The fragment's suppressAdd flag is then copied into blocked, and showAddForm is
 * called, which clears suppressAdd again. Any exception is recorded rather than thrown.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.view.util.FormatUtils;

class EnvelopeAccountPageListener implements ViewPager.OnPageChangeListener {
   public final EnvelopeFragment fragment;

   public EnvelopeAccountPageListener(EnvelopeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
      EnvelopeFragment fragment = this.fragment;
      try {
         // The cast assumes every item in the pager list is an AccountModel; the page position
         // indexes that same list.
         if (!((AccountModel) fragment.items.get(position)).getCurrency().equals(fragment.account.getCurrency())) {
            fragment.account = (AccountModel) fragment.items.get(position);
            // The old watcher is removed before a new one is attached, so that only one currency
            // formatter reacts to edits of the amount field.
            fragment.binding.contentAddEnvelope.etEnvelopeAmount.removeTextChangedListener(fragment.currencyWatcher);
            EditText amountField = fragment.binding.contentAddEnvelope.etEnvelopeAmount;
            CurrencyModel account = fragment.account;
            // the amount field is reconfigured for the new account's currency
            fragment.currencyWatcher = InputHelper.configureCurrencyField(amountField,
                  account != null ? account.getCurrencySign() : "", new EnvelopeCurrencyRefreshListener(this, 0));
            // amount stays at -1 until a value is entered, so only a positive amount is shown
            // again; its decimal points are turned into commas before it is written back.
            double amount = fragment.amount;
            if (amount > 0.0) {
               fragment.binding.contentAddEnvelope.etEnvelopeAmount.setText(
                     FormatUtils.formatNumberFallback(amount, true).replace(".", ","));
            }
         } else {
            fragment.account = (AccountModel) fragment.items.get(position);
         }
         fragment.blocked = fragment.suppressAdd;
         fragment.showAddForm();
      } catch (Exception ex) {
         ExceptionManager.recordException(ex);
      }
   }
}
