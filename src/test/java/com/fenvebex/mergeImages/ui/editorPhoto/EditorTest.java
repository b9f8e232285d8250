/*
 * Robolectric tests with native graphics that drive the photo editor screen through its real
 * views. Each test starts with open, which writes a grey 200 by 100 picture to the private file
 * "bitmap.png", registers Media as the media store, sets the subscription preference, starts
 * EditorActivity with that file name and reads its private binding by reflection, so `b` and
 * `editor` are only usable after it. Helpers click binding views, collect the StickerClipArt
 * children of the root layout, and drive the save dialog; saved then checks the started
 * SaveActivity intent against the Uri Media handed out and decodes the file Media created. Some
 * assertions read EditorActivity's static layersList, marginLeft, marginTop and mLayerAdapter
 * directly.
 */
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * The single colour of the test picture; the preview is expected to show it exactly, and a
     * saved JPEG to keep its red channel of 100 within 3.
     */
    private static final int GREY = Color.rgb(100, 100, 100);
    /**
     * Set by open; null until then, so every test calls open, directly or through twoLayers,
     * before anything else.
     */
    private EditorActivity editor;
    private ActivityEditorBinding b;

    /** Opens the editor the way the other screens do: the picture in the private file "bitmap.png". */
    private void open(boolean subscriber) throws Exception {
        AppHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // Registered under MediaStore.AUTHORITY before the activity starts, so a save that inserts
        // into and opens through the media store reaches Media.insert and Media.openFile below.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Set before the activity is opened, so the screen starts under the chosen subscriber
        // state; aSubscriberSaves passes true, every other test false.
        Pref.INSTANCE.setValue(app, "IS_SUBSCRIPTIONS", subscriber);
        AppHost.write(AppHost.picture(200, 100, GREY, GREY), app.getFileStreamPath("bitmap.png"));
        editor = AppHost.open(new Intent(app, EditorActivity.class).putExtra("IMAGE", "bitmap.png"));
        // The binding field is private, so it is read by reflection; a rename of that field makes
        // open throw NoSuchFieldException.
        Field binding = EditorActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        b = (ActivityEditorBinding) binding.get(editor);
    }

    /**
     * Scans only the direct children of the root layout, in child order, so the list follows
     * drawing order; draggingALayerRow compares it with the expected stack.
     */
    private List<StickerClipArt> stickers() {
        List<StickerClipArt> list = new ArrayList<>();
        for (int i = 0; i < b.root.getChildCount(); i++) {
            if (b.root.getChildAt(i) instanceof StickerClipArt) list.add((StickerClipArt) b.root.getChildAt(i));
        }
        return list;
    }

    /**
     * Opens the sticker panel, taps the tile at position, and returns the last sticker child,
     * which assumes a new sticker is appended at the end of the root layout.
     */
    private StickerClipArt addSticker(int position) {
        b.editStickersTV.performClick();
        AppHost.tap(b.editorStickersRecyclerView, position);
        List<StickerClipArt> all = stickers();
        return all.get(all.size() - 1);
    }

    /** Opens the save dialog, picks a format and a size, and presses Save. */
    private Dialog save(int format, int quality) {
        // A quality of 0 leaves the size choice untouched, so the dialog's own default is used;
        // the subscriber test shows that default saves at twice the preview size.
        b.editorSaveTV.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.click(dialog, format);
        if (quality != 0) AppHost.click(dialog, quality);
        AppHost.click(dialog, R.id.saveBtn_id);
        return dialog;
    }

    /** The save screen that was started, and the saved file, which must be under Pictures/PhotoBlender. */
    private Bitmap saved(String extension) {
        // Consumes the started intent, so calling saved twice in one test finds no second intent.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        // The path extra is relative to external storage, e.g. "Pictures/PhotoBlender/IMG_"
        // followed by a name and ".jpg".
        assertTrue(path, path.startsWith("Pictures/PhotoBlender/IMG_") && path.endsWith(extension));
        // The intent's data must be the very Uri Media.insert returned last, so the save screen
        // receives the row that was written.
        assertEquals(next.getData(), Media.saved);
        // Joins the same root and relative path that Media.insert used, so this decodes exactly
        // the file the editor wrote.
        return BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), path).getPath());
    }

    @Test
    public void opensThePictureItWasGiven() throws Exception {
        open(false);
        assertEquals(200, AppHost.shown(b.previewImgId).getWidth());
        assertEquals(GREY, AppHost.screenshot(b.previewImgId).getPixel(10, 10));
    }

    /**
     * Row 0 is the original; row 1's thumbnail must differ from the grey picture, tapping it shows
     * the strength bar at 30, and raising the bar to 60 must increase the change.
     */
    @Test
    public void filtersMakeThumbnailsApplyFollowTheStrengthBarAndGoBackToTheOriginal() throws Exception {
        open(false);
        Bitmap original = AppHost.shown(b.previewImgId);
        b.editFilterTV.performClick();
        // Eleven rows: the original plus the ten filters that EditorRulesTest also counts.
        assertEquals(11, b.editorFiltersRecyclerView.getAdapter().getItemCount());
        Bitmap thumbnail = AppHost.shown(AppHost.row(b.editorFiltersRecyclerView, 1).findViewById(R.id.filter_image));
        assertNotEquals(GREY, thumbnail.getPixel(10, 10));

        AppHost.tap(b.editorFiltersRecyclerView, 1);
        assertEquals(View.VISIBLE, b.seekBarFilterLevel.getVisibility());
        assertEquals(30, b.seekBarFilterLevel.getProgress());
        // The grey picture has red 100, so at30 above 100 shows the filter acts at level 30 and
        // at30 below at60 shows it grows with the bar.
        int at30 = Color.red(AppHost.shown(b.previewImgId).getPixel(10, 10));
        b.seekBarFilterLevel.setProgress(60);
        AppHost.idle();
        int at60 = Color.red(AppHost.shown(b.previewImgId).getPixel(10, 10));
        assertTrue(at30 + " " + at60, 100 < at30 && at30 < at60);

        AppHost.tap(b.editorFiltersRecyclerView, 0);
        // assertSame, not equals: choosing the original must put back the very Bitmap object shown
        // at start, not a rendered copy.
        assertSame(original, AppHost.shown(b.previewImgId));
        assertEquals(View.GONE, b.seekBarFilterLevel.getVisibility());
    }

    /**
     * Filters 9 and 10 are checked only for a change in the centre pixel between level 30 and
     * level 90, one after the other on the same screen.
     */
    @Test
    public void filtersNineAndTenRebuildTheirListsFromTheStrengthBar() throws Exception {
        open(false);
        b.editFilterTV.performClick();
        for (int position = 9; position <= 10; position++) {
            AppHost.tap(b.editorFiltersRecyclerView, position);
            int at30 = AppHost.shown(b.previewImgId).getPixel(10, 10);
            b.seekBarFilterLevel.setProgress(90);
            assertNotEquals(at30, AppHost.shown(b.previewImgId).getPixel(10, 10));
        }
    }

    /**
     * Category row 3 is tapped, then rebound as scrolling would rebind it, and must still show the
     * selected text colour; the sticker list must then show the love_1 asset at row 1, and tapping
     * it adds one sticker and one layer and opens the sticker options.
     */
    @Test
    public void stickerCategoriesListTheirStickersAndATapAddsOne() throws Exception {
        open(false);
        b.editStickersTV.performClick();
        AppHost.tap(b.editorTypesOfStickersRecyclerView, 3);
        // Rebound, as a row scrolled back into view is: it stays the selected one.
        b.editorTypesOfStickersRecyclerView.getAdapter().notifyItemChanged(3);
        TextView type = AppHost.row(b.editorTypesOfStickersRecyclerView, 3).findViewById(R.id.btn_sticker_id);
        assertEquals(Color.parseColor("#FFD627"), type.getCurrentTextColor());
        Bitmap love = AppHost.asset("stickers/love_1.png");
        assertTrue(AppHost.shown(AppHost.row(b.editorStickersRecyclerView, 1).findViewById(R.id.effect_IV)).sameAs(love));

        AppHost.tap(b.editorStickersRecyclerView, 1);
        StickerClipArt sticker = stickers().get(0);
        assertTrue(AppHost.shown(sticker.imgSticker).sameAs(love));
        // One layer entry for the one sticker added in this test.
        assertEquals(1, EditorActivity.layersList.size());
        assertEquals(View.VISIBLE, b.groupStickersOptions.getVisibility());
    }

    /**
     * Tile 0 takes a photo instead of an asset; the sticker must keep the photo's 90 by 60 size
     * and its green within 3.
     */
    @Test
    public void theFirstTileAddsOnesOwnPhotoAsASticker() throws Exception {
        open(false);
        b.editStickersTV.performClick();
        AppHost.takePhotoIn(editor, AppHost.row(b.editorStickersRecyclerView, 0).findViewById(R.id.effect_IV), AppHost.photo(90, 60, Color.GREEN));
        Bitmap sticker = AppHost.shown(stickers().get(0).imgSticker);
        assertEquals(90, sticker.getWidth());
        assertEquals(60, sticker.getHeight());
        assertEquals(255, Color.green(sticker.getPixel(5, 5)), 3);
    }

    /**
     * Palette row 2 tints with #F44336 in SRC_ATOP mode; confirming the colour picker without a
     * choice gives black; the remove button clears the filter to null.
     */
    @Test
    public void stickerTintFromThePaletteAndThePickerThenRemoved() throws Exception {
        open(false);
        StickerClipArt sticker = addSticker(1);
        AppHost.tap(b.stickerColorRecyclerView, 2);
        int red = Color.parseColor("#F44336");
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), sticker.imgSticker.getColorFilter());

        b.stickerColor.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), sticker.imgSticker.getColorFilter());

        b.removeStickerColor.performClick();
        assertNull(sticker.imgSticker.getColorFilter());
    }

    /**
     * One new sticker per handle, so an earlier resize never changes the starting height of the
     * next; idle lets each lay out before its size is read.
     */
    @Test
    public void resizeHandlesOfATurnedStickerFollowTheDragAlongItsOwnAxes() throws Exception {
        open(false);
        // Turned a quarter, a drag 50 to the left runs along the sticker's height: the corner and
        // height handles grow it by twice that, the opposite corner's handle shrinks it.
        int[] handles = {R.id.scale, R.id.scale_hight, R.id.edit};
        int[] grows = {100, 100, -100};
        for (int k = 0; k < handles.length; k++) {
            StickerClipArt sticker = addSticker(1);
            AppHost.idle();
            sticker.setRotation(90);
            int height = sticker.getHeight(), width = sticker.getWidth();
            AppHost.drag(sticker.findViewById(handles[k]), 100, 100, 50, 100);
            // Only the height changes: for a height h it becomes h + 100 for the corner and height
            // handles and h − 100 for the edit handle, while the width stays as it was.
            assertEquals(height + grows[k], sticker.getLayoutParams().height);
            assertEquals(width, sticker.getLayoutParams().width);
        }
    }

    /**
     * After two stickers and a delete of the first, a new sticker must not reuse the id of the
     * surviving second one, and layer entry 1 must resolve to the new view by that id.
     */
    @Test
    public void aStickerAddedAfterADeleteTakesAnIdOfItsOwn() throws Exception {
        open(false);
        StickerClipArt first = addSticker(1), second = addSticker(2);
        first.btnDelete.performClick();
        StickerClipArt third = addSticker(1);
        assertNotEquals(second.getId(), third.getId());
        // Index 1 because, after the deletion, the list holds the second sticker at 0 and the
        // third at 1.
        assertSame(third, editor.findViewById(EditorActivity.layersList.get(1).getClipArtId()));
    }

    /**
     * Opacity bar 100 gives image alpha 100; the rotate bar pressed at three quarters of its width
     * turns about 90 degrees around X; each horizontal flip toggles Y between 180 and 0; reset
     * zeroes both even after both flips.
     */
    @Test
    public void stickerOpacityRotateFlipsAndReset() throws Exception {
        open(false);
        StickerClipArt sticker = addSticker(2);
        b.stickerOpacitySeekBar.setProgress(100);
        assertEquals(100, sticker.imgSticker.getImageAlpha());

        StartPointSeekBar bar = b.stickerRotateX;
        // A single ACTION_DOWN at three quarters of the bar's width and y 5; the assertion below
        // allows 25 degrees either side of 90.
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
        AppHost.idle();
        // p is the live params object and is read again after the clicks, so the test expects the
        // buttons to change this object's margins rather than set new params.
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        int left = p.leftMargin, top = p.topMargin;
        b.moveControlItem.performClick();
        assertEquals(View.VISIBLE, b.LinBtnsMoveItem.getVisibility());
        b.mUp.performClick();
        b.mLeft.performClick();
        b.mLeft.performClick();
        // Each press moves 4 pixels: one up gives top − 4, two left give left − 8; then one down
        // and one right give top and left − 4.
        assertEquals(top - 4, p.topMargin);
        assertEquals(left - 8, p.leftMargin);
        b.mDown.performClick();
        b.mRight.performClick();
        assertEquals(top, p.topMargin);
        assertEquals(left - 4, p.leftMargin);

        b.mCenter.performClick();
        // Centre puts the sticker's middle on EditorActivity.marginLeft and its top at marginTop
        // minus half the height plus 50.
        assertEquals(EditorActivity.marginLeft - sticker.getWidth() / 2, p.leftMargin);
        assertEquals(EditorActivity.marginTop - sticker.getHeight() / 2 + 50, p.topMargin);
    }

    /**
     * Frame row 1 shows frames/frame_1.png over the picture; row 0 clears the frame drawable to
     * null.
     */
    @Test
    public void framesShowAndNoFrameRemovesIt() throws Exception {
        open(false);
        b.editFramesTV.performClick();
        AppHost.tap(b.editorFramesRecyclerView, 1);
        assertTrue(AppHost.shown(b.frameImgId).sameAs(AppHost.asset("frames/frame_1.png")));
        AppHost.tap(b.editorFramesRecyclerView, 0);
        assertNull(b.frameImgId.getDrawable());
    }

    /** Two stickers, the first and the second added, with the layers panel open. */
    private StickerClipArt[] twoLayers() throws Exception {
        open(false);
        StickerClipArt[] added = {addSticker(1), addSticker(2)};
        b.multiLayer.performClick();
        AppHost.idle();
        return added;
    }

    @Test
    public void layersLockHideAndDelete() throws Exception {
        StickerClipArt[] added = twoLayers();
        StickerClipArt first = added[0], second = added[1];
        assertEquals(View.VISIBLE, b.layersRecycler.getVisibility());
        // The top row is the last layer added.
        AppHost.row(b.layersRecycler, 0).findViewById(R.id.layer_lock).performClick();
        // Row 0 is the second sticker; its lock freezes it, and a delete on the frozen row leaves
        // it in the root layout.
        assertTrue(second.isFrozen());
        AppHost.row(b.layersRecycler, 0).findViewById(R.id.layer_delete).performClick();
        assertSame(b.root, second.getParent());

        // Row 1 is the first sticker: hiding it makes the view invisible and marks layer 0 not
        // visible, and deleting it detaches the view and leaves one layer.
        AppHost.row(b.layersRecycler, 1).findViewById(R.id.layer_visibility).performClick();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertFalse(EditorActivity.layersList.get(0).isVisible());
        AppHost.row(b.layersRecycler, 1).findViewById(R.id.layer_delete).performClick();
        assertNull(first.getParent());
        assertEquals(1, EditorActivity.layersList.size());
    }

    /**
     * `top` is the row view held from before the lower row was deleted; lock, visibility and
     * delete on that held view must leave the second sticker unfrozen, visible and still the only
     * layer.
     */
    @Test
    public void aTapOnARowThatLostItsPlaceDoesNothing() throws Exception {
        StickerClipArt second = twoLayers()[1];
        View top = AppHost.row(b.layersRecycler, 0), below = AppHost.row(b.layersRecycler, 1);
        below.findViewById(R.id.layer_delete).performClick();
        for (int id : new int[]{R.id.layer_lock, R.id.layer_visibility, R.id.layer_delete}) {
            top.findViewById(id).performClick();
        }
        assertFalse(second.isFrozen());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(1, EditorActivity.layersList.size());
    }

    @Test
    public void draggingALayerRowReordersTheStack() throws Exception {
        StickerClipArt[] added = twoLayers();
        StickerClipArt first = added[0], second = added[1];
        // What the layer list's touch helper calls when row 0 (second) is dragged below row 1 (first).
        EditorActivity.mLayerAdapter.onItemMove(0, 1);
        AppHost.idle();
        assertEquals(List.of(second, first), stickers());
        assertSame(first, editor.findViewById(EditorActivity.layersList.get(1).getClipArtId()));
    }

    /**
     * Three presses on the guide button: shown, then a different drawable, then hidden.
     */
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

    /**
     * JPEG at the low size must land under Pictures/PhotoBlender at the preview's measured size,
     * keep red 100 within 3 at the centre, and leave the descriptor from Media.openFile closed.
     */
    @Test
    public void saveAsJpgAtLowSizeLandsInPicturesAndOpensTheSaveScreen() throws Exception {
        open(false);
        save(R.id.jpgImgId, R.id.lowQualityId);
        Bitmap file = saved(".jpg");
        // valid() is false once the descriptor is closed, so this checks the editor closed its
        // output before the save screen started.
        assertFalse(Media.written.getFileDescriptor().valid());
        assertEquals(b.previewImgId.getMeasuredWidth(), file.getWidth());
        assertEquals(b.previewImgId.getMeasuredHeight(), file.getHeight());
        assertEquals(100, Color.red(file.getPixel(file.getWidth() / 2, file.getHeight() / 2)), 3);
    }

    /**
     * Without a subscription, PNG at the high size shows the rewarded-video marker and starts
     * nothing until watch is pressed; the file is then three times the preview width.
     */
    @Test
    public void pngAtHighSizeIsUnlockedByTheRewardedAd() throws Exception {
        open(false);
        Dialog dialog = save(R.id.pngImgId, R.id.highQualityId);
        assertTrue(dialog.findViewById(R.id.rewardVideoImgId).isShown());
        assertNull(shadowOf(editor).getNextStartedActivity());
        AppHost.click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        Bitmap file = saved(".png");
        assertEquals(b.previewImgId.getMeasuredWidth() * 3, file.getWidth());
    }

    /**
     * A subscriber's PNG at the default size is saved at once with twice the preview height, with
     * no ad step before saved.
     */
    @Test
    public void aSubscriberSavesPngAtTheDefaultMediumSizeWithoutTheAd() throws Exception {
        open(true);
        save(R.id.pngImgId, 0);
        assertEquals(b.previewImgId.getMeasuredHeight() * 2, saved(".png").getHeight());
    }

    /**
     * The watermark dialog's subscribe button opens the payment screen; a second press and watch
     * remove the watermark.
     */
    @Test
    public void theWatermarkGoesAfterTheRewardedAdAndSubscribeOpensPayment() throws Exception {
        open(false);
        b.waterMarkId.performClick();
        AppHost.click(ShadowDialog.getLatestDialog(), R.id.subscribe_pro_version);
        assertEquals(PaymentActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        b.waterMarkId.performClick();
        AppHost.click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        assertEquals(View.GONE, b.waterMarkId.getVisibility());
    }

    @Test
    public void withNoRewardedAdLoadedTheUserIsToldAndTheWatermarkStays() throws Exception {
        open(false);
        // With no loaded ad the watch button must show the network error toast and keep the
        // watermark visible.
        editor.rewardedAds.rewardedAds = null;
        b.waterMarkId.performClick();
        AppHost.click(ShadowDialog.getLatestDialog(), R.id.watch_id);
        assertEquals(editor.getString(R.string.error_network), AppHost.toast());
        assertEquals(View.VISIBLE, b.waterMarkId.getVisibility());
    }

    /**
     * The first back press only hides the open filter panel and the screen stays; the second asks
     * before leaving.
     */
    @Test
    public void backClosesAnOpenPanelThenAsksBeforeLeaving() throws Exception {
        open(false);
        b.editFilterTV.performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, b.filtersRecyclerView.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        AppHost.assertAsksBeforeLeaving(editor);
    }

    /** The system's media store, as far as a save uses it: a row is a file under its RELATIVE_PATH. */
    public static class Media extends ContentProvider {
        static Uri saved;
        static ParcelFileDescriptor written;
        /**
         * Row ids are indexes into this list: the first insert gets id 0, the second id 1.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // e.g. RELATIVE_PATH "Pictures/PhotoBlender" and DISPLAY_NAME "IMG_x.jpg" give that
            // path under the external storage directory.
            File file = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                    + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            // Creates the folders so the later openFile can write the file.
            file.getParentFile().mkdirs();
            files.add(file);
            return saved = ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Maps the Uri's id back to its file and opens it in the caller's mode string; an id
            // never inserted throws IndexOutOfBoundsException.
            return written = ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            // True tells Android the provider loaded.
            return true;
        }

        /**
         * Only insert and openFile take part in a save; this and the remaining overrides return
         * null or 0.
         */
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
