/*
 * Exercises the picture-in-picture screen under Robolectric on a 320x640 dp screen with native
 * graphics. Each test starts the home screen and then opens PipPhotoActivity on a plain 200x200
 * red picture. It then works the frame, blur and replace tools, drags and pinches, done and back.
 * It checks what the canvas view rel_screenshot draws, that the blur drawables are replaced, the
 * photo's transform, the picture handed to the editor and the toasts after failed picks. Pixel
 * checks rest on three helpers: opaque classifies the alpha around a point of an asset, at reads a
 * screenshot at a fraction of its size, and near compares colours within a tolerance.
 */
package com.fenvebex.mergeImages.ui.pipPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.utils.AssetUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp")
public class PipTest {

    @Test
    public void eachFrameShapeCutsItsWindowForThePhotoAndDrawsItsFrame() throws Exception {
        PipPhotoActivity pip = open(Color.RED);
        AppHost.click(pip, R.id.replacePhoto_TV);
        // A blue photo over the red background lets each screenshot pixel be told apart as photo
        // or background.
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplacePhoto_id), AppHost.photo(400, 400, Color.BLUE));
        SeekBar bar = pip.findViewById(R.id.blur_seekbar);
        RecyclerView shapes = pip.findViewById(R.id.editor_blur_recycler_view);
        for (int i = 0; i < AssetUtils.pipShape.length; i++) {
            AppHost.click(pip, R.id.pipFrame_TV);
            // The bar is set to 0 before each shape, so reading 5 afterwards shows that picking a
            // shape set it.
            bar.setProgress(0);
            AppHost.tap(shapes, i);
            assertEquals(5, bar.getProgress());
            // Back closes the frame panel so that the screenshot shows the canvas alone.
            pip.onBackPressed();
            Bitmap mask = AppHost.asset(AssetUtils.pipShape_mask[i]), frame = AppHost.asset(AssetUtils.pipShape[i]);
            Bitmap shot = AppHost.screenshot(pip.findViewById(R.id.rel_screenshot));
            // The frame lies on top; under it the photo shows where the mask is opaque, the background elsewhere.
            for (int x = 4; x < frame.getWidth(); x += 12) {
                for (int y = 4; y < frame.getHeight(); y += 12) {
                    int onFrame = opaque(frame, x, y), inWindow = opaque(mask, x, y);
                    // Points near an alpha edge (-1) of either asset are skipped because scaling
                    // smears them. Where the frame is clear, an opaque mask must show the blue
                    // photo and a clear mask the red background.
                    if (onFrame == 1) {
                        near(frame.getPixel(x, y), at(shot, x / (float) frame.getWidth(), y / (float) frame.getHeight()));
                    } else if (onFrame == 0 && inWindow >= 0) {
                        near(inWindow == 1 ? Color.BLUE : Color.RED, at(shot, x / (float) mask.getWidth(), y / (float) mask.getHeight()));
                    }
                }
            }
        }
    }

    @Test
    public void everyBlurBarPositionBlursTheBackgroundAgain() {
        PipPhotoActivity pip = open(Color.RED);
        AppHost.click(pip, R.id.blurTool_TV);
        assertEquals(View.VISIBLE, pip.findViewById(R.id.editor_blur).getVisibility());
        SeekBar bar = pip.findViewById(R.id.blur_seekbar);
        ImageView background = pip.findViewById(R.id.bgImgId), outside = pip.findViewById(R.id.maskBlurImgId);
        // Walks the bar down from its maximum to 0. Each step, 0 included, must put new drawable
        // objects in both the background and the outside layer.
        for (int progress = bar.getMax(); progress >= 0; progress--) {
            Drawable oldBackground = background.getDrawable(), oldOutside = outside.getDrawable();
            bar.setProgress(progress);
            AppHost.idle();
            assertNotSame("blur at " + progress, oldBackground, background.getDrawable());
            assertNotSame("blur at " + progress, oldOutside, outside.getDrawable());
        }
    }

    @Test
    @Config(shadows = BlurRadius.class)
    public void replacingBackgroundAndPhotoTakesSquareCropsEvenWithTheBlurBarAtZero() throws Exception {
        PipPhotoActivity pip = open(Color.RED);
        ((SeekBar) pip.findViewById(R.id.blur_seekbar)).setProgress(0);
        AppHost.click(pip, R.id.replacePhoto_TV);
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplaceBg_id), AppHost.photo(300, 200, Color.GREEN));
        // The outside layer, blurred last, follows the bar as the background does.
        assertEquals(0.1f, BlurRadius.last, 0);
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplacePhoto_id), AppHost.photo(200, 300, Color.BLUE));
        Bitmap background = AppHost.shown(pip.findViewById(R.id.bgImgId)), photo = AppHost.shown(pip.findViewById(R.id.mainImgId));
        near(Color.GREEN, background.getPixel(40, 40));
        // The 300x200 background comes out square, and the 200x300 photo comes out 200x200, its
        // shorter side.
        assertEquals(background.getWidth(), background.getHeight());
        assertEquals(200, photo.getWidth());
        assertEquals(200, photo.getHeight());
        Bitmap shot = AppHost.screenshot(pip.findViewById(R.id.rel_screenshot));
        // The centre shows the photo and a point near the top-left corner shows the background.
        near(Color.BLUE, at(shot, .5f, .5f));
        near(Color.GREEN, at(shot, .02f, .02f));
    }

    @Test
    public void dragPinchAndTwistMoveZoomAndRotateThePhoto() {
        PipPhotoActivity pip = open(Color.RED);
        View canvas = pip.findViewById(R.id.rel_screenshot), photo = pip.findViewById(R.id.mainImgId);
        // A drag on the canvas moves the photo, not the canvas, by (30, 20) within half a pixel.
        AppHost.drag(canvas, 100, 100, 130, 120);
        assertEquals(30, photo.getTranslationX(), .5f);
        assertEquals(20, photo.getTranslationY(), .5f);
        // Scale 2 and 90 degrees match the second finger going from (200, 100), 100 px right of
        // the first finger, to (100, 300), 200 px below it: twice the gap, turned a quarter.
        AppHost.pinch(canvas, 100, 100, 200, 100, 100, 300);
        assertEquals(2, photo.getScaleX(), .01f);
        assertEquals(2, photo.getScaleY(), .01f);
        assertEquals(90, photo.getRotation(), .5f);
    }

    @Test
    public void doneWritesWhatTheCanvasShowsAndOpensTheEditorWithIt() {
        PipPhotoActivity pip = open(Color.RED);
        // The screenshot is taken before done, so the saved picture is compared with exactly what
        // the canvas showed.
        Bitmap shown = AppHost.screenshot(pip.findViewById(R.id.rel_screenshot));
        pip.findViewById(R.id.doneBtn).performClick();
        Bitmap saved = AppHost.handedToEditor(pip);
        assertEquals(shown.getWidth(), saved.getWidth());
        // Every fourth pixel in each direction is compared within near's tolerance, since writing
        // the picture may change colours slightly.
        for (int x = 0; x < shown.getWidth(); x += 4) {
            for (int y = 0; y < shown.getHeight(); y += 4) {
                near(shown.getPixel(x, y), saved.getPixel(x, y));
            }
        }
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() {
        PipPhotoActivity pip = open(Color.RED);
        AppHost.click(pip, R.id.pipFrame_TV);
        // The first back only closes the frame panel; the second one reaches the leave prompt.
        pip.onBackPressed();
        assertEquals(View.GONE, pip.findViewById(R.id.editor_pip).getVisibility());
        pip.onBackPressed();
        AppHost.assertAsksBeforeLeaving(pip);
    }

    @Test
    public void aFailedPickOrCropKeepsThePhotosAndSaysWhy() {
        PipPhotoActivity pip = open(Color.RED);
        // The drawable is kept so that assertSame at the end can prove that no failure replaced
        // the photo.
        Drawable photo = ((ImageView) pip.findViewById(R.id.mainImgId)).getDrawable();
        AppHost.click(pip, R.id.replacePhoto_TV);
        View button = pip.findViewById(R.id.btnReplacePhoto_id);
        Intent gallery = AppHost.choose(pip, button, R.id.gallery_id);
        // A result of RESULT_OK with no data must produce the cannot-retrieve toast.
        shadowOf(pip).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        assertEquals(pip.getString(R.string.toast_cannot_retrieve_selected_image), AppHost.toast());
        AppHost.refuseCamera(pip, button);
        assertEquals(pip.getString(R.string.error), AppHost.toast());
        gallery = AppHost.choose(pip, button, R.id.gallery_id);
        // A file that does not exist passes the pick and is sent on to the crop screen. That
        // screen is run, and its result code and intent are handed back, so the crop's own failure
        // reaches the toast with the file name.
        shadowOf(pip).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        Intent cropIntent = shadowOf(pip).getNextStartedActivityForResult().intent;
        Activity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        shadowOf(pip).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("such.png"));
        assertSame(photo, ((ImageView) pip.findViewById(R.id.mainImgId)).getDrawable());
    }

    /** Keeps the radius of the last blur; Robolectric's RenderScript blurs nothing. */
    @Implements(ScriptIntrinsicBlur.class)
    public static class BlurRadius {
        /**
         * Static, because Robolectric calls the shadow method on its own shadow instances; the
         * test reads the value through the class.
         */
        static float last;

        @Implementation
        protected void setRadius(float radius) {
            last = radius;
        }
    }

    private static PipPhotoActivity open(int color) {
        AppHost.start();
        try {
            return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PipPhotoActivity.class)
                    .setData(AppHost.photo(200, 200, color)));
        } catch (Exception e) {
            // Wraps the checked exception so that tests without a throws clause can call this
            // helper.
            throw new AssertionError(e);
        }
    }

    /** 1 when the picture is opaque all around (x, y), 0 when clear all around, -1 near an edge. */
    private static int opaque(Bitmap picture, int x, int y) {
        // Bit 1 marks a nearly opaque sample (alpha above 240) and bit 2 a nearly clear one (below
        // 15); anything between sets both bits.
        int seen = 0;
        // A 5x5 grid at 4-pixel steps over plus or minus 8 around (x, y), clamped to the picture
        // so that points near a border still read 25 samples.
        for (int dx = -8; dx <= 8; dx += 4) {
            for (int dy = -8; dy <= 8; dy += 4) {
                int px = Math.min(Math.max(x + dx, 0), picture.getWidth() - 1);
                int py = Math.min(Math.max(y + dy, 0), picture.getHeight() - 1);
                int alpha = Color.alpha(picture.getPixel(px, py));
                seen |= alpha > 240 ? 1 : alpha < 15 ? 2 : 3;
            }
        }
        // Example: 25 opaque samples leave seen at 1, giving 1; a single sample at alpha 100 makes
        // seen 3, giving -1.
        return seen == 1 ? 1 : seen == 2 ? 0 : -1;
    }

    /** The pixel at a fraction of a picture. */
    private static int at(Bitmap shot, float fx, float fy) {
        // The fraction times the size is truncated, so fx 0.5 on a 320 wide shot reads x 160; fx
        // must stay below 1 to stay inside the picture.
        return shot.getPixel((int) (fx * shot.getWidth()), (int) (fy * shot.getHeight()));
    }

    private static void near(int expected, int actual) {
        // The sum of the red, green and blue gaps, ignoring alpha, must be under 24. For example,
        // red expected and (240, 5, 3) actual gives 15 + 5 + 3 = 23, which passes.
        int gap = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("want %08x, got %08x", expected, actual), gap < 24);
    }
}
