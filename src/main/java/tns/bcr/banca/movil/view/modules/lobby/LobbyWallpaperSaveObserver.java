/*
 * Handles a wallpaper save's result for the fragment passed to its constructor. Completion only
 * prints a console line, while an error shows the fragment's general error alert, whose dismiss
 * action is a LobbyAlertDismissAction built from the fragment and 4.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class LobbyWallpaperSaveObserver implements CompletableObserver    {

    public final ConfigWallpaperLobbyFragment fragment;

    public LobbyWallpaperSaveObserver(ConfigWallpaperLobbyFragment configWallpaperLobbyFragment) {
        fragment = configWallpaperLobbyFragment;
    }
    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onComplete() {
        System.out.println("Complete");
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.vu_general_exception), new LobbyAlertDismissAction(fragment, 4));
    }
}
