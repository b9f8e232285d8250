package com.fenvebex.mergeImages.ui.pipPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.utils.AssetUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp")
public class PipTest {

    @Test
    public void eachFrameShapeCutsItsWindowForThePhotoAndDrawsItsFrame() throws Exception {
        PipPhotoActivity pip = open(Color.RED);
        click(pip, R.id.replacePhoto_TV);
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplacePhoto_id), AppHost.photo(400, 400, Color.BLUE));
        SeekBar bar = pip.findViewById(R.id.blur_seekbar);
        RecyclerView shapes = pip.findViewById(R.id.editor_blur_recycler_view);
        for (int i = 0; i < AssetUtils.pipShape.length; i++) {
            click(pip, R.id.pipFrame_TV);
            bar.setProgress(0);
            shapes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.effect_IV).performClick();
            AppHost.idle();
            assertEquals(5, bar.getProgress());
            pip.onBackPressed();
            Bitmap mask = asset(pip, AssetUtils.pipShape_mask[i]), frame = asset(pip, AssetUtils.pipShape[i]);
            Bitmap shot = AppHost.screenshot(pip);
            // The frame lies on top; under it the photo shows where the mask is opaque, the background elsewhere.
            for (int x = 4; x < frame.getWidth(); x += 12) {
                for (int y = 4; y < frame.getHeight(); y += 12) {
                    int onFrame = opaque(frame, x, y), inWindow = opaque(mask, x, y);
                    if (onFrame == 1) {
                        near(frame.getPixel(x, y), at(pip, shot, x / (float) frame.getWidth(), y / (float) frame.getHeight()));
                    } else if (onFrame == 0 && inWindow >= 0) {
                        near(inWindow == 1 ? Color.BLUE : Color.RED, at(pip, shot, x / (float) mask.getWidth(), y / (float) mask.getHeight()));
                    }
                }
            }
        }
    }

    @Test
    public void everyBlurBarPositionBlursTheBackgroundAgain() {
        PipPhotoActivity pip = open(Color.RED);
        click(pip, R.id.blurTool_TV);
        assertEquals(View.VISIBLE, pip.findViewById(R.id.editor_blur).getVisibility());
        SeekBar bar = pip.findViewById(R.id.blur_seekbar);
        ImageView background = pip.findViewById(R.id.bgImgId), outside = pip.findViewById(R.id.maskBlurImgId);
        for (int progress = bar.getMax(); progress >= 0; progress--) {
            Drawable oldBackground = background.getDrawable(), oldOutside = outside.getDrawable();
            bar.setProgress(progress);
            AppHost.idle();
            assertNotSame("blur at " + progress, oldBackground, background.getDrawable());
            assertNotSame("blur at " + progress, oldOutside, outside.getDrawable());
        }
    }

    @Test
    public void replacingBackgroundAndPhotoTakesSquareCropsEvenWithTheBlurBarAtZero() throws Exception {
        PipPhotoActivity pip = open(Color.RED);
        ((SeekBar) pip.findViewById(R.id.blur_seekbar)).setProgress(0);
        click(pip, R.id.replacePhoto_TV);
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplaceBg_id), AppHost.photo(300, 200, Color.GREEN));
        AppHost.takePhotoIn(pip, pip.findViewById(R.id.btnReplacePhoto_id), AppHost.photo(200, 300, Color.BLUE));
        Bitmap background = bitmap(pip, R.id.bgImgId), photo = bitmap(pip, R.id.mainImgId);
        near(Color.GREEN, background.getPixel(40, 40));
        assertEquals(background.getWidth(), background.getHeight());
        assertEquals(200, photo.getWidth());
        assertEquals(200, photo.getHeight());
        Bitmap shot = AppHost.screenshot(pip);
        near(Color.BLUE, at(pip, shot, .5f, .5f));
        near(Color.GREEN, at(pip, shot, .02f, .02f));
    }

    @Test
    public void dragPinchAndTwistMoveZoomAndRotateThePhoto() {
        PipPhotoActivity pip = open(Color.RED);
        View canvas = pip.findViewById(R.id.rel_screenshot), photo = pip.findViewById(R.id.mainImgId);
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 130, 120);
        touch(canvas, MotionEvent.ACTION_UP, 130, 120);
        assertEquals(30, photo.getTranslationX(), .5f);
        assertEquals(20, photo.getTranslationY(), .5f);
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        touch(canvas, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(2, photo.getScaleX(), .01f);
        assertEquals(2, photo.getScaleY(), .01f);
        assertEquals(90, photo.getRotation(), .5f);
    }

    @Test
    public void doneWritesWhatTheCanvasShowsAndOpensTheEditorWithIt() {
        PipPhotoActivity pip = open(Color.RED);
        View canvas = pip.findViewById(R.id.rel_screenshot);
        int[] corner = new int[2];
        canvas.getLocationInWindow(corner);
        Bitmap shown = Bitmap.createBitmap(AppHost.screenshot(pip), corner[0], corner[1], canvas.getWidth(), canvas.getHeight());
        pip.findViewById(R.id.doneBtn).performClick();
        Bitmap saved = BitmapFactory.decodeFile(pip.getFileStreamPath("bitmap.png").getPath());
        assertEquals(shown.getWidth(), saved.getWidth());
        for (int x = 0; x < shown.getWidth(); x += 4) {
            for (int y = 0; y < shown.getHeight(); y += 4) {
                near(shown.getPixel(x, y), saved.getPixel(x, y));
            }
        }
        assertEquals("bitmap.png", shadowOf(pip).peekNextStartedActivity().getStringExtra("IMAGE"));
        assertTrue(AppHost.next(pip) instanceof EditorActivity);
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() {
        PipPhotoActivity pip = open(Color.RED);
        click(pip, R.id.pipFrame_TV);
        pip.onBackPressed();
        assertEquals(View.GONE, pip.findViewById(R.id.editor_pip).getVisibility());
        pip.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.cancel_id).performClick();
        assertFalse(pip.isFinishing());
        pip.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_id).performClick();
        assertTrue(pip.isFinishing());
    }

    @Test
    public void aFailedPickOrCropKeepsThePhotosAndSaysWhy() {
        PipPhotoActivity pip = open(Color.RED);
        Drawable photo = ((ImageView) pip.findViewById(R.id.mainImgId)).getDrawable();
        click(pip, R.id.replacePhoto_TV);
        Intent gallery = choose(pip, R.id.gallery_id).intent;
        shadowOf(pip).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        assertEquals(pip.getString(R.string.toast_cannot_retrieve_selected_image), toast());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        choose(pip, R.id.camera_id);
        pip.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(pip.getString(R.string.error), toast());
        gallery = choose(pip, R.id.gallery_id).intent;
        shadowOf(pip).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        Intent cropIntent = shadowOf(pip).getNextStartedActivityForResult().intent;
        Activity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        shadowOf(pip).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("such.png"));
        assertSame(photo, ((ImageView) pip.findViewById(R.id.mainImgId)).getDrawable());
    }

    private static PipPhotoActivity open(int color) {
        AppHost.start();
        try {
            return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PipPhotoActivity.class)
                    .setData(AppHost.photo(200, 200, color)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.idle();
    }

    /** Opens the replace-photo chooser and taps one of its sources; returns what that requested. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult choose(PipPhotoActivity pip, int source) {
        click(pip, R.id.btnReplacePhoto_id);
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        return shadowOf(pip).getNextStartedActivityForResult();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastId)).getText().toString();
    }

    private static Bitmap bitmap(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static Bitmap asset(Activity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** 1 when the picture is opaque all around (x, y), 0 when clear all around, -1 near an edge. */
    private static int opaque(Bitmap picture, int x, int y) {
        int seen = 0;
        for (int dx = -8; dx <= 8; dx += 4) {
            for (int dy = -8; dy <= 8; dy += 4) {
                int px = Math.min(Math.max(x + dx, 0), picture.getWidth() - 1);
                int py = Math.min(Math.max(y + dy, 0), picture.getHeight() - 1);
                int alpha = Color.alpha(picture.getPixel(px, py));
                seen |= alpha > 240 ? 1 : alpha < 15 ? 2 : 3;
            }
        }
        return seen == 1 ? 1 : seen == 2 ? 0 : -1;
    }

    /** The screenshot's pixel at a fraction of the pip canvas. */
    private static int at(Activity activity, Bitmap shot, float fx, float fy) {
        View canvas = activity.findViewById(R.id.rel_screenshot);
        int[] corner = new int[2];
        canvas.getLocationInWindow(corner);
        return shot.getPixel(corner[0] + (int) (fx * canvas.getWidth()), corner[1] + (int) (fy * canvas.getHeight()));
    }

    private static void near(int expected, int actual) {
        int gap = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("want %08x, got %08x", expected, actual), gap < 24);
    }

    /** Touches a view as the screen does, one (x, y) pair per finger. */
    private static void touch(View view, int action, float... xy) {
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
