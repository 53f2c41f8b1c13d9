/*
 * Shows one page of home options in a three-column grid. The options come from the "arg_options"
 * serializable argument and go to a HomeAdapter. Clicks go to the parent fragment when it is an
 * OnClickListener, otherwise to the activity when it is one, otherwise to no listener.
 */
package tns.bcr.banca.movil.view.modules.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.databinding.FragmentHomePagerPageBinding;
import tns.bcr.banca.movil.view.adapter.HomeAdapter;

public class HomePagerFragment extends Fragment {
    public FragmentHomePagerPageBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager_page, container, false);

        // Starts empty, so a fragment created without arguments shows an empty grid.
        List arrayList = new ArrayList<>();

        if (getArguments() != null) {
            arrayList = (List) getArguments().getSerializable("arg_options");
        }

        View.OnClickListener listener;
        // The parent fragment comes before the activity, so a pager nested in a fragment sends
        // clicks to that fragment.
        if (getParentFragment() != null && getParentFragment() instanceof View.OnClickListener) {
            listener = (View.OnClickListener) getParentFragment();
        } else {
            listener = getActivity() instanceof View.OnClickListener ? (View.OnClickListener) getActivity() : null;
        }

        HomeAdapter homeAdapter = new HomeAdapter(arrayList, listener);
        binding.rvOptions.setAdapter(homeAdapter);
        // Twelve options per page, three to a row.
        binding.rvOptions.setLayoutManager(new GridLayoutManager(getContext(), 3));

        return binding.getRoot();
    }
}
