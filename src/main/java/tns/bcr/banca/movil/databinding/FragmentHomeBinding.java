/*
 * Holds the views of the home fragment layout as public fields for its binding classes, including
 * the embedded toolbar binding, the custom-message strip, two pagers and a tab indicator. A
 * subclass resolves each view from its mapped bindings array and passes it in. noAccountsImage is
 * the one field left for the subclass to assign.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
	public final ImageView arrowMessageIcon;
	public final LinearLayout customMessageLayout;
	public final TextView customMessageText;
	public final ContentHomeToolbarBinding contentHomeToolbar;
	public final ImageView firstImage;
	public final ImageView imgNoAccounts;
	public final ImageView secondImage;
	public final LottieAnimationView lottieView;
	public final NestedScrollView nestedScrollView;
	public final CoordinatorLayout mainLayout;
	public final TabLayout tabIndicator;
	public final View tabIndicatorClickArea;
	public final ViewPager accountCardsPager;
	public final ViewPager2 homePager;
	/**
	 * Not set here. FragmentHomeBindingImpl and FragmentHomeBindingNightImpl point it at the same
	 * view as imgNoAccounts.
	 */
	public ImageView noAccountsImage;
	public FragmentHomeBinding(Object _bindingComponent, View _root, ImageView arrowMessageIcon,
	                           LinearLayout customMessageLayout,
	                           TextView customMessageText,
	                           ContentHomeToolbarBinding contentHomeToolbar,
	                           ImageView firstImage, ImageView secondImage, ImageView imgNoAccounts,
	                           LottieAnimationView lottieView,
	                           NestedScrollView nestedScrollView, CoordinatorLayout mainLayout,
	                           TabLayout tabIndicator, View tabIndicatorClickArea,
	                           ViewPager accountCardsPager, ViewPager2 homePager) {
		// The 1 is the local field count handed to ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.arrowMessageIcon = arrowMessageIcon;
		this.customMessageLayout = customMessageLayout;
		this.customMessageText = customMessageText;
		this.contentHomeToolbar = contentHomeToolbar;
		// Parameter order is firstImage, secondImage, imgNoAccounts, unlike the field order. For
		// example, FragmentHomeBindingImpl passes slot 10 (R.id.imageView2) here and slot 5
		// (R.id.imageView5) as secondImage.
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.imgNoAccounts = imgNoAccounts;
		this.lottieView = lottieView;
		this.nestedScrollView = nestedScrollView;
		this.mainLayout = mainLayout;
		this.tabIndicator = tabIndicator;
		this.tabIndicatorClickArea = tabIndicatorClickArea;
		this.accountCardsPager = accountCardsPager;
		this.homePager = homePager;
	}
}
