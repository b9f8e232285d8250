/*
 * Runs the background-eraser screen. On creation it decodes the image URI from the launching
 * intent and asks the view model to remove the background. When the result arrives, a scaled copy
 * goes into a new HoverView, which does the drawing. Toolbar handlers switch HoverView modes, show
 * or hide the matching option panel, and re-read HoverView's undo/redo history to set those
 * buttons' enabled state and alpha. Most handlers dereference mHoverView, so they assume the
 * result has already arrived. Next captures the drawn bitmap; a dialog then writes it to a private
 * PNG and passes the file name to the editor or blend screen.
 */
package com.fenvebex.mergeImages.ui.eraserPhoto;

import static com.fenvebex.mergeImages.utils.HoverView.ERASE_MODE;
import static com.fenvebex.mergeImages.utils.HoverView.MAGIC_MODE;
import static com.fenvebex.mergeImages.utils.HoverView.MAGIC_MODE_RESTORE;
import static com.fenvebex.mergeImages.utils.HoverView.MOVING_MODE;
import static com.fenvebex.mergeImages.utils.HoverView.NOTHING_MODE;
import static com.fenvebex.mergeImages.utils.HoverView.UNERASE_MODE;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityEraserBinding;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.HoverView;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

public class EraserActivity extends Hilt_EraserActivity {
    private ActivityEraserBinding binding;
    private EraserViewModel eraserViewModel;
    private HoverView mHoverView;
    /**
     * View id of the toolbar label currently highlighted; init starts it at the erase button, and
     * it is grayed again whenever another label is chosen or disableAll runs.
     */
    private int selectedTV;
    /**
     * Background choice index, kept in 0..2 by the color button's modulo cycle.
     */
    private int currentColor = 0;

    private Dialog optionsDialog;
    private Dialog exitDialog;
    private FrameLayout nativeAdFrame;
    /**
     * Source image from the intent's data; it is decoded again each time the original-image toggle
     * shows the unedited picture.
     */
    private Uri originalImageUri;
    /**
     * Snapshot from HoverView.saveDrawnBitmap, refreshed whenever a HoverView is built and when
     * Next is pressed; it is the bitmap the options dialog writes out.
     */
    private Bitmap currentBitmap;
    /**
     * Latest background-removal result, kept so the original-image toggle can switch back to it.
     */
    private Bitmap removedBackgroundBitmap;

    @Inject
    NativeAds nativeAds;

    @Inject
    InterstitialAds interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init has to run before the listeners below because it creates the view model and both
        // dialogs; mHoverView does not exist yet, and the listeners only touch it when clicked.
        init();
        onOriginalImageClick();
        controlMagicEraserSeekbar();
        controlEraserButtons();
        controlMagicEraserButtons();
        onUndoButtonClick();
        onRedoButtonClick();
        onColorButtonClick();
        onNextButtonClick();
    }

    private void onNextButtonClick() {
        binding.nextButton.setOnClickListener(view -> {
            disableAll();
            // The snapshot is taken at press time, so the dialog saves exactly what is drawn now
            // rather than the copy made when the view was built.
            currentBitmap = mHoverView.saveDrawnBitmap();
            optionsDialog.show();
        });
    }

    private void onColorButtonClick() {
        binding.colorButton.setOnClickListener(v -> {
            updateUndoButton();
            updateRedoButton();
            // Cycles 0 to 1 to 2 and back to 0; for example, with currentColor 2, (2 + 1) % 3
            // gives 0 and the drawable background returns.
            setBackGroundColor((currentColor + 1) % 3);
        });
    }

    private void onUndoButtonClick() {
        binding.undoButton.setOnClickListener(
                view -> {
                    // Undo/redo states are re-read from HoverView on each press, so their look
                    // follows its history at that moment.
                    updateUndoButton();
                    updateRedoButton();
                    resetEditorPopupViews();
                    mHoverView.undo();
                    // Re-checked after the undo step so the button turns disabled once the history
                    // runs out; redo is refreshed too, since the step changes what can be redone.
                    if (mHoverView.checkUndoEnable()) {
                        binding.undoButton.setEnabled(true);
                        binding.undoButton.setAlpha(1f);
                    } else {
                        binding.undoButton.setEnabled(false);
                        binding.undoButton.setAlpha(.3f);
                    }
                    updateRedoButton();
                });
    }

    private void onRedoButtonClick() {
        binding.redoButton.setOnClickListener(view -> {
            updateUndoButton();
            updateRedoButton();
            resetEditorPopupViews();
            mHoverView.redo();
            // Refreshed again after the step so both buttons match the new history position.
            updateUndoButton();
            updateRedoButton();
        });
    }

    private void controlMagicEraserButtons() {
        binding.magicRemoveButton.setOnClickListener(
                view -> {
                    updateUndoButton();
                    updateRedoButton();
                    // Both sub-buttons are cleared first, so only the tapped one shows as
                    // selected.
                    resetSubMagicButtonState();
                    binding.magicRemoveButton.setSelected(true);
                    mHoverView.switchMode(MAGIC_MODE);
                    resetSeekBar();
                });

        binding.magicRestoreButton.setOnClickListener(
                view -> {
                    updateUndoButton();
                    updateRedoButton();
                    resetSubMagicButtonState();
                    binding.magicRestoreButton.setSelected(true);
                    mHoverView.switchMode(MAGIC_MODE_RESTORE);
                    resetSeekBar(); // seek bar resets whenever a new mode is selected.
                });
    }

    private void controlEraserButtons() {
        binding.eraseSubButton.setOnClickListener(
                view -> {
                    updateUndoButton();
                    updateRedoButton();
                    mHoverView.switchMode(ERASE_MODE);
                    resetSubEraserButtonState();
                    binding.eraseSubButton.setSelected(true);
                    // Pushes the slider's current value so the new mode draws with the size shown
                    // on screen.
                    mHoverView.setEraseSize(binding.eraserSizeSeekBar.getProgress());
                });

        binding.uneraseSubButton.setOnClickListener(
                view -> {
                    updateUndoButton();
                    updateRedoButton();
                    mHoverView.switchMode(UNERASE_MODE);
                    resetSubEraserButtonState();
                    binding.uneraseSubButton.setSelected(true);
                    mHoverView.setEraseSize(binding.eraserSizeSeekBar.getProgress());
                });
    }

    private void controlMagicEraserSeekbar() {
        // Starts at 15, but choosing the magic tool through preformAction resets it to 0 via
        // resetSeekBar.
        binding.magicSeekbar.setProgress(15);

        binding.magicSeekbar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // do nothing.
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The threshold is applied only when the finger lifts, so the magic
                        // operation runs once per drag rather than on every progress step; in
                        // other modes the value is stored but nothing is recomputed.
                        mHoverView.setMagicThreshold(seekBar.getProgress());
                        if (mHoverView.getMode() == MAGIC_MODE) {
                            mHoverView.magicEraseBitmap();
                        } else if (mHoverView.getMode() == MAGIC_MODE_RESTORE) {
                            mHoverView.magicRestoreBitmap();
                        }
                        mHoverView.invalidateView();
                    }
                });
    }

    private void subscribeToLiveData() {
        // Each emission replaces the canvas with a new HoverView built from the result, which
        // drops any edits and history on the previous one.
        eraserViewModel.removedBackgroundBitmapLiveData.observe(this, bitmap -> {
            removedBackgroundBitmap = bitmap;
            addImageToEraserTool(bitmap);
        });
    }

    private void resetEraserSizeSeekbar() {
        binding.eraserSizeSeekBar.setProgress(15);
    }

    /**
     * Deselects all tools, hides both panels and grays the highlighted label, but leaves
     * selectedTV and HoverView's mode unchanged.
     */
    private void disableAll() {
        resetMainButtonState();
        binding.magicWandLayout.setVisibility(View.GONE);
        binding.eraserLayout.setVisibility(View.GONE);
        setButtonColor(selectedTV, R.color.color_gray);
    }

    /**
     * Built once in init and reused by each Next press; both choices finish this activity after
     * starting the next screen.
     */
    private void optionsDialog() {
        optionsDialog = new Dialog(this);

        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.setContentView(R.layout.eraser_dialog);
        optionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        optionsDialog.getWindow().setGravity(Gravity.CENTER);

        TextView save_id = optionsDialog.findViewById(R.id.save_id);
        save_id.setOnClickListener(
                v -> {
                    Toast.makeText(
                            EraserActivity.this,
                            getString(R.string.please_wait),
                            Toast.LENGTH_SHORT)
                            .show();
                    // The PNG is written on the UI thread inside this click handler, so the toast
                    // appears before that work starts.
                    sendBitmapToEditorActivity(currentBitmap);
                    optionsDialog.dismiss();
                    finish();
                });

        TextView tv_addBackground = optionsDialog.findViewById(R.id.add_background_id);
        tv_addBackground.setOnClickListener(
                v -> {
                    Toast.makeText(
                            EraserActivity.this,
                            getString(R.string.please_wait),
                            Toast.LENGTH_SHORT)
                            .show();
                    sendBitmapToBlenderActivity(currentBitmap);
                    optionsDialog.dismiss();
                    finish();
                });
    }

    /**
     * Rebuilt from scratch each time Cancel is pressed, so every showing uses a fresh dialog and a
     * fresh ad container.
     */
    public void exitDialogFun() {
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        // nativeAdFrame is reassigned every time the dialog is rebuilt. Ad refreshes therefore go
        // to the newest dialog's container.
        nativeAdFrame = exitDialog.findViewById(R.id.native_id);

        TextView yes = exitDialog.findViewById(R.id.exit_id);
        yes.setOnClickListener(
                v -> {
                    exitDialog.dismiss();
                    finish();
                });

        TextView no = exitDialog.findViewById(R.id.cancel_id);
        no.setOnClickListener(
                v -> {
                    exitDialog.dismiss();
                    // A new dialog replaces the dismissed one, so the ad refresh below targets the
                    // container assigned by this call.
                    exitDialogFun();
                    if (!Pref.INSTANCE.getValue(EraserActivity.this, "IS_SUBSCRIPTIONS"))
                        nativeAds.refreshAd(nativeAdFrame);
                });
    }

    /**
     * Writes the bitmap losslessly to the app-private file "bitmap.png", overwriting any earlier
     * one, then recycles it, so the caller's bitmap can no longer be drawn. The receiver gets the
     * file name and flag 1 as extras. Through precise rethrow, an IOException is only logged,
     * while unchecked exceptions leave the method.
     */
    private void sendBitmapToBlenderActivity(Bitmap originalBitmap) {
        try {
            FileOutputStream fileOutputStream = openFileOutput("bitmap.png", MODE_PRIVATE);
            originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            originalBitmap.recycle();

            Intent intent = new Intent(EraserActivity.this, BlendPhotoActivity.class);
            intent.putExtra(Constants.FLAG_TO_REPRESENT_BITMAP_FROM_ERASER_TO_BLENDER, 1);
            intent.putExtra(Constants.BITMAP_FROM_ERASER_TO_BLENDER, "bitmap.png");
            startActivity(intent);
        } catch (Exception e) {
            try {
                throw e;
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Same write-recycle-start sequence as the blender path, but it targets the editor and uses
     * the extra keys "FLAG" and "BITMAP".
     */
    private void sendBitmapToEditorActivity(Bitmap originalBitmap) {
        try {
            FileOutputStream fileOutputStream = openFileOutput("bitmap.png", MODE_PRIVATE);
            originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            originalBitmap.recycle();

            Intent intent = new Intent(EraserActivity.this, EditorActivity.class);
            intent.putExtra("FLAG", 1);
            intent.putExtra("BITMAP", "bitmap.png");
            startActivity(intent);

        } catch (Exception e) {
            try {
                throw e;
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Takes the clicked view. The action runs with the new id before selectedTV moves, so the
     * previous label is grayed and the new one highlighted afterwards, even for one-shot actions
     * such as mirror.
     */
    public void setEditorButtonColor(View view) {
        int getSelectedTV = view.getId();
        preformAction(getSelectedTV);

        setButtonColor(selectedTV, R.color.color_gray);
        selectedTV = getSelectedTV;
        setButtonColor(selectedTV, R.color.selected_color);
    }

    /**
     * Toggles on the button's text color: when it shows the selected color, the freshly decoded
     * original is loaded and the button is grayed; otherwise the background-removed bitmap is
     * loaded and the button is highlighted. Either way a new HoverView replaces the old one, and
     * requireNonNull throws if decoding returns null.
     */
    private void onOriginalImageClick() {
        binding.originalImageButton.setOnClickListener(view -> {
            mHoverView.switchMode(NOTHING_MODE);
            disableAll();
            if (binding.originalImageButton.getCurrentTextColor() ==
                    getResources()
                            .getColor(R.color.selected_color)) {
                addImageToEraserTool(
                        (Objects.requireNonNull(eraserViewModel.decodeUri(originalImageUri))));
                setButtonColor(R.id.originalImageButton, R.color.color_gray);
            } else {
                addImageToEraserTool(removedBackgroundBitmap);
                setButtonColor(R.id.originalImageButton, R.color.selected_color);
            }
        });
    }

    /**
     * Branches on the tapped toolbar id. Erase and magic open their panels with the first
     * sub-option selected. Mirror acts once without changing mode, and position switches to moving
     * mode. Any other id only hides the panels and refreshes undo/redo.
     */
    private void preformAction(int selectedTV) {
        resetEditorPopupViews();
        updateUndoButton();
        updateRedoButton();
        if (selectedTV == binding.eraseButton.getId()) {
            // The size goes back to 15 before the listener is attached, and the listener then
            // follows every later change.
            resetEraserSizeSeekbar();
            mHoverView.switchMode(ERASE_MODE);
            binding.eraserLayout.setVisibility(View.VISIBLE);
            resetMainButtonState();
            resetSubEraserButtonState();
            handlingEraserSizeSeekBar();
            binding.eraseSubButton.setSelected(true);
            binding.eraseButton.setSelected(true);

        } else if (selectedTV == binding.magicButton.getId()) {
            mHoverView.switchMode(MAGIC_MODE);
            binding.magicWandLayout.setVisibility(View.VISIBLE);
            resetMainButtonState();
            resetSubMagicButtonState();
            resetSeekBar();
            binding.magicRemoveButton.setSelected(true);
            binding.magicButton.setSelected(true);

        } else if (selectedTV == binding.mirrorButton.getId()) {
            mHoverView.mirrorImage();

        } else if (selectedTV == binding.positionButton.getId()) {
            mHoverView.switchMode(MOVING_MODE);
            resetMainButtonState();
            binding.positionButton.setSelected(true);
        }
    }

    private void resetEditorPopupViews() {
        binding.magicWandLayout.setVisibility(View.GONE);
        binding.eraserLayout.setVisibility(View.GONE);
    }

    /**
     * Tints the label text and its compound drawables with the same color resource; the id must
     * resolve to a TextView in this layout.
     */
    private void setButtonColor(int id, int colorId) {
        TextView myView = findViewById(id);
        myView.setTextColor(getResources().getColor(colorId));
        TextViewCompat.setCompoundDrawableTintList(myView,
                ContextCompat.getColorStateList(this, colorId));
    }

    public void init() {
        // Removal starts before the observer is registered, but LiveData delivers its latest value
        // to an observer that becomes active, so an early result is not lost.
        eraserViewModel = new ViewModelProvider(this).get(EraserViewModel.class);
        originalImageUri = getIntent().getData();
        eraserViewModel.removeImageBackground(eraserViewModel.decodeUri(originalImageUri));
        subscribeToLiveData();
        selectedTV = binding.eraseButton.getId();

        // Both dialogs are built here, before the ad refresh, because exitDialogFun assigns
        // nativeAdFrame.
        optionsDialog();
        exitDialogFun();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
            nativeAds.refreshAd(nativeAdFrame);

        binding.editorBackBT.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Resets the slider and HoverView's threshold together so they agree; no magic pass is run
     * here.
     */
    public void resetSeekBar() {
        binding.magicSeekbar.setProgress(0);
        mHoverView.setMagicThreshold(0);
    }

    /**
     * The color button always previews the next background in the cycle: in case 0 it shows black
     * (case 1's background), in case 1 white (case 2's), and in case 2 transparent, matching the
     * drawable of case 0. Values outside 0..2 change no views but are still stored.
     */
    public void setBackGroundColor(int bgCount) {
        switch (bgCount) {
            case 0:
                binding.mainLayout.setBackgroundResource(R.drawable.bg);

                binding.colorButton.setBackgroundResource(R.drawable.black_drawable);
                binding.colorButton.setImageResource(R.drawable.ic_visual);

                break;
            case 1:
                binding.mainLayout.setBackgroundColor(Color.BLACK);
                binding.colorButton.setBackgroundResource(R.drawable.white_drawable);
                binding.colorButton.setImageResource(R.drawable.ic_visual1);
                break;
            case 2:
                binding.mainLayout.setBackgroundColor(Color.WHITE);
                binding.colorButton.setBackgroundResource(R.drawable.transparent_drawable);
                binding.colorButton.setImageResource(R.drawable.ic_visual);
                break;
        }
        currentColor = bgCount;
    }

    public void resetMainButtonState() {
        binding.eraseButton.setSelected(false);
        binding.magicButton.setSelected(false);
        binding.mirrorButton.setSelected(false);
        binding.positionButton.setSelected(false);
    }

    public void resetSubEraserButtonState() {
        binding.eraseSubButton.setSelected(false);
        binding.uneraseSubButton.setSelected(false);
    }

    public void resetSubMagicButtonState() {
        binding.magicRemoveButton.setSelected(false);
        binding.magicRestoreButton.setSelected(false);
    }

    /**
     * Disabled buttons are drawn at 30% alpha; enabled ones at full opacity.
     */
    public void updateUndoButton() {
        if (mHoverView.checkUndoEnable()) {
            binding.undoButton.setEnabled(true);
            binding.undoButton.setAlpha(1f);
        } else {
            binding.undoButton.setEnabled(false);
            binding.undoButton.setAlpha(.3f);
        }
    }

    public void updateRedoButton() {
        if (mHoverView.checkRedoEnable()) {
            binding.redoButton.setEnabled(true);
            binding.redoButton.setAlpha(1f);
        } else {
            binding.redoButton.setEnabled(false);
            binding.redoButton.setAlpha(.3f);
        }
    }

    /**
     * Installed each time the erase tool is chosen, replacing the previous listener. It reads the
     * mHoverView field on every change, so it follows whichever view is current. Programmatic
     * setProgress calls also trigger it.
     */
    private void handlingEraserSizeSeekBar() {
        binding.eraserSizeSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        mHoverView.setEraseSize(i);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
    }

    /**
     * Fits the bitmap inside the screen minus 170 dp, keeping its aspect ratio. Example: 1080x2340
     * px at density 3 gives a 1080x1830 box, ratio about 1.69. A 1000x1000 image (ratio 1.0)
     * becomes 1080x1080. A 1000x3000 image (ratio 3.0) becomes 610x1830. Scaling uses no
     * filtering, and the HoverView fills the whole box.
     */
    private void addImageToEraserTool(@NonNull Bitmap originalBitmap) {
        // Removing the old HoverView also discards its undo/redo history; the buttons are
        // refreshed at the end from the new view.
        binding.mainLayout.removeAllViews();
        final Resources resources = this.getResources();
        final double scale = resources.getDisplayMetrics().density;

        final int width = resources.getDisplayMetrics().widthPixels;
        final int height = resources.getDisplayMetrics().heightPixels - (int) (110 * scale) -
                (int) (60 * scale);

        final int newWidth;
        final int newHeight;
        final double screenRatio = (double) height / (double) width;
        final double originalBitmapRatio =
                (double) originalBitmap.getHeight() / (double) originalBitmap.getWidth();

        if (originalBitmapRatio < screenRatio) {
            newWidth = width;
            newHeight = (int) ((double) width * originalBitmapRatio);
        } else {
            newHeight = height;
            newWidth = (int) ((double) height
                    * ((double) originalBitmap.getWidth() / (double) originalBitmap.getHeight()));
        }

        final Bitmap newBitmap =
                Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);
        mHoverView = new HoverView(this, newBitmap, newWidth, newHeight, width, height);
        mHoverView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        currentBitmap = mHoverView.saveDrawnBitmap();
        binding.mainLayout.addView(mHoverView);
        updateUndoButton();
        updateRedoButton();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
            }
    }

    @Override
    protected void onDestroy() {
        // The native ad is released before super.onDestroy, and only for users who are not
        // subscribed.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
            if (nativeAds.nativeAd != null) {
                nativeAds.nativeAd.destroy();
            }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called: back opens the exit dialog, and only its exit button finishes the
        // activity.
        disableAll();
        exitDialog.show();
    }
}
