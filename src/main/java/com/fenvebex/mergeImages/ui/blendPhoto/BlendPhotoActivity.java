/*
 * Lets the user layer one or more images as blendable stickers over a chosen background and, on
 * Done, saves the composed area as a PNG for the editor screen. onCreate first builds the view
 * model and the adapters through init. It then turns the launching intent's image into the first
 * sticker through createSticker, which adds a BlenderClipArt view to the root layout and a Layer
 * to the view model's list shown by the layers RecyclerView. A single set of seek bars and buttons
 * (opacity, edge blur, rotation, flip) is rebound by loadStickerData to whichever sticker was
 * created or tapped last. The count_bg_or_img mode decides whether an image picked through the
 * gallery or camera and cropped by uCrop replaces the background or becomes a new sticker. Ads and
 * the exit dialog are prepared up front and driven by the lifecycle callbacks and back navigation.
 */
package com.fenvebex.mergeImages.ui.blendPhoto;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.fenvebex.mergeImages.databinding.ActivityBlenderBinding;
import com.fenvebex.mergeImages.model.BlenderClipArt;
import com.fenvebex.mergeImages.model.Layer;
import com.fenvebex.mergeImages.model.TextClipArt;
import com.fenvebex.mergeImages.ui.adapters.BackgroundsAdapter;
import com.fenvebex.mergeImages.ui.adapters.LayerPhotoBlendAdapter;
import com.fenvebex.mergeImages.ui.adapters.TypeOfBackgroundAdapter;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.MyItemTouchHelper;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;
import com.fenvebex.mergeImages.utils.getImage.GalleryImage;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@AndroidEntryPoint
public class BlendPhotoActivity extends Hilt_BlendPhotoActivity {

    /**
     * View binding for the blender layout; every view access in this class goes through it, so it
     * must be set before any other setup runs.
     */
    private ActivityBlenderBinding binding;
    BlendarPhotoViewModel blendarPhotoViewModel;


    /**
     * View id of the bottom-bar button currently drawn in the highlight color. setButtonColor
     * looks it up with findViewById and casts it to TextView, so it must always hold the id of a
     * TextView in this layout; init starts it at the blender button.
     */
    private int selectedTV;
    /**
     * Chooses where a cropped image goes: 1 puts it on the background, 2 makes it a new sticker.
     * preformAction sets it when the background or add-image button is tapped. Picking item 0 in
     * the background list opens the photo dialog without changing it, so it keeps whatever mode
     * was set last.
     */
    private int count_bg_or_img = 1;

    /**
     * Next view id to give a sticker, incremented once per sticker. The layer callbacks treat ids
     * below 1000 as text and the rest as stickers, so starting at 1111000 keeps every sticker on
     * the sticker branch. For example, the first sticker gets 1111000 and the next gets 1111001.
     */
    public int sticker_count = 1111000;  //Sticker id

    //=====================================================================
    // RecyclerView
    //=====================================================================
    @Inject
    BackgroundsAdapter bAdapter;
    @Inject
    TypeOfBackgroundAdapter typeOfBackgroundAdapter;
    /**
     * Shared field reassigned by both recycler setups; each RecyclerView keeps the manager it was
     * given, so the field only refers to the last one built.
     */
    LinearLayoutManager layoutManager;
    @Inject
    LayerPhotoBlendAdapter layerPhotoBlendAdapter;
    /**
     * Thumbnails of the current background type, replaced on every smallBackgroundsLiveData
     * emission. It stays null until the first emission, and the background click handler indexes
     * into it directly.
     */
    List<Bitmap> backgroundsList;


    //=====================================================================
    // Ads
    //=====================================================================
    @Inject
    BannerAds bannerAds;
    @Inject
    InterstitialAds interstitialAds;
    @Inject
    NativeAds nativeAds;
    /**
     * Frame inside the exit dialog that holds the native ad; ExitDialogFun sets it, and native ad
     * refreshes target it.
     */
    private FrameLayout nativeAdFrame;
    /**
     * Exit dialog built by ExitDialogFun; onBackPressedUtil shows it, so it must be built before
     * back navigation can happen.
     */
    private Dialog dialog;


    //=====================================================================
    // CropImage
    //=====================================================================
    @Inject
    CropImage cropImage;
    @Inject
    CameraImage cameraImage;



    //=====================================================================
    // ACTIVITY
    //=====================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the @Inject fields during super.onCreate, so the adapters, ads and image
        // helpers below may only be used after this call.
        super.onCreate(savedInstanceState);
        binding = ActivityBlenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 1 means the first image comes from a private file whose name is in an extra; any other
        // value, including a missing extra (default 0), means it comes from the intent's data Uri.
        int flag = getIntent().getIntExtra(Constants.FLAG_TO_REPRESENT_BITMAP_FROM_ERASER_TO_BLENDER, 0);

        // init must run first: it creates the view model that createImageSticker, the layer
        // callbacks and the recycler click handlers all call into.
        init();
        onBackButtonClick();
        onDoneButtonClick();
        // Runs after init so the view model and layers adapter exist when the first sticker and
        // its layer are added.
        createImageSticker(flag);
        showMultiLayers();
        swapAmongLayers();
        controlLayers();

        //=====================================================================
        // disable view when user click anywhere in image screenShot
        //=====================================================================
        binding.root.setOnClickListener(view -> disableAll());

        //=====================================================================
        // Recyclers
        //=====================================================================
        initTypesOfBackgroundsRecyclerView();
        initBackgroundsRecyclerView();

        // The rotation bars start at 0 for the initial sticker, matching an unrotated image.
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);

    }


    //=====================================================================
    // Layers
    //=====================================================================
    private void controlLayers(){

        // Adapter callbacks pass the clip art's view id and the row position. The view is found by
        // id in this activity, and the Layer at the same position in the view model is updated to
        // match.
        layerPhotoBlendAdapter.setOnItemClickListener(new LayerPhotoBlendAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClicked(int id, int position) {

                // Ids below 1000 are handled as text clip art. Stickers made here take ids from
                // sticker_count and land in the else branch.
                if(id < 1000){
                    TextClipArt textClipArt = findViewById(id);
                    // A locked (frozen) layer ignores delete, so both the view and its row stay in
                    // place.
                    if(!textClipArt.isFrozen()){
                        textClipArt.deleteText();
                        layerPhotoBlendAdapter.removeLayer(position);
                    }
                }else {
                    BlenderClipArt stickerImage = findViewById(id);
                    if(!stickerImage.isFrozen()){
                        stickerImage.deleteSticker();
                        layerPhotoBlendAdapter.removeLayer(position);
                    }
                }
                // Keeps the layers list open after a delete so the user can go on editing layers.
                binding.layersRecycler.setVisibility(View.VISIBLE);

            }


            @Override
            public void onLockClicked(int id, int position) {

                // The view's freeze flag and the Layer's frozen flag are each flipped, so they
                // stay equal only as long as they were equal before the tap.
                if(id < 1000){
                    TextClipArt textClipArt = findViewById(id);
                    textClipArt.setFreeze(!textClipArt.isFrozen());
                    blendarPhotoViewModel.getLayerWithPosition(position).setFrozen(!blendarPhotoViewModel.getLayerWithPosition(position).isFrozen());
                    // Locking a text layer also turns off its on-screen editing controls.
                    if(textClipArt.isFrozen()) {textClipArt.disableAll();}
                }else {
                    BlenderClipArt stickerImage = findViewById(id);
                    stickerImage.setFreeze(!stickerImage.isFrozen());
                    blendarPhotoViewModel.getLayerWithPosition(position).setFrozen(!blendarPhotoViewModel.getLayerWithPosition(position).isFrozen());
                }

            }


            @Override
            public void onVisibilityClicked(int id, int position) {


                // The view is toggled between VISIBLE and INVISIBLE, not GONE, so a hidden layer
                // keeps its place in the layout. The Layer's visible flag is flipped independently
                // of the view's state.
                if(id < 1000){
                    TextClipArt textClipArt = findViewById(id);
                    blendarPhotoViewModel.getLayerWithPosition(position).setVisible(!blendarPhotoViewModel.getLayerWithPosition(position).isVisible());

                    if(textClipArt.getVisibility()== View.VISIBLE){
                        textClipArt.setVisibility(View.INVISIBLE);
                    }else {
                        textClipArt.setVisibility(View.VISIBLE);
                    }
                }else {
                    BlenderClipArt stickerImage = findViewById(id);
                    blendarPhotoViewModel.getLayerWithPosition(position).setVisible(!blendarPhotoViewModel.getLayerWithPosition(position).isVisible());
                    if(stickerImage.getVisibility()== View.VISIBLE){
                        stickerImage.setVisibility(View.INVISIBLE);
                    }else {
                        stickerImage.setVisibility(View.VISIBLE);
                    }
                }

            }


            @Override
            public void onLayerDragged(int id, int position) {

                // Dragging rebuilds the sticker: the view and its row are removed, then the same
                // clip art object is added back at the same position. It gets a new id from the
                // counter, and its layer's unblurred image back, so its blur starts from that again.
                BlenderClipArt stickerImage = findViewById(id);
                stickerImage.imgSticker.setImageDrawable(blendarPhotoViewModel.getLayerWithPosition(position).getImage());
                stickerImage.deleteSticker();
                layerPhotoBlendAdapter.removeLayer(position);

                createSticker(stickerImage, position);
                binding.layersRecycler.setVisibility(View.VISIBLE);

            }

        });
    }


    /**
     * Enables drag-to-reorder in the layers list. MyItemTouchHelper wraps the adapter as the
     * ItemTouchHelper callback, and the adapter gets the helper so its rows can start drags. The
     * adapter is attached here, which the null check in showMultiLayers relies on.
     */
    private void swapAmongLayers() {
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(layerPhotoBlendAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(myItemTouchHelper);
        layerPhotoBlendAdapter.setTouchHelper(touchHelper);
        touchHelper.attachToRecyclerView(binding.layersRecycler);
        binding.layersRecycler.setAdapter(layerPhotoBlendAdapter);
    }


    /**
     * The layers button toggles the list between GONE and VISIBLE. With no layers it shows a toast
     * and leaves the visibility unchanged.
     */
    private void showMultiLayers() {
        binding.multiLayer.setOnClickListener(v -> {
            if (Objects.requireNonNull(binding.layersRecycler.getAdapter()).getItemCount() == 0) {
                Toast.makeText(this, getString(R.string.alert_message), Toast.LENGTH_SHORT).show();
            } else if (binding.layersRecycler.getVisibility() == View.GONE) {
                binding.layersRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.layersRecycler.setVisibility(View.GONE);
            }
        });

    }


    //=====================================================================
    // Backgrounds
    //=====================================================================
    private void initTypesOfBackgroundsRecyclerView() {
        // Horizontal list of background categories. A tap asks the view model for that category's
        // images, which come back through smallBackgroundsLiveData and refill the thumbnail list.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.editorTypesOfBackgroundsRecyclerView.setLayoutManager(layoutManager);

        typeOfBackgroundAdapter.onItemClickListener = (typesOfBackgroundsPos) -> blendarPhotoViewModel.getBackgroundImages(typesOfBackgroundsPos);
    }

    /**
     * Horizontal list of background thumbnails. Position 0 opens the gallery/camera dialog instead
     * of applying a thumbnail, and any other position puts that bitmap straight onto the
     * background view.
     */
    private void initBackgroundsRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.editorBackgroundsRecyclerView.setLayoutManager(layoutManager);

        bAdapter.onBackgroundImageClickListener = (position) -> {
            if (position == 0) {
                AddPhoto();
            }else {
                binding.bgImgId.setImageBitmap(backgroundsList.get(position));
            }
        };
    }

    //=====================================================================
    // create Sticker Image
    //=====================================================================
    private void createImageSticker(int result_flag) {
        // With flag 1 the bitmap is read from this app's private files using the name in the
        // extra. Any failure, such as a missing file or a null name, is only printed, and no
        // sticker is created.
        if (result_flag == 1) {
            try {
                // count_bg_or_img is still at its initial 1 during onCreate, so this inner check
                // passes whenever the flag is 1.
                if (result_flag == 1 && count_bg_or_img == 1) {

                    FileInputStream fis = openFileInput(getIntent().getStringExtra(Constants.BITMAP_FROM_ERASER_TO_BLENDER));
                    Bitmap chooseImageFile = BitmapFactory.decodeStream(fis);
                    fis.close();
                    createSticker(chooseImageFile);
                    setButtonColor(selectedTV, R.color.selected_color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Otherwise the image is the intent's data Uri, decoded by the view model. The blender
            // button chosen in init is then highlighted to match the sticker controls.
            Uri chooseImageFile = getIntent().getData();
            createSticker(blendarPhotoViewModel.decodeUri(chooseImageFile));
            setButtonColor(selectedTV, R.color.selected_color);
        }
    }



    //=====================================================================
    // onClick
    //=====================================================================
    private void onDoneButtonClick() {
        // Done hides every panel and greys the buttons before capturing relScreenshot. The capture
        // is written as PNG to the private file bitmap.png, overwritten on each Done. PNG is
        // lossless, so the quality 100 has no effect. The bitmap is recycled after writing, and
        // only the file name is passed to EditorActivity. Any exception while capturing or writing
        // shows an error toast and stays on this screen.
        binding.doneBtn.setOnClickListener(v-> {
            Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            disableAll();
            try
            {
                Bitmap bitmap = screenShot(binding.relScreenshot);
                FileOutputStream out = openFileOutput("bitmap.png", MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                bitmap.recycle();

                Intent intent = new Intent(this, EditorActivity.class);
                intent.putExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR, "bitmap.png");
                startActivity(intent);
            }catch (Exception e)
            {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onBackButtonClick() {
        // The toolbar back button shares the logic of the system back key: close open panels
        // first, otherwise show the exit dialog.
        binding.editorBackBT.setOnClickListener(v-> onBackPressedUtil());
    }

    //=====================================================================
    // resize image
    //=====================================================================
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The screenshot area, the root that holds the stickers and the effect image are all set
        // to the background image's measured height, so the captured PNG matches the background's
        // height. This runs on every focus change, so it picks up the height once the background
        // has been measured.
        int height  = binding.bgImgId.getMeasuredHeight();
        binding.relScreenshot.getLayoutParams().height = height;
        binding.root.getLayoutParams().height = height;
        binding.effectImgId.getLayoutParams().height = height;
    }

    //=====================================================================
    // Actions
    //=====================================================================
    public void setEditorButtonColor(View view) {
        // Click handler for the bottom-bar buttons. It runs the button's action, greys the
        // previously selected button, then records and highlights the new one. The old id must be
        // greyed before selectedTV is overwritten, or the old button would stay highlighted.
        int selectedID = view.getId();
        preformAction(selectedID);
        setButtonColor(selectedTV, R.color.color_gray);
        selectedTV = selectedID;

        setButtonColor(selectedID, R.color.selected_color);

    }

    /**
     * All panels are hidden first so at most one is open. The background button also sets mode 1
     * and the add-image button sets mode 2, which tells handleCropResult where the next cropped
     * image goes. Any other id just closes the panels.
     */
    private void preformAction(int selectedID) {
        resetEditorPopupViews();
        if (selectedID == binding.blenderBtnId.getId()) {
            binding.editorBlender.setVisibility(View.VISIBLE);
        }else if (selectedID == binding.bgBtnId.getId()) {
            count_bg_or_img = 1;
            binding.editorBackgrounds.setVisibility(View.VISIBLE);
        }else if (selectedID == binding.addImgBtnId.getId()) {
            count_bg_or_img = 2;
            AddPhoto();
        }
    }

    /**
     * Hides the blender panel, the backgrounds panel and the layers list, without touching button
     * colors (disableAll also greys the selected button).
     */
    private void resetEditorPopupViews() {
        binding.editorBlender.setVisibility(View.GONE);
        binding.editorBackgrounds.setVisibility(View.GONE);
        binding.layersRecycler.setVisibility(View.GONE);
    }

    /**
     * Colors both the text and the compound drawable of the TextView with the given color
     * resource. The id must belong to a TextView in this layout, or the cast fails.
     */
    private void setButtonColor(int selectedID, int color) {
        TextView textView = findViewById(selectedID);
        textView.setTextColor(getResources().getColor(color));
        TextViewCompat.setCompoundDrawableTintList(textView, ContextCompat.getColorStateList(this, color));
    }

    //=====================================================================
    // CropImage Implementation
    //=====================================================================
    /*****************
     * RESULT METHODS
     *****************/
    /**
     * runs when the uCrop library returns from cropping an image
     */
    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Registered as a field initializer because registerForActivityResult must be called
        // before the activity is started. Success hands the data to handleCropResult, a uCrop
        // error is reported through cropImage, and a cancel does nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // handles result
            handleCropResult(result.getData());
        } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
            // handles error if something went wrong during the cropping job
            cropImage.handleCropError(result.getData());
        }

    });


    /**
     * runs when user choose to get image by camera
     */
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The camera result's Intent is not read. The photo is taken from the Uri that cameraImage
        // prepared for the capture and sent to uCrop. Errors starting the crop are shown as a
        // toast.
        if (result.getResultCode() == RESULT_OK) {
            try {
                cropImage.startCropActivity(cameraImage.getUri(), uCropResult,false);
            } catch (Exception e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

    });


    /**
     * runs when user choose to get image by gallery
     */
    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A picked gallery Uri goes to uCrop. A successful result with no Uri shows a toast, and a
        // cancelled pick does nothing.
        if (result.getResultCode() == RESULT_OK &&  result.getData() != null) {
            Uri imageUri = result.getData().getData();

            if (imageUri != null) {
                try {
                    cropImage.startCropActivity(imageUri, uCropResult, false);
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            }
        }

    });



    //=====================================================================
    // Dialog
    //=====================================================================
    public void AddPhoto() {

        // This local dialog shadows the exit-dialog field, so showing or dismissing it never
        // affects the exit dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_photo_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        final LinearLayout gallery_id = dialog.findViewById(R.id.gallery_id);
        // From Android Q (API 29) on, the gallery is opened with no storage permission check.
        // Below Q it asks for read and write storage first, and onRequestPermissionsResult opens
        // the gallery once read access is granted. The dialog closes right after the choice,
        // whatever the permission outcome.
        gallery_id.setOnClickListener(view -> {

            // get image from gallery
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GalleryImage.getImageFromGallery(galleryResult);
            }else {
                if (ActivityCompat.checkSelfPermission(BlendPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PICK_FROM_GALLERY_CODE);
                } else {
                    GalleryImage.getImageFromGallery(galleryResult);
                }
            }
            dialog.dismiss();
        });


        // With camera permission the capture starts at once; without it, the capture is left to
        // onRequestPermissionsResult after the user grants it.
        final LinearLayout camera_id = dialog.findViewById(R.id.camera_id);
        camera_id.setOnClickListener(view -> {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The request code must match the camera case in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.CAMERA_REQUEST_CODE);
            } else {
                cameraImage.getImageByCamera(cameraResult);
            }
            dialog.dismiss();
            });


        dialog.show();
    }


    /**
     * handle the coming result to uCrop library
     */
    private void handleCropResult(Intent result) {
        // UCrop.getOutput returns null when the result carries no output Uri; that case only shows
        // a toast and shows no ad.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {

                // A decode failure changes nothing on screen and is told in a toast. The
                // interstitial below is still shown to non-subscribers.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                // Mode 1 replaces the background image, and any other mode adds the bitmap as a
                // new sticker on top.
                if (count_bg_or_img == 1) {
                    binding.bgImgId.setImageBitmap(bitmap);
                }else {
                    createSticker(bitmap);
                }

            } catch (Exception e) {
                Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            }

            // Subscribers are told apart by a stored IS_SUBSCRIPTIONS preference; only
            // non-subscribers see the interstitial after a successful crop.
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")){
                interstitialAds.displayInterstitialAd(this);
            }

        } else {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults is checked. For the gallery request that is the
        // read-storage permission, the first of the two requested. Request codes other than these
        // two are ignored.
        switch (requestCode) {
            case Constants.CAMERA_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraImage.getImageByCamera(cameraResult);
                } else {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                break;
            case Constants.PICK_FROM_GALLERY_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GalleryImage.getImageFromGallery(galleryResult);
                } else {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }



    //=====================================================================
    // Create Sticker
    //=====================================================================
    public void createSticker(BlenderClipArt blenderClipArt, int pos) {
        // Reinserts an existing clip art view at the given layer position; used after a layer drag
        // so it returns to the same place in the list.
        createStickerUtl(null, blenderClipArt, pos);
    }

    public void createSticker(Bitmap bitmap) {
        // Adds a new sticker made from the bitmap; its layer is appended with addLayer, so the
        // position argument 0 is not used on this path.
        createStickerUtl(bitmap, null, 0);
    }


    /**
     * Exactly one of bitmap and blenderClipArt is expected to be non-null. A bitmap builds a new
     * BlenderClipArt, and otherwise the given view is reused. In both cases the sticker is added
     * to the root, given the next id, bound to the shared controls, and blurred from its current
     * drawable.
     */
    private void createStickerUtl(Bitmap bitmap, BlenderClipArt blenderClipArt, int pos)
    {

        //=====================================================================
        // add sticker image
        //=====================================================================
        BlenderClipArt stickerImage;
        Layer layer;
        if (bitmap!=null)
        {
            stickerImage = new BlenderClipArt(this, this, bitmap);
            // The layer takes sticker_count before the view's setId increments it, so the layer id
            // and the view id are the same number.
            layer = new Layer(null, stickerImage.imgSticker.getDrawable(), sticker_count);
            blendarPhotoViewModel.addLayer(layer);

        }else {
            stickerImage = blenderClipArt;
            layer = new Layer(null, stickerImage.imgSticker.getDrawable(), sticker_count);
            blendarPhotoViewModel.addLayerWithPosition(pos, layer);

        }

        // The whole layers list is redrawn, since a layer was either appended or inserted at pos.
        layerPhotoBlendAdapter.notifyDataSetChanged();
        // This is the drawable before any blur is applied (a dragged sticker got it back from its
        // layer), so every blur starts from the same source bitmap. The cast expects a BitmapDrawable.
        Bitmap mainBitmap = ((BitmapDrawable) layer.getImage()).getBitmap();


        //=====================================================================
        // disable other views and enable the current view
        //=====================================================================
        disableAll();
        // Android throws if a view that already has a parent is added again, so a reused clip art
        // is detached before it is added back.
        if (stickerImage.getParent() != null) {
            // remove old sticker image
            ((ViewGroup) stickerImage.getParent()).removeView(stickerImage);
            // toggle freeze of current sticker Image
            stickerImage.setFreeze(!stickerImage.isFrozen());
            blendarPhotoViewModel.getLayerWithPosition(pos).setFrozen(blendarPhotoViewModel.getLayerWithPosition(pos).isFrozen());

        }
        // Added last to the root, so the sticker draws above the background and all earlier
        // stickers.
        binding.root.addView(stickerImage);


        //=====================================================================
        // load data
        //=====================================================================
        stickerImage.setId(sticker_count++);
        // Rebinds the shared opacity, blur, rotation and flip controls to this sticker, replacing
        // the bindings of whichever sticker held them before.
        loadStickerData(stickerImage, mainBitmap);

        //=====================================================================
        // Init SeekBar
        //=====================================================================
        binding.stickerOpacitySeekBar.setProgress(127);
        binding.opacityCornerBlenderSeekbar.setProgress(50);
        stickerImage.imgSticker.setImageAlpha(254 - binding.stickerOpacitySeekBar.getProgress());


        //=====================================================================
        // update views
        //=====================================================================
        // The blur runs on the computation scheduler, and the result is set on the main thread,
        // since views may only be touched there.
        blendarPhotoViewModel.applyBlurBorderImage( binding.opacityCornerBlenderSeekbar.getProgress(), mainBitmap)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
            @Override
            public void onSuccess(@NonNull Bitmap value) {
                // The radius is stored with the bitmap, so a later tap can restore the blur bar to
                // the value that produced this image.
                stickerImage.imgSticker.setImageBitmap(value);
                stickerImage.setRaduis(binding.opacityCornerBlenderSeekbar.getProgress());
                Log.e("TAG", "onSuccess: " + value);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("TAG", "onError: " + e.getMessage());

            }
        });



        //=====================================================================
        // setOnClickListener
        //=====================================================================
        stickerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableAll();

                //load data
                loadStickerData(stickerImage, mainBitmap);

                //show layout filters
                binding.stickerOpacitySeekBar.setProgress(254 - stickerImage.imgSticker.getImageAlpha());
                binding.opacityCornerBlenderSeekbar.setProgress( stickerImage.getRadius());
                binding.stickerRotateX.setProgress((int) stickerImage.imgSticker.getRotationX());
                binding.stickerRotateY.setProgress((int) stickerImage.imgSticker.getRotationY());
                binding.editorBlender.setVisibility(View.VISIBLE);

                //============================
                // select blender_btn_id ClickListener
                //============================
                int id = binding.blenderBtnId.getId();
                //  reset previous view
                setButtonColor(selectedTV, R.color.color_gray);
                //  change selectedID
                selectedTV = id;
                // highlight selected view
                setButtonColor(id, R.color.selected_color);
            }
        });

        // A newly placed sticker starts with both rotation bars at 0.
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);

    }

    //=============================================
    // Load Data
    //=============================================
    private void loadStickerData(BlenderClipArt blenderClipArt, Bitmap mainBitmap)
    {

        //=============================================
        // OpacitySeekBar
        //=============================================
        binding.stickerOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The mapping is inverted: progress 0 gives alpha 254 (nearly opaque) and progress
                // 254 gives 0 (fully transparent); progress 100 gives 154.
                blenderClipArt.imgSticker.setImageAlpha(254 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //=============================================
        // CornerSeekBar
        //=============================================
        binding.opacityCornerBlenderSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the most recent blur started through this listener. Each loadStickerData call
            // creates a new listener with its own field, so it can cancel only jobs it started
            // itself.
            Disposable blurJob;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Every progress change starts a separate blur job from the source bitmap, so
                // blurs do not stack on each other. It cancels the job of the previous change, so
                // a slower job for an older value cannot land after the newer one.
                if (blurJob != null) blurJob.dispose();
                blurJob = blendarPhotoViewModel.applyBlurBorderImage(progress, mainBitmap)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(@NonNull Bitmap value) {
                        // The radius is stored only when the blur for that value finishes, so a
                        // failed blur leaves the previous image and radius in place.
                        blenderClipArt.imgSticker.setImageBitmap(value);
                        blenderClipArt.setRaduis(progress);
                        Log.e("TAG", "onSuccess: " + value);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());

                    }
                });

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //=============================================
        // Rotate  X
        //=============================================
        binding.stickerRotateX.setOnSeekBarChangeListener((seekBar, progress) -> blenderClipArt.imgSticker.setRotationX((float) progress));

        //=============================================
        // Rotate  Y
        //=============================================
        binding.stickerRotateY.setOnSeekBarChangeListener((seekBar, progress) -> blenderClipArt.imgSticker.setRotationY((float) progress));

        //=============================================
        // Horizontal_Flip_id ClickListener
        //=============================================
        // horizontal flip
        binding.stickerFlipHor.setOnClickListener(v -> {
            // Horizontal flip toggles the Y rotation between 0 and 180. Any value up to 0 goes to
            // 180 and any value above 0 up to 180 goes to 0; for example 90 becomes 0 and -30
            // becomes 180. A value above 180 is left unchanged.
            if (blenderClipArt.imgSticker.getRotationY() <= 0) {
                blenderClipArt.imgSticker.setRotationY(180);
            } else if (blenderClipArt.imgSticker.getRotationY() <= 180) {
                blenderClipArt.imgSticker.setRotationY(0);
            }
        });


        //=============================================
        // Vertical_Flip_id ClickListener
        //=============================================
        // vertical flip
        binding.stickerFlipVer.setOnClickListener(v -> {
            // Vertical flip applies the same toggle to the X rotation: up to 0 becomes 180, above
            // 0 up to 180 becomes 0, and above 180 is left unchanged.
            if (blenderClipArt.imgSticker.getRotationX() <= 0) {
                blenderClipArt.imgSticker.setRotationX(180);
            } else if (blenderClipArt.imgSticker.getRotationX() <= 180) {
                blenderClipArt.imgSticker.setRotationX(0);
            }
        });


        //=============================================
        // reset sticker rotate ClickListener
        //=============================================
        binding.resetStickerRotate.setOnClickListener(v -> {
            // Resets the image's X and Y rotation and the clip art view's own rotation, then moves
            // both rotation bars back to 0 so they match.
            blenderClipArt.imgSticker.setRotationX(0);
            blenderClipArt.imgSticker.setRotationY(0);
            blenderClipArt.setRotation(0);
            binding.stickerRotateX.setProgress((int) blenderClipArt.imgSticker.getRotationX());
            binding.stickerRotateY.setProgress((int) blenderClipArt.imgSticker.getRotationY());
        });
    }


    /**
     * Hides every panel and greys the selected button but keeps selectedTV, so the next selection
     * or sticker tap can highlight from that id again.
     */
    public void disableAll() {
        binding.editorBackgrounds.setVisibility(View.GONE);
        binding.editorBlender.setVisibility(View.GONE);
        binding.layersRecycler.setVisibility(View.GONE);
        setButtonColor(selectedTV, R.color.color_gray);
    }





    //=====================================================================
    // Dialogs
    //=====================================================================
    public void ExitDialogFun() {
        // Builds the exit dialog without showing it, storing it and its native ad frame in fields.
        // Exit dismisses the dialog and finishes the activity. Cancel dismisses it and builds a
        // fresh dialog in its place, then loads a new native ad into the new frame for
        // non-subscribers, so each later back press shows a dialog with a newly loaded ad.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        nativeAdFrame = dialog.findViewById(R.id.native_id);



        TextView exit_id = dialog.findViewById(R.id.exit_id);
        exit_id.setOnClickListener(v -> {
            dialog.dismiss();
            finish();

        });

        TextView cancel_id = dialog.findViewById(R.id.cancel_id);
        cancel_id.setOnClickListener(v -> {
            dialog.dismiss();
            ExitDialogFun();
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")){
                nativeAds.refreshAd(nativeAdFrame);
            }

        });

    }


    //=====================================================================
    // Subscribe To LiveData
    //=====================================================================
    private void subscribeToLiveData() {
        //================================
        // smallBackgrounds LiveData
        //================================
        blendarPhotoViewModel.smallBackgroundsLiveData.observe(this, (smallBackgrounds_ArrayList) -> {
            // Each emission is copied into a new list. The copy backs both the adapter and the
            // index lookup in the background click handler, so both see the same positions.
            backgroundsList = new ArrayList<>();
            backgroundsList.addAll(smallBackgrounds_ArrayList);

            bAdapter.refreshAdapter(backgroundsList);
            // The adapter is reattached on every emission, so the list shows only once thumbnails
            // have arrived.
            binding.editorBackgroundsRecyclerView.setAdapter(bAdapter);
        });

        //================================
        // defaultBackground LiveData
        //================================
        blendarPhotoViewModel.defaultBackgroundLiveData.observe(this, (defaultBackground) ->  binding.bgImgId.setImageBitmap(defaultBackground));

        //================================
        // typesOfBackgrounds LiveData
        //================================
        blendarPhotoViewModel.typesOfBackgroundsLiveData.observe(this, (typesOfBackgroundsModelArrayList) -> {
            // The category adapter is refreshed and reattached whenever the category list is
            // emitted.
            typeOfBackgroundAdapter.refreshAdapter( typesOfBackgroundsModelArrayList );
            binding.editorTypesOfBackgroundsRecyclerView.setAdapter(typeOfBackgroundAdapter);
        });
    }


    //=====================================================================
    // Initial  Setup
    //=====================================================================
    private void init() {
        // The view model is scoped to this activity. The initial requests load the default
        // background, the category list, the thumbnails of category 0 and an empty layers list,
        // and the layers adapter is given the view model's list. The observers are registered
        // after these requests; LiveData delivers its latest value to an observer once the
        // activity is started, so earlier values are not lost.
        blendarPhotoViewModel = new ViewModelProvider(this).get(BlendarPhotoViewModel.class);
        blendarPhotoViewModel.getDefaultBackgroundImage();
        blendarPhotoViewModel.createListOfTypesOfBackgroundImages();
        blendarPhotoViewModel.getBackgroundImages(0);
        blendarPhotoViewModel.initLayersList();
        layerPhotoBlendAdapter.setList(blendarPhotoViewModel.getLayersList());

        subscribeToLiveData();
        // The exit dialog is built here but not shown. It sets nativeAdFrame, which the native ad
        // load below needs, and dialog, which back navigation shows.
        ExitDialogFun();

        //check if use buy SUBSCRIPTIONS or not
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")){
            // post queues the banner load on the main thread to run after onCreate returns, once
            // the banner view is attached.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
            nativeAds.refreshAd(nativeAdFrame);
        }


        // The blender button starts as the selected one; createImageSticker highlights it.
        selectedTV = binding.blenderBtnId.getId();
    }





    /**
     * The bitmap matches the view's current size. If the view has not been laid out, the width or
     * height is 0 and createBitmap throws, which the Done handler catches. ARGB_8888 keeps
     * transparency around the stickers.
     */
    private Bitmap screenShot(View view)
    {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    //=====================================================================
    // Activity Override Methods
    //=====================================================================
    @Override
    public void onBackPressed() {
        // System back uses the same rule as the toolbar back button.
        onBackPressedUtil();
    }

    /**
     * The first back press closes any open panel; only with every panel closed does it show the
     * exit dialog built in init.
     */
    private void onBackPressedUtil() {
        if (isViewVisible()) disableAll();
        else dialog.show();
    }

    /**
     * True when the backgrounds panel, the blender panel or the layers list is visible.
     */
    private boolean isViewVisible(){
        if (binding.editorBackgrounds.getVisibility()==View.VISIBLE) return true;
        else if (binding.editorBlender.getVisibility()==View.VISIBLE) return true;
        else if (binding.layersRecycler.getVisibility()==View.VISIBLE) return true;
        else return false;
    }



    @Override
    public void onPause() {
        // The banner is paused whenever it exists, even for subscribers, before the activity
        // pauses.
        if (bannerAds.adView != null ) {
            bannerAds.adView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // For non-subscribers the banner resumes, and an interstitial timer that was running picks
        // up again with the configured length.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")){

            if (bannerAds.adView != null ) {
                bannerAds.adView.resume();
            }

            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(Constants.INTERSTITIAL_LENGTH_MILLISECONDS);
            }
        }

    }


    @Override
    public void onDestroy() {
        //make sure if not pro version
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null ) {
                bannerAds.adView.destroy();
            }

            if (nativeAds.nativeAd!= null) {
                nativeAds.nativeAd.destroy();
            }
        }
        super.onDestroy();

    }




}
