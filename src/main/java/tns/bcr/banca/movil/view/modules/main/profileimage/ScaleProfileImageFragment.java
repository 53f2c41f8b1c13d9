/*
 * Lets the user crop a picked image and uploads the crop as the profile picture. When the view is
 * created, the fragment arguments supply the image URI, a rotation, an optional source file to
 * delete and an action key; the image is decoded at roughly two megapixels and rotated. On accept,
 * the fragment snapshots the cropper view and cuts out the rectangle held in the static Edge
 * coordinates. It writes that crop to the media store, reads it back as a base64 JPEG data URI of
 * at most 500 pixels per side, deletes the temporary entry and submits the string through
 * ProfileViewModel. The fragment is its own click listener and the submit callback, which updates
 * the user and live data on success or shows an alert.
 */
package tns.bcr.banca.movil.view.modules.main.profileimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ProfileResponse;
import tns.bcr.banca.movil.databinding.CropImageBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ProfileActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.profile.cropoverlay.edge.Edge;
import tns.bcr.banca.movil.view.util.profile.customcroopper.CropperViewAttacher;
import tns.bcr.banca.movil.viewmodel.main.general.ProfileViewModel;

/**
 * Serves as the click listener for the toolbar and both buttons, and as the HelperCallback passed
 * to submitProfile, so every outcome of the upload returns to this instance.
 */
public class ScaleProfileImageFragment extends BaseFragment implements HelperCallback<Object> {

    public CropImageBinding binding;
    /**
     * Set only in initViews from the IMAGE_URI argument; null when there is no URI or decoding
     * fails.
     */
    public Bitmap sourceBitmap;
    public Bitmap croppedBitmap;
    /**
     * Data URI built on accept; sent to the server and, after a successful response, stored on the
     * user.
     */
    public String encodedImage;
    /**
     * Raw KEY argument; forwarded to submitProfile and compared with the UPDATE code to pick EDIT
     * or CREATE.
     */
    public String actionKey;
    public ProfileViewModel viewModel;
    public String filePath;
    public boolean deleteOriginal;
    /**
     * Degrees from the ROTATION argument, defaulting to 0, applied once to the decoded bitmap.
     */
    public int rotation;

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // The back icon is tinted white while the app-wide loader flag is set and dark blue
        // otherwise; its clicks reach onClick as toolbarLeftOption.
        ToolbarOptionModel left = new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.back,
                BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark,
                this);

        options.add(left);
        setToolbarOptions(options);
    }

    @Override
    public final void initViews() {
        // The view model is fetched lazily from the current activity so a value set beforehand is
        // kept.
        if(viewModel == null) viewModel = (ProfileViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ProfileViewModel.class);

        setupToolbar();

        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        // The image area is made square, with both sides equal to the display width.
        int height = width;
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);

        binding.relativeImage.setLayoutParams(parms);

        // The cropper reads its bounds from the overlay's static Edge coordinates, the same values
        // onClick later uses to cut the crop.
        binding.cropperView.attacher.imageBoundsProvider = new CropperViewAttacher.IGetImageBounds() {
            @Override
            public final Rect getImageBounds() {
                return new Rect((int) Edge.LEFT.coordinate, (int) Edge.TOP.coordinate, (int) Edge.RIGHT.coordinate, (int) Edge.BOTTOM.coordinate);
            }
        };
        binding.btnAccept.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        try {
            Bundle bundle = getArguments();
            // A missing or empty argument bundle skips loading entirely, leaving sourceBitmap
            // unset.
            if (bundle != null && !bundle.isEmpty()) {
                String imageUri = bundle.getString("IMAGE_URI");
                rotation = bundle.getInt("ROTATION", 0);
                filePath = bundle.getString("PATH");
                deleteOriginal = bundle.getBoolean("DELETE_ORIGINAL", false);
                actionKey = bundle.getString("KEY");
                if(imageUri != null) {
                    // The URI is decoded first, so rotation works on a bitmap of about two
                    // megapixels rather than the full image.
                    sourceBitmap = loadScaledBitmap(Uri.parse(imageUri));
                    if(sourceBitmap != null && rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // With filtering on, a 90 or 270 degree rotation swaps width and height,
                        // e.g. 1633x1224 becomes 1224x1633.
                        sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                    }
                    // The source file is deleted only after it has been decoded into memory; a
                    // failed delete is recorded without stopping the load.
                    if(deleteOriginal && filePath != null) {
                        try {
                            File originalFile = new File(filePath);
                            if (originalFile.exists()) {
                                originalFile.delete();
                            }
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                    }
                }
                // Clearing the arguments makes a later call to initViews find an empty bundle, so
                // the image is not decoded or rotated again.
                bundle.clear();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }

    /**
     * Decodes in two passes over the same URI: a bounds-only pass to read the dimensions, then a
     * real decode. An IOException is recorded and yields null, and the declared IOException can
     * only come from closing the stream in finally.
     */
    public final Bitmap loadScaledBitmap(Uri uri) throws IOException {

        InputStream is = null;

        try {
            is = requireActivity().getContentResolver().openInputStream(uri);
            Bitmap bitmap;

            // Crear BitmapFactory.Options con inJustDecodeBounds para obtener el tamaño de la imagen
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            // The first decode has consumed the stream, so it is closed here and reopened before
            // the second decode.
            if (is != null)
                is.close();

            int sampleSize = 1;
            // Finds the first sample size whose decoded area is at most two million pixels; e.g.
            // 4000x3000 (12e6) gives 12e6 at 1, 3e6 at 2 and 1.33e6 at 3, so the loop stops at 3.
            while ((options.outWidth * options.outHeight * (1 / Math.pow(sampleSize, 2))) > 2 * 1000 * 1000) {
                sampleSize++;
            }

            // Cargar el bitmap con el sampleSize obtenido y crear un bitmap escalado si es necesario
            is = requireActivity().getContentResolver().openInputStream(uri);
            if (sampleSize > 1) {
                // Stepping back one keeps the decoded image above the target (3 becomes 2,
                // decoding 2000x1500) so the exact resize below only shrinks it.
                sampleSize--;
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;

                Bitmap scaledBitmap = BitmapFactory.decodeStream(is, null, options);

                int height = scaledBitmap.getHeight();
                int width = scaledBitmap.getWidth();

                double aspectRatio = (width / (double) height);

                // This value is the output height for an area of two million pixels at the same
                // aspect ratio; for 2000x1500, sqrt(2e6/1.333) is about 1224.7.
                double targetWidth = Math.sqrt(2 * 1000 * 1000 / aspectRatio);
                int targetHeight = (int) (targetWidth / height * width);

                // targetHeight, here 1224.7/1500*2000 ≈ 1633, is passed as the width and
                // targetWidth as the height, giving 1633x1224, about two megapixels.
                bitmap = Bitmap.createScaledBitmap(scaledBitmap, targetHeight, (int) targetWidth, true);

                scaledBitmap.recycle();
            } else {
                // Images of two million pixels or fewer are decoded at full size without resizing.
                bitmap = BitmapFactory.decodeStream(is);
            }

            if (is != null)
                is.close();

            return bitmap;
        } catch (IOException e) {
            ExceptionManager.recordException(e);
            return null;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    @Override
    public final void onClick(View v) {

        if(v.getId() == R.id.btn_accept) {
            // Snapshots whatever the cropper view currently draws, including pan and zoom, into a
            // bitmap the size of the view.
            Bitmap bitmap = Bitmap.createBitmap(binding.cropperView.getWidth(), binding.cropperView.getHeight(), Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            binding.cropperView.draw(canvas);

            // Bounds of the drawn image when fitted inside the cropper view
            RectF mImageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF mCropViewRect = new RectF(0, 0, binding.cropperView.getWidth(), binding.cropperView.getHeight());
            double dx = Double.POSITIVE_INFINITY;
            double dy = Double.POSITIVE_INFINITY;
            double scale = Double.POSITIVE_INFINITY;

            if (mCropViewRect.width() < mImageRect.width()) {
                dx = (double) mCropViewRect.width() / mImageRect.width();
            }
            if (mCropViewRect.height() < mImageRect.height()) {
                dy = (double) mCropViewRect.height() / mImageRect.height();
            }

            if ((dx != Double.POSITIVE_INFINITY) || (dy != Double.POSITIVE_INFINITY)) {
                scale = Math.min(dx, dy);
            }
            double width, height, offsetX, offsetY;
            if (scale == Double.POSITIVE_INFINITY) {
                width = mImageRect.width();
                height = mImageRect.height();
            } else {
                if (dx <= dy) {
                    width = mCropViewRect.width();
                    height = mImageRect.height() * width / mImageRect.width();
                } else {
                    height = mCropViewRect.height();
                    width = mImageRect.width() * height / mImageRect.height();
                }
            }

            if (width == mCropViewRect.width()) {
                offsetX = 0;
                offsetY = Math.round((mCropViewRect.height() - height) / 2);
            } else if (height == mCropViewRect.height()) {
                offsetY = 0;
                offsetX = Math.round((mCropViewRect.width() - width) / 2);
            } else {
                offsetX = Math.round((mCropViewRect.width() - width) / 2);
                offsetY = Math.round((mCropViewRect.height() - height) / 2);
            }

            Rect renderedBounds = new Rect((int) offsetX, (int) offsetY, (int) Math.ceil(width) + (int) offsetX, (int) Math.ceil(height) + (int) offsetY);

            // With renderedBounds equal to the snapshot size both factors are 1, so Edge
            // coordinates map directly to snapshot pixels.
            float scaleX = (float) bitmap.getWidth() / renderedBounds.width();
            float scaleY = (float) bitmap.getHeight() / renderedBounds.height();

            float left = ((Edge.LEFT.coordinate - renderedBounds.left) * scaleX);
            float top = ((Edge.TOP.coordinate - renderedBounds.top) * scaleY);
            // right and bottom hold the crop width and height, which is what createBitmap expects
            // after the x and y origin.
            float right = ((Edge.RIGHT.coordinate - Edge.LEFT.coordinate) * scaleX);
            float bottom = ((Edge.BOTTOM.coordinate - Edge.TOP.coordinate) * scaleY);

            Bitmap mCurrentBitmap = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) right, (int) bottom);

            croppedBitmap = mCurrentBitmap;

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            mCurrentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Writing to the media store yields a content URI; a null result means the write
            // failed, and the flow stops with the default error.
            String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mCurrentBitmap, "cropped", null);
            if (path == null) {
                showDefaultError(this);
                return;
            }
            Uri uri = Uri.parse(path);

            // On a null result the temporary media entry is removed before the error is shown, so
            // failed attempts leave no image behind.
            encodedImage = getEncodedImageFromUri(getActivity(), uri);
            if (encodedImage == null) {
                getActivity().getContentResolver().delete(uri, null, null);
                showDefaultError(this);
                return;
            }

            // The crop view and overlay are hidden and the crop is shown as a static image while
            // the upload runs.
            binding.imgImage.setImageBitmap(croppedBitmap);
            binding.imgImage.setVisibility(View.VISIBLE);
            binding.cropperView.setVisibility(View.GONE);
            binding.cropOverlayView.setVisibility(View.GONE);
            binding.testLayout.setVisibility(View.GONE);

            showLoading();
            // The temporary media entry is removed once the encoded string exists, before the
            // request is sent.
            getActivity().getContentResolver().delete(uri, null, null);
            viewModel.submitProfile(encodedImage, actionKey, ProfileActionEnum.UPDATE.getCode().equals(actionKey) ? ActionEnum.EDIT : ActionEnum.CREATE, this);
        } else if(v.getId() == R.id.btn_cancel || v.getId() == R.id.toolbarLeftOption) {
            // Cancel and back only run pending fragment transactions; nothing is submitted.
            if(getFragmentManager() != null) getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Reads the image back from the URI, scales it so the longer side is at most 500 pixels,
     * applies EXIF rotation and returns a JPEG data URI at quality 90. Any exception, or a failed
     * decode, yields null.
     */
    private String getEncodedImageFromUri(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            int height = options.outHeight;
            int width = options.outWidth;
            float ratio = (float) width / height;

            int finalWidth, finalHeight;
            // Example: a 800x600 crop has ratio 1.33, so the width is capped at 500 and the height
            // becomes 600*0.625 = 375.
            if (height > 500 || width > 500) {
                if (ratio < 1) {
                    float scale = 500 / (float) height;
                    finalWidth = (int) (width * scale);
                    finalHeight = 500;
                } else if (ratio > 1) {
                    float scale = 500 / (float) width;
                    finalWidth = 500;
                    finalHeight = (int) (height * scale);
                } else {
                    finalWidth = finalHeight = 500;
                }
            } else {
                finalWidth = width;
                finalHeight = height;
            }

            // For 800x600 to 500x375 both ratios round to 2, so the sample size starts at 2.
            int sampleSize = 1;
            if (height > finalHeight || width > finalWidth) {
                int heightRatio = Math.round((float) height / (float) finalHeight);
                int widthRatio = Math.round((float) width / (float) finalWidth);
                sampleSize = (Math.min(heightRatio, widthRatio));
            }

            float totalPixels = width * height;
            float totalResizedPixels = finalWidth * finalHeight * 2;

            // Grow the sample size until the decoded image stays within twice the target pixel count
            float memoryNeed = totalPixels / (sampleSize * sampleSize);
            // Continuing the example: 480000 pixels / 4 = 120000, which is within 375000, so the
            // sample size stays 2.
            while (memoryNeed > totalResizedPixels) {
                sampleSize++;
                memoryNeed = totalPixels / (sampleSize * sampleSize);
            }

            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // A 16 KB scratch buffer is given to the decoder for reading the stream.
            options.inTempStorage = new byte[16 * 1024];

            inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bmpSample = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            if (bmpSample != null) {
                // The sampled bitmap, about 400x300 in the example, is drawn into an exact 500x375
                // target.
                Bitmap scaledBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                float scaleX = (float) finalWidth / bmpSample.getWidth();
                float scaleY = (float) finalHeight / bmpSample.getHeight();
                float pivotX = (float) finalWidth / 2;
                float pivotY = (float) finalHeight / 2;

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                // Centering the bitmap on the pivot and scaling about that same pivot makes it
                // fill the target exactly.
                canvas.drawBitmap(bmpSample, pivotX - (bmpSample.getWidth() / 2), pivotY - (bmpSample.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));

                InputStream input = null;
                try {
                    input = context.getContentResolver().openInputStream(uri);
                    ExifInterface exif = new ExifInterface(input);
                    // Orientations other than 90, 180 and 270 leave the matrix as identity, so the
                    // copy below is unrotated.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                    Matrix matrix = new Matrix();
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.postRotate(90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.postRotate(180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.postRotate(270);
                            break;
                    }

                    // If reading EXIF fails, the exception is printed and the unrotated scaled
                    // bitmap is encoded.
                    scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                // NO_WRAP keeps the base64 text on a single line after the data URI prefix.
                return "data:image/jpg;base64," + Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, which reads every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.crop_image, container, false);

        initViews();
        return binding.getRoot();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Starts ScaleProfileImageUpdater on a new thread with this fragment and 0 on each resume,
        // then hides the navigation.
        new Thread(new ScaleProfileImageUpdater(this, 0)).start();
        setNavigationVisible(false);
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object response) {
        // The response is assumed to be a ProfileResponse; nothing in this method runs when it
        // reports failure.
        ProfileResponse getProfileResponse = (ProfileResponse) response;

        if(getProfileResponse.isSuccessful()) {
            // The user keeps the data URI string, while the live data gets the cropped bitmap.
            BCRMovil.instance.user.setProfilePicture(encodedImage);

            if(viewModel != null && croppedBitmap != null){
                    viewModel.profileLiveData.setValue(croppedBitmap);
            }

            if(getFragmentManager() != null) getFragmentManager().executePendingTransactions();

            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object response) {
        try {
            // A response that is not a BaseResponse, or fails while reading its text, falls back
            // to the default error; both paths hide the loader.
            BaseResponse errorResponse = (BaseResponse) response;
            showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(), this);
            hideLoading();
        } catch (Exception e) {
            showDefaultError(this);
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        // Used when the request fails with no response body: shows the generic error and hides the
        // loader.
        showDefaultError(this);
        hideLoading();
    }
}
