/*
 * Builds a picture-in-picture image from the photo in the launching intent's data URI. The photo
 * is shown sharp together with a blurred copy of itself as the background, a masked and blurred
 * copy, and a shape image. PipPhotoViewModel does the blurring and masking as RxJava Singles on
 * the computation scheduler, and the views are updated on the main thread. Picking a shape, moving
 * the blur seek bar, or replacing a photo through gallery or camera and then uCrop re-runs these
 * steps. Done renders relScreenshot to a PNG and opens EditorActivity with its file name. Ads
 * appear only while the IS_SUBSCRIPTIONS preference is false.
 */
package com.fenvebex.mergeImages.ui.pipPhoto;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityPipBinding;
import com.fenvebex.mergeImages.ui.adapters.PipPhotoBackgroundsAdapter;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;
import com.fenvebex.mergeImages.utils.getImage.GalleryImage;
import com.fenvebex.mergeImages.utils.zoomAndRotate.ZoomAndRotate;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;

import javax.inject.Inject;

@AndroidEntryPoint
public class PipPhotoActivity extends Hilt_PipPhotoActivity {

    private ActivityPipBinding binding;
    private PipPhotoViewModel pipPhotoViewModel;
    @Inject
    BannerAds bannerAds;
    @Inject
    InterstitialAds interstitialAds;
    @Inject
    CameraImage cameraImage;
    @Inject
    CropImage cropImage;

    @Inject
    NativeAds nativeAds;
    @Inject
    PipPhotoBackgroundsAdapter pipPhotoBackgroundsAdapter;
    private Dialog dialog;
    private FrameLayout nativeAdFrame;
    private ZoomAndRotate zoomAndRotate;
    /**
     * View id of the tool TextView that is currently highlighted; it starts as pipFrameTV in init.
     */
    private int selectedTV;
    private Bitmap src;
    /**
     * Last radius set by the seek bar, which is progress plus 0.1. Progress 0 gives 0.1 and
     * progress 10 gives 10.1, so the radius is never zero.
     */
    private float blurRadius = 7.5f;
    /**
     * Index of the chosen pip shape, passed to the view model for both the mask and the shape
     * image.
     */
    private int position = 0;
    /**
     * Masked version of srcBg for the current position. The seek bar re-blurs it, so it must be
     * replaced whenever srcBg or position changes.
     */
    private Bitmap maskSrc;
    /**
     * Routes the next crop result: 1 replaces the background source srcBg, 2 replaces the main
     * photo src.
     */
    private int count_change_img = 1;
    private Bitmap srcBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

        onMainImageClick();
        // Starts the first mask with shape 0 and the intent's bitmap. The result arrives later on
        // the main thread and is blurred at radius 5.
        getMaskBackgroundImage(position, srcBg);
        // The seek bar listener is attached only at controlBlurPhotosSeekBar, so this initial
        // value triggers no re-blur.
        binding.blurSeekbar.setProgress(5);
        pipPhotoViewModel.getPipShapeImage(position);
        onEditorBackButton();
        onDoneButtonClick();
        initBlurRecyclerView();
        controlBlurPhotosSeekBar();
        onReplaceBackgroundPhotoButtonClick();
        onReplacePhotoButtonClick();

    }

    private void onReplacePhotoButtonClick() {
        binding.btnReplacePhotoId.setOnClickListener(v -> {
            setButtonColor(binding.btnReplaceBgTxtId.getId(), R.color.color_gray);
            setButtonColor(binding.btnReplacePhotoTxtId.getId(), R.color.selected_color);
            count_change_img = 2;
            AddPhoto();
        });
    }

    private void onReplaceBackgroundPhotoButtonClick() {
        binding.btnReplaceBgId.setOnClickListener(v -> {
            setButtonColor(binding.btnReplaceBgTxtId.getId(), R.color.selected_color);
            setButtonColor(binding.btnReplacePhotoTxtId.getId(), R.color.color_gray);
            count_change_img = 1;
            AddPhoto();
        });
    }

    private void controlBlurPhotosSeekBar() {
        binding.blurSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // Both blurred layers use the same radius. For example, progress 7 re-blurs the
                // background and the mask at 7.1.
                blurRadius = progress + 0.1f;
                setBackgroundImage(srcBg, blurRadius);
                setMaskBlurImage(maskSrc, blurRadius);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initBlurRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.editorBlurRecyclerView.setLayoutManager(layoutManager);
        // Shape taps in the adapter go to setPipShape. The adapter is attached to the list only
        // when the shapes list LiveData emits.
        pipPhotoBackgroundsAdapter.onEffectClickListener = PipPhotoActivity.this::setPipShape;
    }

    private void onDoneButtonClick() {
        binding.doneBtn.setOnClickListener(view -> {
            Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            Bitmap bitmap;
            try {
                // Throws if relScreenshot has zero width or height. The catch below logs it and
                // says so, and the editor is not opened.
                bitmap = screenShot(binding.relScreenshot);
                // The fixed name means each Done overwrites the previous file in app-private
                // storage. The editor receives the file name, not the bitmap.
                String filename = "bitmap.png";
                FileOutputStream stream = PipPhotoActivity.this.openFileOutput(filename, Context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                // The bitmap is recycled because only the written file is used from here on.
                bitmap.recycle();
                Intent intent = new Intent(PipPhotoActivity.this, EditorActivity.class);
                intent.putExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR, filename);
                PipPhotoActivity.this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.error));
            }
        });
    }

    private Bitmap screenShot(View view) {
        // Allocates 4 bytes per pixel; a 1080 by 1080 view needs 4,665,600 bytes. The view's
        // current drawing, including all child image layers, is copied into it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void onEditorBackButton() {
        binding.editorBackBT.setOnClickListener(view -> onBackPressed());
    }

    private void onMainImageClick() {
        binding.mainImgId.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the down event, so this view keeps receiving the moves
                // of the same gesture for zoom and rotate.
                zoomAndRotate.viewTransformation(v, event);
                return true;
            }
        });
    }

    ////////////////////////////////////////Result////////////////////////////////////////
    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // This launcher, like the camera and gallery launchers, is registered in a
                    // field initializer, so registration happens before the activity starts, as
                    // the activity result API requires. A canceled crop falls through both
                    // branches and does nothing.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        handleCropResult(result.getData());
                    } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
                        cropImage.handleCropError(result.getData());
                    }
                }
            });

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // Replacing the background blurs it at the current seek bar radius, then computes
                // a new mask for the same shape. For example, progress 3 blurs both at 3.1, the
                // mask once its Single finishes.
                if (count_change_img == 1) {
                    srcBg = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    setBackgroundImage(srcBg, binding.blurSeekbar.getProgress() + 0.1f);

                    pipPhotoViewModel.getMaskedBackgroundImage(position, srcBg)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableSingleObserver<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    maskSrc = bitmap;
                                    setMaskBlurImage(maskSrc, binding.blurSeekbar.getProgress() + 0.1f);

                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                } else if (count_change_img == 2) {
                    // Only the main photo changes; the background and the mask keep their current
                    // sources.
                    src = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    binding.mainImgId.setImageBitmap(src);
                }
            } catch (Exception e) {
                showToast(getString(R.string.toast_cannot_retrieve_cropped_image));
            }
            // Runs for any non-null crop URI, even when decoding it failed, unless the user is
            // subscribed.
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                interstitialAds.displayInterstitialAd(this);
            }
        } else {
            showToast(getString(R.string.toast_cannot_retrieve_cropped_image));

        }
    }

    ////////////////////////////////////////Camera///////////////////////////////////
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        try {
                            // The camera result carries no data here; the cropper is given the URI
                            // kept by cameraImage. Both photo sources end in uCropResult.
                            cropImage.startCropActivity(cameraImage.getUri(), uCropResult, true);
                        } catch (Exception e) {
                            showToast(e.toString());
                        }
                    }
                }
            });

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The request codes must match those passed to requestPermissions in AddPhoto.
            // Only the first grant result is checked, which for the gallery request is
            // READ_EXTERNAL_STORAGE.
            case Constants.CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraImage.getImageByCamera(cameraResult);
                } else {
                    showToast(getString(R.string.error));
                }
                return;
            }
            case Constants.PICK_FROM_GALLERY_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GalleryImage.getImageFromGallery(galleryResult);
                } else {
                    showToast(getString(R.string.error));
                }
                return;
            }
        }
    }

//////////////////////////////////////////Gallery///////////////////////////////////////////
    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // The picked item's URI goes to the cropper; the crop result then updates
                        // the layer chosen by count_change_img.
                        Uri sourceUri = result.getData().getData();
                        if (sourceUri != null) {
                            try {
                                cropImage.startCropActivity(sourceUri, uCropResult, true);
                            } catch (Exception e) {
                                showToast(e.toString());
                            }
                        } else {
                            showToast(getString(R.string.toast_cannot_retrieve_selected_image));
                        }
                    }
                }
            });

    ///////////////////////////Toast/////////////////////////
    public void showToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        // Uses the custom toast layout with R.id.toastId as its text view.
        View layout = inflater.inflate(R.layout.toast, null);

        TextView txt = layout.findViewById(R.id.toastId);
        txt.setText(msg);

        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast is shown at the bottom, raised 450 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 450);
        toast.show();
    }

    /**
     * Gives the frame and all four image layers the same height. Called with the screen width,
     * 1080 pixels wide yields a 1080-pixel-tall stack.
     */
    private void setViewsHeight(int w) {
        binding.relScreenshot.getLayoutParams().height = w;
        binding.bgImgId.getLayoutParams().height = w;
        binding.mainImgId.getLayoutParams().height = w;
        binding.maskBlurImgId.getLayoutParams().height = w;
        binding.pipShapeId.getLayoutParams().height = w;
    }

    /**
     * Opens the panel for the tapped tool, then moves the highlight from the previous tool to this
     * one and stores its id in selectedTV.
     */
    public void setEditorButtonColor(View view) {
        int id = view.getId();
        preformAction(id);
        setButtonColor(selectedTV, R.color.color_gray);
        selectedTV = id;
        setButtonColor(id, R.color.selected_color);
    }

    /**
     * Only the pip, blur and replace tools open a panel; any other id just closes all panels.
     * Opening replace greys both source buttons, so neither is marked until one is tapped.
     */
    private void preformAction(int id) {
        resetEditorPopupViews();
        if (id == binding.pipFrameTV.getId()) {
            binding.editorPip.setVisibility(View.VISIBLE);
        } else if (id == binding.blurToolTV.getId()) {
            binding.editorBlur.setVisibility(View.VISIBLE);
        } else if (id == binding.replacePhotoTV.getId()) {
            setButtonColor(binding.btnReplaceBgTxtId.getId(), R.color.color_gray);
            setButtonColor(binding.btnReplacePhotoTxtId.getId(), R.color.color_gray);
            binding.editorPhoto.setVisibility(View.VISIBLE);
        }
    }

    private void resetEditorPopupViews() {
        binding.editorPip.setVisibility(View.GONE);
        binding.editorBlur.setVisibility(View.GONE);
        binding.editorPhoto.setVisibility(View.GONE);

        // selectedTV must always hold a TextView id, because setButtonColor casts the view it
        // finds.
        setButtonColor(selectedTV, R.color.color_gray);
    }

    private void setButtonColor(int id, int clr) {
        TextView btn = findViewById(id);
        // The same color resource tints both the text and the compound drawables.
        btn.setTextColor(getResources().getColor(clr));
        TextViewCompat.setCompoundDrawableTintList(btn, ContextCompat.getColorStateList(this, clr));
    }

    /**
     * Switching shapes resets the background to radius 5 and sets the main image to CENTER scale.
     * It then recomputes the mask for the new index, blurred at 5 when it arrives, and requests
     * the shape image, which comes back through pipShapeImageLiveData. The seek bar goes back to
     * 5; if it was elsewhere, its listener re-blurs both layers at 5.1.
     */
    private void setPipShape(int position) {
        this.position = position;
        setBackgroundImage(srcBg, 5);
        binding.mainImgId.setScaleType(ImageView.ScaleType.CENTER);
        getMaskBackgroundImage(this.position, srcBg);
        pipPhotoViewModel.getPipShapeImage(this.position);
        binding.blurSeekbar.setProgress(5);
    }

    private void AddPhoto() {
        Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.choose_photo_dialog);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.getWindow().setGravity(Gravity.CENTER);

        LinearLayout gallery_id = d.findViewById(R.id.gallery_id);
        // Every choice dismisses the dialog at once. The image then arrives through a launcher,
        // either directly or after onRequestPermissionsResult.
        gallery_id.setOnClickListener(v -> {
            // From Android 10 (Q) the gallery opens without a runtime permission. Below that, read
            // and write storage are requested under PICK_FROM_GALLERY_CODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GalleryImage.getImageFromGallery(galleryResult);
            } else if (ActivityCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, Constants.PICK_FROM_GALLERY_CODE);
            } else {
                GalleryImage.getImageFromGallery(galleryResult);
            }
            d.dismiss();
        });

        LinearLayout camera_id = d.findViewById(R.id.camera_id);
        camera_id.setOnClickListener(v -> {
            // The camera permission is checked on every tap; if it is missing, a grant in
            // onRequestPermissionsResult starts the camera.
            if (ActivityCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(PipPhotoActivity.this, new String[]{permission.CAMERA}, Constants.CAMERA_REQUEST_CODE);
            } else {
                cameraImage.getImageByCamera(cameraResult);
            }
            d.dismiss();
        });
        d.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes any open tool panel, and only shows the exit dialog when none is open.
        if (binding.editorPip.getVisibility() == View.VISIBLE
                || binding.editorBlur.getVisibility() == View.VISIBLE
                || binding.editorPhoto.getVisibility() == View.VISIBLE) {
            resetEditorPopupViews();
        } else {
            dialog.show();
        }
    }

    /**
     * Builds a fresh exit dialog and points nativeAdFrame into it. init calls it before
     * onBackPressed can use dialog.
     */
    public void ExitDialogFun() {
        // Cancel rebuilds the whole dialog, so nativeAdFrame then points to the new dialog before
        // the ad is refreshed into it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        nativeAdFrame = dialog.findViewById(R.id.native_id);
        TextView Exit_id = dialog.findViewById(R.id.exit_id);
        Exit_id.setOnClickListener(v -> {
            dialog.dismiss();
            PipPhotoActivity.this.finish();
        });

        TextView Cancel_id = dialog.findViewById(R.id.cancel_id);
        Cancel_id.setOnClickListener(v -> {
            dialog.dismiss();
            ExitDialogFun();
            if (!Pref.INSTANCE.getValue(PipPhotoActivity.this, "IS_SUBSCRIPTIONS")) {
                nativeAds.refreshAd(nativeAdFrame);
            }
        });
    }

    private void setBackgroundImage(Bitmap background, float blurRadius) {
        // Blurs on the computation scheduler and sets the result on the main thread. An error
        // leaves bgImgId showing its previous bitmap.
        pipPhotoViewModel.getBlurBitmap(background, blurRadius)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        binding.bgImgId.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void setMaskBlurImage(Bitmap maskSrc, float blurRadius) {
        // Same pattern as setBackgroundImage, but targets maskBlurImgId.
        pipPhotoViewModel.getBlurBitmap(maskSrc, blurRadius)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        binding.maskBlurImgId.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    private void getMaskBackgroundImage(int position, Bitmap bitmap) {
        pipPhotoViewModel.getMaskedBackgroundImage(position, bitmap)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap maskedBitmap) {
                        // Stored so that later seek bar moves can re-blur the mask without
                        // recomputing it; the first blur uses a fixed radius of 5.
                        maskSrc = maskedBitmap;
                        setMaskBlurImage(maskSrc, 5);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    private void init() {
        // src and srcBg start as the same decoded bitmap, so the sharp photo and the background
        // match until one of them is replaced.
        pipPhotoViewModel = new ViewModelProvider(this).get(PipPhotoViewModel.class);
        src = srcBg = pipPhotoViewModel.decodeUri(getIntent().getData());
        // Starts loading the shape list, which reaches the adapter through the observer set up
        // just after.
        pipPhotoViewModel.getPipShapesImages();
        subscribeToLiveData();

        zoomAndRotate = new ZoomAndRotate();

        // Uses the full screen width from system resources, so the editing area is square.
        setViewsHeight(Resources.getSystem().getDisplayMetrics().widthPixels);
        selectedTV = binding.pipFrameTV.getId();
        // Must come before nativeAds.refreshAd, because this sets nativeAdFrame.
        ExitDialogFun();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            // Posted to the banner view's queue so the load runs after the current onCreate pass.
            binding.bannerId.post(() -> {
                bannerAds.loadBanner(binding.bannerId);
            });
            nativeAds.refreshAd(nativeAdFrame);
        }
        setBackgroundImage(srcBg, 5);

        binding.mainImgId.setImageBitmap(src);
    }

    private void subscribeToLiveData() {
        // Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
        pipPhotoViewModel.pipShapeImageLiveData.observe(this, bitmap -> {
            binding.pipShapeId.setImageBitmap(bitmap);
        });

        pipPhotoViewModel.pipShapesImagesListLiveData.observe(this, imagesList -> {
            pipPhotoBackgroundsAdapter.refreshAdapter(imagesList);
            binding.editorBlurRecyclerView.setAdapter(pipPhotoBackgroundsAdapter);
        });
    }

    @Override
    public void onPause() {
        // Pause, resume and destroy touch the banner only when it exists and the user is not
        // subscribed.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS") && bannerAds.adView != null) {
            bannerAds.adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.resume();
            }
            // Continues an interstitial timer that was running, using the
            // INTERSTITIAL_LENGTH_MILLISECONDS constant.
            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.destroy();
            }

            // Releases the native ad from the exit dialog before the activity goes away.
            if (nativeAds.nativeAd != null) {
                nativeAds.nativeAd.destroy();
            }

        }
        super.onDestroy();
    }
}
