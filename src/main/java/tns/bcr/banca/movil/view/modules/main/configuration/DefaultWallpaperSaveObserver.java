/*
 * Reports the result of a Completable configuration save back to a
 * ConfigurationWallpapperFragment.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

/**
 * Shares WallpaperSaveObserver's error alert, but completion only prints and shows no success message.
 */
class DefaultWallpaperSaveObserver implements CompletableObserver {
    public final ConfigurationWallpapperFragment fragment;

    public DefaultWallpaperSaveObserver(ConfigurationWallpapperFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the save.
     */
    public void onSubscribe(Disposable d) {
    }

    public void onComplete() {
        System.out.println("Complete");
    }

    public void onError(Throwable e) {
        // Same error alert as WallpaperSaveObserver: mode 2 with the fragment passed to
        // ConfigurationFragmentAlertView.
        this.fragment.showAlert(AlertTypeEnum.ERROR, this.fragment.getString(R.string.vu_general_exception), new ConfigurationFragmentAlertView(this.fragment, 2));
    }
}
