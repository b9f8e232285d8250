/*
 * Robolectric tests that drive the eraser screen through its buttons, seek bars and touches on the
 * HoverView, then read back one of two bitmaps: the picture the view would hand on (300 px picture
 * coordinates) or the view as drawn (view coordinates, 10 px further right). Each test opens a
 * fresh screen on the same generated photo through open(), so no state passes between tests.
 * Within a test, clicks, strokes and threshold moves take effect in order, so each check depends
 * on the tool chosen and the edits made before it. The last group pins down mirroring, magic-pass
 * reruns, pinch geometry and undo history.
 */
package com.fenvebex.mergeImages.ui.eraserPhoto;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.BlenderClipArt;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.utils.HoverView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The eraser on a 100x100 photo: white backdrop, a red block (x 20..60, y 30..70) whose left quarter is a
 * darker red. The screen fits it to 300x300 (the block at x 60..180, y 90..210, the dark part at x 60..90)
 * and HoverView centres it in its 320x300 area, so a picture point (x, y) is at (x + 10, y) in the view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /**
     * Colour of the block's right three quarters; every magic-wand check rests on it lying 20
     * apart from DARK in the red channel.
     */
    private static final int RED = Color.rgb(200, 0, 0);
    private static final int DARK = Color.rgb(180, 0, 0);
    /**
     * Transparent black, the value read back wherever a pixel has been erased.
     */
    private static final int CLEAR = Color.TRANSPARENT;

    @Test
    public void opensFromHomeWithTheBackdropRemoved() throws Exception {
        MainActivity home = AppHost.start();
        // Home's remove-backdrop button, given the test photo, yields the intent home started.
        Intent opened = AppHost.takePhotoIn(home, home.findViewById(R.id.btn_removeBg_id), picture());
        assertEquals(EraserActivity.class.getName(), opened.getComponent().getClassName());
        EraserActivity eraser = AppHost.open(opened);
        Bitmap shown = shown(eraser);
        // The white corner is already transparent before any tool is used.
        assertEquals(0, Color.alpha(shown.getPixel(15, 15)));
        int red = shown.getPixel(160, 150);
        // Loose bounds rather than exact RED: opaque, strongly red, little green.
        assertTrue(Color.alpha(red) == 255 && Color.red(red) > 150 && Color.green(red) < 50);
    }

    @Test
    public void brushErasesAndRestoresWithTheSizeBar() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.eraseButton);
        ((SeekBar) eraser.findViewById(R.id.eraserSizeSeekBar)).setProgress(40);
        // With the bar at 40 the brush tapped at 120 reaches 135 (15 px off) but not 145 (25 px
        // off).
        stroke(eraser, 120, 150);
        assertPixels(eraser, CLEAR, 120, 150, CLEAR, 135, 150, RED, 145, 150);
        AppHost.click(eraser, R.id.unerase_sub_button);
        // Restoring at 130 brings back 120 and 145, while 105, 25 px left of this tap, stays
        // cleared by the first stroke.
        stroke(eraser, 130, 150);
        assertPixels(eraser, RED, 120, 150, RED, 145, 150, CLEAR, 105, 150);
    }

    @Test
    public void magicErasesAndRestoresByColourWithinTheThreshold() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.magicButton);
        // Tapping at 150 takes the RED region; DARK at 75 survives the default threshold.
        stroke(eraser, 150, 150);
        assertPixels(eraser, CLEAR, 150, 150, DARK, 75, 150);
        // Raising the threshold to 10 reruns the pass and now takes DARK as well.
        threshold(eraser, 10);
        assertPixels(eraser, CLEAR, 150, 150, CLEAR, 75, 150);
        AppHost.click(eraser, R.id.magic_restore_button);
        // Restoring from a DARK point brings DARK back but leaves RED at 150 cleared at this
        // threshold.
        stroke(eraser, 75, 150);
        assertPixels(eraser, DARK, 75, 150, CLEAR, 150, 150);
        threshold(eraser, 10);
        // Threshold 10 restores RED too, yet the corner stays clear because it was already
        // transparent in the picture the screen was given.
        assertPixels(eraser, DARK, 75, 150, RED, 150, 150, CLEAR, 15, 15);
    }

    @Test
    public void mirrorFlipsThePictureAsShownAndSent() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.mirrorButton);
        // In the 300 px picture x maps to 299 - x, so the dark strip at 75 lands at 224, and 75
        // now shows what was at 224, outside the block.
        assertPixels(eraser, DARK, 299 - 75, 150, CLEAR, 75, 150);
        // The drawn view is offset 10 px, so the flip reaches the screen too.
        assertEquals(DARK, drawn(eraser).getPixel(10 + 299 - 75, 150));
    }

    @Test
    public void positionButtonMovesAndZoomsThePicture() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.positionButton);
        HoverView view = hover(eraser);
        // The drag moves the picture 50 px right: the block's left edge goes from view x 70 to
        // 120, so 115 is clear and 125 dark.
        AppHost.drag(view, 100, 100, 150, 100);
        assertEquals(CLEAR, drawn(eraser).getPixel(115, 150));
        assertEquals(DARK, drawn(eraser).getPixel(125, 150));
        // a pinch from 40 to 80 px apart about (180, 150) doubles the picture about that point
        AppHost.touch(view, ACTION_DOWN, 160, 150);
        AppHost.touch(view, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 160, 150, 200, 150);
        // Both fingers move apart evenly, so the midpoint stays at 180 and only the scale changes.
        AppHost.touch(view, ACTION_MOVE, 140, 150, 220, 150);
        AppHost.touch(view, ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 140, 150, 220, 150);
        AppHost.touch(view, ACTION_UP, 140, 150);
        Bitmap zoomed = drawn(eraser);
        // Doubling about x 180 moves the edge at 120 to 180 - 2 * 60 = 60, between 55 and 65.
        assertEquals(CLEAR, zoomed.getPixel(55, 150));
        assertEquals(DARK, zoomed.getPixel(65, 150));
        // Vertically the top edge at 90 doubles about y 150 to 150 - 2 * 60 = 30.
        assertEquals(CLEAR, zoomed.getPixel(65, 25));
        assertEquals(DARK, zoomed.getPixel(65, 35));
        // Moving and zooming change only the view; the picture handed on is unchanged.
        assertEquals(RED, shown(eraser).getPixel(160, 150));
    }

    @Test
    public void undoAndRedoAreEnabledOnlyWhenTheyCanAct() throws Exception {
        EraserActivity eraser = open();
        // A fresh screen has nothing to undo or redo.
        assertButtons(eraser, false, false);
        AppHost.click(eraser, R.id.eraseButton);
        stroke(eraser, 120, 150);
        assertButtons(eraser, true, false);
        AppHost.click(eraser, R.id.undoButton);
        assertButtons(eraser, false, true);
        assertPixels(eraser, RED, 120, 150);
        AppHost.click(eraser, R.id.redoButton);
        assertButtons(eraser, true, false);
        assertPixels(eraser, CLEAR, 120, 150);
    }

    @Test
    public void originalButtonTogglesBetweenThePhotoAndTheCutOut() throws Exception {
        EraserActivity eraser = open();
        TextView toggle = eraser.findViewById(R.id.originalImageButton);
        toggle.performClick();
        // The first click shows the photo with its white backdrop and greys the label.
        assertPixels(eraser, Color.WHITE, 15, 15, RED, 150, 150);
        assertEquals(eraser.getColor(R.color.color_gray), toggle.getCurrentTextColor());
        toggle.performClick();
        assertPixels(eraser, CLEAR, 15, 15, RED, 150, 150);
        assertEquals(eraser.getColor(R.color.selected_color), toggle.getCurrentTextColor());
    }

    @Test
    public void colourButtonCyclesBlackWhiteAndThePattern() throws Exception {
        EraserActivity eraser = open();
        ImageView button = eraser.findViewById(R.id.colorButton);
        int[] colours = {Color.BLACK, Color.WHITE};
        for (int colour : colours) {
            button.performClick();
            // Each click sets a plain colour background, black first, then white.
            assertEquals(colour, ((ColorDrawable) eraser.findViewById(R.id.mainLayout).getBackground()).getColor());
        }
        button.performClick();
        // The third click switches to the bg pattern drawable.
        assertEquals(R.drawable.bg, shadowOf(eraser.findViewById(R.id.mainLayout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void nextThenSaveOpensTheEditorWithTheCutOut() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.eraseButton);
        stroke(eraser, 120, 150);
        Intent sent = choose(eraser, R.id.save_id);
        assertEquals(EditorActivity.class.getName(), sent.getComponent().getClassName());
        EditorActivity editor = AppHost.open(sent);
        Bitmap shown = AppHost.shown(editor.findViewById(R.id.previewImgId));
        // The editor preview uses the same 300 px coordinates, so the erased point and the block
        // sit where they were.
        assertEquals(CLEAR, shown.getPixel(120, 150));
        assertEquals(RED, shown.getPixel(160, 150));
    }

    @Test
    public void nextThenAddBackgroundOpensBlendWithTheCutOutAsALayer() throws Exception {
        EraserActivity eraser = open();
        Intent sent = choose(eraser, R.id.add_background_id);
        assertEquals(BlendPhotoActivity.class.getName(), sent.getComponent().getClassName());
        BlendPhotoActivity blend = AppHost.open(sent);
        BlenderClipArt layer = AppHost.find(blend.getWindow().getDecorView(), BlenderClipArt.class);
        // The cut-out arrives as a sticker layer of the blend screen, still in 300 px coordinates.
        assertEquals(RED, AppHost.shown(layer.imgSticker).getPixel(160, 150));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.editor_back_BT);
        AppHost.assertAsksBeforeLeaving(eraser);
    }

    // ---- the rules the tools rest on

    @Test
    public void brushFollowsTheFingerAlongItsPathWhateverTheMirror() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.mirrorButton);
        AppHost.click(eraser, R.id.eraseButton);
        HoverView view = hover(eraser);
        // In view coordinates the finger runs from picture (150, 120) to (150, 180), after the
        // flip.
        AppHost.drag(view, 10 + 150, 120, 10 + 150, 180);
        // shown and handed on mirrored, the stroke lies where the finger went
        assertPixels(eraser, CLEAR, 150, 120, CLEAR, 150, 150, CLEAR, 150, 180, RED, 150, 200, RED, 170, 150);
        // restore brings back the picture as it was given: the removed backdrop stays removed
        AppHost.click(eraser, R.id.unerase_sub_button);
        AppHost.drag(view, 10 + 150, 150, 10 + 150, 70);
        // 150,150 comes back, 150,180 off the restore path stays clear, and 150,80 above the
        // block's top edge (90) stays transparent.
        assertPixels(eraser, RED, 150, 150, CLEAR, 150, 180, CLEAR, 150, 80);
    }

    @Test
    public void magicPassRerunsFromItsStartAndEndsWithTheMode() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.magicButton);
        stroke(eraser, 75, 150);
        threshold(eraser, 10);
        // A pass started on DARK at threshold 10 takes RED too.
        assertPixels(eraser, CLEAR, 75, 150, CLEAR, 150, 150);
        threshold(eraser, 5);
        // Lowering to 5 reruns from the same start and gives RED back, so a threshold move
        // replaces the pass's result rather than adding to it.
        assertPixels(eraser, CLEAR, 75, 150, RED, 150, 150);
        // a touch off the picture starts no pass and no undo step
        AppHost.click(eraser, R.id.magic_remove_button);
        // View x 5 lies in the 10 px margin left of the picture.
        AppHost.touch(hover(eraser), ACTION_DOWN, 5, 150);
        threshold(eraser, 100);
        // Threshold 100 changes nothing: the earlier pass ended with the mode click and no new one
        // began.
        assertPixels(eraser, CLEAR, 75, 150, RED, 150, 150);
        AppHost.click(eraser, R.id.undoButton);
        // A single undo returns DARK and leaves nothing to undo, so the pass with both threshold
        // moves was one step.
        assertPixels(eraser, DARK, 75, 150);
        assertButtons(eraser, false, true);
    }

    @Test
    public void pinchKeepsThePicturePointUnderTheFingersMiddleUnderIt() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.positionButton);
        HoverView view = hover(eraser);
        // fingers 40 px apart about x 180 (picture x 170) end 80 px apart about x 200: the block's right
        // edge (picture x 180) goes from view x 190 to 200 + 2 * 10
        AppHost.touch(view, ACTION_DOWN, 160, 150);
        AppHost.touch(view, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 160, 150, 200, 150);
        AppHost.touch(view, ACTION_MOVE, 160, 150, 240, 150);
        // 215 lies just inside the moved edge at 220, 225 just outside it.
        assertEquals(RED, drawn(eraser).getPixel(215, 150));
        assertEquals(CLEAR, drawn(eraser).getPixel(225, 150));
    }

    @Test
    public void historyUndoesInOrderAndANewEditDropsTheRedo() throws Exception {
        EraserActivity eraser = open();
        AppHost.click(eraser, R.id.eraseButton);
        stroke(eraser, 120, 150);
        stroke(eraser, 160, 150);
        AppHost.click(eraser, R.id.undoButton);
        // Undo takes back the later stroke first.
        assertPixels(eraser, CLEAR, 120, 150, RED, 160, 150);
        AppHost.click(eraser, R.id.undoButton);
        assertPixels(eraser, RED, 120, 150, RED, 160, 150);
        AppHost.click(eraser, R.id.redoButton);
        // strokes that change no pixel (erasing the removed backdrop, restoring the untouched block) add no step
        stroke(eraser, 15, 15);
        AppHost.click(eraser, R.id.unerase_sub_button);
        stroke(eraser, 160, 150);
        // Redo is still offered for the 160 stroke, showing that the two no-change strokes left
        // the history alone.
        assertButtons(eraser, true, true);
        AppHost.click(eraser, R.id.eraseButton);
        stroke(eraser, 140, 190);
        // The new erase drops that redo step.
        assertButtons(eraser, true, false);
        AppHost.click(eraser, R.id.redoButton);
        // The redo did nothing: 160 stays RED and both erased points stay clear.
        assertPixels(eraser, CLEAR, 120, 150, RED, 160, 150, CLEAR, 140, 190);
        // the toggle starts a fresh picture with no history, where touches do nothing until a tool is chosen
        AppHost.click(eraser, R.id.originalImageButton);
        assertButtons(eraser, false, false);
        // The touch is reported as not taken by the view.
        assertFalse(AppHost.touch(hover(eraser), ACTION_DOWN, 130, 150));
    }

    private static Uri picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(RED);
        // The dark rectangle is drawn after the red one so that it covers the block's left
        // quarter.
        canvas.drawRect(20, 30, 60, 70, paint);
        paint.setColor(DARK);
        canvas.drawRect(20, 30, 30, 70, paint);
        return AppHost.photo(bitmap);
    }

    /** The screen as home opens it with the picture. */
    private static EraserActivity open() throws Exception {
        // The picture goes in as the intent's data, the same way home sends it.
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class).setData(picture()));
    }

    private static HoverView hover(EraserActivity eraser) {
        // HoverView is found by type under mainLayout, not by id.
        return AppHost.find(eraser.findViewById(R.id.mainLayout), HoverView.class);
    }

    /** The picture as the screen would hand it on. */
    private static Bitmap shown(EraserActivity eraser) {
        return hover(eraser).saveDrawnBitmap();
    }

    /** The view as drawn on the screen. */
    private static Bitmap drawn(EraserActivity eraser) {
        return AppHost.draw(hover(eraser));
    }

    /** A tap of the brush or magic wand on a picture point. */
    private static void stroke(EraserActivity eraser, float x, float y) {
        // Adds 10 to turn a picture x into a view x; y needs no shift.
        AppHost.touch(hover(eraser), ACTION_DOWN, 10 + x, y);
        AppHost.touch(hover(eraser), ACTION_UP, 10 + x, y);
    }

    /** Moves the threshold bar to a value and lets go of it. */
    private static void threshold(EraserActivity eraser, int value) {
        SeekBar bar = eraser.findViewById(R.id.magic_seekbar);
        bar.setProgress(value);
        // setProgress does not report the finger lifting, so the release callback is called
        // directly and the screen acts on the new value.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Next, then a choice of the dialog: returns what the screen started, after checking it sent the cut-out. */
    private static Intent choose(EraserActivity eraser, int choice) {
        AppHost.click(eraser, R.id.nextButton);
        // Clicks the chosen item in the dialog that Next opened.
        AppHost.click(ShadowDialog.getLatestDialog(), choice);
        assertEquals(eraser.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        assertTrue(eraser.isFinishing());
        Intent sent = shadowOf(eraser).getNextStartedActivity();
        assertEquals(1, sent.getIntExtra("FLAG", 0));
        assertEquals("bitmap.png", sent.getStringExtra("BITMAP"));
        Bitmap file = BitmapFactory.decodeFile(eraser.getFileStreamPath("bitmap.png").getPath());
        // The saved file is the 300 px picture with its backdrop transparent.
        assertEquals(300, file.getWidth());
        assertEquals(0, Color.alpha(file.getPixel(15, 15)));
        return sent;
    }

    /** Checks (colour, x, y) triples of the picture as handed on. */
    private static void assertPixels(EraserActivity eraser, int... expected) {
        Bitmap shown = shown(eraser);
        // expected holds (colour, x, y) triples, so its length must be a multiple of 3.
        for (int i = 0; i < expected.length; i += 3) {
            // Compared as hex so that a failure shows both ARGB values, labelled with the pixel.
            assertEquals("pixel " + expected[i + 1] + "," + expected[i + 2], Integer.toHexString(expected[i]),
                    Integer.toHexString(shown.getPixel(expected[i + 1], expected[i + 2])));
        }
    }

    private static void assertButtons(EraserActivity eraser, boolean undo, boolean redo) {
        assertEquals(undo, eraser.findViewById(R.id.undoButton).isEnabled());
        assertEquals(redo, eraser.findViewById(R.id.redoButton).isEnabled());
    }
}
