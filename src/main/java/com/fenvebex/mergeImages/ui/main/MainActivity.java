/*
 * Each home-screen photo button runs the same chain of activity-result launchers. The chooser
 * dialog opens the gallery or the camera, asking for a permission first when one is missing. The
 * picked Uri goes to the crop screen, and the crop result opens the screen that the button chose.
 * The field target carries that choice across these asynchronous steps, so a button sets it before
 * the chooser appears. Banner loading and interstitials happen only while the IS_SUBSCRIPTIONS
 * preference reads false. Back shows a rate dialog that onCreate builds once.
 */
package com.fenvebex.mergeImages.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityMainBinding;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.eraserPhoto.EraserActivity;
import com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity;
import com.fenvebex.mergeImages.ui.pipPhoto.PipPhotoActivity;
import com.fenvebex.mergeImages.ui.settings.SettingsActivity;
import com.fenvebex.mergeImages.ui.squarePhoto.SquarePhotoActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;
import com.fenvebex.mergeImages.utils.getImage.GalleryImage;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * The home screen. Each photo button takes a photo in (chooser dialog, gallery or camera, then the
 * crop) and opens its screen with the cropped picture.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Inflated in onCreate. All view wiring below reads through it, so it is null until then.
     */
    ActivityMainBinding binding;
    /**
     * The rate dialog. RateDialogFun builds it once and onBackPressed shows that same instance, so
     * it stays null until onCreate has run.
     */
    private Dialog dialog;
    /**
     * The screen that the next cropped photo opens; set by the photo button that opened the chooser.
     */
    private Class<?> target;

    /**
     * Set by MainActivity_MembersInjector. bannerAds is built fresh for this activity from the
     * Activity itself, while the other three are application-wide single instances shared with
     * every other screen.
     */
    @Inject
    BannerAds bannerAds;
    @Inject
    CameraImage cameraImage;
    @Inject
    CropImage cropImage;
    @Inject
    InterstitialAds interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below reads the injected fields, so none of it can move above this call.
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Subscribers never load a banner. post queues the load on the UI thread, so it runs once
        // the banner view is attached to the window.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
        }
        // Builds the rate dialog now but does not show it. Without this call dialog stays null and
        // the first press of back would throw.
        RateDialogFun();
        // A button only records its screen and opens the chooser. The screen itself starts later,
        // in handleCropResult, after the crop succeeds.
        onPhotoButtonClick(binding.btnBlendPhotoId, BlendPhotoActivity.class);
        onPhotoButtonClick(binding.btnRemoveBgId, EraserActivity.class);
        onPhotoButtonClick(binding.btnMirrorPhotoId, MirrorPhotoActivity.class);
        onPhotoButtonClick(binding.btnPipPhotoId, PipPhotoActivity.class);
        onPhotoButtonClick(binding.btnSquarePhotoId, SquarePhotoActivity.class);
        onPhotoButtonClick(binding.btnEffectPhotoId, EditorActivity.class);
        binding.moreId.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.removeAdsId.setOnClickListener(v -> startActivity(new Intent(this, PaymentActivity.class)));
        // This button shows the R.string.soon toast and opens nothing.
        binding.howToUseId.setOnClickListener(v -> Toast.makeText(this, R.string.soon, Toast.LENGTH_SHORT).show());
    }

    /**
     * Wires one photo button. The click stores its screen class in target before the chooser
     * opens. The gallery, camera and crop callbacks run later and read target to pick the crop
     * shape and the screen to open.
     */
    private void onPhotoButtonClick(View button, Class<?> screen) {
        button.setOnClickListener(v -> {
            target = screen;
            AddPhoto();
        });
    }

    ////////////////////////////////////////Result////////////////////////////////////////
    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A successful crop carries its output in the result data. An error hands its data to
        // cropImage. Any other code, such as backing out of the crop, does nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            handleCropResult(result.getData());
        } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
            cropImage.handleCropError(result.getData());
        }
    });

    /**
     * The three launchers are registered as field initialisers because registerForActivityResult
     * must run before the activity starts. The camera result carries no data; the photo's Uri is
     * the one cameraImage prepared before launching, so a cancel passes null.
     */
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> startCrop(result.getResultCode() == RESULT_OK ? cameraImage.getUri() : null));

    /**
     * The gallery returns the picked Uri as the intent's data. A cancel, or a result without data,
     * becomes null and shows the toast in startCrop.
     */
    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> startCrop(result.getResultCode() == RESULT_OK && result.getData() != null ? result.getData().getData() : null));

    /**
     * A chooser closed without a picture leaves the user here with the message. PIP's canvas is
     * square, so its photo is cropped square.
     */
    private void startCrop(Uri sourceUri) {
        if (sourceUri == null) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // A failure while launching the crop shows the exception's text instead of crashing the
        // screen.
        try {
            // uCropResult receives the outcome. The flag is true only when target is
            // PipPhotoActivity.
            cropImage.startCropActivity(sourceUri, uCropResult, target == PipPhotoActivity.class);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The editor reads its picture from the private file "bitmap.png"; the other screens get the
     * cropped Uri as the intent's data.
     */
    private void handleCropResult(Intent result) {
        // A null output means there is no cropped file, so no screen is opened and no interstitial
        // is shown.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // target cannot be null here, because the chooser is reached only through
            // onPhotoButtonClick, which sets it first.
            Intent intent = new Intent(this, target);
            if (target == EditorActivity.class) {
                // Decodes the cropped image in full and writes it as a PNG to app-private storage.
                // PNG is lossless, so the quality value of 100 has no effect.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                FileOutputStream out = openFileOutput("bitmap.png", MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Closed before the editor starts, so the file is complete when the editor reads
                // it.
                out.close();
                // The bitmap is needed only for the write, so its pixels are freed at once.
                bitmap.recycle();
                intent.putExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR, "bitmap.png");
            } else {
                // Every screen except the editor reads the cropped image straight from this Uri.
                intent.setData(resultUri);
            }
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // Non-subscribers see the interstitial right after startActivity is called.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            interstitialAds.displayInterstitialAd(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. For the gallery request that is READ_EXTERNAL_STORAGE,
        // the first of the two permissions asked for. An empty array means the request was
        // interrupted, and it counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A grant resumes the source the user picked in the chooser. A denial, or any other
        // request code, shows the generic error.
        if (requestCode == Constants.CAMERA_REQUEST_CODE && granted) {
            cameraImage.getImageByCamera(cameraResult);
        } else if (requestCode == Constants.PICK_FROM_GALLERY_CODE && granted) {
            GalleryImage.getImageFromGallery(galleryResult);
        } else {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    ////////////////////////////////////////Dialogs////////////////////////////////////////
    private void AddPhoto() {
        // A new chooser is built on each click. Both rows dismiss it, whether they launch at once
        // or wait on a permission prompt.
        Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.choose_photo_dialog);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.getWindow().setGravity(Gravity.CENTER);

        LinearLayout gallery_id = d.findViewById(R.id.gallery_id);
        gallery_id.setOnClickListener(v -> {
            // From Android 10 (Q) the gallery opens without a runtime permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // WRITE_EXTERNAL_STORAGE is asked for together with READ. Only READ's result, the
                // first one, decides the outcome in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PICK_FROM_GALLERY_CODE);
            } else {
                GalleryImage.getImageFromGallery(galleryResult);
            }
            d.dismiss();
        });

        LinearLayout camera_id = d.findViewById(R.id.camera_id);
        camera_id.setOnClickListener(v -> {
            // The camera checks its permission on every Android version. After a grant, the flow
            // continues in onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.CAMERA_REQUEST_CODE);
            } else {
                cameraImage.getImageByCamera(cameraResult);
            }
            d.dismiss();
        });
        d.show();
    }

    /**
     * Back on home asks for a rating before leaving: rate opens the store page, exit closes the app.
     */
    public void RateDialogFun() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView rate_id = dialog.findViewById(R.id.rate_id);
        rate_id.setOnClickListener(v -> {
            // Closes the dialog before leaving for the store page, so it is not still showing on
            // return.
            dialog.dismiss();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.RATE_APP)));
        });

        TextView exit_id = dialog.findViewById(R.id.exit_id);
        exit_id.setOnClickListener(v -> {
            dialog.dismiss();
            // Ends this activity, as back would normally do.
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not leave this screen; the
        // dialog's exit button does.
        dialog.show();
    }

    @Override
    public void onPause() {
        // Pauses any adView that exists, whether or not the user subscribes. Resume and destroy
        // below also check the preference.
        if (bannerAds.adView != null) {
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
            // A timer that was running when the activity paused restarts with
            // Constants.INTERSTITIAL_LENGTH_MILLISECONDS.
            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, so its resources go with the activity.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS") && bannerAds.adView != null) {
            bannerAds.adView.destroy();
        }
        super.onDestroy();
    }
}
