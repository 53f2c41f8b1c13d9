/*
 * Creates the login binding from an inflated tree with one mapBindings pass over 41 slots, using
 * only the id table because there are no included layouts. The private constructor passes cast
 * slots to the base class's final fields through the super call, then fills the seven non-final
 * fields from slots 34 to 40. Rebinding only clears or sets a single dirty flag, because there are
 * no expressions to evaluate and no nested bindings to forward to.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bcr.movil.R;
import tns.bcr.banca.movil.util.CustomBiometryContainerBottom;
import tns.bcr.banca.movil.util.CustomBiometryContainerTop;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    /**
     * Slots run from 1 to 40 without gaps, and slot 0 is the root, so the array length passed to
     * mapBindings is 41.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();    static {
        viewIds.put(R.id.img_wallpaper, 1);
        viewIds.put(R.id.img_bcr_logo_bio, 2);
        viewIds.put(R.id.user_profile_photo, 3);
        viewIds.put(R.id.customBioContainer, 4);
        viewIds.put(R.id.btnProcedBio, 5);
        viewIds.put(R.id.customBioContainerBottom, 6);
        viewIds.put(R.id.llBioOptions, 7);
        viewIds.put(R.id.textViewDisableBio, 8);
        viewIds.put(R.id.textViewPasswordLogin, 9);
        viewIds.put(R.id.textViewRecoveryDataBio, 10);
        viewIds.put(R.id.textViewRegisterBio, 11);
        viewIds.put(R.id.fragment_scroll, 12);
        viewIds.put(R.id.content_main, 13);
        viewIds.put(R.id.linearlayout_content, 14);
        viewIds.put(R.id.img_bcr_logo, 15);
        viewIds.put(R.id.edittext_login_user, 16);
        viewIds.put(R.id.remember_user, 17);
        viewIds.put(R.id.view_radiobutton_remember, 18);
        viewIds.put(R.id.etPasswordLayout, 19);
        viewIds.put(R.id.edittext_login_password, 20);
        viewIds.put(R.id.linearl_biometry, 21);
        viewIds.put(R.id.biometry, 22);
        viewIds.put(R.id.switch_bio_label, 23);
        viewIds.put(R.id.textview_button_login, 24);
        viewIds.put(R.id.textViewRecoveryData, 25);
        viewIds.put(R.id.textViewRegisterData, 26);
        viewIds.put(R.id.linear_content_body, 27);
        viewIds.put(R.id.frame_content, 28);
        viewIds.put(R.id.linear_button_main_fragment, 29);
        viewIds.put(R.id.btn_save, 30);
        viewIds.put(R.id.btn_cori, 31);
        viewIds.put(R.id.beep_placeholder_container, 32);
        // The id here is info_modal_container_in_fragment, and its slot 33 feeds
        // infoModalContainer. A rename on either side must keep this pairing.
        viewIds.put(R.id.info_modal_container_in_fragment, 33);
        viewIds.put(R.id.greetingText, 34);
        viewIds.put(R.id.registrationBanner, 35);
        viewIds.put(R.id.registrationBannerDivider, 36);
        viewIds.put(R.id.securityTipsLayout, 37);
        viewIds.put(R.id.tutorialFooter, 38);
        viewIds.put(R.id.tutorialHeader, 39);
        viewIds.put(R.id.tutorialLayout, 40);
    }

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A null include table means every slot other than the root comes from the id table. An id
        // that is not found leaves its slot null, and casting null succeeds, so the matching field
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, viewIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 32 (beep_placeholder_container) comes first as beepPlaceholderContainer, and slot
        // 22 comes second as the Switch biometry.
        super(bindingComponent, root
            , (FrameLayout) bindings[32]
            , (Switch) bindings[22]
            , (ImageButton) bindings[31]
            , (Button) bindings[5]
            , (Button) bindings[30]
            , (CustomBiometryContainerTop) bindings[4]
            , (CustomBiometryContainerBottom) bindings[6]
            , (TextInputEditText) bindings[20]
            , (EditText) bindings[16]
            , (TextInputLayout) bindings[19]
            , (NestedScrollView) bindings[12]
            , (FrameLayout) bindings[28]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[33]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (ImageView) bindings[3]
            , (View) bindings[18]
        );
        // These are assigned after super returns because the base constructor does not take them.
        // Each cast checks the view's class; for example, slot 36 is accepted as any View for the
        // divider.
        this.greetingText = (TextView) bindings[34];
        this.registrationBanner = (LinearLayout) bindings[35];
        this.registrationBannerDivider = (View) bindings[36];
        this.securityTipsLayout = (LinearLayout) bindings[37];
        this.tutorialFooter = (LinearLayout) bindings[38];
        this.tutorialHeader = (LinearLayout) bindings[39];
        this.tutorialLayout = (LinearLayout) bindings[40];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones. This call replaces that
        // with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass, since nothing in this layout is bound to
            // data.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets, so hasPendingBindings returns true from here
            // until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
