/*
 * Routes the results of three activity-result launchers back into ProfileImageFragment, chosen by
 * the kind fixed at construction. A gallery pick (0) or a successful camera capture (1) is marked
 * UPDATE when the fragment already holds a profile image and CREATE otherwise, gets its rotation
 * computed, and is passed to openScaleImage. Any other kind treats the result as a permission
 * answer. Exceptions during the hand-off are printed and swallowed.
 */
package tns.bcr.banca.movil.view.modules.main.profileimage;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import bcr.movil.R;

import java.io.File;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ProfileActionEnum;

public final class ProfileImageResultCallback implements ActivityResultCallback {
    /**
     * Decides how the untyped result is cast: 0 expects a Uri, 1 an ActivityResult, and any other
     * value a Boolean.
     */
    public final int kind;
    public final ProfileImageFragment fragment;

    public ProfileImageResultCallback(final ProfileImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object result) {
        switch (this.kind) {
            // Image picked from the gallery
            case 0: {
                final Uri uri = (Uri) result;
                // A null Uri, as returned when the picker is cancelled, skips the hand-off.
                if (uri != null) {
                    try {
                        String code = (fragment.currentProfileImage != null ? ProfileActionEnum.UPDATE : ProfileActionEnum.CREATE).getCode();
                        int imageRotation = ProfileImageFragment.getGalleryImageRotation(fragment.requireContext(), uri);
                        fragment.openScaleImage(uri.toString(), code, null, imageRotation, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Photo taken with the camera
            case 1: {
                final ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK, so a cancelled capture (result 0) leaves the photo
                // unprocessed.
                if (activityResult.getResultCode() == -1) {
                    try {
                        String code = fragment.currentProfileImage != null ? ProfileActionEnum.UPDATE.getCode()
                                : ProfileActionEnum.CREATE.getCode();
                        // The capture is read from fragment.photoPath. A null path makes new File
                        // throw, and the catch below absorbs it.
                        File file = new File(fragment.photoPath);
                        Uri uri = Uri.fromFile(file);
                        int imageRotation = ProfileImageFragment.getCameraImageRotation(fragment.getContext(), uri, file.getPath());
                        fragment.openScaleImage(uri.toString(), code, fragment.photoPath, imageRotation, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Camera permission request
            default: {
                final Boolean isGranted = (Boolean) result;
                if (isGranted) {
                    fragment.openCamera();
                } else {
                    fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.camera_permission_denied), fragment);
                }
                return;
            }
        }
    }
}
