/*
 * Shows the signed-in user's picture and routes the user's three choices. Gallery and camera go
 * through activity-result launchers registered at creation, each given a
 * ProfileImageResultCallback told apart by a kind number. Deletion goes through ProfileViewModel,
 * with this fragment as the callback. The camera path stores its target file in photoPath before
 * launching; openScaleImage and the rotation helpers let those callbacks pass an image on to
 * cropping. currentProfileImage is the one state that the image view and the delete option follow.
 */
package tns.bcr.banca.movil.view.modules.main.profileimage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentProfileImageBinding;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ProfileActionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.ImageUtils;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ProfileViewModel;

/**
 * Profile picture screen opened from the configuration menu: shows the current picture and lets
 * the user pick one from the gallery, take a photo or delete it. A picked or taken image goes on
 * to ScaleProfileImageFragment for cropping and upload.
 */
public class ProfileImageFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentProfileImageBinding binding;
    public ProfileViewModel viewModel;
    /**
     * The user's base64 picture, or null when the user has none.
     */
    public String currentProfileImage;
    /**
     * File the camera writes the photo into.
     */
    public String photoPath;

    public ActivityResultLauncher<String> galleryLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires launchers to be registered before the fragment is started, so these
        // calls cannot move to onCreateView or a click handler; 0, 1 and 2 tell the shared
        // callback class which result it is handling.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfileImageResultCallback(this, 0));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileImageResultCallback(this, 1));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ProfileImageResultCallback(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_image, container, false);
        viewModel = (ProfileViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ProfileViewModel.class);

        currentProfileImage = BCRMovil.instance.user != null ? BCRMovil.instance.user.getProfilePicture() : null;
        // A missing picture can arrive as an empty string or as the text "NULL" in any case; both
        // become null, so the placeholder shows and the delete option stays hidden.
        if (currentProfileImage != null && (currentProfileImage.isEmpty() || currentProfileImage.equalsIgnoreCase("NULL"))) {
            currentProfileImage = null;
        }
        showCurrentImage();

        binding.linearLayoutGallery.setOnClickListener(this);
        binding.linearLayoutCamera.setOnClickListener(this);
        binding.linearLayoutDelete.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.linearLayoutDelete.setVisibility(currentProfileImage != null ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    public final void showCurrentImage() {
        // A decoding or conversion failure is only recorded, and the image view keeps whatever it
        // showed before.
        try {
            if (currentProfileImage != null) {
                binding.userImage.setImageBitmap(ImageUtils.toCircularBitmap(ImageUtils.decodeBase64Image(currentProfileImage)));
            } else {
                binding.userImage.setImageResource(R.drawable.ic_profile);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.linearLayoutGallery) {
            // GetContent with an image MIME filter lets the user pick from any app offering
            // images; the chosen uri, or null on cancel, reaches callback kind 0.
            galleryLauncher.launch("image/*");
        } else if (view == binding.linearLayoutCamera) {
            // The camera is opened directly only when the permission is already granted; otherwise
            // the request's answer reaches callback kind 2.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA);
            }
        } else if (view == binding.linearLayoutDelete) {
            // An empty picture with the delete code asks for removal; the loader stays until
            // onSuccess or onError hides it.
            showLoading();
            viewModel.submitProfile("", ProfileActionEnum.DELETE.getCode(), ActionEnum.DELETE, this);
        } else if (view == binding.btnAccept) {
            replaceFragment(ConfigurationMainFragment.newInstance());
        }
    }

    /**
     * Starts the camera on a new file in the app's pictures folder; the result comes back to
     * ProfileImageResultCallback kind 1, which reads photoPath.
     */
    public final void openCamera() {
        try {
            // A timestamp down to the second names each photo, and the app's own external pictures
            // folder needs no storage permission.
            String name = "profile_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            // Set before launching, because with EXTRA_OUTPUT the camera's result intent need not
            // carry the file location.
            photoPath = file.getAbsolutePath();
            String authority = String.format(getString(R.string.file_helper_provider_format), "bcr.movil");
            Uri uri = FileProvider.getUriForFile(requireContext(), authority, file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera app writes through the FileProvider uri, so write access on that uri must
            // be granted to it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraLauncher.launch(intent);
        } catch (Exception e) {
            // Any failure, such as FileProvider rejecting a file outside its configured paths, is
            // recorded and shown as the general error alert.
            ExceptionManager.recordException(e);
            showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), this);
        }
    }

    /**
     * Opens the crop screen with the arguments its initViews reads.
     */
    public final void openScaleImage(String imageUri, String key, String path, int rotation, boolean deleteOriginal) {
        Bundle args = new Bundle();
        args.putString("IMAGE_URI", imageUri);
        args.putString("KEY", key);
        args.putString("PATH", path);
        args.putInt("ROTATION", rotation);
        args.putBoolean("DELETE_ORIGINAL", deleteOriginal);
        ScaleProfileImageFragment fragment = new ScaleProfileImageFragment();
        fragment.setArguments(args);
        openFragment(fragment);
    }

    public static int getGalleryImageRotation(Context context, Uri uri) {
        // try-with-resources closes the stream; a null stream, unreadable EXIF or any exception
        // gives 0, so the image is used unrotated.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return input == null ? 0 : toDegrees(new ExifInterface(input));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return 0;
        }
    }

    public static int getCameraImageRotation(Context context, Uri uri, String path) {
        try {
            // EXIF is read from the file the camera wrote at path; a missing or unreadable file
            // gives 0.
            return toDegrees(new ExifInterface(path));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return 0;
        }
    }

    /**
     * EXIF orientation to clockwise degrees; mirrored and unknown orientations give 0.
     */
    public static int toDegrees(ExifInterface exif) {
        // A photo with no orientation tag reads as ORIENTATION_UNDEFINED and gives 0;
        // ORIENTATION_ROTATE_270 gives 270.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    public final void onSuccess(ActionEnum type, Object result) {
        // In this class deletion is the only request sent with this fragment as callback, so
        // success means the picture is gone: it is cleared on the user, in the view model and
        // locally before the placeholder is drawn and the delete option hidden.
        hideLoading();
        if (BCRMovil.instance.user != null) {
            BCRMovil.instance.user.setProfilePicture(null);
        }
        currentProfileImage = null;
        viewModel.profileLiveData.setValue(null);
        showCurrentImage();
        binding.linearLayoutDelete.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ActionEnum type) {
        // Both error forms end in the same generic alert; the error result is never read.
        onError(type, null);
    }

    @Override
    public final void onError(ActionEnum type, Object errorResult) {
        hideLoading();
        showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), this);
    }
}
