/*
 * Hosts a photo editor: it loads a bitmap from the app's private files, lets the user add filters,
 * a frame, text overlays and sticker overlays, and saves a capture of the composed view to shared
 * storage. Each overlay is a view added to binding.root and mirrored by a Layer in the static
 * layersList; ids below 1000 mark text and larger ids mark stickers. The option panels are shared,
 * so loadTextData and loadStickerData rebind their listeners to the overlay created or tapped
 * last. Camera and gallery images pass through uCrop to become stickers, and saving ends by
 * starting SaveActivity.
 */
package com.fenvebex.mergeImages.ui.editorPhoto;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityEditorBinding;
import com.fenvebex.mergeImages.model.GradientManager;
import com.fenvebex.mergeImages.model.Layer;
import com.fenvebex.mergeImages.model.StickerClipArt;
import com.fenvebex.mergeImages.model.TextClipArt;
import com.fenvebex.mergeImages.ui.adapters.ColorsStickerAdapter;
import com.fenvebex.mergeImages.ui.adapters.FontsAdapter;
import com.fenvebex.mergeImages.ui.adapters.FramesAdapter;
import com.fenvebex.mergeImages.ui.adapters.LayerAdapter;
import com.fenvebex.mergeImages.ui.adapters.PhotoFiltersAdapter;
import com.fenvebex.mergeImages.ui.adapters.StickersAdapter;
import com.fenvebex.mergeImages.ui.adapters.TashkelAdapter;
import com.fenvebex.mergeImages.ui.adapters.TypeOfStickerAdapter;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity;
import com.fenvebex.mergeImages.utils.AssetUtils;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.MyItemTouchHelper;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.ads.RewardedAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;
import com.fenvebex.mergeImages.utils.getImage.GalleryImage;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import yuku.ambilwarna.AmbilWarnaDialog;

@AndroidEntryPoint
public class EditorActivity extends Hilt_EditorActivity {

    /**
     * Banner, interstitial and native ad calls are guarded by the IS_SUBSCRIPTIONS preference
     * being false; rewardedAds is also used without that check from displayRewardedVideoAd, which
     * the upgrade dialog reaches.
     */
    @Inject BannerAds bannerAds;
    @Inject InterstitialAds interstitialAds;
    @Inject RewardedAds rewardedAds;
    @Inject NativeAds nativeAds;
    /**
     * cameraImage launches the camera and remembers the output uri that cameraResult later reads;
     * cropImage starts uCrop and reports its errors.
     */
    @Inject CameraImage cameraImage;
    @Inject CropImage cropImage;
    /**
     * Adapters for the frame, sticker, tashkel, filter, sticker-category and font lists. Their
     * click listeners are public fields that this activity assigns, so assigning again replaces
     * the previous handler.
     */
    @Inject FramesAdapter framesAdapter;
    @Inject StickersAdapter stickersAdapter;
    @Inject TashkelAdapter tashkelAdapter;
    @Inject PhotoFiltersAdapter photoFiltersAdapter;
    @Inject TypeOfStickerAdapter typeOfStickerAdapter;
    @Inject FontsAdapter fontsAdapter;
    /**
     * Five fields of one adapter type, one per color strip: sticker tint, text fill, text
     * background, text stroke and text shadow. Each strip's init method reassigns
     * onColorClickListener to capture the overlay being edited, so a tap acts on the overlay bound
     * last.
     */
    @Inject ColorsStickerAdapter colorsStickerAdapter;
    @Inject ColorsStickerAdapter colorsAdapter;
    @Inject ColorsStickerAdapter colorsTextBackgroundAdapter;
    @Inject ColorsStickerAdapter colorsTextStrokeAdapter;
    @Inject ColorsStickerAdapter shadowColorsAdapter;


    /**
     * Typefaces copied from LiveData in subscribeToLiveData. They stay null until the view model
     * emits, and initFontsRecyclerView hands them to fontsAdapter as they are.
     */
    List<Typeface> arabicFontsTypefaces;
    List<Typeface> englishFontsTypefaces;
    /**
     * Text clip arts take ids from txt_id, which starts at 0, and stickers take ids from
     * sticker_count, which starts at 1111000. The layer callbacks tell the two apart with id <
     * 1000, so text ids have to stay below 1000 and sticker ids above it. txt_count counts the
     * texts shown: TextClipArt.deleteText lowers it.
     */
    public static int txt_count = 0, sticker_count = 1111000;
    /**
     * Next id for a text overlay; createTextUtl gives it to both the view and its Layer, then
     * increments it.
     */
    private int txt_id = 0;

    /**
     * Shared with other classes through static access. init sets both to 150, and
     * onWindowFocusChanged replaces them with half the preview's measured width and height.
     */
    public static int marginLeft;
    public static int marginTop;
    /**
     * Decoded source picture. Every filter path passes bmp, not the current preview, so filters
     * replace each other instead of stacking, and filter position 0 shows it directly.
     */
    private Bitmap bmp;
    /**
     * dialog is the exit confirmation built by ExitDialogFun and shown by onBackPressedUtil;
     * fontsDialog stays null until a text overlay is created or tapped; saveImageDialog and
     * proContentDialog hold the latest save and upgrade dialogs so later callbacks can dismiss
     * them.
     */
    private Dialog dialog, fontsDialog, saveImageDialog, proContentDialog;
    private FrameLayout nativeAdFrame;
    private ActivityEditorBinding binding;
    private EditorViewModel editorViewModel;
    /**
     * The text and sticker overlays last created or tapped. The seven position buttons act on one
     * of them, chosen by count_text_or_sticker.
     */
    private TextClipArt text_clipArt;
    private StickerClipArt sticker_clipArt;
    private LinearLayoutManager layoutManager;
    /**
     * Copies of the latest sticker and frame bitmaps, indexed like their adapters, so a click
     * position picks the matching bitmap.
     */
    private List<Bitmap> stickersList, framesList;
    /**
     * Looked up once in init through findViewById and exposed statically to other classes.
     */
    public static TextView changeTextSize;
    /**
     * Input field of the text dialog opened last; the tashkel observers write into it, and
     * dialogText replaces it each time it runs.
     */
    EditText editTextDialogText;
    /**
     * Pending asynchronous filter job from the level bar; disposed before each new level and in
     * onDestroy so a late result can't overwrite the preview.
     */
    private Disposable filterLevelDisposable;
    /**
     * State codes: rewardVideoCount 1 means a rewarded ad removes the watermark, 2 means it
     * unlocks saving; WarpBtn_count cycles 1 to 3; count_text_or_sticker is 0 for none, 1 text, 2
     * sticker; count_color_or_gradient is 1 plain fill, 2 gradient; count_left_or_right_color
     * picks the gradient end a color edits; shadowDirectCount 1 to 7 names a shadow direction;
     * formateImgCount 1 is JPEG, 2 PNG, 3 PNG of the whole root; bitmapWidth and bitmapHeight are
     * the saved size.
     */
    private int currentFilterPosition, rewardVideoCount = 1, selectedTV, selectedPopupTV, selectedTextStyle = -3, selectedShadowBtsId, selectedTxtBgBtsId,
            WarpBtn_count = 1, count_text_or_sticker = 0, count_color_or_gradient = 1, count_left_or_right_color = 1,
            normalColor = Color.BLACK, gradientColor = Color.parseColor("#9FFA50"), COLOR_Right = Color.parseColor("#FFD627"), COLOR_Left = Color.parseColor("#9FFA50"),
            StrokeColor = Color.BLACK, directTextColor = 300, shadowDirectCount = 7, formateImgCount = 1, bitmapWidth = 1000, bitmapHeight = 1000;

    /**
     * Static list and adapter shared with other classes; setUpLayers replaces both on each
     * onCreate, so initLayers and every create method must run after it.
     */
    public static List<Layer> layersList;
    public static LayerAdapter mLayerAdapter;

    static {
        // Loads the native library once, when the class is first loaded, before any instance
        // method runs.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. RESULT_OK with data turns the cropped image into a sticker,
     * UCrop.RESULT_ERROR hands the data to cropImage, and any other result, such as a cancel, is
     * ignored.
     */
    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK
                        && result.getData() != null) {
                    handleCropResult(result.getData());
                } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
                    cropImage.handleCropError(result.getData());
                }
            });
    /**
     * The data intent is not read: the photo's uri comes from cameraImage, which recorded it when
     * it launched the camera, and goes straight into uCrop. A failure to start cropping is shown
     * as a toast of the exception text.
     */
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        cropImage.startCropActivity(cameraImage.getUri(), uCropResult, false);
                    } catch (Exception e) {
                        showToast(e.toString());
                    }
                }
            });

    /**
     * The picked image's uri comes from the result intent; a null uri gets a toast, and a
     * cancelled pick does nothing.
     */
    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK
                        && result.getData() != null) {
                    Uri imageUri = result.getData().getData();
                    if (imageUri != null) {
                        try {
                            cropImage.startCropActivity(imageUri, uCropResult, false);
                        } catch (Exception e) {
                            showToast(e.toString());
                        }
                    } else {
                        showToast(getString(R.string.toast_cannot_retrieve_selected_image));
                    }
                }
            });


    /**
     * Setup order matters: init creates the view model that receiveBitmapFromIntent and the list
     * builders use, and setUpLayers creates the static adapter that initLayers attaches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        setUpLayers();

        // Decodes the source picture before any filter can be applied to it.
        receiveBitmapFromIntent();
        onWrapImageClick();
        onMoveControlItemClick();
        onAlignVerticalClick();
        onUPClick();
        onAlignHorizontal();
        onLeftClick();
        onCenterClick();
        onRightClick();
        onDownClick();

        initLayers();
        onRootClick();
        onSaveButtonClick();
        onEditorBackButtonClick();


        initTypesOfStickersRecyclerView();
        initStickersRecyclerView();
        initFramesRecyclerView();
        initFiltersRecyclerView();
        handlingFilterSeekbarLevel();
        // Binds the text panels to a placeholder overlay that is never added to root, so the
        // controls have a target before any text exists; createText rebinds them to real overlays.
        loadTextData(new TextClipArt(this, this, "text", binding.groupTxtOptions));
        setGradientSeekbar();
        // Starting the rotation bars at zero matches the zero rotation a new view has.
        binding.textRotateX.setProgress(0);
        binding.textRotateY.setProgress(0);
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);
    }

    /**
     * The toolbar back button shares onBackPressedUtil with the system back key.
     */
    private void onEditorBackButtonClick() {
        binding.editorBackBT.setOnClickListener(view -> onBackPressedUtil());
    }


    /**
     * First save step: closes every panel and handle so they stay out of the capture, then opens
     * the save dialog with defaults of JPEG and twice the preview's size.
     */
    private void onSaveButtonClick() {
        binding.editorSaveTV.setOnClickListener(view -> {
            disableAll();

            // The warp overlay is hidden and its button reset to the first state so the capture
            // leaves it out; WarpBtn_count returns to 1 to keep the tap cycle in step.
            if (binding.warpImg.isShown()) {
                binding.warpImg.setVisibility(View.GONE);
                binding.warpImg.setImageResource(R.drawable.warp_img);
                binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));
                WarpBtn_count = 1;
            }
            // rewardVideoCount 2 makes a rewarded ad watched from the save dialog continue into
            // saving instead of hiding the watermark.
            rewardVideoCount = 2;
            formateImgCount = 1;
            // Same values as the medium option in the dialog: a preview measured at 540 by 720
            // gives 1080 by 1440.
            bitmapWidth = binding.previewImgId.getMeasuredWidth() * 2;
            bitmapHeight = binding.previewImgId.getMeasuredHeight() * 2;
            saveImageDialog();

        });
    }

    /**
     * Tapping empty space on the overlay container deselects everything and closes the panels.
     */
    private void onRootClick() {
        binding.root.setOnClickListener(view -> disableAll());
    }

    /**
     * The multiLayer button toggles the layer list between shown and gone.
     */
    private void initLayers() {
        binding.multiLayer.setOnClickListener(view -> {
            if (binding.layersRecycler.getVisibility() == View.GONE) {
                binding.layersRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.layersRecycler.setVisibility(View.GONE);
            }
        });

        // Drag support: the callback wraps the same adapter, the adapter is handed the helper too,
        // and the helper is attached to the list.
        MyItemTouchHelper itemTouchCallback = new MyItemTouchHelper(mLayerAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        mLayerAdapter.setTouchHelper(itemTouchHelper);
        itemTouchHelper.attachToRecyclerView(binding.layersRecycler);

        binding.layersRecycler.setAdapter(mLayerAdapter);

        // Row callbacks get the overlay's view id and the row position, and find the view in this
        // activity by that id.
        mLayerAdapter.setOnItemClickListener(new LayerAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClicked(int id, int position) {
                // Ids below 1000 come from txt_id, so the id alone tells text from sticker.
                if (id < 1000) {
                    TextClipArt textClipArt = findViewById(id);
                    // A locked overlay is neither deleted nor removed from the list; the alpha and
                    // visibility steps below still run.
                    if (!textClipArt.isFrozen()) {
                        textClipArt.deleteText();
                        mLayerAdapter.removeLayer(position);
                    }
                    // With no text left, the text-only option buttons fade to 0.2 alpha;
                    // setAddTextPopupButtonColor also ignores them while txt_count is 0.
                    if (txt_count == 0) {
                        binding.fonts.setAlpha(0.2f);
                        binding.fillColor.setAlpha(0.2f);
                        binding.size.setAlpha(0.2f);
                        binding.shadow.setAlpha(0.2f);
                        binding.stroke.setAlpha(0.2f);
                        binding.styleOption.setAlpha(0.2f);
                        binding.rotateOption.setAlpha(0.2f);
                        binding.backgroundOption.setAlpha(0.2f);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(id);
                    if (!stickerClipArt.isFrozen()) {
                        stickerClipArt.deleteSticker();
                        mLayerAdapter.removeLayer(position);
                    }
                }
                // The list is reopened after the change, then hidden with the other overlay
                // controls once the adapter holds no rows.
                binding.layersRecycler.setVisibility(View.VISIBLE);
                if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() == 0) {
                    binding.linLayerAndWarpBtn.setVisibility(View.GONE);
                    binding.LinBtnsMoveItem.setVisibility(View.GONE);
                    binding.layersRecycler.setVisibility(View.GONE);
                    binding.moveControlItem.clearColorFilter();
                }
            }

            @Override
            public void onLockClicked(int id, int position) {
                // Locking flips the frozen flag on both the view and its Layer row so the two stay
                // in step. A locked view has its handles hidden and stops taking clicks; unlocking
                // re-enables it.
                if (id < 1000) {
                    TextClipArt textClipArt = findViewById(id);
                    textClipArt.setFreeze(!textClipArt.isFrozen());
                    layersList.get(position).setFrozen(!layersList.get(position).isFrozen());
                    if (textClipArt.isFrozen()) {
                        textClipArt.disableAll();
                        textClipArt.setEnabled(false);
                        textClipArt.setActivated(false);
                        textClipArt.setClickable(false);
                    } else {
                        textClipArt.setEnabled(true);
                        textClipArt.setActivated(true);
                        textClipArt.setClickable(true);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(id);
                    stickerClipArt.setFreeze(!stickerClipArt.isFrozen());
                    layersList.get(position).setFrozen(!layersList.get(position).isFrozen());
                    if (stickerClipArt.isFrozen()) {
                        stickerClipArt.disableAll();
                        stickerClipArt.setEnabled(false);
                        stickerClipArt.setActivated(false);
                        stickerClipArt.setClickable(false);
                    } else {
                        stickerClipArt.setEnabled(true);
                        stickerClipArt.setActivated(true);
                        stickerClipArt.setClickable(true);
                    }
                }

            }

            @Override
            public void onVisibilityClicked(int id, int position) {
                // The Layer flag and the view's visibility are flipped separately. INVISIBLE keeps
                // the view's place in the layout, and an invisible child is not drawn, so a hidden
                // layer stays out of the saved capture.
                if (id < 1000) {
                    TextClipArt textClipArt = findViewById(id);
                    layersList.get(position).setVisible(!layersList.get(position).isVisible());
                    if (textClipArt.getVisibility() == View.VISIBLE) {
                        textClipArt.setVisibility(View.INVISIBLE);
                    } else {
                        textClipArt.setVisibility(View.VISIBLE);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(id);
                    layersList.get(position).setVisible(!layersList.get(position).isVisible());
                    if (stickerClipArt.getVisibility() == View.VISIBLE) {
                        stickerClipArt.setVisibility(View.INVISIBLE);
                    } else {
                        stickerClipArt.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onLayerDragged(int id, int position) {
                if (id < 1000) {
                    // A drag rebuilds the layer. Its view and row are removed, then createText
                    // re-adds the same view and inserts a new Layer at the drop position. That
                    // Layer and view get a fresh id from txt_id.
                    TextClipArt textClipArt = findViewById(id);
                    textClipArt.deleteText();
                    mLayerAdapter.removeLayer(position);
                    createText(textClipArt, position);
                } else {
                    StickerClipArt stickerClipArt = findViewById(id);
                    stickerClipArt.deleteSticker();
                    mLayerAdapter.removeLayer(position);
                    createSticker(stickerClipArt, position);
                }
                binding.layersRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The seven position buttons pass codes to setLocation on the current overlay: alignSVertical
     * 1, mUp 2, alignSHorzintal 3, mLeft 4, mCenter 5, mRight 6, mDown 7. While
     * count_text_or_sticker is 0, before any overlay exists, they do nothing.
     */
    private void onDownClick() {
        binding.mDown.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(7);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(7);
            }
        });
    }

    private void onRightClick() {
        binding.mRight.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(6);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(6);
            }
        });
    }

    private void onCenterClick() {
        binding.mCenter.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(5);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(5);
            }
        });
    }

    private void onLeftClick() {
        binding.mLeft.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(4);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(4);
            }
        });
    }

    private void onAlignHorizontal() {
        binding.alignSHorzintal.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(3);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(3);
            }
        });
    }

    private void onUPClick() {
        binding.mUp.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(2);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(2);
            }
        });
    }

    private void onAlignVerticalClick() {
        binding.alignSVertical.setOnClickListener(view -> {
            if (count_text_or_sticker == 1) {
                text_clipArt.setLocation(1);
            } else if (count_text_or_sticker == 2) {
                sticker_clipArt.setLocation(1);
            }
        });

    }

    /**
     * Toggles the position-button row and tints its toggle while open; disableAll and an emptied
     * layer list close it the same way.
     */
    private void onMoveControlItemClick() {
        binding.moveControlItem.setOnClickListener(view -> {

            if (binding.LinBtnsMoveItem.getVisibility() == View.GONE) {
                binding.LinBtnsMoveItem.setVisibility(View.VISIBLE);
                binding.moveControlItem.setColorFilter(Color.parseColor("#FFD627"));
            } else {
                binding.LinBtnsMoveItem.setVisibility(View.GONE);
                binding.moveControlItem.clearColorFilter();
            }

        });
    }

    /**
     * Each tap applies the state stored in WarpBtn_count: 1 shows the warp overlay, 2 switches it
     * to the red image, 3 hides it and restores the first image and white tint, then the counter
     * moves to the next state.
     */
    private void onWrapImageClick() {
        binding.warpImgId.setOnClickListener(view -> {
            switch (WarpBtn_count) {
                case 1:
                    binding.warpImg.setVisibility(View.VISIBLE);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(this, R.color.selected_color));
                    WarpBtn_count = 2;
                    break;
                case 2:
                    binding.warpImg.setImageResource(R.drawable.warp_red_img);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(this, R.color.red));
                    WarpBtn_count = 3;
                    break;
                case 3:
                    binding.warpImg.setVisibility(View.GONE);
                    binding.warpImg.setImageResource(R.drawable.warp_img);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));
                    WarpBtn_count = 1;
                    break;
            }
        });
    }

    /**
     * FLAG 1 means the file name is under the BITMAP extra; any other value, including a missing
     * extra, reads the Constants key. The name refers to a file in this app's private files
     * directory.
     */
    private void receiveBitmapFromIntent() {
        int flag = getIntent().getIntExtra("FLAG", 0);
        try {
            String file;
            if (flag == 1) {
                file = getIntent().getStringExtra("BITMAP");
            } else {
                file = getIntent().getStringExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR);
            }
            Log.e("TAG", "receiveBitmapFromIntent: " + file);

            // A failure here, such as a missing file, is only logged, leaving bmp null and the
            // preview empty.
            FileInputStream is = this.openFileInput(file);
            bmp = BitmapFactory.decodeStream(is);
            is.close();
            binding.previewImgId.setImageBitmap(bmp);
            editorViewModel.getPhotoFilterList(bmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives every onCreate a fresh static list and adapter, so layers from an earlier instance are
     * not listed.
     */
    private void setUpLayers() {
        layersList = new ArrayList<>();
        mLayerAdapter = new LayerAdapter();
        mLayerAdapter.setList(layersList);
        binding.layersRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Filter clicks: position 0 shows bmp unchanged and hides the level bar. Positions 4 and 8
     * call applyFilter with mode 1, 9 and 10 apply a list of filters, and the rest use mode 0.
     */
    private void initFiltersRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.editorFiltersRecyclerView.setLayoutManager(layoutManager);
        photoFiltersAdapter.onItemClickListener = (item, position) -> {
            currentFilterPosition = position;
            if (position == 0) {
                binding.previewImgId.setImageBitmap(bmp);
                binding.seekBarFilterLevel.setVisibility(View.GONE);
            } else {
                binding.seekBarFilterLevel.setVisibility(View.VISIBLE);
                Bitmap filtered;
                if (position == 4 || position == 8) {
                    filtered = editorViewModel.applyFilter(bmp, item.getFilter(), 1);
                    binding.previewImgId.setImageBitmap(filtered);

                } else if (position == 9 || position == 10) {
                    filtered = editorViewModel.applyListOfFilters(bmp, item.getFilters());
                    binding.previewImgId.setImageBitmap(filtered);
                } else {
                    filtered = editorViewModel.applyFilter(bmp, item.getFilter(), 0);
                    binding.previewImgId.setImageBitmap(filtered);
                }

                // If the bar was not already at 30, setProgress fires its change listener, which
                // re-applies the chosen filter at level 30 from bmp.
                binding.seekBarFilterLevel.setProgress(30);
            }
        };
    }

    private void initFramesRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.editorFramesRecyclerView.setLayoutManager(layoutManager);
        // Position 0 clears the frame; other positions show the framesList bitmap at that index.
        framesAdapter.onFrameClickListener = (bitmap, position) -> setFrames(position);
    }

    private void initStickersRecyclerView() {
        // The clicked bitmap argument is not used; setStickers looks the bitmap up in stickersList
        // by position, and position 0 opens the camera-or-gallery dialog.
        stickersAdapter.onStickerClickListener = (bitmap, position) -> setStickers(position);
    }

    private void initTypesOfStickersRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.editorTypesOfStickersRecyclerView.setLayoutManager(layoutManager);
        // Choosing a category asks the view model for its sticker images; stickersImagesLiveData
        // then refills stickersList and the adapter.
        typeOfStickerAdapter.onItemClickListener = position -> editorViewModel.getStickersImagesList(position);

    }

    /**
     * A cropped image becomes a new sticker. An error while loading it is swallowed, and the
     * interstitial for non-subscribers still follows.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                createSticker(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
            } catch (Exception e) {

            }
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                interstitialAds.displayInterstitialAd(this);
            }
        } else {
            showToast(getString(R.string.toast_cannot_retrieve_cropped_image));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.CAMERA_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraImage.getImageByCamera(cameraResult);
                } else {
                    showToast(getString(R.string.error));
                }
            }
            break;
            case Constants.PICK_FROM_GALLERY_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GalleryImage.getImageFromGallery(galleryResult);
                } else {
                    showToast(getString(R.string.error));
                }
            }
            break;
            case Constants.WRITE_EXTERNAL_REQ_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToExternalStorage();
                } else {
                    showToast(getString(R.string.error));
                }
            }
            break;
        }
    }

    /**
     * Final save step: takes a capture, scales it to bitmapWidth by bitmapHeight, writes it to a
     * subfolder of Pictures and opens SaveActivity with the path and MediaStore uri. Any exception
     * becomes a toast of its text.
     */
    private void saveToExternalStorage() {
        disableAll();
        if (binding.warpImg.isShown()) {
            binding.warpImg.setVisibility(View.GONE);
            binding.warpImg.setImageResource(R.drawable.warp_img);
            binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(this, R.color.white));
            WarpBtn_count = 1;
        }
        String name, path;
        OutputStream outputStream;
        Uri uri = null;
        Intent intent;
        Bitmap bitmap;

        try {
            // Formats 1 and 2 capture relScreenshot and format 3 the whole root. The file name is
            // IMG_ plus ten random digits, ending in .jpg or .png.
            if (formateImgCount == 1) {
                bitmap = editorViewModel.getResizeBitmap(screenShot(binding.relScreenshot), bitmapWidth, bitmapHeight);
                name = "IMG_" + myId() + ".jpg";
            } else if (formateImgCount == 2) {
                bitmap = editorViewModel.getResizeBitmap(screenShot(binding.relScreenshot), bitmapWidth, bitmapHeight);
                name = "IMG_" + myId() + ".png";
            } else if (formateImgCount == 3) {
                bitmap = editorViewModel.getResizeBitmap(screenShot(binding.root), bitmapWidth, bitmapHeight);
                name = "IMG_" + myId() + ".png";
            } else {
                bitmap = null;
                name = null;
            }

            // From Android 10 the file goes through MediaStore with RELATIVE_PATH, so no direct
            // file path is used, and the path reported to SaveActivity is the relative one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                if (formateImgCount == 1) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PhotoBlender");
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The MediaStore row is inserted before any bytes are written, and the stream
                    // writes into the file behind it. Quality 100 is the top JPEG setting; PNG is
                    // lossless and ignores the value.
                    outputStream = resolver.openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PhotoBlender");
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = resolver.openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                }
                path = Environment.DIRECTORY_PICTURES + File.separator + "PhotoBlender/" + name;
            } else {
                // Before Android 10 the file is written directly under the external storage root,
                // then a MediaStore row is inserted by hand with name, type, size and absolute
                // path so galleries can list it.
                String imagesDir = Environment.getExternalStorageDirectory().toString();
                File directory = new File(imagesDir + "/PhotoBlender");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File destFile = new File(directory.getAbsolutePath() + "/" + name);

                outputStream = new FileOutputStream(destFile);
                if (formateImgCount == 1) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }

                outputStream.flush();
                outputStream.close();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
                values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis());
                if (formateImgCount == 1) {
                    values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpg");
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/png");
                }
                values.put(MediaStore.Files.FileColumns.ORIENTATION, 0);
                File parent = destFile.getParentFile();
                // BUCKET_ID is the hash of the lower-cased parent folder path and
                // BUCKET_DISPLAY_NAME its lower-cased name.
                values.put(MediaStore.Files.FileColumns.BUCKET_ID, parent.toString().toLowerCase().hashCode());
                values.put(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, parent.getName().toLowerCase());
                values.put(MediaStore.Files.FileColumns.SIZE, destFile.length());
                values.put(MediaStore.Files.FileColumns.DATA, destFile.getAbsolutePath());
                uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                path = imagesDir + "/PhotoBlender/" + name;
            }
            // SaveActivity gets the displayed path as an extra and the MediaStore uri as its data;
            // uri stays null when the insert returns null.
            intent = new Intent(this, SaveActivity.class);
            intent.putExtra("path", path);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            showToast(e.toString());
        }
        // This runs after both success and failure, so non-subscribers get an interstitial either
        // way.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            interstitialAds.displayInterstitialAd(this);
        }
    }

    // ten random digits used in the saved file name
    private String myId() {
        StringBuilder idString = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Math.random() * 9.0 cast to int yields 0 to 8, so each character is a digit from 0
            // to 8; a random value of 0.95 gives 8.55 and so 8.
            idString.append((int) (Math.random() * 9.0 + 0.0));
        }
        return idString.toString();
    }

    /**
     * Runs once layout is done and measured sizes exist. It makes the capture container, overlay
     * root, warp overlay and frame as tall as the preview, and centers the default overlay spot: a
     * 1080 by 1350 preview gives marginLeft 540 and marginTop 675.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        int height = binding.previewImgId.getMeasuredHeight();
        int width = binding.previewImgId.getMeasuredWidth();
        binding.relScreenshot.getLayoutParams().height = height;
        binding.root.getLayoutParams().height = height;
        binding.warpImg.getLayoutParams().height = height;
        binding.frameImgId.getLayoutParams().height = height;
        marginLeft = width / 2;
        marginTop = height / 2;
    }

    /**
     * Handler for the main editor tabs, given the tapped view. It opens that tab's panel first,
     * then grays the previous tab and highlights the new one; selectedTV records it for disableAll
     * and the next switch.
     */
    public void setEditorButtonColor(View view) {
        int id = view.getId();
        preformAction(id);
        setButtonColor(selectedTV, R.color.color_gray);
        selectedTV = id;
        setButtonColor(selectedTV, R.color.selected_color);
    }

    /**
     * Closes every panel, then opens the one for the tab id; an unknown id leaves all of them
     * closed.
     */
    private void preformAction(int id) {
        resetEditorPopupViews();
        if (id == binding.editFilterTV.getId()) {
            binding.filtersRecyclerView.setVisibility(View.VISIBLE);
        } else if (id == binding.editTextTV.getId()) {
            binding.groupTxtOptions.setVisibility(View.VISIBLE);
            // Opening the text tab also grays the last text option button.
            setButtonColor(selectedPopupTV, R.color.color_gray);
        } else if (id == binding.editStickersTV.getId()) {
            binding.editorStickers.setVisibility(View.VISIBLE);
        } else if (id == binding.editFramesTV.getId()) {
            binding.editorFrames.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every tab panel, every text sub-panel and the layer list.
     */
    private void resetEditorPopupViews() {
        resetAddTextPopupViews();
        binding.filtersRecyclerView.setVisibility(View.GONE);
        binding.groupTxtOptions.setVisibility(View.GONE);
        binding.editorStickers.setVisibility(View.GONE);
        binding.editorFrames.setVisibility(View.GONE);

        binding.groupStickersOptions.setVisibility(View.GONE);

        binding.layersRecycler.setVisibility(View.GONE);
    }

    /**
     * Handler for the text option buttons. While no text exists only Add text responds, which
     * matches the faded buttons.
     */
    public void setAddTextPopupButtonColor(View view) {
        int id = view.getId();
        if (txt_count == 0) {
            if (id != binding.addText.getId()) {
                return;
            }
        }

        // Order matters: the previous option is grayed before selectedPopupTV is overwritten.
        setButtonColor(selectedPopupTV, R.color.color_gray);
        setButtonColor(id, R.color.selected_color);
        selectedPopupTV = id;
        performPopupAction(id);
    }

    /**
     * Closes the text sub-panels, then opens the chosen one; Add text opens the input dialog and
     * Fonts shows fontsDialog, which stays null until an overlay has been bound.
     */
    private void performPopupAction(int id) {
        resetAddTextPopupViews();
        if (id == binding.addText.getId()) {
            dialogText();
        } else if (id == binding.fonts.getId()) {
            try {
                if (fontsDialog != null) {
                    fontsDialog.show();
                }
            } catch (Exception e) {

            }

        } else if (id == binding.fillColor.getId()) {
            binding.editorTextColor.setVisibility(View.VISIBLE);
        } else if (id == binding.size.getId()) {
            binding.textSize.setVisibility(View.VISIBLE);
        } else if (id == binding.shadow.getId()) {
            binding.lnShadow.setVisibility(View.VISIBLE);
        } else if (id == binding.rotateOption.getId()) {
            binding.linRotate.setVisibility(View.VISIBLE);
        } else if (id == binding.styleOption.getId()) {
            binding.linStyle.setVisibility(View.VISIBLE);
        } else if (id == binding.backgroundOption.getId()) {
            binding.linBackgrounds.setVisibility(View.VISIBLE);
        } else if (id == binding.stroke.getId()) {
            binding.linStrokeOfText.setVisibility(View.VISIBLE);
        }
    }

    private void resetAddTextPopupViews() {
        binding.editorTextColor.setVisibility(View.GONE);
        binding.textSize.setVisibility(View.GONE);
        binding.lnShadow.setVisibility(View.GONE);
        binding.linRotate.setVisibility(View.GONE);
        binding.linStyle.setVisibility(View.GONE);
        binding.linBackgrounds.setVisibility(View.GONE);
        binding.linStrokeOfText.setVisibility(View.GONE);
    }

    /**
     * view_id must name a TextView in this activity's layout; its text color and compound-drawable
     * tint both take the color resource.
     */
    private void setButtonColor(int view_id, int color_id) {
        TextView v = findViewById(view_id);
        v.setTextColor(getResources().getColor(color_id));
        TextViewCompat.setCompoundDrawableTintList(v, ContextCompat.getColorStateList(this, color_id));
    }

    private void setStickers(int position) {
        if (position == 0) {
            AddPhoto();
        } else {
            createSticker(stickersList.get(position));
        }
    }

    /**
     * position indexes the view model's hex color list; the same color tints the sticker image and
     * fills the current-color swatch.
     */
    private void setColorStickers(int position, StickerClipArt stickerClipArtajusment) {
        stickerClipArtajusment.imgSticker.setColorFilter(Color.parseColor(editorViewModel.getColorsList().get(position)));
        binding.currentColor.setBackgroundColor(Color.parseColor(editorViewModel.getColorsList().get(position)));
    }

    private void setFrames(int position) {

        if (position == 0) {
            // Resource id 0 clears the frame image.
            binding.frameImgId.setImageResource(0);
        } else {
            binding.frameImgId.setImageBitmap(framesList.get(position));
        }

    }

    /**
     * Re-inserts an existing overlay at position, as the layer drag does.
     */
    public void createText(TextClipArt textClipArt, int position) {
        createTextUtl(null, textClipArt, position);
    }

    /**
     * Creates a new overlay for the given text and appends its Layer at the end.
     */
    public void createText(String value) {
        createTextUtl(value, null, 0);
    }

    /**
     * Shared by both entry points: a non-null value builds a new overlay and appends a Layer; a
     * null value takes the given overlay and inserts a Layer at position. Either way the view is
     * added on top of root, gets the next txt_id, becomes the current overlay and has the text
     * panels rebound to it.
     */
    private void createTextUtl(String value, TextClipArt textClipArt, int position) {
        Layer layer;
        if (value != null) {
            textClipArt = new TextClipArt(this, this, value, binding.groupTxtOptions);
            // The third argument is txt_id before the setId(txt_id++) below, so the Layer and the
            // view carry the same number. For example, with txt_id 3 both get 3 and the counter
            // moves on to 4.
            layer = new Layer(textClipArt.text.getText().toString(), null, txt_id);
            layersList.add(layer);
        } else {
            // For an existing overlay the Layer takes its current text and a fresh txt_id and goes
            // in at position, pushing later rows down.
            layer = new Layer(textClipArt.text.getText().toString(), null, txt_id);
            layersList.add(position, layer);
        }
        mLayerAdapter.notifyDataSetChanged();
        disableAll();

        // A view still attached to a parent is detached first, since addView rejects a child that
        // already has one. Its frozen flag is then flipped and copied onto the new row at
        // position.
        if (textClipArt.getParent() != null) {
            ((ViewGroup) textClipArt.getParent()).removeView(textClipArt);
            textClipArt.setFreeze(!textClipArt.isFrozen());
            layersList.get(position).setFrozen(textClipArt.isFrozen());
        }

        // addView appends, so the overlay is drawn above every earlier child of root.
        binding.root.addView(textClipArt);
        textClipArt.setId(txt_id++);
        txt_count++;
        count_text_or_sticker = 1;
        text_clipArt = textClipArt;

        // The layer and warp buttons appear once the list holds a row.
        if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() != 0) {
            binding.linLayerAndWarpBtn.setVisibility(View.VISIBLE);
        }
        // txt_count is at least 1 here, so the text option buttons return to full opacity.
        if (txt_count != 0) {
            binding.fonts.setAlpha(1f);
            binding.fillColor.setAlpha(1f);
            binding.size.setAlpha(1f);
            binding.shadow.setAlpha(1f);
            binding.stroke.setAlpha(1f);
            binding.styleOption.setAlpha(1f);
            binding.rotateOption.setAlpha(1f);
            binding.backgroundOption.setAlpha(1f);
        }

        // Effectively final copy for the lambdas below, since the textClipArt parameter is
        // reassigned above.
        TextClipArt finalTextClipArt = textClipArt;
        // Tapping an overlay makes it current: every panel listener and color strip is rebound to
        // it, and each control is set from the overlay's own values so the panels show its state.
        textClipArt.setOnClickListener(view -> {
            disableAll();
            loadTextData(finalTextClipArt);
            count_text_or_sticker = 1;
            text_clipArt = finalTextClipArt;
            fontsDialogFun(finalTextClipArt);
            // Alpha 0.0 to 1.0 maps to progress 0 to 100; an alpha of 0.5 gives 50.
            binding.textOpacitySeekBar.setProgress((int) (finalTextClipArt.text.getAlpha() * 100));
            initEditorColorRecyclerView(finalTextClipArt);
            // No shader means plain fill: plain mode is highlighted and normalColor takes the
            // overlay's color, so later plain edits start from it. A shader means gradient mode,
            // and the swatch shows whichever end is being edited.
            if (finalTextClipArt.text.getPaint().getShader() == null) {

                binding.linDirectTextColor.setVisibility(View.GONE);
                binding.linGradientTextColor.setVisibility(View.GONE);
                binding.normalTextColor.setTextColor(Color.parseColor("#FFD627"));
                binding.gradientTextColor.setTextColor(Color.parseColor("#605F5F"));
                count_color_or_gradient = 1;
                normalColor = finalTextClipArt.text.getCurrentTextColor();
                binding.currentTextColor.setBackgroundColor(normalColor);
            } else {
                binding.linDirectTextColor.setVisibility(View.VISIBLE);
                binding.linGradientTextColor.setVisibility(View.VISIBLE);
                binding.normalTextColor.setTextColor(Color.parseColor("#605F5F"));
                binding.gradientTextColor.setTextColor(Color.parseColor("#FFD627"));
                count_color_or_gradient = 2;
                if (count_left_or_right_color == 1) {
                    binding.currentTextColor.setBackgroundColor(COLOR_Left);
                } else {
                    binding.currentTextColor.setBackgroundColor(COLOR_Right);
                }
            }
            // With a background image, the opacity bar takes its image alpha and the size bar the
            // card's top margin, which textBgSizeSeekBar sets; without one both go back to the
            // defaults 255 and 22.
            if (finalTextClipArt.bg_img.getDrawable() != null) {
                binding.textBgOpacitySeekBar.setProgress(finalTextClipArt.bg_img.getImageAlpha());
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) finalTextClipArt.cardView.getLayoutParams();
                binding.textBgSizeSeekBar.setProgress(marginLayoutParams.topMargin);
            } else {
                binding.textBgOpacitySeekBar.setProgress(255);
                binding.textBgSizeSeekBar.setProgress(22);
            }
            initColorsTextBackgroundRecyclerView(finalTextClipArt);
            // The radius is matched exactly against the three values the shape buttons set, 0, 40
            // and 100; any other radius leaves the highlight as it was.
            if (finalTextClipArt.cardView.getRadius() == 0) {
                setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.rectangleTextBg.getId(), R.color.selected_color);
                selectedTxtBgBtsId = binding.rectangleTextBg.getId();
            } else if (finalTextClipArt.cardView.getRadius() == 40) {
                setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.cornerTextBg.getId(), R.color.selected_color);
                selectedTxtBgBtsId = binding.cornerTextBg.getId();
            } else if (finalTextClipArt.cardView.getRadius() == 100) {
                setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.ovalTextBg.getId(), R.color.selected_color);
                selectedTxtBgBtsId = binding.ovalTextBg.getId();
            }
            initShadowColorRecyclerView(finalTextClipArt);

            // Rebuilds the shadow direction from the signs of the offsets. The checks run in
            // order, so a later test that allows zero only sees non-zero values: case 3 is reached
            // with shadowX above 0 and case 6 with shadowY above 0. The distance bar takes the
            // magnitude, so offsets -6 and -6 give direction 1 and distance 6.
            if (finalTextClipArt.shadowX < 0 && finalTextClipArt.shadowY < 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sUpLeft.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sUpLeft.getId();
                shadowDirectCount = 1;
                binding.textshadowDestanceSeekBar.setProgress((int) (finalTextClipArt.shadowX * (-1)));
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX == 0 && finalTextClipArt.shadowY < 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sUp.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sUp.getId();
                shadowDirectCount = 2;
                binding.textshadowDestanceSeekBar.setProgress((int) (finalTextClipArt.shadowY * (-1)));
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX >= 0 && finalTextClipArt.shadowY < 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sUpRight.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sUpRight.getId();
                shadowDirectCount = 3;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt.shadowX);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX == 0 && finalTextClipArt.shadowY == 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sCenter.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sCenter.getId();
                shadowDirectCount = 4;
                binding.textshadowDestanceSeekBar.setProgress((int) (finalTextClipArt.shadowX));
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX < 0 && finalTextClipArt.shadowY >= 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sDownLeft.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sDownLeft.getId();
                shadowDirectCount = 5;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt.shadowY);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX == 0 && finalTextClipArt.shadowY >= 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sDown.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sDown.getId();
                shadowDirectCount = 6;
                binding.textshadowDestanceSeekBar.setProgress((int) (finalTextClipArt.shadowY));
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            } else if (finalTextClipArt.shadowX >= 0 && finalTextClipArt.shadowY >= 0) {
                setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
                setTextViewDrawableColor(binding.sDownRight.getId(), R.color.selected_color);
                selectedShadowBtsId = binding.sDownRight.getId();
                shadowDirectCount = 7;
                binding.textshadowDestanceSeekBar.setProgress((int) (finalTextClipArt.shadowY));
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt.StrokeText.getShadowRadius());
            }

            binding.currentTextShaowColor.setBackgroundColor(finalTextClipArt.StrokeText.getShadowColor());
            initRecyclerViewStrokeText(finalTextClipArt);

            // A transparent fill means only the stroke view shows, so the no-fill option is
            // highlighted.
            if (finalTextClipArt.text.getCurrentTextColor() == Color.TRANSPARENT) {
                binding.strokeTextNoColor.setTextColor(Color.parseColor("#FFD627"));
                binding.strokeTextColor.setTextColor(Color.parseColor("#605F5F"));
            } else {
                binding.strokeTextNoColor.setTextColor(Color.parseColor("#605F5F"));
                binding.strokeTextColor.setTextColor(Color.parseColor("#FFD627"));
            }

            StrokeColor = finalTextClipArt.StrokeText.getCurrentTextColor();
            binding.currentTextStrokeColor.setBackgroundColor(StrokeColor);

            // The size label shows whole sp: 48 px at a scaled density of 3 reads 16 sp.
            binding.changeTextSizeId.setText((int) pixelsToSp(finalTextClipArt.text.getTextSize()) + " sp");
            binding.textRotateX.setProgress((int) finalTextClipArt.text.getRotationX());
            binding.textRotateY.setProgress((int) finalTextClipArt.text.getRotationY());

            binding.groupTxtOptions.setVisibility(View.VISIBLE);
            int view_id = binding.editTextTV.getId();

            // The previous tab is grayed, unless selectedTV is -1, before the text tab is marked
            // selected.
            if (selectedTV != -1) {
                setButtonColor(selectedTV, R.color.color_gray);
            }
            setButtonColor(view_id, R.color.selected_color);
            selectedTV = view_id;
        });
        // Delete handle: removes the view, then the row with the same id. The list's visibility is
        // read first and restored afterwards.
        textClipArt.btnDelete.setOnClickListener(view -> {
            int layerVisible = binding.layersRecycler.getVisibility();

            finalTextClipArt.deleteText();
            // layer is the row created above for this overlay, so its id is the one the view
            // received when it was added.
            mLayerAdapter.removeLayerWithId(layer.getClipArtId());

            if (layerVisible == View.VISIBLE) {
                binding.layersRecycler.setVisibility(View.VISIBLE);
            }

            if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() == 0) {
                binding.linLayerAndWarpBtn.setVisibility(View.GONE);
                binding.LinBtnsMoveItem.setVisibility(View.GONE);
                binding.moveControlItem.clearColorFilter();
            }
            if (txt_count == 0) {
                binding.fonts.setAlpha(0.2f);
                binding.fillColor.setAlpha(0.2f);
                binding.size.setAlpha(0.2f);
                binding.shadow.setAlpha(0.2f);
                binding.stroke.setAlpha(0.2f);
                binding.styleOption.setAlpha(0.2f);
                binding.rotateOption.setAlpha(0.2f);
                binding.backgroundOption.setAlpha(0.2f);
            }

        });
        // A new or re-inserted overlay becomes the panels' target at once, without needing a tap.
        loadTextData(textClipArt);
        fontsDialogFun(textClipArt);
        initEditorColorRecyclerView(textClipArt);
        initColorsTextBackgroundRecyclerView(textClipArt);
        initShadowColorRecyclerView(textClipArt);
        initRecyclerViewStrokeText(textClipArt);

        binding.groupTxtOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh font dialog bound to this overlay each call and fills its list with flag 0
     * first; the two tab labels recolor and refill the same list.
     */
    private void fontsDialogFun(TextClipArt textClipArt) {

        fontsDialog = new Dialog(this);
        fontsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fontsDialog.setContentView(R.layout.fonts_dialog);
        fontsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        fontsDialog.getWindow().setGravity(Gravity.CENTER);
        TextView ar_font = fontsDialog.findViewById(R.id.ar_font);
        TextView en_font = fontsDialog.findViewById(R.id.en_font);
        initFontsRecyclerView(textClipArt, fontsDialog, 0);

        ar_font.setOnClickListener(view -> {
            ar_font.setTextColor(Color.parseColor("#FFD627"));
            en_font.setTextColor(Color.parseColor("#605F5F"));
            initFontsRecyclerView(textClipArt, fontsDialog, 0);
        });
        en_font.setOnClickListener(view -> {
            ar_font.setTextColor(Color.parseColor("#605F5F"));
            en_font.setTextColor(Color.parseColor("#FFD627"));
            initFontsRecyclerView(textClipArt, fontsDialog, 1);
        });
    }

    /**
     * flag 0 lists Arabic typefaces and flag 1 English ones. The preview string is the overlay's
     * own text when its script matches the tab, judged by isProbablyArabic; otherwise a sample
     * string from resources is shown.
     */
    private void initFontsRecyclerView(TextClipArt textClipArt, Dialog dialog, int flag) {
        if (flag == 0) {
            if (isProbablyArabic(textClipArt.text.getText().toString())) {
                fontsAdapter.refreshAdapter(arabicFontsTypefaces, textClipArt.text.getText().toString());
            } else {
                fontsAdapter.refreshAdapter(arabicFontsTypefaces, getString(R.string.ar_font));
            }
        } else if (flag == 1) {
            if (isProbablyArabic(textClipArt.text.getText().toString())) {
                fontsAdapter.refreshAdapter(englishFontsTypefaces, getString(R.string.en_font));
            } else {
                fontsAdapter.refreshAdapter(englishFontsTypefaces, textClipArt.text.getText().toString());
            }

        }
        RecyclerView recyclerView = dialog.findViewById(R.id.fonts_recycler_view);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fontsAdapter);

        // A picked typeface goes on both the fill and stroke text views so the two stay matched,
        // then the dialog is hidden rather than dismissed, so fontsDialog can be shown again.
        fontsAdapter.onItemClickListener = (position, typeface) -> {
            textClipArt.text.setTypeface(typeface);
            textClipArt.StrokeText.setTypeface(typeface);
            dialog.hide();
        };
    }

    /**
     * Each color-strip init rebuilds its layout manager and refills the adapter from the view
     * model's list before pointing the click listener at the given overlay.
     */
    private void initRecyclerViewStrokeText(TextClipArt textClipArt) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewStrokeText.setLayoutManager(layoutManager);
        colorsTextStrokeAdapter.refreshAdapter(editorViewModel.getColorsList());
        binding.recyclerViewStrokeText.setAdapter(colorsTextStrokeAdapter);
        colorsTextStrokeAdapter.onColorClickListener = position -> setTextStrokeColor(position, textClipArt);
    }

    private void initShadowColorRecyclerView(TextClipArt textClipArt) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.shaowColorRecyclerView.setLayoutManager(layoutManager);
        shadowColorsAdapter.refreshAdapter(editorViewModel.getColorsList());
        binding.shaowColorRecyclerView.setAdapter(shadowColorsAdapter);
        shadowColorsAdapter.onColorClickListener = position -> setTextShadowColor(position, textClipArt);
    }

    private void initColorsTextBackgroundRecyclerView(TextClipArt textClipArt) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewBackgrounds.setLayoutManager(layoutManager);
        colorsTextBackgroundAdapter.refreshAdapter(AssetUtils.TEXT_COLORS_LIST);
        binding.recyclerViewBackgrounds.setAdapter(colorsTextBackgroundAdapter);
        colorsTextBackgroundAdapter.onColorClickListener = position -> setTextBackgroundColor(position, textClipArt);
    }

    private void initEditorColorRecyclerView(TextClipArt textClipArt) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.editorColorRecyclerView.setLayoutManager(layoutManager);
        colorsAdapter.refreshAdapter(editorViewModel.getColorsList());
        binding.editorColorRecyclerView.setAdapter(colorsAdapter);
        colorsAdapter.onColorClickListener = position -> setTextColor(position, textClipArt);
    }


    /**
     * Points every text panel control at textClipArt. Listeners are replaced, not added, so only
     * the overlay passed last responds; the end of the method also sets the style buttons from the
     * overlay's gravity, underline and typeface style.
     */
    private void loadTextData(TextClipArt textClipArt) {

        // Plain mode: removes the gradient shader and software layer and restores normalColor.
        binding.normalTextColor.setOnClickListener(view -> {
            binding.linDirectTextColor.setVisibility(View.GONE);
            binding.linGradientTextColor.setVisibility(View.GONE);
            binding.normalTextColor.setTextColor(Color.parseColor("#FFD627"));
            binding.gradientTextColor.setTextColor(Color.parseColor("#605F5F"));
            count_color_or_gradient = 1;
            textClipArt.text.setLayerType(View.LAYER_TYPE_NONE, null);
            textClipArt.text.getPaint().setShader(null);
            textClipArt.text.setTextColor(normalColor);
            binding.currentTextColor.setBackgroundColor(normalColor);
        });

        // Gradient mode: shows the direction and color-end controls and paints the gradient from
        // COLOR_Left, COLOR_Right and directTextColor.
        binding.gradientTextColor.setOnClickListener(view -> {
            binding.linDirectTextColor.setVisibility(View.VISIBLE);
            binding.linGradientTextColor.setVisibility(View.VISIBLE);
            binding.normalTextColor.setTextColor(Color.parseColor("#605F5F"));
            binding.gradientTextColor.setTextColor(Color.parseColor("#FFD627"));
            count_color_or_gradient = 2;
            setTextGradientColor(textClipArt.text);
            if (count_left_or_right_color == 1) {
                binding.currentTextColor.setBackgroundColor(COLOR_Left);
            } else {
                binding.currentTextColor.setBackgroundColor(COLOR_Right);
            }
        });

        // Selecting an end gives it a white ring and rings the other in its own color;
        // count_left_or_right_color then routes the next picked color to that end.
        binding.leftColor.setOnClickListener(view -> {
            binding.leftColor.setStrokeColor(Color.parseColor("#ffffff"));
            binding.rightColor.setStrokeColor(COLOR_Right);
            binding.currentTextColor.setBackgroundColor(COLOR_Left);
            count_left_or_right_color = 1;
        });

        binding.rightColor.setOnClickListener(view -> {
            binding.leftColor.setStrokeColor(COLOR_Left);
            binding.rightColor.setStrokeColor(Color.parseColor("#ffffff"));
            binding.currentTextColor.setBackgroundColor(COLOR_Right);
            count_left_or_right_color = 2;
        });

        // The picker opens on black each time. In plain mode the color becomes normalColor; in
        // gradient mode it replaces the selected end, then the preview bar and the text gradient
        // are redrawn.
        binding.pickColorIB.setOnClickListener(view -> {
            int initialColor = ContextCompat.getColor(this, R.color.black);

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    if (count_color_or_gradient == 1) {
                        normalColor = color;
                        textClipArt.text.setTextColor(normalColor);
                        binding.currentTextColor.setBackgroundColor(normalColor);

                    } else if (count_color_or_gradient == 2) {
                        gradientColor = color;
                        if (count_left_or_right_color == 1) {
                            COLOR_Left = gradientColor;
                            binding.leftColor.setCardBackgroundColor(gradientColor);
                            binding.currentTextColor.setBackgroundColor(gradientColor);
                            setGradientSeekbar();

                            setTextGradientColor(textClipArt.text);
                        } else if (count_left_or_right_color == 2) {
                            COLOR_Right = gradientColor;
                            binding.rightColor.setCardBackgroundColor(gradientColor);
                            binding.currentTextColor.setBackgroundColor(gradientColor);
                            setGradientSeekbar();
                            setTextGradientColor(textClipArt.text);
                        }
                    }
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            dialog.show();
        });

        binding.textOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 to 100 becomes alpha 0.0 to 1.0 on both text views; 75 gives 0.75.
                textClipArt.text.setAlpha(((float) i) / 100);
                textClipArt.StrokeText.setAlpha(((float) i) / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both bars write the same directTextColor, which is passed to GradientManager, and the
        // text gradient is redrawn on each change.
        binding.directTextColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                directTextColor = i;
                setTextGradientColor(textClipArt.text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                directTextColor = i;
                setTextGradientColor(textClipArt.text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Picking a background color loads the text_bg drawable and tints it, so the opacity and
        // size bars, which skip a null drawable, start to work.
        binding.backgroundTxtColor.setOnClickListener(view -> {
            int initialColor = ContextCompat.getColor(this, R.color.black);

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    textClipArt.bg_img.setImageResource(R.drawable.text_bg);
                    textClipArt.bg_img.setColorFilter(color);
                    binding.currentTextBgColor.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            dialog.show();
        });

        binding.textBgOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Image alpha runs 0 to 255; without a drawable there is nothing to fade.
                if (textClipArt.bg_img.getDrawable() != null) {
                    textClipArt.bg_img.setImageAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.textBgSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textClipArt.bg_img.getDrawable() != null) {
                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // Side margins stay at 22 while top and bottom take the progress: progress 30
                    // gives margins 22, 30, 22, 30. New RelativeLayout params replace the card's
                    // old ones.
                    imageParams.setMargins(22, progress, 22, progress);
                    textClipArt.cardView.setLayoutParams(imageParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Shape buttons set the card's corner radius to 0, 40 or 100; the tap restore in
        // createTextUtl matches these exact values.
        binding.rectangleTextBg.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.rectangleTextBg.getId(), R.color.selected_color);
            selectedTxtBgBtsId = binding.rectangleTextBg.getId();
            textClipArt.cardView.setRadius(0f);
        });

        binding.cornerTextBg.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.cornerTextBg.getId(), R.color.selected_color);
            selectedTxtBgBtsId = binding.cornerTextBg.getId();
            textClipArt.cardView.setRadius(40f);
        });

        binding.ovalTextBg.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedTxtBgBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.ovalTextBg.getId(), R.color.selected_color);
            selectedTxtBgBtsId = binding.ovalTextBg.getId();
            textClipArt.cardView.setRadius(100f);
        });

        // Removing the background clears tint and drawable, resets alpha and padding, and returns
        // both bars to their defaults of 255 and 22.
        binding.removeBgTxtColor.setOnClickListener(view -> {
            textClipArt.bg_img.clearColorFilter();
            textClipArt.bg_img.setImageResource(0);
            textClipArt.bg_img.setImageAlpha(255);
            textClipArt.bg_img.setPadding(0, 0, 0, 0);
            binding.textBgOpacitySeekBar.setProgress(255);
            binding.textBgSizeSeekBar.setProgress(22);
        });
        // The shadow is drawn on StrokeText only.
        binding.shadowColor.setOnClickListener(view -> {
            int initialColor = ContextCompat.getColor(this, R.color.black);

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {

                    textClipArt.shadowColor = color;
                    // A zero radius draws no shadow, so the first color pick sets radius 1 and
                    // moves the bars to 1 and 5. Those setProgress calls fire the bars' listeners
                    // when the value changes, which store radius 1 and offsets of 5 in the current
                    // direction before setShadowLayer runs.
                    if (textClipArt.shadowRadius == 0) {
                        textClipArt.shadowRadius = 1.0F;
                        binding.shadowSizeSeekBar.setProgress(1);
                        binding.textshadowDestanceSeekBar.setProgress(5);
                    }
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                    binding.currentTextShaowColor.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            dialog.show();
        });

        // The progress is the blur radius as is; 0 removes the shadow.
        binding.shadowSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textClipArt.shadowRadius = i;
                textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Distance i becomes offsets by direction: 1 (-i,-i), 2 (0,-i), 3 (i,-i), 4 (0,0), 5
        // (-i,i), 6 (0,i), 7 (i,i). With direction 3 and i 8, shadowX is 8 and shadowY is -8.
        binding.textshadowDestanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (shadowDirectCount == 1) {
                    textClipArt.shadowX = -((float) i);
                    textClipArt.shadowY = -((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 2) {
                    textClipArt.shadowX = 0;
                    textClipArt.shadowY = -((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 3) {
                    textClipArt.shadowX = ((float) i);
                    textClipArt.shadowY = -((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 4) {
                    textClipArt.shadowX = 0;
                    textClipArt.shadowY = 0;
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 5) {
                    textClipArt.shadowX = -((float) i);
                    textClipArt.shadowY = ((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 6) {
                    textClipArt.shadowX = 0;
                    textClipArt.shadowY = ((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                } else if (shadowDirectCount == 7) {
                    textClipArt.shadowX = ((float) i);
                    textClipArt.shadowY = ((float) i);
                    textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Zeroing both bars fires their listeners, which set radius and offsets to zero; the
        // explicit zero-radius call covers bars that were already at 0 and fire nothing.
        binding.removeTxtShaowColor.setOnClickListener(view -> {
            binding.shadowSizeSeekBar.setProgress(0);
            binding.textshadowDestanceSeekBar.setProgress(0);
            textClipArt.StrokeText.setShadowLayer(0, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);

        });

        // Each direction button highlights itself, stores its code in shadowDirectCount and
        // re-applies the offsets from the current distance, with the same sign table as the
        // distance bar.
        binding.sUpLeft.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sUpLeft.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sUpLeft.getId();

            shadowDirectCount = 1;
            textClipArt.shadowX = -((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.shadowY = -((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });
        binding.sUp.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sUp.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sUp.getId();
            shadowDirectCount = 2;
            textClipArt.shadowX = 0;
            textClipArt.shadowY = -((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });

        binding.sUpRight.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sUpRight.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sUpRight.getId();
            shadowDirectCount = 3;
            textClipArt.shadowX = ((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.shadowY = -((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);

        });
        binding.sCenter.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sCenter.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sCenter.getId();
            shadowDirectCount = 4;
            textClipArt.shadowX = 0;
            textClipArt.shadowY = 0;
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });
        binding.sDownLeft.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sDownLeft.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sDownLeft.getId();
            shadowDirectCount = 5;
            textClipArt.shadowX = -((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.shadowY = ((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });
        binding.sDown.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sDown.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sDown.getId();
            shadowDirectCount = 6;
            textClipArt.shadowX = 0;
            textClipArt.shadowY = ((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });
        binding.sDownRight.setOnClickListener(view -> {
            setTextViewDrawableColor(selectedShadowBtsId, R.color.color_gray);
            setTextViewDrawableColor(binding.sDownRight.getId(), R.color.selected_color);
            selectedShadowBtsId = binding.sDownRight.getId();
            shadowDirectCount = 7;
            textClipArt.shadowX = ((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.shadowY = ((float) binding.textshadowDestanceSeekBar.getProgress());
            textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        });

        // No fill makes the main text transparent so only the stroke view shows; choosing fill
        // again restores normalColor.
        binding.strokeTextNoColor.setOnClickListener(view -> {
            textClipArt.text.setTextColor(Color.TRANSPARENT);
            binding.strokeTextNoColor.setTextColor(Color.parseColor("#FFD627"));
            binding.strokeTextColor.setTextColor(Color.parseColor("#605F5F"));

        });
        binding.strokeTextColor.setOnClickListener(view -> {
            textClipArt.text.setTextColor(normalColor);
            binding.strokeTextNoColor.setTextColor(Color.parseColor("#605F5F"));
            binding.strokeTextColor.setTextColor(Color.parseColor("#FFD627"));
        });
        // A picked stroke color is applied together with the current stroke size bar value.
        binding.strokeTxtColor.setOnClickListener(view -> {

            int initialColor = ContextCompat.getColor(this, R.color.black);

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    StrokeColor = color;
                    textClipArt.setColorStroke(StrokeColor);
                    textClipArt.setSizeStroke(binding.textStrokeSizeSeekBar.getProgress());
                    binding.currentTextStrokeColor.setBackgroundColor(StrokeColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            dialog.show();


        });

        // Removing the stroke sets a transparent color and width 0, then zeroes the bar, whose
        // listener sets width 0 again.
        binding.removeStrokeTxtColor.setOnClickListener(view -> {
            textClipArt.setColorStroke(Color.TRANSPARENT);
            textClipArt.setSizeStroke(0);
            binding.textStrokeSizeSeekBar.setProgress(0);

        });
        binding.textStrokeSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textClipArt.setSizeStroke(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.textStrokeOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textClipArt.setAlphaStroke(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Typed-size dialog; it opens with the current size in whole sp.
        binding.changeTextSizeId.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.text_size_dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setGravity(Gravity.CENTER);

            EditText edit_text_size = dialog.findViewById(R.id.edit_text_size);
            edit_text_size.setText("" + (int) pixelsToSp(textClipArt.text.getTextSize()));

            ImageView cancel_id = dialog.findViewById(R.id.cancelTV);
            cancel_id.setOnClickListener(v -> dialog.dismiss());

            ImageView done_id = dialog.findViewById(R.id.doneTV);
            View.OnClickListener doneButtonClickListener = v -> {

                String sizeStr = edit_text_size.getText().toString().trim();
                // An empty entry keeps the size as it was.
                if (!sizeStr.isEmpty()) {
                    // The typed number is taken as sp, the unit TextView.setTextSize(float) uses;
                    // both text views and the label update.
                    textClipArt.text.setTextSize(Float.parseFloat(sizeStr));
                    textClipArt.StrokeText.setTextSize(Float.parseFloat(sizeStr));
                    binding.changeTextSizeId.setText(sizeStr + " sp");
                }
                dialog.dismiss();

            };
            done_id.setOnClickListener(doneButtonClickListener);
            dialog.show();

        });
        binding.textSizeOut.setOnClickListener(view -> {

            // Adds 1 sp to the current size, so 16 sp becomes 17 sp; the label shows the integer
            // part.
            float size = pixelsToSp(textClipArt.text.getTextSize()) + 1f;
            textClipArt.text.setTextSize(size);
            textClipArt.StrokeText.setTextSize(size);
            binding.changeTextSizeId.setText((int) size + " sp");
        });

        binding.textSizeIn.setOnClickListener(view -> {
            // Takes 1 sp off the same way, so 16 sp becomes 15 sp.
            float size = pixelsToSp(textClipArt.text.getTextSize()) - 1f;
            textClipArt.text.setTextSize(size);
            textClipArt.StrokeText.setTextSize(size);
            binding.changeTextSizeId.setText((int) size + " sp");
        });

        // The rotation bars rotate both text views around X and Y by the bar value in degrees.
        binding.textRotateX.setOnSeekBarChangeListener((seekBar, i) -> {
            textClipArt.text.setRotationX((float) i);
            textClipArt.StrokeText.setRotationX((float) i);
        });

        binding.textRotateY.setOnSeekBarChangeListener((seekBar, i) -> {
            textClipArt.text.setRotationY((float) i);
            textClipArt.StrokeText.setRotationY((float) i);
        });

        // Reset clears X and Y rotation on both text views and the container's own rotation, then
        // moves the bars to 0.
        binding.resetTextRotate.setOnClickListener(view -> {

            textClipArt.text.setRotationX(0.0f);
            textClipArt.text.setRotationY(0.0f);
            textClipArt.StrokeText.setRotationX(0.0f);
            textClipArt.StrokeText.setRotationY(0.0f);

            textClipArt.setRotation(0);
            binding.textRotateX.setProgress((int) textClipArt.text.getRotationX());
            binding.textRotateY.setProgress((int) textClipArt.text.getRotationY());
        });

        // Highlights the alignment button whose gravity matches exactly; the three values are the
        // ones the alignment buttons set, so any other gravity highlights nothing new.
        int gravity = textClipArt.text.getGravity();
        if (gravity == (Gravity.LEFT | Gravity.CENTER_VERTICAL)) {
            selectTextGravityStyle(binding.icLeftTxt.getId());
        }
        if (gravity == Gravity.CENTER) {
            selectTextGravityStyle(binding.icCenterTxt.getId());
        }
        if (gravity == (Gravity.RIGHT | Gravity.CENTER_VERTICAL)) {
            selectTextGravityStyle(binding.icRightTxt.getId());
        }

        // Underline state is read from the paint flags and shown on its icon.
        if ((textClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
            binding.icUnderline.setImageResource(R.drawable.ic_underlined_selected);
        } else {
            binding.icUnderline.setImageResource(R.drawable.ic_underlined);
        }

        // Typeface style values: 0 normal, 1 bold, 2 italic, 3 bold italic, shown on the bold and
        // italic icons.
        if (textClipArt.text.getTypeface().getStyle() == 0) {
            selectTextForm(0, 0);
        } else if (textClipArt.text.getTypeface().getStyle() == 1) {
            selectTextForm(1, 0);
        } else if (textClipArt.text.getTypeface().getStyle() == 2) {
            selectTextForm(0, 1);

        } else if (textClipArt.text.getTypeface().getStyle() == 3) {
            selectTextForm(1, 1);
        }

        // Bold toggles the bold bit: normal to bold, bold italic to italic, italic to bold italic,
        // and bold back to normal.
        binding.bold.setOnClickListener(view -> {
            if (textClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                checkStyleOfText(textClipArt, 1, 0, Typeface.BOLD);
            } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                checkStyleOfText(textClipArt, 0, 1, Typeface.ITALIC);
            } else if (textClipArt.text.getTypeface().getStyle() == Typeface.ITALIC) {
                checkStyleOfText(textClipArt, 1, 1, Typeface.BOLD_ITALIC);
            } else {
                checkStyleOfText(textClipArt, 0, 0, Typeface.NORMAL);
            }
        });

        // Italic toggles the italic bit the same way: normal to italic, bold italic to bold, bold
        // to bold italic, italic back to normal.
        binding.italic.setOnClickListener(view -> {

            if (textClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                checkStyleOfText(textClipArt, 0, 1, Typeface.ITALIC);
            } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                checkStyleOfText(textClipArt, 1, 0, Typeface.BOLD);
            } else if (textClipArt.text.getTypeface().getStyle() == Typeface.BOLD) {
                checkStyleOfText(textClipArt, 1, 1, Typeface.BOLD_ITALIC);
            } else {
                checkStyleOfText(textClipArt, 0, 0, Typeface.NORMAL);
            }
        });

        // The stroke view receives the fill view's flags after they changed, so both end up with
        // identical flags.
        binding.underline.setOnClickListener(view -> {
            if ((textClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
                binding.icUnderline.setImageResource(R.drawable.ic_underlined);
                textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                textClipArt.StrokeText.setPaintFlags(textClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else {
                binding.icUnderline.setImageResource(R.drawable.ic_underlined_selected);
                textClipArt.text.setPaintFlags(textClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textClipArt.StrokeText.setPaintFlags(textClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        });

        // Alignment buttons set the same gravity on both text views.
        binding.icLeftTxt.setOnClickListener(view -> {
            textClipArt.text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textClipArt.StrokeText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            selectTextGravityStyle(binding.icLeftTxt.getId());
        });

        binding.icCenterTxt.setOnClickListener(view -> {
            textClipArt.text.setGravity(Gravity.CENTER);
            textClipArt.StrokeText.setGravity(Gravity.CENTER);
            selectTextGravityStyle(binding.icCenterTxt.getId());
        });

        binding.icRightTxt.setOnClickListener(view -> {
            textClipArt.text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            textClipArt.StrokeText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            selectTextGravityStyle(binding.icRightTxt.getId());
        });


    }

    /**
     * The fill view is restyled first, and the stroke view is then built from the fill's new
     * typeface, so both share family and style.
     */
    private void checkStyleOfText(TextClipArt textClipArt, int bold, int italic, int style) {
        selectTextForm(bold, italic);
        textClipArt.text.setTypeface(Typeface.create(textClipArt.text.getTypeface(), style));
        textClipArt.StrokeText.setTypeface(Typeface.create(textClipArt.text.getTypeface(), style));
    }

    /**
     * Input dialog for a new text. Its EditText is stored in editTextDialogText for the tashkel
     * observers, and a blank or spaces-only entry closes the dialog without creating anything.
     */
    public void dialogText() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        editTextDialogText = dialog.findViewById(R.id.edit_text);
        ImageView cancel_id = dialog.findViewById(R.id.cancelTV);
        initTashkelRecyclerView(dialog);
        cancel_id.setOnClickListener(view -> dialog.dismiss());


        ImageView done_id = dialog.findViewById(R.id.doneTV);
        View.OnClickListener doneButtonClickListener = view -> {

            String text = editTextDialogText.getText().toString().trim();
            if (text.length() != 0) {
                createText(text);
            }

            dialog.dismiss();

        };
        done_id.setOnClickListener(doneButtonClickListener);

        dialog.show();

    }

    /**
     * Tapping a mark sends the whole text, the cursor position and the mark's position to the view
     * model; the tashkel and selection observers then write their values into editTextDialogText.
     */
    private void initTashkelRecyclerView(Dialog dialog) {
        RecyclerView recyclerView = dialog.findViewById(R.id.tashkelRecyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        tashkelAdapter.refreshAdapter(editorViewModel.getTashkelList());
        recyclerView.setAdapter(tashkelAdapter);
        tashkelAdapter.onTashkelClickListener = position ->
                editorViewModel.checkTashkelPosition(editTextDialogText.getText().toString(), editTextDialogText.getSelectionStart(), position);
    }

    public void createSticker(StickerClipArt stickerClipArt, int position) {
        createStickerUtl(null, stickerClipArt, position);
    }

    public void createSticker(Bitmap emoji) {
        createStickerUtl(emoji, null, 0);
    }

    /**
     * Sticker counterpart of createTextUtl: a non-null bitmap builds a new sticker and appends a
     * Layer; null re-inserts the given sticker at position. Ids come from sticker_count, so they
     * stay at 1111000 and above. The view goes on top of root, becomes current, opens the sticker
     * panel and closes the text panel.
     */
    private void createStickerUtl(Bitmap emoji, StickerClipArt stickerClipArtajusment, int position) {
        Layer layer;
        if (emoji != null) {
            stickerClipArtajusment = new StickerClipArt(this, this, emoji);
            // The row carries the sticker's drawable as its thumbnail and the id the view gets
            // below.
            layer = new Layer(null, stickerClipArtajusment.imgSticker.getDrawable(), sticker_count);
            layersList.add(layer);
        } else {
            layer = new Layer(null, stickerClipArtajusment.imgSticker.getDrawable(), sticker_count);
            layersList.add(position, layer);
        }
        mLayerAdapter.notifyDataSetChanged();

        disableAll();

        // Same reattach rule as for text: detach from a current parent, then flip frozen and copy
        // it onto the row at position.
        if (stickerClipArtajusment.getParent() != null) {
            ((ViewGroup) stickerClipArtajusment.getParent()).removeView(stickerClipArtajusment);
            stickerClipArtajusment.setFreeze(!stickerClipArtajusment.isFrozen());
            layersList.get(position).setFrozen(stickerClipArtajusment.isFrozen());
        }

        binding.root.addView(stickerClipArtajusment);
        stickerClipArtajusment.setId(sticker_count++);
        count_text_or_sticker = 2;
        sticker_clipArt = stickerClipArtajusment;

        if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() != 0) {
            binding.linLayerAndWarpBtn.setVisibility(View.VISIBLE);
        }

        loadStickerData(stickerClipArtajusment);
        binding.groupStickersOptions.setVisibility(View.VISIBLE);
        binding.groupTxtOptions.setVisibility(View.GONE);
        initStickerColorRecyclerView(stickerClipArtajusment);
        StickerClipArt stickerClipArtajusment1 = stickerClipArtajusment;
        // Tapping a sticker makes it current, rebinds the sticker panel and color strip, and sets
        // the opacity and rotation bars from the sticker's own values.
        stickerClipArtajusment.setOnClickListener(view -> {
            disableAll();
            loadStickerData(stickerClipArtajusment1);
            count_text_or_sticker = 2;
            sticker_clipArt = stickerClipArtajusment1;

            binding.stickerOpacitySeekBar.setProgress(stickerClipArtajusment1.imgSticker.getImageAlpha());
            binding.stickerRotateX.setProgress((int) stickerClipArtajusment1.imgSticker.getRotationX());
            binding.stickerRotateY.setProgress((int) stickerClipArtajusment1.imgSticker.getRotationY());

            initStickerColorRecyclerView(stickerClipArtajusment1);
            binding.groupStickersOptions.setVisibility(View.VISIBLE);

            int view_id = binding.editStickersTV.getId();

            if (selectedTV != -1) {
                setButtonColor(selectedTV, R.color.color_gray);
            }
            setButtonColor(view_id, R.color.selected_color);
            selectedTV = view_id;
        });
        // Delete handle: removes the sticker and the row with its id, keeping the list open if it
        // was open.
        stickerClipArtajusment.btnDelete.setOnClickListener(view -> {

            int layerVisible = binding.layersRecycler.getVisibility();

            stickerClipArtajusment1.deleteSticker();
            mLayerAdapter.removeLayerWithId(layer.getClipArtId());

            if (layerVisible == View.VISIBLE) {
                binding.layersRecycler.setVisibility(View.VISIBLE);
            }


            if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() == 0) {
                binding.linLayerAndWarpBtn.setVisibility(View.GONE);
                binding.LinBtnsMoveItem.setVisibility(View.GONE);
                binding.moveControlItem.clearColorFilter();
            }

        });
        // Bars reset for the new sticker; setProgress(255) on the opacity bar fires its listener
        // when the value changes, which sets full image alpha on the sticker just bound.
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);
        binding.stickerOpacitySeekBar.setProgress(255);
    }

    private void initStickerColorRecyclerView(StickerClipArt stickerClipArtajusment) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.stickerColorRecyclerView.setLayoutManager(layoutManager);
        colorsStickerAdapter.refreshAdapter(editorViewModel.getColorsList());
        binding.stickerColorRecyclerView.setAdapter(colorsStickerAdapter);
        colorsStickerAdapter.onColorClickListener = position -> setColorStickers(position, stickerClipArtajusment);
    }


    /**
     * Binds the sticker panel to one sticker, replacing the listeners left from the previous one.
     */
    private void loadStickerData(StickerClipArt stickerClipArtajusment) {

        binding.stickerOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                stickerClipArtajusment.imgSticker.setImageAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.stickerRotateX.setOnSeekBarChangeListener((seekBar, i) -> stickerClipArtajusment.imgSticker.setRotationX((float) i));

        binding.stickerRotateY.setOnSeekBarChangeListener((seekBar, i) -> stickerClipArtajusment.imgSticker.setRotationY((float) i));


        // Flip toggles Y rotation between 0 and 180: 0 or less becomes 180 and up to 180 becomes
        // 0, while a value above 180 is left as is. The vertical flip does the same on X.
        binding.stickerFlipHor.setOnClickListener(view -> {
            if (stickerClipArtajusment.imgSticker.getRotationY() <= 0) {
                stickerClipArtajusment.imgSticker.setRotationY(180);
            } else if (stickerClipArtajusment.imgSticker.getRotationY() <= 180) {
                stickerClipArtajusment.imgSticker.setRotationY(0);
            }
        });
        binding.stickerFlipVer.setOnClickListener(view -> {
            if (stickerClipArtajusment.imgSticker.getRotationX() <= 0) {
                stickerClipArtajusment.imgSticker.setRotationX(180);
            } else if (stickerClipArtajusment.imgSticker.getRotationX() <= 180) {
                stickerClipArtajusment.imgSticker.setRotationX(0);
            }
        });

        // Reset clears the image's X and Y rotation and the container's own rotation, then moves
        // the bars to 0.
        binding.resetStickerRotate.setOnClickListener(view -> {
            stickerClipArtajusment.imgSticker.setRotationX(0.0f);
            stickerClipArtajusment.imgSticker.setRotationY(0.0f);
            stickerClipArtajusment.setRotation(0);
            binding.stickerRotateX.setProgress((int) stickerClipArtajusment.imgSticker.getRotationX());
            binding.stickerRotateY.setProgress((int) stickerClipArtajusment.imgSticker.getRotationY());
        });

        // The picker opens on black; the chosen color tints the sticker image and fills the
        // swatch.
        binding.stickerColor.setOnClickListener(view -> {

            int initialColor = ContextCompat.getColor(this, R.color.black);

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    stickerClipArtajusment.imgSticker.setColorFilter(color);
                    binding.currentColor.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            dialog.show();
        });


        binding.removeStickerColor.setOnClickListener(view -> stickerClipArtajusment.imgSticker.clearColorFilter());
    }

    /**
     * Deselects every overlay in root through its own disableAll, closes every panel and the layer
     * list, grays the selected tab and closes the position row. Save calls it so handles and
     * panels stay out of the capture.
     */
    public void disableAll() {

        // Only TextClipArt and StickerClipArt children are touched; other children of root are
        // skipped.
        for (int i = 0; i < binding.root.getChildCount(); i++) {
            if (binding.root.getChildAt(i) instanceof TextClipArt) {
                ((TextClipArt) binding.root.getChildAt(i)).disableAll();
            }
            if (binding.root.getChildAt(i) instanceof StickerClipArt) {
                ((StickerClipArt) binding.root.getChildAt(i)).disableAll();
            }
        }

        binding.filtersRecyclerView.setVisibility(View.GONE);
        binding.groupTxtOptions.setVisibility(View.GONE);
        binding.editorStickers.setVisibility(View.GONE);
        binding.groupStickersOptions.setVisibility(View.GONE);
        binding.editorFrames.setVisibility(View.GONE);

        binding.layersRecycler.setVisibility(View.GONE);
        // selectedTV must still name a TextView, since setButtonColor looks it up.
        setButtonColor(selectedTV, R.color.color_gray);

        if (binding.LinBtnsMoveItem.getVisibility() == View.VISIBLE) {
            binding.LinBtnsMoveItem.setVisibility(View.GONE);
            binding.moveControlItem.clearColorFilter();
        }


    }


    /**
     * selectedTextStyle -3 means nothing is highlighted yet, so there is no previous button to
     * gray.
     */
    private void selectTextGravityStyle(int view_id) {
        if (selectedTextStyle != -3) {
            selectTextGravityStyleUtl(selectedTextStyle, R.color.color_gray);
        }
        selectTextGravityStyleUtl(view_id, R.color.selected_color);
        selectedTextStyle = view_id;
    }

    /**
     * view_id must name an ImageButton; its background tint shows the state.
     */
    private void selectTextGravityStyleUtl(int view_id, int color_id) {
        ImageButton imageButton = findViewById(view_id);
        imageButton.setBackgroundTintList(ContextCompat.getColorStateList(this, color_id));
    }


    /**
     * bold and italic are flags: 0 is off and any other value is on.
     */
    private void selectTextForm(int bold, int italic) {
        if (bold == 0) {
            selectTextFormUtl(binding.icBold.getId(), R.drawable.ic_bold);
        } else {
            selectTextFormUtl(binding.icBold.getId(), R.drawable.ic_bold_selected);
        }
        if (italic == 0) {
            selectTextFormUtl(binding.icItalic.getId(), R.drawable.ic_italic);
        } else {
            selectTextFormUtl(binding.icItalic.getId(), R.drawable.ic_italic_selected);
        }
    }

    private void selectTextFormUtl(int view_id, int resource) {
        ImageView imageView = findViewById(view_id);
        imageView.setBackgroundResource(resource);
    }

    /**
     * Custom toast built from the toast layout and shown at the bottom, 450 px up.
     */
    public void showToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast, null);
        TextView textView = view.findViewById(R.id.toastId);
        textView.setText(message);
        Toast t = new Toast(this);
        t.setView(view);
        t.setDuration(Toast.LENGTH_SHORT);
        t.setGravity(Gravity.BOTTOM, 0, 450);
        t.show();
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale: 48 px at 3.0 gives 16 sp.
     */
    public float pixelsToSp(float px) {
        return px / getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Walks by code point, so a surrogate pair advances two chars, and returns true at the first
     * code point from U+0600 to U+06E0 inclusive. An empty string returns false; a string holding
     * U+0628 returns true when it reaches it.
     */
    public static boolean isProbablyArabic(String s) {
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }

    /**
     * Loads the text_bg drawable and tints it with the color at position in the view model's list.
     */
    private void setTextBackgroundColor(int position, TextClipArt textClipArt) {
        textClipArt.bg_img.setImageResource(R.drawable.text_bg);
        textClipArt.bg_img.setColorFilter(Color.parseColor(editorViewModel.getColorsList().get(position)));
        binding.currentTextBgColor.setBackgroundColor(Color.parseColor(editorViewModel.getColorsList().get(position)));
    }

    /**
     * The list color is applied with the current stroke width bar value and shown in the swatch.
     */
    private void setTextStrokeColor(int position, TextClipArt textClipArt) {
        StrokeColor = Color.parseColor(editorViewModel.getColorsList().get(position));
        textClipArt.setColorStroke(StrokeColor);
        textClipArt.setSizeStroke(binding.textStrokeSizeSeekBar.getProgress());
        binding.currentTextStrokeColor.setBackgroundColor(StrokeColor);
    }

    /**
     * Same rule as the shadow picker: a zero radius becomes 1, with bars set to 1 and 5 whose
     * listeners store the new radius and offsets before the shadow is drawn.
     */
    private void setTextShadowColor(int position, TextClipArt textClipArt) {
        textClipArt.shadowColor = Color.parseColor(editorViewModel.getColorsList().get(position));
        if (textClipArt.shadowRadius == 0) {
            textClipArt.shadowRadius = 1.0F;
            binding.shadowSizeSeekBar.setProgress(1);
            binding.textshadowDestanceSeekBar.setProgress(5);
        }
        textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        binding.currentTextShaowColor.setBackgroundColor(Color.parseColor(editorViewModel.getColorsList().get(position)));
    }

    private void setTextViewDrawableColor(int viewId, int colorId) {
        TextView tv = findViewById(viewId);
        TextViewCompat.setCompoundDrawableTintList(tv, ContextCompat.getColorStateList(this, colorId));
    }

    /**
     * Routes a list color by mode: plain sets normalColor; gradient replaces the selected end and
     * redraws the preview bar and the text shader.
     */
    private void setTextColor(int position, TextClipArt textClipArt) {
        int color = Color.parseColor(editorViewModel.getColorsList().get(position));
        if (count_color_or_gradient == 1) {
            normalColor = color;
            textClipArt.text.setTextColor(normalColor);
            binding.currentTextColor.setBackgroundColor(normalColor);

        } else if (count_color_or_gradient == 2) {
            gradientColor = color;
            if (count_left_or_right_color == 1) {
                COLOR_Left = color;
                binding.leftColor.setCardBackgroundColor(gradientColor);
                binding.currentTextColor.setBackgroundColor(gradientColor);
                setGradientSeekbar();

                setTextGradientColor(textClipArt.text);
            } else if (count_left_or_right_color == 2) {
                COLOR_Right = color;
                binding.rightColor.setCardBackgroundColor(gradientColor);
                binding.currentTextColor.setBackgroundColor(gradientColor);
                setGradientSeekbar();
                setTextGradientColor(textClipArt.text);
            }
        }

    }

    /**
     * The gradient spans the text view's current width and height, so a view not yet laid out
     * gives a 0 by 0 point. The software layer is set along with the shader, and normalTextColor's
     * handler turns both off.
     */
    private void setTextGradientColor(TextView text) {
        int width = text.getWidth();
        int height = text.getHeight();
        Point point = new Point(width, height);

        LinearGradient linearGradient = new GradientManager(getApplicationContext(), point).getLinearGradient(directTextColor, COLOR_Left, COLOR_Right);
        text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        text.getPaint().setShader(linearGradient);

    }

    /**
     * Preview bar: a horizontal gradient over the first 500 px from the left to the right end
     * color; CLAMP extends the end colors past that, so a 700 px bar shows the right color flat
     * from 500 to 700.
     */
    private void setGradientSeekbar() {

        Shader linearGradient = new LinearGradient(0.f, 0.f, 500, 0.f,
                new int[]{COLOR_Left, COLOR_Right},
                null, Shader.TileMode.CLAMP);

        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setShader(linearGradient);

        binding.gradientView.setBackground(shape);
    }


    /**
     * Camera-or-gallery chooser. From Android 10 the gallery opens without a permission check;
     * earlier versions ask for read and write storage first, and onRequestPermissionsResult opens
     * the gallery once granted. The camera needs the CAMERA permission on every version, and each
     * choice dismisses the dialog at once.
     */
    public void AddPhoto() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_photo_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout gallery = dialog.findViewById(R.id.gallery_id);
        gallery.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GalleryImage.getImageFromGallery(galleryResult);
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PICK_FROM_GALLERY_CODE);
                } else {
                    GalleryImage.getImageFromGallery(galleryResult);
                }
            }
            dialog.dismiss();
        });

        LinearLayout camera = dialog.findViewById(R.id.camera_id);
        camera.setOnClickListener(view -> {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.CAMERA_REQUEST_CODE);
            } else {
                cameraImage.getImageByCamera(cameraResult);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Save dialog: shows a capture of relScreenshot and lets the user pick JPEG or PNG and 1x, 2x
     * or 3x the preview size. The format buttons set formateImgCount and the reward icon; the
     * quality buttons set bitmapWidth and bitmapHeight.
     */
    public void saveImageDialog() {

        saveImageDialog = new Dialog(this);
        saveImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveImageDialog.setContentView(R.layout.save_img_dialog);
        Objects.requireNonNull(saveImageDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        saveImageDialog.getWindow().setGravity(Gravity.CENTER);

        ImageView perView_img_Id = saveImageDialog.findViewById(R.id.perView_img_Id);
        // The preview is captured again on each format tap so it reflects the current view.
        perView_img_Id.setImageBitmap(screenShot(binding.relScreenshot));

        ImageView rewardVideoImgId = saveImageDialog.findViewById(R.id.rewardVideoImgId);

        TextView jpgImgId = saveImageDialog.findViewById(R.id.jpgImgId);
        TextView pngImgId = saveImageDialog.findViewById(R.id.pngImgId);

        jpgImgId.setOnClickListener(view -> {
            perView_img_Id.setImageBitmap(screenShot(binding.relScreenshot));
            jpgImgId.setBackgroundColor(Color.parseColor("#FFD627"));
            jpgImgId.setTextColor(Color.parseColor("#111316"));
            pngImgId.setBackgroundColor(Color.TRANSPARENT);
            pngImgId.setTextColor(Color.parseColor("#ffffff"));
            formateImgCount = 1;
            rewardVideoImgId.setVisibility(View.GONE);
        });
        // For non-subscribers PNG shows the reward icon, and that icon's visibility is what the
        // save button tests.
        pngImgId.setOnClickListener(view -> {
            perView_img_Id.setImageBitmap(screenShot(binding.relScreenshot));
            jpgImgId.setBackgroundColor(Color.TRANSPARENT);
            jpgImgId.setTextColor(Color.parseColor("#ffffff"));
            pngImgId.setBackgroundColor(Color.parseColor("#FFD627"));
            pngImgId.setTextColor(Color.parseColor("#111316"));
            formateImgCount = 2;

            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                rewardVideoImgId.setVisibility(View.VISIBLE);
            } else {
                rewardVideoImgId.setVisibility(View.GONE);
            }
        });

        TextView lowQualityId = saveImageDialog.findViewById(R.id.lowQualityId);
        TextView mediumQualityId = saveImageDialog.findViewById(R.id.mediumQualityId);
        TextView highQualityId = saveImageDialog.findViewById(R.id.highQualityId);

        // Low keeps the preview's measured size, medium doubles it and high triples it, so 540 by
        // 720 becomes 1620 by 2160 on high.
        lowQualityId.setOnClickListener(view -> {
            disableQualityButtons(lowQualityId, mediumQualityId, highQualityId);
            lowQualityId.setBackgroundColor(Color.parseColor("#FFD627"));
            lowQualityId.setTextColor(Color.parseColor("#111316"));
            bitmapWidth = binding.previewImgId.getMeasuredWidth();
            bitmapHeight = binding.previewImgId.getMeasuredHeight();
        });
        mediumQualityId.setOnClickListener(view -> {
            disableQualityButtons(lowQualityId, mediumQualityId, highQualityId);
            mediumQualityId.setBackgroundColor(Color.parseColor("#FFD627"));
            mediumQualityId.setTextColor(Color.parseColor("#111316"));
            bitmapWidth = binding.previewImgId.getMeasuredWidth() * 2;
            bitmapHeight = binding.previewImgId.getMeasuredHeight() * 2;
        });
        highQualityId.setOnClickListener(view -> {
            disableQualityButtons(lowQualityId, mediumQualityId, highQualityId);
            highQualityId.setBackgroundColor(Color.parseColor("#FFD627"));
            highQualityId.setTextColor(Color.parseColor("#111316"));
            bitmapWidth = binding.previewImgId.getMeasuredWidth() * 3;
            bitmapHeight = binding.previewImgId.getMeasuredHeight() * 3;
        });

        TextView saveBtn_id = saveImageDialog.findViewById(R.id.saveBtn_id);
        // When the reward icon is shown, as PNG does for non-subscribers, save opens the upgrade
        // dialog instead. Otherwise the dialog closes and saving runs at once from Android 10, or
        // before that once write permission is held; a missing permission is requested and
        // onRequestPermissionsResult resumes the save.
        saveBtn_id.setOnClickListener(view -> {
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (rewardVideoImgId.isShown()) {
                        proContentDialog();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                        saveImageDialog.dismiss();
                        saveToExternalStorage();
                    }
                } else {
                    if (rewardVideoImgId.isShown()) {
                        proContentDialog();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                        saveImageDialog.dismiss();
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            saveToExternalStorage();
                        } else
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    Constants.WRITE_EXTERNAL_REQ_CODE);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                    saveImageDialog.dismiss();
                    saveToExternalStorage();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                    saveImageDialog.dismiss();
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        saveToExternalStorage();
                    } else
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                Constants.WRITE_EXTERNAL_REQ_CODE);
                }
            }
        });
        saveImageDialog.show();
    }

    /**
     * Resets all three quality buttons to unselected before one is highlighted.
     */
    private void disableQualityButtons(TextView lowQualityId, TextView mediumQualityId, TextView highQualityId) {
        lowQualityId.setBackgroundColor(Color.TRANSPARENT);
        lowQualityId.setTextColor(Color.parseColor("#ffffff"));
        mediumQualityId.setBackgroundColor(Color.TRANSPARENT);
        mediumQualityId.setTextColor(Color.parseColor("#ffffff"));
        highQualityId.setBackgroundColor(Color.TRANSPARENT);
        highQualityId.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Builds the exit dialog without showing it; onBackPressedUtil shows it. nativeAdFrame points
     * at its ad slot, which init fills for non-subscribers.
     */
    public void ExitDialogFun() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        nativeAdFrame = dialog.findViewById(R.id.native_id);

        TextView exit_id = dialog.findViewById(R.id.exit_id);
        exit_id.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        TextView cancel_id = dialog.findViewById(R.id.cancel_id);
        // Cancel dismisses it and builds a fresh one into dialog, with a new ad slot that is
        // refilled, so the next back press shows the new dialog.
        cancel_id.setOnClickListener(view -> {
            dialog.dismiss();
            ExitDialogFun();
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                nativeAds.refreshAd(nativeAdFrame);
            }

        });

    }

    /**
     * Upgrade dialog: watching an ad goes to displayRewardedVideoAd, subscribing opens
     * PaymentActivity, and each choice closes the dialog.
     */
    public void proContentDialog() {
        proContentDialog = new Dialog(this);
        proContentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        proContentDialog.setContentView(R.layout.remove_watermark_dialog);
        proContentDialog.getWindow().setGravity(Gravity.CENTER);
        proContentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView watch_id = proContentDialog.findViewById(R.id.watch_id);
        watch_id.setOnClickListener(view -> {
            displayRewardedVideoAd();
            proContentDialog.dismiss();

        });

        ImageView cancel_id = proContentDialog.findViewById(R.id.cancel_id);
        cancel_id.setOnClickListener(view -> proContentDialog.dismiss());

        TextView subscribe_pro_version = proContentDialog.findViewById(R.id.subscribe_pro_version);
        subscribe_pro_version.setOnClickListener(view -> {
            startActivity(new Intent(this, PaymentActivity.class));
            proContentDialog.dismiss();
        });

        proContentDialog.show();
    }

    @Override
    public void onBackPressed() {
        onBackPressedUtil();
    }

    /**
     * Back first closes whatever panel is open; only with none open does it show the exit dialog
     * built in init.
     */
    private void onBackPressedUtil() {

        if (isViewVisible()) {
            disableAll();
        } else {
            dialog.show();
        }
    }

    /**
     * True when any tab panel, the sticker options or the layer list is visible.
     */
    private boolean isViewVisible() {
        if (binding.filtersRecyclerView.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (binding.groupTxtOptions.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (binding.editorStickers.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (binding.groupStickersOptions.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (binding.editorFrames.getVisibility() == View.VISIBLE) {
            return true;
        }

        return binding.layersRecycler.getVisibility() == View.VISIBLE;
    }

    /**
     * Without a loaded ad it shows a network error toast and starts a new load. With one, the ad
     * is shown, and on reward rewardVideoCount picks the outcome.
     */
    private void displayRewardedVideoAd() {
        if (rewardedAds.rewardedAds == null) {
            showToast(getString(R.string.error_network));
            rewardedAds.loadRewardedAd();
        } else {
            EditorActivity activityContext = this;
            rewardedAds.rewardedAds.show(this, rewardItem -> {
                // Watermark path: the watermark is hidden at once, and the callback set here
                // clears and reloads the ad when the ad screen closes.
                if (rewardVideoCount == 1) {
                    binding.waterMarkId.setVisibility(View.GONE);
                    rewardedAds.rewardedAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            rewardedAds.rewardedAds = null;
                            rewardedAds.loadRewardedAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            rewardedAds.rewardedAds = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
                } else {
                    // Save path: the save dialog closes now, and the file is written only when the
                    // ad screen is dismissed. The ad is then cleared and a new one loaded.
                    saveImageDialog.dismiss();
                    rewardedAds.rewardedAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                            // Before Android 10 the same permission check as the save button
                            // applies; a request ends in onRequestPermissionsResult, which resumes
                            // the save.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveToExternalStorage();
                            } else {
                                if (ActivityCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    saveToExternalStorage();
                                } else
                                    ActivityCompat.requestPermissions(activityContext,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            Constants.WRITE_EXTERNAL_REQ_CODE);
                            }
                            rewardedAds.rewardedAds = null;
                            rewardedAds.loadRewardedAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show clears the ad without loading a new one.
                            rewardedAds.rewardedAds = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Runs first in onCreate. Starts every view-model load, with sticker category 0 as the first
     * list, and attaches observers; sets default overlay margins and the first selected tab, text
     * option, shadow direction and background shape; starts the watermark animation; builds the
     * exit dialog; and for non-subscribers loads the banner and the exit dialog's native ad.
     */
    private void init() {
        editorViewModel = new ViewModelProvider(this).get(EditorViewModel.class);
        editorViewModel.createListOfTypesOfStickers();
        editorViewModel.getStickersImagesList(0);
        editorViewModel.getFramesImagesList();
        editorViewModel.getArabicFontsTypefacesList();
        editorViewModel.getEnglishFontsTypefacesList();
        editorViewModel.getFilterList();
        subscribeToLiveData();

        marginLeft = 150;
        marginTop = 150;
        changeTextSize = findViewById(R.id.changeTextSize_id);
        selectedTV = binding.editFilterTV.getId();
        selectedPopupTV = binding.addText.getId();
        selectedShadowBtsId = binding.sDownRight.getId();
        selectedTxtBgBtsId = binding.rectangleTextBg.getId();

        // The watermark's background is an animation drawable, started here; tapping the watermark
        // opens the upgrade dialog with rewardVideoCount 1.
        binding.waterMarkId.setBackgroundResource(R.drawable.animation_for_watermark);
        ((AnimationDrawable) binding.waterMarkId.getBackground()).start();

        binding.waterMarkId.setOnClickListener(view -> {

            rewardVideoCount = 1;
            proContentDialog();
        });
        // ExitDialogFun must run before refreshAd so that nativeAdFrame is already set.
        ExitDialogFun();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            //load Banner
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
            // load native ad into the exit dialog
            nativeAds.refreshAd(nativeAdFrame);
        }

    }

    /**
     * Level bar for the chosen filter. Positions 9 and 10 are computed on the main thread from
     * filter sets built from the progress; the rest run applyFilterBySeekBarProgress on the
     * computation scheduler and deliver on the main thread.
     */
    private void handlingFilterSeekbarLevel() {
        binding.seekBarFilterLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Bitmap filtered;
                // A result still on its way for an earlier level is dropped.
                if (filterLevelDisposable != null) {
                    filterLevelDisposable.dispose();
                }
                if (currentFilterPosition == 9) {
                    // Filter 9 takes i / 3 and i - 20, so level 60 gives 20 and 40. Filter 10
                    // takes i - 30 and i + 130, so level 60 gives 30 and 190.
                    filtered = editorViewModel.applyListOfFilters(bmp, editorViewModel.getFilter9(i / 3, i - 20));
                    binding.previewImgId.setImageBitmap(filtered);
                } else if (currentFilterPosition == 10) {
                    filtered = editorViewModel.applyListOfFilters(bmp, editorViewModel.getFilter10(i - 30, i + 130));
                    binding.previewImgId.setImageBitmap(filtered);
                } else {
                    // The job is kept in filterLevelDisposable so the next move or onDestroy can
                    // cancel it; errors are only logged and the preview stays as it was.
                    filterLevelDisposable = editorViewModel.applyFilterBySeekBarProgress(currentFilterPosition, i, bmp)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    binding.previewImgId.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("seek bar", "onError: " + e.getMessage());
                                }
                            });
                }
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
     * Observers are tied to this activity's lifecycle and stop when it is destroyed. Sticker and
     * frame bitmaps are copied into the lists used for click lookups before the adapters refresh.
     */
    private void subscribeToLiveData() {
        editorViewModel.photoFiltersLiveData.observe(this, photoFilters -> {
            photoFiltersAdapter.refreshAdapter(photoFilters);
            binding.editorFiltersRecyclerView.setAdapter(photoFiltersAdapter);
        });
        editorViewModel.stickersImagesLiveData.observe(this, stickersImages -> {
            stickersList = new ArrayList<>();
            stickersList.addAll(stickersImages);
            stickersAdapter.refreshAdapter(stickersImages);
            binding.editorStickersRecyclerView.setAdapter(stickersAdapter);
        });

        editorViewModel.framesImagesLiveData.observe(this, framesImages -> {
            framesList = new ArrayList<>();
            framesList.addAll(framesImages);
            framesAdapter.refreshAdapter(framesImages);
            binding.editorFramesRecyclerView.setAdapter(framesAdapter);
        });
        editorViewModel.typesOfStickersLiveData.observe(this, typesOfStickers -> {
            typeOfStickerAdapter.refreshAdapter(typesOfStickers);
            binding.editorTypesOfStickersRecyclerView.setAdapter(typeOfStickerAdapter);
        });

        // These write into editTextDialogText, the field of the most recently opened text dialog.
        // A value kept from before a recreation arrives while no dialog is open yet.
        editorViewModel.tashkelLiveData.observe(this, tashkel -> {
            if (editTextDialogText != null) {
                editTextDialogText.setText(tashkel);
            }
        });

        editorViewModel.positionOfSelectionLiveData.observe(this, position -> {
            if (editTextDialogText != null) {
                editTextDialogText.setSelection(position);
            }
        });

        // Each emission replaces the font list with a new copy.
        editorViewModel.arabicFontsTypefacesLiveData.observe(this, typefaces -> {
            arabicFontsTypefaces = new ArrayList<>();
            arabicFontsTypefaces.addAll(typefaces);
        });

        editorViewModel.englishFontsTypefacesLiveData.observe(this, typefaces -> {
            englishFontsTypefaces = new ArrayList<>();
            englishFontsTypefaces.addAll(typefaces);
        });

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size, so children appear as laid
     * out; a view with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * For non-subscribers, pauses the banner and the rewarded-ad timer before the activity pauses.
     */
    @Override
    public void onPause() {

        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.pause();
            }
            rewardedAds.pauseTime();
        }
        super.onPause();
    }

    /**
     * Non-subscribers: resumes the banner, the interstitial timer if it was running, and the
     * rewarded timer if it was paused and not over. Subscribers: a save dialog still showing
     * triggers the save directly and is then closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.resume();
            }
            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
            }

            if (!rewardedAds.timeOver && rewardedAds.timePaused) {
                rewardedAds.resumeTime();
            }
        } else {
            if (saveImageDialog != null) {
                if (saveImageDialog.isShowing()) {
                    saveToExternalStorage();
                    saveImageDialog.dismiss();
                }
            }
        }
    }

    /**
     * Cancels a pending filter job so it can't touch the preview after destroy, and releases the
     * banner and native ad for non-subscribers.
     */
    @Override
    public void onDestroy() {
        if (filterLevelDisposable != null) {
            filterLevelDisposable.dispose();
        }
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.destroy();
            }
            if (nativeAds.nativeAd != null) {
                nativeAds.nativeAd.destroy();
            }

        }
        super.onDestroy();
    }


}
