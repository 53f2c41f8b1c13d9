/*
 * Holds typed references to the transactions screen's views: an included header toolbar binding, a
 * background LinearLayout, a ViewPager, a ViewPager2, a SwipeRefreshLayout and a TabLayout. Both
 * implementation classes in this package pass them through the constructor into final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract
class FragmentVirtualTransactionsBinding extends ViewDataBinding {

    public final HeaderToolbarBinding headerToolbar;

    public final LinearLayout linearBackground;

    public final ViewPager viewPager;

    public final SwipeRefreshLayout refreshViewMovements;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPagerSecond;
    public SwipeRefreshLayout refreshView;

    public FragmentVirtualTransactionsBinding(Object bindingComponent, View root, HeaderToolbarBinding headerToolbarBinding, LinearLayout linearBackground, ViewPager viewPager, SwipeRefreshLayout refreshViewMovements, TabLayout tabLayout, ViewPager2 viewPagerSecond) {
        // The 1 matches the single included binding, headerToolbar. The subclasses' p() writes 2,
        // which is 1 << 1.
        super(bindingComponent, root, 1);
        this.headerToolbar = headerToolbarBinding;
        this.linearBackground = linearBackground;
        this.viewPager = viewPager;
        this.refreshViewMovements = refreshViewMovements;
        this.tabLayout = tabLayout;
        this.viewPagerSecond = viewPagerSecond;
    }
}
