/*
 * Observer whose integer kind selects which LiveData payload it handles and how fragment is cast.
 * Kind 0 looks up the slider catalog entry and either requests a download or loads cached data off
 * the main thread; kind 1 hands a list to the informative fragment's pager. Any other kind
 * restores the wallpaper carousel from a stored configuration, or stores the current selection
 * when none exists. Background work uses RxJava, subscribing on a new thread and observing on the
 * Android main thread so UI updates stay on it.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import app.dispatch.ShortcutsTouchListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.ConfigurationAdapter;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

// LiveData observer for the lobby screens; kind selects the handled data.
public final class LobbyObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    public LobbyObserver(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                InformativeFragment informativeFragment = (InformativeFragment) this.fragment;
                // Gate on the fragment's retry counter: at 3 or more the list is ignored, so this
                // branch stops triggering downloads or cache loads.
                if (informativeFragment.retryCount < 3) {
                    Iterator it = list.iterator();
                    CatalogEntity catalogEntity = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CatalogEntity catalogEntity2 = (CatalogEntity) it.next();
                        // Record ids are matched case-insensitively, and the first match ends the
                        // scan.
                        if (catalogEntity2.getRecordId().equalsIgnoreCase("BCR Slider")) {
                            catalogEntity = catalogEntity2;
                            break;
                        }
                    }
                    // With no slider entry, or no epoch on it, a download is requested with a
                    // fresh entry carrying epoch "0"; otherwise the found entry is passed to the
                    // cache-state subscriber.
                    if (catalogEntity == null || catalogEntity.getEpoch() == null) {
                        informativeFragment.downloadCatalog(new CatalogEntity("BCR Slider", "0"));
                        return;
                    }
                    try {
                        informativeFragment.catalogViewModel.loadCacheDataState().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CatalogStateObserver(informativeFragment, catalogEntity));
                        return;
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        return;
                    }
                }
                return;
            case 1:
                ((InformativeFragment) this.fragment).setupViewPager((List) obj);
                return;
            default:
                ConfigurationEntity configurationEntity = (ConfigurationEntity) obj;
                final ConfigWallpaperLobbyFragment configWallpaperLobbyFragment = (ConfigWallpaperLobbyFragment) this.fragment;
                if (configurationEntity != null) {
                    configWallpaperLobbyFragment.selectedIndex = configurationEntity.getPosition();
                    configWallpaperLobbyFragment.checkedIndex = configurationEntity.getPosition();
                    configWallpaperLobbyFragment.items = ConfigurationViewModel.buildCarouselModels(configWallpaperLobbyFragment.selectedIndex);
                    configWallpaperLobbyFragment.selectionChanged = configurationEntity.isRandom();
                    final ViewPager viewPager = configWallpaperLobbyFragment.wallpaperBinding.viewPager;
                    // With more than two wallpaper items the pager keeps its own touch handling;
                    // with two or fewer, for example two, a ShortcutsTouchListener(3) is installed
                    // instead.
                    if (configWallpaperLobbyFragment.items != null && configWallpaperLobbyFragment.items.size() > 2) {
                        viewPager.setOnTouchListener(null);
                    } else {
                        viewPager.setOnTouchListener(new ShortcutsTouchListener(3));
                    }
                    viewPager.setVisibility(View.VISIBLE);
                    // Turning off padding clipping lets neighbouring pages draw in the pager's
                    // padding, with the page margin spacing them.
                    viewPager.setClipToPadding(false);
                    viewPager.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_page_margin));
                    viewPager.setAdapter(new ConfigurationAdapter(viewPager, configWallpaperLobbyFragment.items, true, configWallpaperLobbyFragment));
                    // The saved position is applied after the adapter is set, so the pager has
                    // pages to select.
                    viewPager.setCurrentItem(configWallpaperLobbyFragment.selectedIndex);
                    configWallpaperLobbyFragment.wallpaperBinding.switchView.setChecked(configWallpaperLobbyFragment.selectionChanged);
                    return;
                }
                // No stored configuration yet: save the current selection
                boolean isChecked = configWallpaperLobbyFragment.wallpaperBinding.switchView.isChecked();
                // The new entry takes the fragment's current selectedIndex and the switch state;
                // LobbyWallpaperSaveObserver receives the save result on the main thread.
                ConfigurationEntity configurationEntity2 = new ConfigurationEntity(configWallpaperLobbyFragment.selectedIndex, isChecked);
                configWallpaperLobbyFragment.configurationViewModel.repository.saveConfiguration(configurationEntity2).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LobbyWallpaperSaveObserver(configWallpaperLobbyFragment));
                return;
        }
    }
}
