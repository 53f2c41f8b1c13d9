/*
 * Forwards each page selection in the movements ViewPager2 to
 * VirtualMovementsFragment.setupToolbar, which builds the toolbar only the first time after the
 * fragment's view is created.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import androidx.viewpager2.widget.ViewPager2;

class VirtualMovementsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final VirtualMovementsFragment fragment;

    public VirtualMovementsPageCallback(VirtualMovementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        fragment.setupToolbar();
    }
}
