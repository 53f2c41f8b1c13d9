/*
 * Abstract binding for the informative fragment layout. It holds typed references to a
 * DiscreteScrollView picker, several image buttons, a tab layout, a text view, a plain view and a
 * ViewPager2. The super call reserves no local field slots.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;

public abstract class FragmentInformativeBinding extends ViewDataBinding {
    @NonNull
    public final DiscreteScrollView ButtonPicker;
    /**
     * Nullable because some layout variants lack this button. The Hdpi and Ldpi bindings pass null
     * for it, while the Xhdpi binding supplies a view.
     */
    @Nullable
    public final ImageButton btnCori;
    @NonNull
    public final ImageButton btnFacebook;
    @NonNull
    public final ImageButton btnInstagram;
    /**
     * Also null in the Hdpi and Ldpi bindings, so callers must check before use.
     */
    @Nullable
    public final ImageButton btnTelegram;
    @NonNull
    public final ImageButton btnTwitter;
    /**
     * The third nullable button. It is non-null only where the layout defines R.id.btnWhatsapp, as
     * in the Xhdpi table.
     */
    @Nullable
    public final ImageButton btnWhatsapp;
    @NonNull
    public final ImageButton btnYouTube;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tipoCambioText;
    @NonNull
    public final View viewMultiWindow;
    @NonNull
    public final ViewPager2 viewPagerSlider;

    /**
     * Arguments arrive in field order. Each subclass casts entries of its bindings array into
     * these positions, so the order here must match every subclass constructor.
     */
    public FragmentInformativeBinding(Object _bindingComponent, View _root
        , DiscreteScrollView ButtonPicker
        , ImageButton btnCori
        , ImageButton btnFacebook
        , ImageButton btnInstagram
        , ImageButton btnTelegram
        , ImageButton btnTwitter
        , ImageButton btnWhatsapp
        , ImageButton btnYouTube
        , TabLayout tabLayout
        , TextView tipoCambioText
        , View viewMultiWindow
        , ViewPager2 viewPagerSlider
    ) {
        super(_bindingComponent, _root, 0);
        this.ButtonPicker = ButtonPicker;
        this.btnCori = btnCori;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.btnWhatsapp = btnWhatsapp;
        this.btnYouTube = btnYouTube;
        this.tabLayout = tabLayout;
        this.tipoCambioText = tipoCambioText;
        this.viewMultiWindow = viewMultiWindow;
        this.viewPagerSlider = viewPagerSlider;
    }
}
