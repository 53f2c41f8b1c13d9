/*
 * Gives the login screen's code typed access to its widgets: user and password entry, a biometry
 * switch with custom containers, recovery and registration links, logos, and several placeholder
 * frames. The constructor receives each view already found and stores it. It passes zero as the
 * observable local field count, so this binding tracks no observable data of its own. Thirty-one
 * fields are final and set here. Seven more at the end are not final and remain null until a
 * subclass assigns them after this constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tns.bcr.banca.movil.util.CustomBiometryContainerBottom;
import tns.bcr.banca.movil.util.CustomBiometryContainerTop;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final FrameLayout beepPlaceholderContainer;
    public final Switch biometry;
    public final ImageButton btnCori;
    public final Button btnProcedBio;
    public final Button btnSave;
    /**
     * Both are the app's own view classes. The subclass casts the found views to them, so the
     * layout must declare those exact classes or construction fails with a ClassCastException.
     */
    public final CustomBiometryContainerTop customBioContainer;
    public final CustomBiometryContainerBottom customBioContainerBottom;
    /**
     * The password field is a Material TextInputEditText inside etPasswordLayout, while the user
     * field is a plain EditText.
     */
    public final TextInputEditText edittextLoginPassword;
    public final EditText edittextLoginUser;
    public final TextInputLayout etPasswordLayout;
    public final NestedScrollView fragmentScroll;
    public final FrameLayout frameContent;
    public final ImageView imgBcrLogo;
    public final ImageView imgBcrLogoBio;
    public final ImageView imgWallpaper;
    public final FrameLayout infoModalContainer;
    public final LinearLayout linearButtonMainFragment;
    public final LinearLayout linearContentBody;
    public final LinearLayout linearBiometry;
    public final LinearLayout linearlayoutContent;
    public final LinearLayout llBioOptions;
    public final LinearLayout rememberUser;
    public final TextView textViewDisableBio;
    public final TextView textViewPasswordLogin;
    public final TextView textViewRecoveryData;
    public final TextView textViewRecoveryDataBio;
    public final TextView textViewRegisterBio;
    public final TextView textViewRegisterData;
    public final TextView textviewButtonLogin;
    public final ImageView userProfilePhoto;
    public final View viewRadiobuttonRemember;
    /**
     * These seven are not constructor parameters, so a subclass must assign them. Code that reads
     * them before that sees null, and since they are public and not final, any caller can replace
     * them.
     */
    public TextView greetingText;
    public LinearLayout registrationBanner;
    public View registrationBannerDivider;
    public LinearLayout securityTipsLayout;
    public LinearLayout tutorialFooter;
    public LinearLayout tutorialHeader;
    public LinearLayout tutorialLayout;


    public FragmentLoginBinding(Object _bindingComponent, View _root
        , FrameLayout beepPlaceholderContainer
        , Switch biometry
        , ImageButton btnCori
        , Button btnProcedBio
        , Button btnSave
        , CustomBiometryContainerTop customBioContainer
        , CustomBiometryContainerBottom customBioContainerBottom
        , TextInputEditText edittextLoginPassword
        , EditText edittextLoginUser
        , TextInputLayout etPasswordLayout
        , NestedScrollView fragmentScroll
        , FrameLayout frameContent
        , ImageView imgBcrLogo
        , ImageView imgBcrLogoBio
        , ImageView imgWallpaper
        , FrameLayout infoModalContainer
        , LinearLayout linearButtonMainFragment
        , LinearLayout linearContentBody
        , LinearLayout linearBiometry
        , LinearLayout linearlayoutContent
        , LinearLayout llBioOptions
        , LinearLayout rememberUser
        , TextView textViewDisableBio
        , TextView textViewPasswordLogin
        , TextView textViewRecoveryData
        , TextView textViewRecoveryDataBio
        , TextView textViewRegisterBio
        , TextView textViewRegisterData
        , TextView textviewButtonLogin
        , ImageView userProfilePhoto
        , View viewRadiobuttonRemember
    ) {
        // Zero observable local fields, since none of the parameters is a nested binding.
        super(_bindingComponent, _root, 0);
        this.beepPlaceholderContainer = beepPlaceholderContainer;
        this.biometry = biometry;
        this.btnCori = btnCori;
        this.btnProcedBio = btnProcedBio;
        this.btnSave = btnSave;
        this.customBioContainer = customBioContainer;
        this.customBioContainerBottom = customBioContainerBottom;
        this.edittextLoginPassword = edittextLoginPassword;
        this.edittextLoginUser = edittextLoginUser;
        this.etPasswordLayout = etPasswordLayout;
        this.fragmentScroll = fragmentScroll;
        this.frameContent = frameContent;
        this.imgBcrLogo = imgBcrLogo;
        this.imgBcrLogoBio = imgBcrLogoBio;
        this.imgWallpaper = imgWallpaper;
        this.infoModalContainer = infoModalContainer;
        this.linearButtonMainFragment = linearButtonMainFragment;
        this.linearContentBody = linearContentBody;
        this.linearBiometry = linearBiometry;
        this.linearlayoutContent = linearlayoutContent;
        this.llBioOptions = llBioOptions;
        this.rememberUser = rememberUser;
        this.textViewDisableBio = textViewDisableBio;
        this.textViewPasswordLogin = textViewPasswordLogin;
        this.textViewRecoveryData = textViewRecoveryData;
        this.textViewRecoveryDataBio = textViewRecoveryDataBio;
        this.textViewRegisterBio = textViewRegisterBio;
        this.textViewRegisterData = textViewRegisterData;
        this.textviewButtonLogin = textviewButtonLogin;
        this.userProfilePhoto = userProfilePhoto;
        this.viewRadiobuttonRemember = viewRadiobuttonRemember;
    }
}
