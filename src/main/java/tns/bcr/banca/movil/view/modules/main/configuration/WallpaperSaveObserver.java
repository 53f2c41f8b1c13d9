/*
 * Turns the result of the save started in ConfigurationWallpapperFragment.onClick into a success
 * or error alert on that fragment; observeOn there delivers both callbacks on the main thread.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class WallpaperSaveObserver implements CompletableObserver {
    public final ConfigurationWallpapperFragment fragment;

    public WallpaperSaveObserver(ConfigurationWallpapperFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The Disposable is not kept, so nothing here cancels the save.
     */
    public void onSubscribe(Disposable d) {
    }

    public void onComplete() {
        System.out.println("Complete");
        // The success alert passes this observer with mode 0 to ConfigurationFragmentAlertView,
        // while the error alert passes the fragment with mode 2.
        this.fragment.showAlert(AlertTypeEnum.SUCCESS, this.fragment.getString(R.string.change_done_successfully), new ConfigurationFragmentAlertView(this, 0));
    }

    public void onError(Throwable e) {
        this.fragment.showAlert(AlertTypeEnum.ERROR, this.fragment.getString(R.string.vu_general_exception), new ConfigurationFragmentAlertView(this.fragment, 2));
    }
}
