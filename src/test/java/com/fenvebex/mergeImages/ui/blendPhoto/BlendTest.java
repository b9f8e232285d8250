/*
 * Runs BlendPhotoActivity end to end under native graphics. It covers opening from home,
 * background categories and thumbnails, adding photo layers, the blender controls, touch gestures,
 * the layers panel, saving, back handling, failed picks and opening with a cut-out file. Each
 * photo layer is a BlenderClipArt child of the root view, in the order added. The layers panel
 * lists them top first, so panel row 0 is the last child. Most tests begin with open(), which
 * starts home and then the blend screen on a 400 x 300 red photo.
 */
package com.fenvebex.mergeImages.ui.blendPhoto;

import static com.fenvebex.mergeImages.utils.AssetUtils.ANIMAL_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BEACH_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BEAUTIFUL_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BIRTHDAY_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.FLOWER_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.MEMORIAL_PLACE_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.NATURE_BACKGROUND_IMAGES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.BlenderClipArt;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlendTest {

    /**
     * Compares all four 8-bit channels, allowing a difference of 3 in each to absorb rounding in
     * blending and compression. Shifts 0, 8, 16 and 24 pick blue, green, red and alpha. For
     * example, 0xFF0000FF against 0xFE0001FD passes: the channel differences are 2, 1, 0 and 1.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(expected >>> shift & 0xFF, actual >>> shift & 0xFF, 3);
        }
    }

    /**
     * Home must be started first. The blend screen then opens with the photo's Uri as its Intent
     * data.
     */
    private static BlendPhotoActivity open() throws Exception {
        AppHost.start();
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), BlendPhotoActivity.class)
                .setData(AppHost.photo(400, 300, Color.RED)));
    }

    /**
     * The index is the child order inside the root view, so 0 is the first layer added.
     */
    private static BlenderClipArt layer(Activity blend, int index) {
        return (BlenderClipArt) ((ViewGroup) blend.findViewById(R.id.root)).getChildAt(index);
    }

    private static View row(Activity blend, int recycler, int position) {
        return AppHost.row(blend.findViewById(recycler), position);
    }

    /**
     * Opening from home's blend button must show the default background and exactly one layer made
     * from the taken photo.
     */
    @Test
    public void homeOpensBlendWithTheDefaultBackgroundAndThePhotoAsLayer() throws Exception {
        MainActivity home = AppHost.start();
        Intent opened = AppHost.takePhotoIn(home, home.findViewById(R.id.btn_blendPhoto_id), AppHost.photo(400, 300, Color.RED));
        BlendPhotoActivity blend = AppHost.open(opened);
        assertTrue(AppHost.asset("backgrounds/nature_3.png").sameAs(AppHost.shown(blend.findViewById(R.id.bgImgId))));
        assertEquals(1, ((ViewGroup) blend.findViewById(R.id.root)).getChildCount());
        // (200, 150) is the centre of the 400 x 300 red photo. Red and alpha above 250 with green
        // exactly 0 show the photo's own pixels, not a mix with the background.
        int middle = AppHost.shown(layer(blend, 0).imgSticker).getPixel(200, 150);
        assertTrue(Color.red(middle) > 250 && Color.green(middle) == 0 && Color.alpha(middle) > 250);
        assertEquals(1, blend.layerPhotoBlendAdapter.getItemCount());
    }

    /**
     * A font scale of 1.3 checks that category rows keep their highlight when large text is in
     * use.
     */
    @Test
    @Config(fontScale = 1.3f)
    public void eachCategoryListsItsThumbnailsAndAThumbnailChangesTheBackground() throws Exception {
        BlendPhotoActivity blend = open();
        AppHost.click(blend, R.id.bgBtn_id);
        assertEquals(View.VISIBLE, blend.findViewById(R.id.editor_backgrounds).getVisibility());
        // The names and the lists follow the same order as the category rows, so index i pairs a
        // row's label with its thumbnail list.
        int[] names = {R.string.nature, R.string.beautiful, R.string.beach, R.string.flower, R.string.memorial_place,
                R.string.animal, R.string.birthday};
        List<List<String>> lists = Arrays.asList(NATURE_BACKGROUND_IMAGES, BEAUTIFUL_BACKGROUND_IMAGES,
                BEACH_BACKGROUND_IMAGES, FLOWER_BACKGROUND_IMAGES, MEMORIAL_PLACE_BACKGROUND_IMAGES,
                ANIMAL_BACKGROUND_IMAGES, BIRTHDAY_BACKGROUND_IMAGES);
        RecyclerView types = blend.findViewById(R.id.editor_types_of_backgrounds_recycler_view);
        assertEquals(names.length, types.getAdapter().getItemCount());
        RecyclerView thumbs = blend.findViewById(R.id.editor_backgrounds_recycler_view);
        for (int i = 0; i < names.length; i++) {
            View category = row(blend, R.id.editor_types_of_backgrounds_recycler_view, i);
            assertEquals(blend.getString(names[i]), ((TextView) category.findViewById(R.id.btn_bg_id)).getText().toString());
            category.performClick();
            AppHost.idle();
            // Tapping a category swaps the thumbnail adapter to that category's list, so the item
            // count must match its size.
            assertEquals(lists.get(i).size(), thumbs.getAdapter().getItemCount());
            // Row 1 is checked because row 0 is the take-a-photo tile. Thumbnail 1 therefore shows
            // list entry 1.
            ImageView thumb = row(blend, R.id.editor_backgrounds_recycler_view, 1).findViewById(R.id.effect_IV);
            assertTrue(AppHost.asset(lists.get(i).get(1)).sameAs(AppHost.shown(thumb)));
        }
        // Birthday was the last category tapped in the loop, so its entry 1 becomes the
        // background.
        row(blend, R.id.editor_backgrounds_recycler_view, 1).findViewById(R.id.effect_IV).performClick();
        assertTrue(AppHost.asset(BIRTHDAY_BACKGROUND_IMAGES.get(1)).sameAs(AppHost.shown(blend.findViewById(R.id.bgImgId))));
        // in large text, the picked category is still highlighted after the list scrolls away from it and back
        row(blend, R.id.editor_types_of_backgrounds_recycler_view, 0).performClick();
        // Fetching each later row moves the list along to it, so row 0 leaves the screen before it
        // is fetched again.
        for (int i = 1; i < names.length; i++) {
            row(blend, R.id.editor_types_of_backgrounds_recycler_view, i);
        }
        View picked = row(blend, R.id.editor_types_of_backgrounds_recycler_view, 0).findViewById(R.id.btn_bg_id);
        // The picked category's label must keep the highlight colour after its row is rebound.
        assertEquals(Color.parseColor("#FFD627"), ((TextView) picked).getCurrentTextColor());
    }

    @Test
    public void theFirstTileTakesAPhotoInAsBackground() throws Exception {
        BlendPhotoActivity blend = open();
        AppHost.click(blend, R.id.bgBtn_id);
        // The first tile of any category takes a photo in place of a stock background.
        View tile = row(blend, R.id.editor_backgrounds_recycler_view, 0).findViewById(R.id.effect_IV);
        AppHost.takePhotoIn(blend, tile, AppHost.photo(300, 300, Color.GREEN));
        // The centre of the 300 x 300 green photo must show in the background, within rounding.
        assertNear(Color.GREEN, AppHost.shown(blend.findViewById(R.id.bgImgId)).getPixel(150, 150));
        // The photo replaces the background, so the layer count stays at 1.
        assertEquals(1, blend.layerPhotoBlendAdapter.getItemCount());
    }

    /**
     * The controls are moved before the second photo is added. They act on the current layer, and
     * the new top layer starts with the defaults.
     */
    @Test
    public void addImageAddsAPhotoLayerOnTopAndLeavesTheOneBelowAsSet() throws Exception {
        BlendPhotoActivity blend = open();
        Bitmap background = AppHost.shown(blend.findViewById(R.id.bgImgId));
        ((SeekBar) blend.findViewById(R.id.stickerOpacitySeekBar)).setProgress(54);
        ((SeekBar) blend.findViewById(R.id.opacity_corner_blender_seekbar)).setProgress(10);
        AppHost.takePhotoIn(blend, blend.findViewById(R.id.addImgBtn_id), AppHost.photo(400, 300, Color.BLUE));
        assertEquals(2, blend.layerPhotoBlendAdapter.getItemCount());
        // ORing in full alpha compares only the colour, whatever transparency the layer is drawn
        // with.
        assertNear(Color.BLUE, AppHost.shown(layer(blend, 1).imgSticker).getPixel(200, 150) | 0xFF000000);
        // Opacity progress 54 had given alpha 200 and soft edge 10 to the first layer, and adding
        // a layer must not reset them.
        assertEquals(200, layer(blend, 0).imgSticker.getImageAlpha());
        assertEquals(10, layer(blend, 0).getRadius());
        // 127 is the default alpha a new layer gets.
        assertEquals(127, layer(blend, 1).imgSticker.getImageAlpha());
        // The same Bitmap object must still be shown, so adding a layer does not redraw or replace
        // the background.
        assertSame(background, AppHost.shown(blend.findViewById(R.id.bgImgId)));
    }

    @Test
    public void opacitySoftEdgeTiltFlipsAndResetChangeTheLayer() throws Exception {
        BlendPhotoActivity blend = open();
        BlenderClipArt layer = layer(blend, 0);
        AppHost.click(blend, R.id.blenderBtn_id);
        assertEquals(View.VISIBLE, blend.findViewById(R.id.editor_blender).getVisibility());
        // The layer starts at alpha 127, and opacity progress 54 raises it to 200.
        assertEquals(127, layer.imgSticker.getImageAlpha());
        ((SeekBar) blend.findViewById(R.id.stickerOpacitySeekBar)).setProgress(54);
        assertEquals(200, layer.imgSticker.getImageAlpha());

        SeekBar softEdge = blend.findViewById(R.id.opacity_corner_blender_seekbar);
        softEdge.setProgress(1);
        AppHost.idle();
        // At soft edge 1, a pixel 10 px in from the left edge stays fully opaque.
        assertEquals(255, Color.alpha(AppHost.shown(layer.imgSticker).getPixel(10, 150)));
        softEdge.setProgress(100);
        AppHost.idle();
        // At soft edge 100, the same pixel fades below alpha 60.
        assertTrue(Color.alpha(AppHost.shown(layer.imgSticker).getPixel(10, 150)) < 60);

        View tiltX = blend.findViewById(R.id.stickerRotateX);
        View tiltY = blend.findViewById(R.id.stickerRotateY);
        // Touching the tilt controls at opposite ends gives opposite extremes: the right end of
        // tiltX gives rotationX 180, and the left end of tiltY gives rotationY -180.
        AppHost.touch(tiltX, MotionEvent.ACTION_DOWN, tiltX.getWidth(), 5);
        AppHost.touch(tiltY, MotionEvent.ACTION_DOWN, 0, 5);
        assertEquals(180f, layer.imgSticker.getRotationX(), 0.01f);
        assertEquals(-180f, layer.imgSticker.getRotationY(), 0.01f);

        // After both flips, rotationX goes from 180 to 0 and rotationY from -180 to 180. A second
        // vertical flip puts rotationX back at 180.
        AppHost.click(blend, R.id.sticker_flip_hor);
        AppHost.click(blend, R.id.sticker_flip_ver);
        assertEquals(0f, layer.imgSticker.getRotationX(), 0.01f);
        assertEquals(180f, layer.imgSticker.getRotationY(), 0.01f);
        AppHost.click(blend, R.id.sticker_flip_ver);
        assertEquals(180f, layer.imgSticker.getRotationX(), 0.01f);

        // Reset must return both tilts to exactly 0, so the delta is 0.
        AppHost.click(blend, R.id.reset_sticker_rotate);
        assertEquals(0f, layer.imgSticker.getRotationX(), 0f);
        assertEquals(0f, layer.imgSticker.getRotationY(), 0f);
    }

    @Test
    public void dragPinchAndRotateMoveTheLayerAndResetStraightensIt() throws Exception {
        BlendPhotoActivity blend = open();
        BlenderClipArt layer = layer(blend, 0);
        float x = layer.getX(), y = layer.getY();
        // Dragging from (10, 10) to (60, 40) moves the layer by (50, 30).
        AppHost.drag(layer, 10, 10, 60, 40);
        assertEquals(x + 50, layer.getX(), 0.5f);
        assertEquals(y + 30, layer.getY(), 0.5f);

        // The expected values match a finger span whose length doubles and whose direction turns
        // from the x axis to the y axis: scale 2 and rotation 90.
        AppHost.pinch(layer, 0, 0, 100, 0, 0, 200);
        assertEquals(2f, layer.getScaleX(), 0.01f);
        assertEquals(90f, layer.getRotation(), 0.01f);

        // Reset straightens the rotation exactly. Scale is not checked.
        AppHost.click(blend, R.id.reset_sticker_rotate);
        assertEquals(0f, layer.getRotation(), 0f);
    }

    @Test
    public void layersPanelHidesLocksReordersAndDeletes() throws Exception {
        BlendPhotoActivity blend = open();
        AppHost.takePhotoIn(blend, blend.findViewById(R.id.addImgBtn_id), AppHost.photo(400, 300, Color.BLUE));
        // Red is child 0 and blue is child 1, so in the panel blue is row 0 and red is row 1.
        BlenderClipArt red = layer(blend, 0), blue = layer(blend, 1);
        AppHost.click(blend, R.id.multi_layer);
        RecyclerView panel = blend.findViewById(R.id.layers_recycler);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Hiding sets the view INVISIBLE and also clears the flag in the view model's entry for
        // that position.
        row(blend, R.id.layers_recycler, 0).findViewById(R.id.layer_visibility).performClick();
        assertEquals(View.INVISIBLE, blue.getVisibility());
        assertFalse(blend.blendarPhotoViewModel.getLayerWithPosition(1).isVisible());
        row(blend, R.id.layers_recycler, 0).findViewById(R.id.layer_visibility).performClick();
        assertEquals(View.VISIBLE, blue.getVisibility());

        // A locked layer ignores touches: a 50 px move leaves its x exactly where it was.
        row(blend, R.id.layers_recycler, 1).findViewById(R.id.layer_lock).performClick();
        assertTrue(red.isFrozen());
        float x = red.getX();
        AppHost.touch(red, MotionEvent.ACTION_DOWN, 10, 10);
        AppHost.touch(red, MotionEvent.ACTION_MOVE, 60, 10);
        assertEquals(x, red.getX(), 0f);
        // Delete is refused while the layer is locked, so the same view is still found by its id.
        row(blend, R.id.layers_recycler, 1).findViewById(R.id.layer_delete).performClick();
        assertSame(red, blend.findViewById(red.getId()));
        row(blend, R.id.layers_recycler, 1).findViewById(R.id.layer_lock).performClick();
        assertFalse(red.isFrozen());

        // a long press on the top row and a drag one row down puts the red layer on top
        View top = row(blend, R.id.layers_recycler, 0);
        // The row height sets the touch points, so the drag does not depend on layout size.
        float h = top.getHeight();
        AppHost.touch(panel, MotionEvent.ACTION_DOWN, 10, h / 2);
        // Idling one second lets the long-press timeout pass, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A small move first, then one to 1.75 row heights down. That point is inside row 1 and
        // past its middle at 1.5 heights, so the rows swap.
        AppHost.touch(panel, MotionEvent.ACTION_MOVE, 10, h / 2 + 2);
        AppHost.touch(panel, MotionEvent.ACTION_MOVE, 10, h / 2 + h * 5 / 4);
        AppHost.touch(panel, MotionEvent.ACTION_UP, 10, h / 2 + h * 5 / 4);
        AppHost.idle();
        // Red is now the last child, drawn on top, and the view model's position 1 holds red's id.
        assertSame(red, layer(blend, 1));
        assertEquals(red.getId(), blend.blendarPhotoViewModel.getLayerWithPosition(1).getClipArtId());
        // the rebuilt layer's soft edge is made from its photo, as the blue one's is, not from its softened copy
        assertEquals(Color.alpha(AppHost.shown(blue.imgSticker).getPixel(20, 150)), Color.alpha(AppHost.shown(red.imgSticker).getPixel(20, 150)));

        // The top row is fetched again, because the reorder rebound the rows.
        top = row(blend, R.id.layers_recycler, 0);
        top.findViewById(R.id.layer_delete).performClick();
        // taps on the deleted row before the list is laid out again find no layer and do nothing
        top.findViewById(R.id.layer_delete).performClick();
        top.findViewById(R.id.layer_lock).performClick();
        top.findViewById(R.id.layer_visibility).performClick();
        // Only the first tap removed a layer. The later taps on the stale row found none, so one
        // layer is left.
        assertEquals(1, blend.layerPhotoBlendAdapter.getItemCount());
        row(blend, R.id.layers_recycler, 0).findViewById(R.id.layer_delete).performClick();
        assertEquals(0, ((ViewGroup) blend.findViewById(R.id.root)).getChildCount());
        // With no layers, the panel button shows the alert toast.
        AppHost.click(blend, R.id.multi_layer);
        assertEquals(blend.getString(R.string.alert_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWritesThePictureAndOpensTheEditorWithIt() throws Exception {
        BlendPhotoActivity blend = open();
        // Done first shows the please-wait toast, and then the picture is written.
        AppHost.click(blend, R.id.doneBtn);
        assertEquals(blend.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        // Gets the Bitmap that was written and handed to the editor.
        Bitmap saved = AppHost.handedToEditor(blend);
        View shot = blend.findViewById(R.id.rel_screenshot);
        // The saved picture has the size of the rel_screenshot view, so it is a capture of that
        // view.
        assertEquals(shot.getWidth(), saved.getWidth());
        assertEquals(shot.getHeight(), saved.getHeight());
        // A point 4 px above the bottom centre, below the layer, must match the default background
        // asset at (128, 250).
        assertNear(AppHost.asset("backgrounds/nature_3.png").getPixel(128, 250), saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 4));
        // Inside the half-transparent red layer, red must outweigh green.
        int layered = saved.getPixel(120, 90);
        assertTrue(Color.red(layered) > Color.green(layered));
    }

    @Test
    public void backClosesAPanelThenAsksBeforeLeaving() throws Exception {
        BlendPhotoActivity blend = open();
        AppHost.click(blend, R.id.bgBtn_id);
        // The first back press closes only the open panel.
        blend.onBackPressed();
        assertEquals(View.GONE, blend.findViewById(R.id.editor_backgrounds).getVisibility());
        // With no panel open, the editor's back button must ask before leaving.
        AppHost.click(blend, R.id.editor_back_BT);
        AppHost.assertAsksBeforeLeaving(blend);
    }

    @Test
    public void anUnreadablePhotoOrARefusedCameraAddsNothingAndSaysWhy() throws Exception {
        BlendPhotoActivity blend = open();
        // Chooses the gallery option from the add-image picker. The Intent it returns is answered
        // with a Uri to a file that does not exist.
        Intent gallery = AppHost.choose(blend, blend.findViewById(R.id.addImgBtn_id), R.id.gallery_id);
        shadowOf(blend).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/gone.png"))));
        AppHost.idle();
        // The picked Uri goes on to UCrop, which is run here so that it fails on the missing file.
        Intent cropIntent = shadowOf(blend).getNextStartedActivityForResult().intent;
        Activity crop = AppHost.open(cropIntent);
        // UCrop reports the failure as RESULT_ERROR, and that result is passed back to the blend
        // screen.
        assertEquals(UCrop.RESULT_ERROR, shadowOf(crop).getResultCode());
        shadowOf(blend).receiveResult(cropIntent, UCrop.RESULT_ERROR, shadowOf(crop).getResultIntent());
        AppHost.idle();
        // The toast shows UCrop's own error message, and the layer count stays at 1.
        assertEquals(UCrop.getError(shadowOf(crop).getResultIntent()).getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, blend.layerPhotoBlendAdapter.getItemCount());

        // Refusing the camera permission, asked with request code 100, starts no activity and
        // shows the error toast.
        AppHost.refuseCamera(blend, blend.findViewById(R.id.addImgBtn_id));
        assertEquals(100, shadowOf(blend).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(blend).getNextStartedActivityForResult());
        assertEquals(blend.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fromTheEraserTheCutOutIsTheLayer() throws Exception {
        AppHost.start();
        // The cut-out is written to the app's files directory. FLAG 1 with BITMAP naming that file
        // opens the blend screen on it.
        AppHost.write(AppHost.picture(400, 300, Color.BLUE, Color.TRANSPARENT), RuntimeEnvironment.getApplication().getFileStreamPath("bitmap.png"));
        BlendPhotoActivity blend = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), BlendPhotoActivity.class)
                .putExtra("FLAG", 1).putExtra("BITMAP", "bitmap.png"));
        assertEquals(1, blend.layerPhotoBlendAdapter.getItemCount());
        Bitmap shown = AppHost.shown(layer(blend, 0).imgSticker);
        // Colour is compared with full alpha, at a point the blue colour covers.
        assertNear(Color.BLUE, shown.getPixel(100, 150) | 0xFF000000);
        // The transparent part of the cut-out stays at alpha 0 in the layer.
        assertEquals(0, Color.alpha(shown.getPixel(300, 150)));
    }

    @Test
    public void anUnreadableCutOutAddsNoLayerAndThePanelSaysSo() throws Exception {
        AppHost.start();
        // Names a file that was never written, so the cut-out cannot be read.
        BlendPhotoActivity blend = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), BlendPhotoActivity.class)
                .putExtra("FLAG", 1).putExtra("BITMAP", "missing.png"));
        // No layer is added when the cut-out cannot be read.
        assertEquals(0, ((ViewGroup) blend.findViewById(R.id.root)).getChildCount());
        AppHost.click(blend, R.id.multi_layer);
        assertEquals(blend.getString(R.string.alert_message), ShadowToast.getTextOfLatestToast());
        // The panel stays GONE, and only the alert toast answers the tap.
        assertEquals(View.GONE, blend.findViewById(R.id.layers_recycler).getVisibility());
    }
}
