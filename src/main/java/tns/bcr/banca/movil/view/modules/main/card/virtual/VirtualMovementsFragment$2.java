/*
 * Page-change callback for the movements tab pager that calls the fragment's setupToolbar on each
 * selection; that method acts only while toolbarPending is set.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import androidx.viewpager2.widget.ViewPager2;

class VirtualMovementsFragment$2 extends ViewPager2.OnPageChangeCallback {
    public final VirtualMovementsFragment fragment;

    public VirtualMovementsFragment$2(VirtualMovementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i) {
        fragment.setupToolbar();
    }
}
