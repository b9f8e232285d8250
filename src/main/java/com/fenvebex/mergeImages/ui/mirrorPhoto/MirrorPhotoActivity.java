/*
 * Shows one picked photo in mirrored layouts and passes a snapshot of the result to the editor.
 * onCreate inflates the binding. init loads the photo from the intent's Uri into four image views,
 * asks the view model for the 2D and 3D shape lists and builds the exit dialog; touch and click
 * handlers are attached after that. Picking a 2D shape shows one image, a horizontal pair or a
 * vertical pair, and flips each view with scale values of -1 or 1; picking a 3D shape lays a frame
 * bitmap over the horizontal pair. Done draws the square preview into a PNG in app storage and
 * opens EditorActivity with that file's name. Ads load only while the stored IS_SUBSCRIPTIONS flag
 * is false.
 */
package com.fenvebex.mergeImages.ui.mirrorPhoto;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityMirrorPhotoBinding;
import com.fenvebex.mergeImages.ui.adapters.MirrorShapes2DAdapter;
import com.fenvebex.mergeImages.ui.adapters.MirrorShapes3DAdapter;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.mirrorPhotoZoom.MirrorPhotoZoomAndMove;

import java.io.FileOutputStream;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MirrorPhotoActivity extends Hilt_MirrorPhotoActivity {

    @Inject
    InterstitialAds interstitialAds;
    @Inject
    NativeAds nativeAds;
    @Inject
    BannerAds bannerAds;
    /**
     * The vertical pair uses this helper and the horizontal pair uses the next one; both have the
     * same type but live in separate fields.
     */
    @Inject
    MirrorPhotoZoomAndMove mirrorPhotoZoomAndMoveVerticalTouch;
    @Inject
    MirrorPhotoZoomAndMove mirrorPhotoZoomAndMoveHorizontalTouch;

    private ActivityMirrorPhotoBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the view id, not a resource id, of the tab TextView now shown in the selected colour;
     * it starts as the 2D tab's id.
     */
    private int selectedTV;
    /**
     * Built by ExitDialogFun during init, so onBackPressed can show it without a null check.
     */
    private Dialog dialog;
    private MirrorPhotoViewModel mirrorPhotoViewModel;
    private FrameLayout nativeAdFrame;
    /**
     * Never modified here; it is handed to the horizontal pair to clear any image matrix they had
     * before.
     */
    private final Matrix identityMatrix = new Matrix();
    /**
     * Frame bitmap shown over the horizontal pair in 3D mode; kept so switching back to the 3D tab
     * restores the last pick.
     */
    private Bitmap srcFrame;
    @Inject
    MirrorShapes2DAdapter mirrorShapes2DAdapter;
    @Inject
    MirrorShapes3DAdapter mirrorShapes3DAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMirrorPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        onVerticalImage1Touch();
        onVerticalImage2Touch();
        onHorizontalImage1Touch();
        onHorizontalImage2Touch();
        onEditorBackButtonClick();
        onDoneButtonClick();

        initMirror2DRecyclerView();
        initMirror3DRecyclerView();

    }

    private void initMirror3DRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mirror3DRecyclerView.setLayoutManager(layoutManager);
        // The adapter's bitmap argument is ignored; only the tapped position decides the frame.
        mirrorShapes3DAdapter.onEffectClickListener = (bitmap, position) -> controlMirror3DRecyclerActionsWithPosition(position);
    }

    private void initMirror2DRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mirror2DRecyclerView.setLayoutManager(layoutManager);
        mirrorShapes2DAdapter.onEffectClickListener = (bitmap, position) -> controlMirror2DRecyclerActionsWithPosition(position);
    }

    private void onDoneButtonClick() {
        binding.doneBtn.setOnClickListener(view -> {
            Toast.makeText(MirrorPhotoActivity.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            Bitmap bm;
            try {
                bm = screenShot(binding.relScreenshot);     // ScreenShot Layout
                // MODE_PRIVATE truncates any earlier bitmap.png in the app's files directory, so
                // each Done overwrites the previous snapshot.
                FileOutputStream outStream = openFileOutput("bitmap.png", Context.MODE_PRIVATE);
                bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.close();
                // The bitmap is no longer needed once it is written, so its pixel memory is
                // released before the next activity starts.
                bm.recycle();

                Intent intent = new Intent(MirrorPhotoActivity.this, EditorActivity.class);
                // Only the file name travels in the intent, not the pixels.
                intent.putExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR, "bitmap.png");
                startActivity(intent);
            } catch (Exception e) {
                // Any failure, including createBitmap throwing when the view still has zero width
                // or height, is only logged, and the editor is not opened.
                e.printStackTrace();
            }
        });
    }

    /**
     * Draws the view and its children, with their scale flips, into a new ARGB_8888 bitmap of the
     * view's size that the caller must recycle; a 1080 by 1080 view takes 1080*1080*4 = 4,665,600
     * bytes.
     */
    private Bitmap screenShot(View view) {
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        view.draw(c);
        return bm;
    }

    private void onEditorBackButtonClick() {
        // Goes through onBackPressed so an open shape panel closes before the exit dialog can
        // appear.
        binding.editorBackBT.setOnClickListener(view -> onBackPressed());
    }

    private void onHorizontalImage2Touch() {
        // Both horizontal views get listeners from the same helper, each built with both views, so
        // a touch on either one reaches the helper with the whole pair.
        binding.mirrorHorizontalImg2Id.setOnTouchListener(mirrorPhotoZoomAndMoveHorizontalTouch.applyTouchOnTwoViews(binding.mirrorHorizontalImg1Id, binding.mirrorHorizontalImg2Id));
    }

    private void onHorizontalImage1Touch() {
        binding.mirrorHorizontalImg1Id.setOnTouchListener(mirrorPhotoZoomAndMoveHorizontalTouch.applyTouchOnTwoViews(binding.mirrorHorizontalImg1Id, binding.mirrorHorizontalImg2Id));
    }

    private void onVerticalImage2Touch() {
        // The vertical pair follows the same pattern with its own helper.
        binding.mirrorVerticalImg2Id.setOnTouchListener(mirrorPhotoZoomAndMoveVerticalTouch.applyTouchOnTwoViews(binding.mirrorVerticalImg1Id, binding.mirrorVerticalImg2Id));
    }

    private void onVerticalImage1Touch() {
        binding.mirrorVerticalImg1Id.setOnTouchListener(mirrorPhotoZoomAndMoveVerticalTouch.applyTouchOnTwoViews(binding.mirrorVerticalImg1Id, binding.mirrorVerticalImg2Id));
    }

    /**
     * Position 0 shows one plain image, 1 to 6 the horizontal pair and 7 and up the vertical pair,
     * each with its own flip set; for example 4 mirrors both horizontal views on X. A position
     * above 12 shows the vertical pair and a negative one the horizontal pair, and both leave the
     * current scales unchanged.
     */
    private void controlMirror2DRecyclerActionsWithPosition(int position) {
        if (position == 0) {
            showNormalImageOnly();
        } else if (position <= 6) {
            showHorizontalImagesOnly();
            if (position == 1) {
                setScaleForHorizontalImages(-1, 1, 1, 1);
            } else if (position == 2) {
                setScaleForHorizontalImages(1, 1, -1, 1);
            } else if (position == 3) {
                setScaleForHorizontalImages(1, 1, 1, 1);
            } else if (position == 4) {
                setScaleForHorizontalImages(-1, 1, -1, 1);
            } else if (position == 5) {
                setScaleForHorizontalImages(-1, -1, 1, 1);
            } else if (position == 6)
                setScaleForHorizontalImages(-1, 1, 1, -1);
        } else {
            showVerticalImagesOnly();
            if (position == 7) {
                setScaleForVerticalImages(1, -1, 1, 1);
            } else if (position == 8) {
                setScaleForVerticalImages(1, 1, 1, -1);
            } else if (position == 9) {
                setScaleForVerticalImages(1, 1, 1, 1);
            } else if (position == 10) {
                setScaleForVerticalImages(-1, 1, -1, 1);
            } else if (position == 11) {
                setScaleForVerticalImages(1, 1, -1, 1);
            } else if (position == 12) {
                setScaleForVerticalImages(-1, 1, 1, 1);
            }
        }
    }

    /**
     * Position 0 removes the frame; any other position shows that position's image as the frame
     * and mirrors one view of the horizontal pair on X by parity. Y scales are left as they are.
     */
    private void controlMirror3DRecyclerActionsWithPosition(int position) {
        int flipPair;

        if (position == 0) {
            binding.mirrorImgFrameId.setImageResource(0);
            // Resets the kept frame to image 1, the same default init uses, so a later switch to
            // the 3D tab shows that frame.
            srcFrame = mirrorPhotoViewModel.getSelectedImage(1);
        } else {
            srcFrame = mirrorPhotoViewModel.getSelectedImage(position);
            binding.mirrorImgFrameId.setImageBitmap(srcFrame);
            // Setting the lowest bit raises only even positions: 4 gives 5 > 4, so image 2 is
            // mirrored; 3 gives 3, which is not greater, so image 1 is mirrored.
            flipPair = position | 1;
            if (flipPair > position) {
                binding.mirrorHorizontalImg1Id.setScaleX(1f);
                binding.mirrorHorizontalImg2Id.setScaleX(-1f);
            } else {
                binding.mirrorHorizontalImg1Id.setScaleX(-1f);
                binding.mirrorHorizontalImg2Id.setScaleX(1f);
            }
        }
    }

    /**
     * Image 1 alone, with flips reset and CENTER_CROP filling the square, gives the unmirrored
     * look.
     */
    private void showNormalImageOnly() {
        binding.mirrorHorizontalImg1Id.setVisibility(View.VISIBLE);
        binding.mirrorHorizontalImg1Id.setScaleX(1f);
        binding.mirrorHorizontalImg1Id.setScaleY(1f);
        binding.mirrorHorizontalImg1Id.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.mirrorHorizontalImg2Id.setVisibility(View.GONE);
        binding.mirrorVerticalImg1Id.setVisibility(View.GONE);
        binding.mirrorVerticalImg2Id.setVisibility(View.GONE);
    }

    private void showHorizontalImagesOnly() {
        // MATRIX undoes the CENTER_CROP set by showNormalImageOnly, and the identity matrix draws
        // each bitmap at its own pixel size from the top-left corner, dropping any earlier matrix.
        binding.mirrorHorizontalImg1Id.setScaleType(ImageView.ScaleType.MATRIX);
        binding.mirrorHorizontalImg1Id.setImageMatrix(identityMatrix);
        binding.mirrorHorizontalImg2Id.setImageMatrix(identityMatrix);
        binding.mirrorHorizontalImg1Id.setVisibility(View.VISIBLE);
        binding.mirrorHorizontalImg2Id.setVisibility(View.VISIBLE);
        binding.mirrorVerticalImg1Id.setVisibility(View.GONE);
        binding.mirrorVerticalImg2Id.setVisibility(View.GONE);
    }

    /**
     * Unlike the horizontal case, no matrix or scale is reset here; callers set the scales they
     * need.
     */
    private void showVerticalImagesOnly() {
        binding.mirrorVerticalImg1Id.setVisibility(View.VISIBLE);
        binding.mirrorVerticalImg2Id.setVisibility(View.VISIBLE);
        binding.mirrorHorizontalImg1Id.setVisibility(View.GONE);
        binding.mirrorHorizontalImg2Id.setVisibility(View.GONE);
    }

    /**
     * Scale is applied around the view's pivot, which defaults to its centre, so -1 mirrors the
     * image in place instead of moving it out of view.
     */
    private void setScaleForHorizontalImages(int imageOneScaleX, int imageOneScaleY, int imageTwoScaleX, int imageTwoScaleY) {
        binding.mirrorHorizontalImg1Id.setScaleX(imageOneScaleX);
        binding.mirrorHorizontalImg1Id.setScaleY(imageOneScaleY);
        binding.mirrorHorizontalImg2Id.setScaleX(imageTwoScaleX);
        binding.mirrorHorizontalImg2Id.setScaleY(imageTwoScaleY);
    }

    private void setScaleForVerticalImages(int imageOneScaleX, int imageOneScaleY, int imageTwoScaleX, int imageTwoScaleY) {
        binding.mirrorVerticalImg1Id.setScaleX(imageOneScaleX);
        binding.mirrorVerticalImg1Id.setScaleY(imageOneScaleY);
        binding.mirrorVerticalImg2Id.setScaleX(imageTwoScaleX);
        binding.mirrorVerticalImg2Id.setScaleY(imageTwoScaleY);
    }

    /**
     * The screen width is used as the height of each area, so every one is square; on a 1080 px
     * wide screen each becomes 1080 px high.
     */
    private void setViewsHeight(int width) {
        binding.relScreenshot.getLayoutParams().height = width;
        binding.linImg1Id.getLayoutParams().height = width;
        binding.linImg2Id.getLayoutParams().height = width;
        binding.mirrorImgFrameId.getLayoutParams().height = width;
    }

    @SuppressLint("NonConstantResourceId")
    public void setEditorButtonColor(@NonNull View view) {

        int viewID = view.getId();

        preformAction(viewID);

        setButtonColor(selectedTV, R.color.color_gray);

        selectedTV = viewID;

        setButtonColor(selectedTV, R.color.selected_color);
    }

    /**
     * Both panels are hidden first, so only the panel for the tapped tab is visible; an id that
     * matches neither tab leaves both hidden.
     */
    private void preformAction(int viewID) {

        resetEditorPopupViews();

        if (viewID == binding.mirror2dTV.getId()) {
            binding.linMirror2d.setVisibility(View.VISIBLE);
            binding.mirrorImgFrameId.setImageResource(0);
            binding.mirrorVerticalImg1Id.setVisibility(View.GONE);
            binding.mirrorVerticalImg2Id.setVisibility(View.GONE);

        } else if (viewID == binding.mirror3dTV.getId()) {
            binding.linMirror3d.setVisibility(View.VISIBLE);
            showHorizontalImagesOnly();
            binding.mirrorImgFrameId.setImageBitmap(srcFrame);
            // Clears the Y flips that 2D positions 5 and 6 leave behind; X is left for the 3D
            // picks to set.
            binding.mirrorHorizontalImg1Id.setScaleY(1f);
            binding.mirrorHorizontalImg2Id.setScaleY(1f);
        }
    }

    private void resetEditorPopupViews() {

        binding.linMirror2d.setVisibility(View.GONE);
        binding.linMirror3d.setVisibility(View.GONE);

        setButtonColor(selectedTV, R.color.color_gray);
    }

    /**
     * resourceId is a view id looked up in this activity's layout; color is a colour resource used
     * for both the text and the compound drawable tint.
     */
    private void setButtonColor(int resourceId, int color) {
        TextView textView = findViewById(resourceId);
        textView.setTextColor(getResources().getColor(color));
        TextViewCompat.setCompoundDrawableTintList
                (textView, ContextCompat.getColorStateList(this, color));
    }

    @Override
    public void onBackPressed() {
        // An open panel takes the back press and closes; the dialog appears only when neither
        // panel is showing.
        if (binding.linMirror2d.getVisibility() == View.VISIBLE
                || binding.linMirror3d.getVisibility() == View.VISIBLE)
            resetEditorPopupViews();
        else
            dialog.show();
    }

    public void ExitDialogFun() {
        // Each call creates a new dialog and replaces both the dialog and nativeAdFrame fields;
        // callers dismiss the old one first.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // The transparent window lets the exit_dialog layout's own background set the visible
        // shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        //show Native Ads In Exit Dialog.
        nativeAdFrame = dialog.findViewById(R.id.native_id);

        TextView ExitBt = dialog.findViewById(R.id.exit_id);
        ExitBt.setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog window from outliving the activity.
            dialog.dismiss();
            finish();
        });

        TextView CancelBt = dialog.findViewById(R.id.cancel_id);
        // Rebuilds the dialog, which also replaces nativeAdFrame, so the native ad is reloaded into
        // the new dialog's container.
        CancelBt.setOnClickListener(v -> {
            dialog.dismiss();
            ExitDialogFun();

            // Like init, non-subscribers skip this refresh only when the flag is true.
            if (!Pref.INSTANCE.getValue(MirrorPhotoActivity.this, "IS_SUBSCRIPTIONS"))
                nativeAds.refreshAd(nativeAdFrame);
        });
    }

    private void subscribeToLiveData() {

        // The observers are bound to this activity's lifecycle; each new list refreshes the
        // adapter and attaches it again.
        mirrorPhotoViewModel.mirrorShapes2DLiveData.observe(this, mirror2DShapes -> {
            mirrorShapes2DAdapter.refreshAdapter(mirror2DShapes);
            binding.mirror2DRecyclerView.setAdapter(mirrorShapes2DAdapter);
        });
        mirrorPhotoViewModel.mirrorShapes3DLiveData.observe(this, mirror3DShapes -> {
            mirrorShapes3DAdapter.refreshAdapter(mirror3DShapes);
            binding.mirror3DRecyclerView.setAdapter(mirrorShapes3DAdapter);
        });
    }

    /**
     * All four views share the same bitmap object, so the mirrored pairs always show the same
     * pixels.
     */
    private void setHorizontalAndVerticalImage(Bitmap selectedImage) {
        binding.mirrorVerticalImg1Id.setImageBitmap(selectedImage);
        binding.mirrorVerticalImg2Id.setImageBitmap(selectedImage);
        binding.mirrorHorizontalImg1Id.setImageBitmap(selectedImage);
        binding.mirrorHorizontalImg2Id.setImageBitmap(selectedImage);
    }

    private void init() {
        // ViewModelProvider returns the same view model across configuration changes, but the Uri
        // is decoded again on every onCreate.
        mirrorPhotoViewModel = new ViewModelProvider(this).get(MirrorPhotoViewModel.class);
        setHorizontalAndVerticalImage(mirrorPhotoViewModel.decodeUri(getIntent().getData()));
        mirrorPhotoViewModel.getMirrorShapes2D();
        mirrorPhotoViewModel.getMirrorShapes3D();
        mirrorPhotoViewModel.loadMirrorImages3D();

        // LiveData hands the latest value to a newly active observer, so requesting the lists
        // before subscribing does not lose them.
        subscribeToLiveData();

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        setViewsHeight(width);

        selectedTV = binding.mirror2dTV.getId();

        // Must come before nativeAds.refreshAd below, which needs the nativeAdFrame this sets.
        ExitDialogFun();

        // Banner and native ads load only while IS_SUBSCRIPTIONS is false.
        if (!Pref.INSTANCE.getValue(MirrorPhotoActivity.this, "IS_SUBSCRIPTIONS")) {
            // post puts loadBanner on the UI queue, so it runs after onCreate returns.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));//load banner view ads
            nativeAds.refreshAd(nativeAdFrame); // Refresh Exit Dialog Native Ads
        }
        // Default frame matches 3D position 0, so the 3D tab shows image 1 before any pick.
        srcFrame = mirrorPhotoViewModel.getSelectedImage(1);
    }

    //Start admob ads Operation ------->
    @Override
    public void onPause() {
        // The banner is paused before the superclass pauses the activity, and only when one was
        // created.
        if (!Pref.INSTANCE.getValue(MirrorPhotoActivity.this, "IS_SUBSCRIPTIONS") && bannerAds.adView != null)
            bannerAds.adView.pause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!Pref.INSTANCE.getValue(MirrorPhotoActivity.this, "IS_SUBSCRIPTIONS")) {

            if (bannerAds.adView != null)
                bannerAds.adView.resume();

            // Resumes the interstitial timer only when it was already running, using the fixed
            // length from Constants.
            if (interstitialAds.interstitialTimerIsInProgress)
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
        }
    }

    @Override
    public void onDestroy() {
        // Banner and native ad resources are released before the superclass tears down the
        // activity.
        if (!Pref.INSTANCE.getValue(MirrorPhotoActivity.this, "IS_SUBSCRIPTIONS")) {

            if (bannerAds.adView != null)
                bannerAds.adView.destroy();

            if (nativeAds.nativeAd != null)
                nativeAds.nativeAd.destroy();
        }
        super.onDestroy();
    }
}
