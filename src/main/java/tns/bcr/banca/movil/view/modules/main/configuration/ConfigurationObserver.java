/*
 * Reacts to LiveData emissions for two configuration screens, picked by type. Type 0 takes a
 * stored wallpaper configuration and either builds the carousel from it or, when none is stored,
 * saves the fragment's current selection. Every other type shows a search type description on the
 * password screen. The fragment field is cast to the class each branch expects, so type and
 * fragment must match.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import app.dispatch.ShortcutsTouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.view.adapter.ConfigurationAdapter;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public final class ConfigurationObserver implements Observer {

    public final ConfigurationBaseFragment fragment;
    // Selects which fragment this observer updates.
    public final int type;

    public ConfigurationObserver(ConfigurationBaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                ConfigurationEntity entity = (ConfigurationEntity) o;
                ConfigurationWallpapperFragment f = (ConfigurationWallpapperFragment) fragment;
                if (entity != null) {
                    // The selected and pending indexes both start at the stored position, and the
                    // carousel models are built around that index.
                    f.selectedIndex = entity.getPosition();
                    f.pendingIndex = f.selectedIndex;
                    f.items = ConfigurationViewModel.buildCarouselModels(f.selectedIndex);
                    f.ready = entity.isRandom();

                    ViewPager pager = f.wallpaperBinding.slider;

                    // Paging is only allowed when there are more than two items
                    if (f.items == null || f.items.size() <= 2) {
                        // With a null list or at most two items, a ShortcutsTouchListener built
                        // with 3 is attached. Otherwise null clears any listener set by an earlier
                        // emission.
                        pager.setOnTouchListener(new ShortcutsTouchListener(3));
                    } else {
                        pager.setOnTouchListener(null);
                    }

                    pager.setVisibility(View.VISIBLE);
                    pager.setClipToPadding(false);

                    pager.setPageMargin(
                            BCRMovil
                                    .instance
                                    .getResources()
                                    .getDimensionPixelSize(R.dimen.transfer_menu_slider_page_margin)
                    );

                    // The adapter is set before setCurrentItem because a ViewPager with no adapter
                    // has no page to move to.
                    pager.setAdapter(new ConfigurationAdapter(pager, f.items, true, f));
                    pager.setCurrentItem(f.selectedIndex);
                    // The switch mirrors the stored random flag that was kept in ready.
                    f.wallpaperBinding.randomDisplay.setChecked(f.ready);
                } else {
                    // No stored configuration yet: save the current selection
                    boolean checked = f.wallpaperBinding.randomDisplay.isChecked();
                    // The new entity pairs selectedIndex with the switch state. The save runs on a
                    // new thread, and DefaultWallpaperSaveObserver gets the result on the main
                    // thread.
                    entity = new ConfigurationEntity(f.selectedIndex, checked);
                    f.viewModel.repository.saveConfiguration(entity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultWallpaperSaveObserver(f));
                }
                break;
            default:
                ConnectivitySearchTypeModel model = (ConnectivitySearchTypeModel) o;
                ConfigurationPasswordFragment fragment = (ConfigurationPasswordFragment) this.fragment;
                if(model != null) {
                    fragment.binding.searchTypeLabel.setVisibility(View.VISIBLE);
                    fragment.binding.searchTypeValue.setText(model.getDescription());
                    // The global showLoader flag picks the color: black when false, white when
                    // true.
                    fragment.binding.searchTypeValue.setTextColor(ContextCompat.getColor(fragment.requireContext(),((!BCRMovil.instance.showLoader) ? R.color.base_black : R.color.white)));
                } else {
                    // INVISIBLE hides the label but keeps its layout space, and the value then
                    // shows the label's own text.
                    fragment.binding.searchTypeLabel.setVisibility(View.INVISIBLE);
                    fragment.binding.searchTypeValue.setText(fragment.binding.searchTypeLabel.getText().toString());
                    // Blue when showLoader is false, white when true.
                    fragment.binding.searchTypeValue.setTextColor(ContextCompat.getColor(fragment.requireContext(),((!BCRMovil.instance.showLoader) ? R.color.bcrBlue : R.color.white)));
                }
                // Both updates run after either branch, so the button and field state follow every
                // emission, including null.
                fragment.updateSubmitButton();
                fragment.updateConfirmFieldError();
                break;
        }
    }
}
