/*
 * Pages the home menu: each element of pageOptions is itself a list of options, and createFragment
 * builds a new HomePagerFragment holding that page's list under "arg_options". Registering with
 * the host fragment's child fragment manager and lifecycle ties the pages to that fragment.
 */
package tns.bcr.banca.movil.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.view.modules.main.HomePagerFragment;

public class HomePagerAdapter extends FragmentStateAdapter {
    public final List pageOptions;

    public HomePagerAdapter(Fragment pagerFragment, ArrayList pageOptions) {
        super(pagerFragment.getChildFragmentManager(), pagerFragment.getLifecycle());
        this.pageOptions = pageOptions;
    }

    @Override
    public Fragment createFragment(int pos) {
        List optionPageList = (List) this.pageOptions.get(pos);
        Fragment fragment = new HomePagerFragment();
        Bundle args = new Bundle();
        // The inner list is cast to Serializable, so each page's list must be a serializable
        // implementation such as ArrayList.
        args.putSerializable("arg_options", (Serializable) optionPageList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.pageOptions.size();
    }
}
