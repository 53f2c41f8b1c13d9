/*
 * Binds the marchamo shipping layout for the night configuration, with header_toolbar as its
 * single include. The constructor receives views already resolved and hands them to the superclass
 * unchanged, while the static tables describe 33 slots with the header's binding at slot 1 and
 * id-mapped views at 2 to 30. The flag word and the header decide pending state: invalidateAll()
 * writes 0x2 and invalidates the header, and executeBindings() clears the word before rebinding
 * the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentMarchamoShippingBindingNightImpl extends FragmentMarchamoShippingBinding {

    /**
     * Include table naming header_toolbar under root slot 0, with its binding at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table covering indexes 2 through 30.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 33 slots, enough for the highest mapped index, 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1},
                new int[]{R.layout.header_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox_container, 2);
        sViewsWithIds.put(R.id.label_no_shipping_title, 3);
        sViewsWithIds.put(R.id.label_shipping_title, 4);
        sViewsWithIds.put(R.id.content_shipping_mail, 5);
        sViewsWithIds.put(R.id.button_shipping_mail, 6);
        sViewsWithIds.put(R.id.textview_shipping_mail, 7);
        sViewsWithIds.put(R.id.content_shipping_office, 8);
        sViewsWithIds.put(R.id.button_shipping_office, 9);
        sViewsWithIds.put(R.id.textview_shipping_office, 10);
        sViewsWithIds.put(R.id.label_reason_title, 11);
        sViewsWithIds.put(R.id.ll_email_shipping, 12);
        sViewsWithIds.put(R.id.tvProvinciaTitle, 13);
        sViewsWithIds.put(R.id.tvProvincia, 14);
        sViewsWithIds.put(R.id.tvCantonTitle, 15);
        sViewsWithIds.put(R.id.tvCanton, 16);
        sViewsWithIds.put(R.id.tvDistritoTitle, 17);
        sViewsWithIds.put(R.id.tvDistrito, 18);
        sViewsWithIds.put(R.id.tvAdressTitle, 19);
        sViewsWithIds.put(R.id.etAdress, 20);
        sViewsWithIds.put(R.id.ll_office_shipping, 21);
        sViewsWithIds.put(R.id.tvOfficeTitle, 22);
        sViewsWithIds.put(R.id.tvOffice, 23);
        sViewsWithIds.put(R.id.layoutButtons, 24);
        sViewsWithIds.put(R.id.btnValidate, 25);
        sViewsWithIds.put(R.id.cantonPlaceholder, 26);
        // No id takes slot 27 or 29; the entries jump 26, 28, 30.
        sViewsWithIds.put(R.id.districtPlaceholder, 28);
        sViewsWithIds.put(R.id.layoutShippingOptions, 30);
    }
    /**
     * Starts at zero, so before invalidateAll() runs, hasPendingBindings() reflects only the header binding.
     */
    public long dirtyFlags;

    /**
     * Forwards every view in received order; since no invalidateAll() follows,
     * hasPendingBindings() depends on the header until one is made.
     */
    public FragmentMarchamoShippingBindingNightImpl(Object bindingComponent, View root, Button btnShippingMail,
            View contentShippingMail, View contentShippingOffice, LinearLayout llEmailShipping,
            LinearLayout llOfficeShipping, EditText etAddress, TextView tvProvincia, TextView tvCanton,
            TextView tvDistrito, LinearLayout layoutButtons, LinearLayout flexboxContainer,
            TextView labelReasonTitle, TextView textviewShippingOffice, HeaderToolbarBinding headerToolbar,
            TextView tvProvinciaTitle, TextView tvCantonTitle, TextView tvDistritoTitle, TextView tvAdressTitle,
            TextView tvOfficeTitle, TextView tvOffice, TextView tvDistrict, TextView tvAddressTitle,
            TextView tvCantonValue) {
        super(bindingComponent, root, btnShippingMail, contentShippingMail, contentShippingOffice, llEmailShipping,
                llOfficeShipping, etAddress, tvProvincia, tvCanton, tvDistrito, layoutButtons, flexboxContainer,
                labelReasonTitle, textviewShippingOffice, headerToolbar, tvProvinciaTitle, tvCantonTitle,
                tvDistritoTitle, tvAdressTitle, tvOfficeTitle, tvOffice, tvDistrict, tvAddressTitle, tvCantonValue);
    }

    /**
     * The word is zeroed before the header pass, so an invalidation made during that pass keeps
     * its 0x2 bit.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    /**
     * Returns true on a nonzero word, for example 0x2 after invalidateAll(), without consulting
     * the header; otherwise the header decides, queried outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Marks this binding with 0x2, invalidates the header, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with the single bit 0x2. hasPendingBindings() stays true until executeBindings() sets it back
            // to zero.
            dirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();

        requestRebind();
    }

}
