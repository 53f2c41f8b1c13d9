/*
 * Keeps InformativeFragment.currentPage equal to the page ViewPager2 reports as selected.
 * setupListeners registers it on the image slider.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import androidx.viewpager2.widget.ViewPager2;

class SliderPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final InformativeFragment fragment;

    public SliderPageChangeCallback(InformativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        // Zero-based index of the newly selected page, stored in the fragment's volatile field.
        this.fragment.currentPage = i;
    }
}
