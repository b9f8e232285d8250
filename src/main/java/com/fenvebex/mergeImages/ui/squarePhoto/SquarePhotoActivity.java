/*
 * Lets the user place one photo over a blurred copy of itself inside a resizable frame, then saves
 * that frame as an image for the editor. The view model decodes the intent's data URI, produces
 * the blur and supplies the aspect-ratio and color lists through LiveData, which fill two
 * horizontal lists. Picking a ratio resizes the frame, and picking a color tints the blur layer.
 * Done renders the frame to a private PNG and passes its name to EditorActivity. Back closes an
 * open list first and otherwise shows an exit dialog with a native ad.
 */
package com.fenvebex.mergeImages.ui.squarePhoto;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivitySquarePhotoBinding;
import com.fenvebex.mergeImages.ui.adapters.AspectRatiosAdapter;
import com.fenvebex.mergeImages.ui.adapters.BackgroundsColorsAdapter;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.zoomAndRotate.ZoomAndRotate;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.FileOutputStream;

import javax.inject.Inject;

@AndroidEntryPoint
public class SquarePhotoActivity extends Hilt_SquarePhotoActivity {

    private ActivitySquarePhotoBinding binding;

    private LinearLayoutManager layoutManager;

    /**
     * View id of the toolbar label currently highlighted, starting as squarePhotoTV's id; it is
     * passed to findViewById, so it must always name a TextView in this layout.
     */
    private int selectedTV;

    private SquarePhotoViewModel squarePhotoViewModel;
    private ZoomAndRotate zoomAndRotate;

    /**
     * Screen width in pixels, used as the frame's base height so the frame starts square; the
     * aspect-ratio sizes are derived from it.
     */
    private int height;

    /**
     * Exit dialog shown by onBackPressed; each press of Cancel replaces it with a new instance.
     */
    private Dialog dialog;
    /**
     * Container inside the current exit dialog that receives the native ad; it follows whichever
     * dialog ExitDialogFun built last.
     */
    private FrameLayout nativeAdFrame;

    @Inject
    BackgroundsColorsAdapter backgroundsColorsAdapter;
    @Inject
    AspectRatiosAdapter aspectRatiosAdapter;
    @Inject
    BannerAds bannerAds;
    @Inject
    NativeAds nativeAds;
    @Inject
    InterstitialAds interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySquarePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        onMainImageTouch();
        initAspectRatiosRecyclerView();
        initEditorColorRecyclerView();
        onEditorBackButtonClick();
        onDoneButtonClick();
        onBlurBackgroundImageClick();

    }

    private void onBlurBackgroundImageClick() {
        // Clearing the filter shows the plain blurred image again after a color was chosen.
        binding.blurBgId.setOnClickListener(v -> binding.blurImgId.clearColorFilter());
    }

    private void onDoneButtonClick() {
        binding.doneBtn.setOnClickListener(v -> {

            Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();

            try {
                // Captures the frame at its current size, including whatever zoom and rotation the
                // main image has on screen.
                Bitmap bitmap = screenShot(binding.constraint);
                // Writes to app-private storage under a fixed name, so each save replaces the
                // previous file; the editor receives only that name, not the bitmap.
                FileOutputStream stream = SquarePhotoActivity.this.openFileOutput("bitmap.png", Context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                // The bitmap is recycled once it has been written, since only the file is passed
                // on.
                bitmap.recycle();

                Intent intent = new Intent(SquarePhotoActivity.this, EditorActivity.class);
                intent.putExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR, "bitmap.png");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    private void onEditorBackButtonClick() {
        binding.editorBackBT.setOnClickListener(v -> onBackPressed());
    }

    private void initEditorColorRecyclerView() {

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.editorColorRecyclerView.setLayoutManager(layoutManager);
        // Each color tap forwards the adapter's color string to setBgColor, which tints the blur
        // layer.
        backgroundsColorsAdapter.onItemClickListener = color -> setBgColor(color);
    }

    private void initAspectRatiosRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.aspectRatiosRecyclerView.setLayoutManager(layoutManager);

        aspectRatiosAdapter.onItemClickListener = (aspect, position) -> {

            // Item 3 narrows the width; the others recompute the height
            if (position == 3) {
                // With a height of 1080, the width becomes 1080 - 135 = 945, so the frame narrows
                // while its height fills the parent.
                int width = height - height / 8;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.constraint.setLayoutParams(params);

            } else {
                // The other positions keep full width; the view model turns the base height and
                // the position into the new height.
                int newHeight = squarePhotoViewModel.computeNewHeightToApplyAspectRatio(height, position);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
                binding.constraint.setLayoutParams(params);
            }
        };

    }

    private void onMainImageTouch() {

        binding.mainImgId.setOnTouchListener((v, event) -> {
            v.bringToFront();
            zoomAndRotate.viewTransformation(v, event);
            // Returning true consumes every touch event, so the whole gesture keeps reaching this
            // listener.
            return true;
        });
    }

    private void setBgColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // adapter's colors must be in a form it accepts, such as #RRGGBB.
        binding.blurImgId.setColorFilter(Color.parseColor(color));
    }

    private void setViewsHeight(int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.constraint.setLayoutParams(params);
    }

    /**
     * Takes the tapped View, shows the list that matches it, greys the previous label and
     * highlights the tapped one.
     */
    public void setEditorButtonColor(View view) {
        int id = view.getId();

        preformAction(id);
        setButtonColor(selectedTV, R.color.color_gray);
        selectedTV = id;
        setButtonColor(selectedTV, R.color.selected_color);
    }

    /**
     * Hides both lists first, then shows at most one: the ratio list for squarePhotoTV or the
     * color list for squareBgTV. Any other id leaves both hidden.
     */
    private void preformAction(int id) {

        resetEditorPopupViews();

        if (id == binding.squarePhotoTV.getId()) {
            binding.aspectRatiosRecyclerView.setVisibility(View.VISIBLE);
        } else if (id == binding.squareBgTV.getId()) {
            binding.editorBgColor.setVisibility(View.VISIBLE);
        }
    }

    private void resetEditorPopupViews() {
        binding.aspectRatiosRecyclerView.setVisibility(View.GONE);
        binding.editorBgColor.setVisibility(View.GONE);
        setButtonColor(selectedTV, R.color.color_gray);
    }

    private void setButtonColor(int itemId, int colorID) {
        TextView tvItem = findViewById(itemId);

        tvItem.setTextColor(getResources().getColor(colorID));
        TextViewCompat.setCompoundDrawableTintList(tvItem, ContextCompat.getColorStateList(this, colorID));
    }

    @Override
    public void onBackPressed() {
        // When a list is open, Back only closes it; the exit dialog opens only when neither list
        // is visible.
        if (binding.aspectRatiosRecyclerView.getVisibility() == View.VISIBLE ||
                binding.editorBgColor.getVisibility() == View.VISIBLE)
            resetEditorPopupViews();
        else
            dialog.show();

    }


    /**
     * Builds a new exit dialog and points nativeAdFrame into it.
     */
    public void ExitDialogFun() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        nativeAdFrame = dialog.findViewById(R.id.native_id);

        TextView exit = dialog.findViewById(R.id.exit_id);
        exit.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        TextView cancel = dialog.findViewById(R.id.cancel_id);
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Rebuilds the dialog so nativeAdFrame refers to a fresh container before the native ad
            // is reloaded into it.
            ExitDialogFun();
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                nativeAds.refreshAd(nativeAdFrame);
            }
        });
    }

    private void init() {
        squarePhotoViewModel = new ViewModelProvider(this).get(SquarePhotoViewModel.class);

        // Decoding runs on the calling main thread, from the data URI of the intent that started
        // this activity.
        Bitmap bitmap = squarePhotoViewModel.decodeUri(getIntent().getData());
        binding.mainImgId.setImageBitmap(bitmap);

        squarePhotoViewModel.getBlurBitmap(bitmap);
        squarePhotoViewModel.loadAspectRatioList();
        squarePhotoViewModel.loadColorsList();
        subscribeToLiveData();

        // Uses the whole display width, not this view's width, so the frame starts as a square as
        // wide as the screen.
        height = Resources.getSystem().getDisplayMetrics().widthPixels;
        setViewsHeight(height);

        selectedTV = binding.squarePhotoTV.getId();
        zoomAndRotate = new ZoomAndRotate();

        // Must run before nativeAds.refreshAd, which needs nativeAdFrame.
        ExitDialogFun();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            binding.bannerId.post(() -> {
                bannerAds.loadBanner(binding.bannerId);
            });
            nativeAds.refreshAd(nativeAdFrame);
        }
    }

    private void subscribeToLiveData() {
        squarePhotoViewModel.aspectRatioListLiveData.observe(this, list -> {
            aspectRatiosAdapter.refreshAdapter(list);
            binding.aspectRatiosRecyclerView.setAdapter(aspectRatiosAdapter);
        });
        squarePhotoViewModel.colorsListLiveData.observe(this, list -> {
            backgroundsColorsAdapter.refreshAdapter(list);
            binding.editorColorRecyclerView.setAdapter(backgroundsColorsAdapter);
        });

        squarePhotoViewModel.blurImageLiveData.observe(this, bitmap -> {
            // Both views get the same blurred bitmap: blurImgId is the one tinted by colors, and
            // blurBgId is the one tapped to clear the tint.
            binding.blurImgId.setImageBitmap(bitmap);
            binding.blurBgId.setImageBitmap(bitmap);
        });
    }

    @Override
    public void onPause() {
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
            // Restarts the interstitial countdown only if one was in progress.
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
            // The native ad is destroyed here as well, since init loaded one into the exit dialog.
            if (nativeAds.nativeAd != null) {
                nativeAds.nativeAd.destroy();
            }
        }
        super.onDestroy();
    }
}
