/*
 * Supplies the two pages of a ViewPager2 as fragments: position 0 creates a
 * VirtualCardMovementFragment and position 1 a VirtualCardAuthorizedChargeFragment. getItemCount
 * fixes the page count at two, and any other position throws IllegalStateException.
 * FragmentStateAdapter calls createFragment when a page needs a new fragment.
 */
package tns.bcr.banca.movil.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.view.modules.main.card.virtual.VirtualCardAuthorizedChargeFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.VirtualCardMovementFragment;

public class VirtualCardMovementsPagerAdapter extends FragmentStateAdapter
{

    public VirtualCardMovementsPagerAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {

        // The switch either assigns a fragment or throws, so null is never returned.
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = new VirtualCardMovementFragment();
                break;
            case 1:
                fragment = new VirtualCardAuthorizedChargeFragment();
                break;
            default:
                throw new IllegalStateException("Invalid position: " + position);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
