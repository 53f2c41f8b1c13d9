package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.databinding.FragmentJudicialFavoritesInfoBinding;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Shown instead of the favorites list when the user has no judicial favorites yet. Its button
 * opens the favorites screen on an empty list, where a first favorite is created.
 */
public class FavoritesInfoFragment extends BaseFragment {

    public FragmentJudicialFavoritesInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_judicial_favorites_info, container, false);
        OnTouchView.setTouched(false);
        binding.newFavoriteButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.newFavoriteButton) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("favoritesList", new ArrayList<>());
            bundle.putSerializable("previousFragment", new JudicialFragment());
            Fragment fragment = new JudicialFavoritesFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }
}
