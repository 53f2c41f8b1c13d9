/*
 * Binds the currency exchange form layout to its views and to three included bindings: the header
 * toolbar, an origin account card and a destiny account card. The public constructor has
 * mapBindings() fill a 43-slot array from the static include and id tables. The private
 * constructor then casts the slots into superclass fields and extra public fields, links each
 * included binding back to this one, tags the root and calls invalidateAll(). From then on
 * invalidateAll(), executeBindings() and hasPendingBindings() work on dirtyFlags and the three
 * children, always in the order toolbar, origin card, destiny card.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCurrencyExchangeFormBindingImpl extends FragmentCurrencyExchangeFormBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 43 so indices 0 to 42 fit. This must match the 43 passed to mapBindings() in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    // The root at slot 0 includes header_toolbar, whose binding fills slot 2.
    sIncludes.setIncludes(0,
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
    // The view at slot 1 holds two includes. The name, slot and layout arrays line up by position,
    // so the origin card goes to slot 3 and the destiny card to slot 4.
    sIncludes.setIncludes(1,
            new String[] {"cardview_account_origin_currency_exchange",
                    "cardview_account_destiny_currency_exchange"
            },
            new int[] {3, 4},
            new int[] {R.layout.cardview_account_origin_currency_exchange,
                    R.layout.cardview_account_destiny_currency_exchange});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots from 5 up to 42, after the root, the card container and the three
    // included bindings.
    sViewsWithIds.put(R.id.scrollContent, 5);
    sViewsWithIds.put(R.id.transference_title_type, 6);
    sViewsWithIds.put(R.id.transference_label_type, 7);
    sViewsWithIds.put(R.id.linearlayout_type, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
    sViewsWithIds.put(R.id.tv_title_debit, 10);
    sViewsWithIds.put(R.id.tv_debit, 11);
    sViewsWithIds.put(R.id.layout_exchange_rate, 12);
    sViewsWithIds.put(R.id.tv_exchange_rate, 13);
    sViewsWithIds.put(R.id.tv_title_credit, 14);
    sViewsWithIds.put(R.id.tv_transfer, 15);
    sViewsWithIds.put(R.id.transference_label_origin_account, 16);
    sViewsWithIds.put(R.id.transference_label_destiny_account, 17);
    sViewsWithIds.put(R.id.transference_tv_account_reason, 18);
    sViewsWithIds.put(R.id.transference_label_account_reason, 19);

    sViewsWithIds.put(R.id.layout_msj_error, 20);
    sViewsWithIds.put(R.id.icon_msj_error, 21);
    sViewsWithIds.put(R.id.tv_msj_error, 22);

    sViewsWithIds.put(R.id.llMessageContainer, 23);
    sViewsWithIds.put(R.id.tvCurrencyExchangeMessage, 24);
    sViewsWithIds.put(R.id.llbutton_pay, 25);
    sViewsWithIds.put(R.id.btn_to_correct, 26);
    sViewsWithIds.put(R.id.btn_apply, 27);
    sViewsWithIds.put(R.id.focusTarget, 28);
    sViewsWithIds.put(R.id.tvOperationLabel, 29);
    sViewsWithIds.put(R.id.tvAmount, 31);
    sViewsWithIds.put(R.id.tvEquivalentAmount, 32);
    sViewsWithIds.put(R.id.tvNotice, 33);
    sViewsWithIds.put(R.id.noticeLayout, 34);
    sViewsWithIds.put(R.id.operationTypeLabel, 35);
    sViewsWithIds.put(R.id.detailText, 36);
    sViewsWithIds.put(R.id.detailLayout, 37);
    sViewsWithIds.put(R.id.emptyOriginAccountView, 38);
    sViewsWithIds.put(R.id.emptyDestinyAccountView, 39);
    sViewsWithIds.put(R.id.debitAmountText, 40);
    sViewsWithIds.put(R.id.creditAmountText, 41);
    sViewsWithIds.put(R.id.categoryText, 42);
  }

  /**
   * The count passed to mapBindings() must equal the sIncludes size, and it must be one more than the
   * highest index used.
   */
  public FragmentCurrencyExchangeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // views and included bindings of the layout, by index
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  /**
   * Receives the array that mapBindings() built and unpacks it; outside callers reach it only
   * through the public constructor.
   */
  private FragmentCurrencyExchangeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must follow the superclass constructor's order. For example,
    // slot 27 (btn_apply) goes first and slot 26 (btn_to_correct) second.
    super(bindingComponent, root
            , (Button) bindings[27]
            , (Button) bindings[26]
            , (CardviewAccountDestinyCurrencyExchangeBinding) bindings[4]
            , (CardviewAccountOriginCurrencyExchangeBinding) bindings[3]
            , (HeaderToolbarBinding) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (EditText) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
    );
        // Casting a null slot yields null, so any field whose slot was not filled stays null.
        this.focusTarget = (android.view.View) bindings[28];
        this.tvOperationLabel = (android.widget.TextView) bindings[29];
        // Slot 13 is also passed to the superclass above, so this field refers to that same view.
        this.tvExchangeRate = (android.widget.TextView) bindings[13];
        this.tvAmount = (android.widget.TextView) bindings[31];
        this.tvEquivalentAmount = (android.widget.TextView) bindings[32];
        this.tvNotice = (android.widget.TextView) bindings[33];
        this.noticeLayout = (android.widget.LinearLayout) bindings[34];
        this.operationTypeLabel = (android.widget.TextView) bindings[35];
        this.detailText = (android.widget.TextView) bindings[36];
        this.detailLayout = (android.widget.LinearLayout) bindings[37];
        this.emptyOriginAccountView = (android.widget.LinearLayout) bindings[38];
        this.emptyDestinyAccountView = (android.widget.LinearLayout) bindings[39];
        this.debitAmountText = (android.widget.TextView) bindings[40];
        // Slot 41 is cast to EditText, so the view with id creditAmountText must be an EditText or
        // this line throws ClassCastException.
        this.creditAmountText = (android.widget.EditText) bindings[41];
        this.categoryText = (android.widget.TextView) bindings[42];
    // initialize components
    if (this.destinyAccountCard != null) {
      // mContainingBinding links the included binding to this parent, which the library uses when
      // the child requests a rebind.
      this.destinyAccountCard.mContainingBinding = this;
    }
    if (this.originAccountCard != null) {
      this.originAccountCard.mContainingBinding = this;
    }
    if (this.headerToolbar != null) {
      this.headerToolbar.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Stores this binding on the root view so that it can be looked up again from that view.
    setRootTag(root);
    // rebind dirty notifications
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared under the lock shared with invalidateAll() and hasPendingBindings(), and before
      // the children run, so a later invalidation is kept.
      dirtyFlags = 0;
    }
    // The children run in a fixed order: toolbar, origin card, destiny card.
    executeBindingsOn(headerToolbar);
    executeBindingsOn(originAccountCard);
    executeBindingsOn(destinyAccountCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked outside the lock, in the same order as executeBindings(), and the
    // first dirty one ends the check.
    if (headerToolbar.hasPendingBindings()) {
      return true;
    }
    if (originAccountCard.hasPendingBindings()) {
      return true;
    }
    if (destinyAccountCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The field's all-ones initializer runs right after super() returns, and this call at the
      // end of the constructor replaces it with 0x8.
      dirtyFlags = 0x8L;
    }
    // Each child is marked dirty so that the next executeBindings() reruns it.
    headerToolbar.invalidateAll();
    originAccountCard.invalidateAll();
    destinyAccountCard.invalidateAll();
    // requestRebind() runs only after the flag and all three included bindings have been updated.
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

}
