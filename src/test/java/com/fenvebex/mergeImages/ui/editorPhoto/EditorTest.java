package com.fenvebex.mergeImages.ui.editorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityEditorBinding;
import com.fenvebex.mergeImages.model.StickerClipArt;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity;
import com.fenvebex.mergeImages.utils.Pref;
import com.vashisthg.startpointseekbar.StartPointSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private static final int GREY = Color.rgb(100, 100, 100);
    private EditorActivity editor;
    private ActivityEditorBinding b;

    /** Opens the editor the way the other screens do: the picture in the private file "bitmap.png". */
    private void open(boolean subscriber) throws Exception {
        AppHost.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Pref.INSTANCE.setValue(app, "IS_SUBSCRIPTIONS", subscriber);
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(GREY);
        try (OutputStream out = app.openFileOutput("bitmap.png", 0)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor = AppHost.open(new Intent(app, EditorActivity.class).putExtra("IMAGE", "bitmap.png"));
        Field binding = EditorActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        b = (ActivityEditorBinding) binding.get(editor);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The part of a list's row that takes the tap (the picture of sticker and frame rows). */
    private static View row(RecyclerView list, int position) {
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View image = row.findViewById(R.id.effect_IV);
        return image != null ? image : row;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        settle();
    }

    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private Bitmap asset(String path) throws Exception {
        try (InputStream in = editor.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private List<StickerClipArt> stickers() {
        List<StickerClipArt> list = new ArrayList<>();
        for (int i = 0; i < b.root.getChildCount(); i++) {
            if (b.root.getChildAt(i) instanceof StickerClipArt) list.add((StickerClipArt) b.root.getChildAt(i));
        }
        return list;
    }

    private StickerClipArt addSticker(int position) {
        b.editStickersTV.performClick();
        tap(b.editorStickersRecyclerView, position);
        List<StickerClipArt> all = stickers();
        return all.get(all.size() - 1);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /** Opens the save dialog, picks a format and a size, and presses Save. */
    private Dialog save(int format, int quality) {
        b.editorSaveTV.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, format);
        if (quality != 0) click(dialog, quality);
        click(dialog, R.id.saveBtn_id);
        return dialog;
    }

    /** The save screen that was started, and the saved file, which must be under Pictures/PhotoBlender. */
    private Bitmap saved(String extension) {
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        assertTrue(path, path.startsWith("Pictures/PhotoBlender/IMG_") && path.endsWith(extension));
        assertEquals(next.getData(), Media.saved);
        return BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), path).getPath());
    }

    @Test
    public void opensThePictureItWasGiven() throws Exception {
        open(false);
        assertEquals(200, shown(b.previewImgId).getWidth());
        int[] at = new int[2];
        b.previewImgId.getLocationInWindow(at);
        assertEquals(GREY, AppHost.screenshot(editor).getPixel(at[0] + 10, at[1] + 10));
    }

    @Test
    public void filtersMakeThumbnailsApplyFollowTheStrengthBarAndGoBackToTheOriginal() throws Exception {
        open(false);
        Bitmap original = shown(b.previewImgId);
        b.editFilterTV.performClick();
        assertEquals(11, b.editorFiltersRecyclerView.getAdapter().getItemCount());
        Bitmap thumbnail = shown(row(b.editorFiltersRecyclerView, 1).findViewById(R.id.filter_image));
        assertNotEquals(GREY, thumbnail.getPixel(10, 10));

        tap(b.editorFiltersRecyclerView, 1);
        assertEquals(View.VISIBLE, b.seekBarFilterLevel.getVisibility());
        assertEquals(30, b.seekBarFilterLevel.getProgress());
        int at30 = Color.red(shown(b.previewImgId).getPixel(10, 10));
        b.seekBarFilterLevel.setProgress(60);
        settle();
        int at60 = Color.red(shown(b.previewImgId).getPixel(10, 10));
        assertTrue(at30 + " " + at60, 100 < at30 && at30 < at60);

        tap(b.editorFiltersRecyclerView, 0);
        assertSame(original, shown(b.previewImgId));
        assertEquals(View.GONE, b.seekBarFilterLevel.getVisibility());
    }

    @Test
    public void filtersNineAndTenRebuildTheirListsFromTheStrengthBar() throws Exception {
        open(false);
        b.editFilterTV.performClick();
        for (int position = 9; position <= 10; position++) {
            b.editorFiltersRecyclerView.scrollToPosition(position);
            tap(b.editorFiltersRecyclerView, position);
            int at30 = shown(b.previewImgId).getPixel(10, 10);
            b.seekBarFilterLevel.setProgress(90);
            assertNotEquals(at30, shown(b.previewImgId).getPixel(10, 10));
        }
    }

    @Test
    public void stickerCategoriesListTheirStickersAndATapAddsOne() throws Exception {
        open(false);
        b.editStickersTV.performClick();
        tap(b.editorTypesOfStickersRecyclerView, 3);
        Bitmap love = asset("stickers/love_1.png");
        assertTrue(shown((ImageView) row(b.editorStickersRecyclerView, 1)).sameAs(love));

        tap(b.editorStickersRecyclerView, 1);
        StickerClipArt sticker = stickers().get(0);
        assertTrue(shown(sticker.imgSticker).sameAs(love));
        assertEquals(1, EditorActivity.layersList.size());
        assertEquals(View.VISIBLE, b.groupStickersOptions.getVisibility());
    }

    @Test
    public void theFirstTileAddsOnesOwnPhotoAsASticker() throws Exception {
        open(false);
        b.editStickersTV.performClick();
        AppHost.takePhotoIn(editor, row(b.editorStickersRecyclerView, 0), AppHost.photo(90, 60, Color.GREEN));
        Bitmap sticker = shown(stickers().get(0).imgSticker);
        assertEquals(90, sticker.getWidth());
        assertEquals(60, sticker.getHeight());
        assertEquals(255, Color.green(sticker.getPixel(5, 5)), 3);
    }

    @Test
    public void stickerTintFromThePaletteAndThePickerThenRemoved() throws Exception {
        open(false);
        StickerClipArt sticker = addSticker(1);
        tap(b.stickerColorRecyclerView, 2);
        int red = Color.parseColor("#F44336");
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), sticker.imgSticker.getColorFilter());

        b.stickerColor.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), sticker.imgSticker.getColorFilter());

        b.removeStickerColor.performClick();
        assertNull(sticker.imgSticker.getColorFilter());
    }

    @Test
    public void stickerOpacityRotateFlipsAndReset() throws Exception {
        open(false);
        StickerClipArt sticker = addSticker(2);
        b.stickerOpacitySeekBar.setProgress(100);
        assertEquals(100, sticker.imgSticker.getImageAlpha());

        StartPointSeekBar bar = b.stickerRotateX;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * 3 / 4f, 5, 0));
        assertEquals(90, sticker.imgSticker.getRotationX(), 25);
        b.stickerFlipHor.performClick();
        assertEquals(180, sticker.imgSticker.getRotationY(), 0);
        b.stickerFlipHor.performClick();
        assertEquals(0, sticker.imgSticker.getRotationY(), 0);
        b.stickerFlipVer.performClick();
        b.stickerFlipHor.performClick();

        b.resetStickerRotate.performClick();
        assertEquals(0, sticker.imgSticker.getRotationX(), 0);
        assertEquals(0, sticker.imgSticker.getRotationY(), 0);
    }

    @Test
    public void nudgeAndCentreButtonsMoveTheSticker() throws Exception {
        open(false);
        StickerClipArt sticker = addSticker(1);
        settle();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        int left = p.leftMargin, top = p.topMargin;
        b.moveControlItem.performClick();
        assertEquals(View.VISIBLE, b.LinBtnsMoveItem.getVisibility());
        b.mUp.performClick();
        b.mLeft.performClick();
        b.mLeft.performClick();
        assertEquals(top - 4, p.topMargin);
        assertEquals(left - 8, p.leftMargin);
        b.mDown.performClick();
        b.mRight.performClick();
        assertEquals(top, p.topMargin);
        assertEquals(left - 4, p.leftMargin);

        b.mCenter.performClick();
        assertEquals(EditorActivity.marginLeft - sticker.getWidth() / 2, p.leftMargin);
        assertEquals(EditorActivity.marginTop - sticker.getHeight() / 2 + 50, p.topMargin);
    }

    @Test
    public void framesShowAndNoFrameRemovesIt() throws Exception {
        open(false);
        b.editFramesTV.performClick();
        tap(b.editorFramesRecyclerView, 1);
        assertTrue(shown(b.frameImgId).sameAs(asset("frames/frame_1.png")));
        tap(b.editorFramesRecyclerView, 0);
        assertNull(b.frameImgId.getDrawable());
    }

    @Test
    public void layersLockHideAndDelete() throws Exception {
        open(false);
        StickerClipArt first = addSticker(1);
        StickerClipArt second = addSticker(2);
        b.multiLayer.performClick();
        assertEquals(View.VISIBLE, b.layersRecycler.getVisibility());
        // The top row is the last layer added.
        row(b.layersRecycler, 0).findViewById(R.id.layer_lock).performClick();
        assertTrue(second.isFrozen());
        row(b.layersRecycler, 0).findViewById(R.id.layer_delete).performClick();
        assertSame(b.root, second.getParent());

        row(b.layersRecycler, 1).findViewById(R.id.layer_visibility).performClick();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertFalse(EditorActivity.layersList.get(0).isVisible());
        row(b.layersRecycler, 1).findViewById(R.id.layer_delete).performClick();
        assertNull(first.getParent());
        assertEquals(1, EditorActivity.layersList.size());
    }

    @Test
    public void draggingALayerRowReordersTheStack() throws Exception {
        open(false);
        StickerClipArt first = addSticker(1);
        StickerClipArt second = addSticker(2);
        b.multiLayer.performClick();
        settle();
        // What the layer list's touch helper calls when row 0 (second) is dragged below row 1 (first).
        EditorActivity.mLayerAdapter.onItemMove(0, 1);
        settle();
        assertEquals(List.of(second, first), stickers());
        assertSame(first, editor.findViewById(EditorActivity.layersList.get(1).getClipArtId()));
    }

    @Test
    public void theGuideOverlayCyclesShownRedHidden() throws Exception {
        open(false);
        b.warpImgId.performClick();
        assertEquals(View.VISIBLE, b.warpImg.getVisibility());
        Drawable guide = b.warpImg.getDrawable();
        b.warpImgId.performClick();
        assertNotSame(guide, b.warpImg.getDrawable());
        b.warpImgId.performClick();
        assertEquals(View.GONE, b.warpImg.getVisibility());
    }

    @Test
    public void saveAsJpgAtLowSizeLandsInPicturesAndOpensTheSaveScreen() throws Exception {
        open(false);
        save(R.id.jpgImgId, R.id.lowQualityId);
        Bitmap file = saved(".jpg");
        assertEquals(b.previewImgId.getMeasuredWidth(), file.getWidth());
        assertEquals(b.previewImgId.getMeasuredHeight(), file.getHeight());
        assertEquals(100, Color.red(file.getPixel(file.getWidth() / 2, file.getHeight() / 2)), 3);
    }

    @Test
    public void pngAtHighSizeIsUnlockedByTheRewardedAd() throws Exception {
        open(false);
        Dialog dialog = save(R.id.pngImgId, R.id.highQualityId);
        assertTrue(dialog.findViewById(R.id.rewardVideoImgId).isShown());
        assertNull(shadowOf(editor).getNextStartedActivity());
        click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        Bitmap file = saved(".png");
        assertEquals(b.previewImgId.getMeasuredWidth() * 3, file.getWidth());
    }

    @Test
    public void aSubscriberSavesPngAtTheDefaultMediumSizeWithoutTheAd() throws Exception {
        open(true);
        save(R.id.pngImgId, 0);
        assertEquals(b.previewImgId.getMeasuredHeight() * 2, saved(".png").getHeight());
    }

    @Test
    public void theWatermarkGoesAfterTheRewardedAdAndSubscribeOpensPayment() throws Exception {
        open(false);
        b.waterMarkId.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.subscribe_pro_version);
        assertEquals(PaymentActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        b.waterMarkId.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        assertEquals(View.GONE, b.waterMarkId.getVisibility());
    }

    @Test
    public void withNoRewardedAdLoadedTheUserIsToldAndTheWatermarkStays() throws Exception {
        open(false);
        editor.rewardedAds.rewardedAds = null;
        b.waterMarkId.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(editor.getString(R.string.error_network), message.getText().toString());
        assertEquals(View.VISIBLE, b.waterMarkId.getVisibility());
    }

    @Test
    public void backClosesAnOpenPanelThenAsksBeforeLeaving() throws Exception {
        open(false);
        b.editFilterTV.performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, b.filtersRecyclerView.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.exit_id);
        assertTrue(editor.isFinishing());
    }

    /** The system's media store, as far as a save uses it: a row is a file under its RELATIVE_PATH. */
    public static class Media extends ContentProvider {
        static Uri saved;
        private final List<File> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                    + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            files.add(file);
            return saved = ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
