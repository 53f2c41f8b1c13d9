/*
 * Keeps the user configuration in shared preferences as Gson JSON under the "WALLPAPER" key and
 * exposes it reactively. Reads go through a LiveData whose observe hands over the value from
 * SharePreferencesUtils.getConfiguration. Writes are Completables that do nothing until
 * subscribed. Both save methods write the same key, so whichever runs last wins.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.util.SharePreferencesUtils;

public class ConfigurationRepository {

    public static ConfigurationRepository instance;


    /**
     * A fresh LiveData is built on each call; this subclass never sets a value, so an observer
     * gets only what was read when it registered.
     */
    public final LiveData<ConfigurationEntity> observeConfiguration(){
        return new LiveData<ConfigurationEntity>(){
            @Override
            public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ConfigurationEntity> observer) {
                // Hands the stored configuration to the observer right away
                observer.onChanged(SharePreferencesUtils.getConfiguration());
                // Registration comes after the direct delivery, so the observer receives the
                // stored value even while its owner is not yet started.
                super.observe(owner, observer);
            }
        };
    }

    public final Completable saveConfiguration(final ConfigurationEntity configurationEntity){
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                // The write runs on the subscriber's thread every time the Completable is
                // subscribed; commit is synchronous, so onComplete follows the commit call
                // whatever it returns.
                try {
                    // Must run before editor is used, since the editor is read from
                    // SharePreferencesUtils right after.
                    SharePreferencesUtils.initPreferences();
                    String wallpaperJson = new Gson().toJson(configurationEntity);
                    SharePreferencesUtils.editor.putString("WALLPAPER",wallpaperJson);
                    SharePreferencesUtils.editor.commit();

                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The original exception is only printed; the observer receives a new
                    // Throwable with an empty message.
                    observer.onError(new Throwable(""));
                }
            }
        };
    }

    public final Completable saveConfigurationValues(int idWallpaper, boolean pushNotifications){

        // The entity is built when this method is called, but nothing is written until
        // subscription; for example, saveConfigurationValues(3, true) writes that entity's JSON on
        // each subscribe.
        ConfigurationEntity entity = new ConfigurationEntity(idWallpaper,pushNotifications);

        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    SharePreferencesUtils.initPreferences();
                    String wallpaperJson = new Gson().toJson(entity);
                    SharePreferencesUtils.editor.putString("WALLPAPER",wallpaperJson);
                    SharePreferencesUtils.editor.commit();

                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    observer.onError(new Throwable(""));
                }
            }
        };
    }
}
