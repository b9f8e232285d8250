/*
 * Exercises the square-photo screen under Robolectric with native graphics on a screen 320 dp
 * wide. Each test opens SquarePhotoActivity on a 300x200 picture, red on the left and blue on the
 * right, and checks the canvas view constraint. The checks cover its size for each of the seven
 * aspect ratios, the blurred copy behind the photo, tinting the background with a colour, drag and
 * pinch on the photo, and the picture written on done. Colours are judged with is, which allows
 * for lossy copies, and screen pixels are read from screenshots of the canvas.
 */
package com.fenvebex.mergeImages.ui.squarePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.utils.AssetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** On a screen 320 pixels wide and tall enough for the tallest canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h800dp")
public class SquareTest {

    /** A 300x200 picture, red on its left half and blue on its right. */
    private static Uri halves() throws Exception {
        return AppHost.photo(AppHost.picture(300, 200, Color.RED, Color.BLUE));
    }

    private static SquarePhotoActivity open() throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SquarePhotoActivity.class).setData(halves()));
    }

    private static int label(RecyclerView ratios, int position) {
        // Reads the text colour of one ratio row's label, which is how the highlighted ratio
        // shows.
        return ((TextView) AppHost.row(ratios, position).findViewById(R.id.aspect_ratio_value)).getCurrentTextColor();
    }

    private static Bitmap shown(SquarePhotoActivity square, int id) {
        return AppHost.shown(square.findViewById(id));
    }

    /** Whether a pixel is plainly red (or blue) in a lossy copy. */
    private static boolean is(int color, int pixel) {
        // Example: a pixel of (230, 10, 40) counts as red, since red is above 200 and blue below
        // 60; green plays no part.
        int want = color == Color.RED ? Color.red(pixel) : Color.blue(pixel);
        int other = color == Color.RED ? Color.blue(pixel) : Color.red(pixel);
        return want > 200 && other < 60;
    }

    @Test
    public void squareFromHomeShowsThePhotoOverItsBlurredCopy() throws Exception {
        MainActivity home = AppHost.start();
        // Reaches the screen through the home screen's square button with the same picture.
        SquarePhotoActivity square = AppHost.open(AppHost.takePhotoIn(home, home.findViewById(R.id.btn_squarePhoto_id), halves()));
        ViewGroup canvas = square.findViewById(R.id.constraint);
        assertEquals(320, canvas.getWidth());
        assertEquals(320, canvas.getHeight());
        // The canvas is 320 square while the shown photo bitmap keeps its 300 pixel width.
        assertEquals(300, shown(square, R.id.mainImgId).getWidth());
        Bitmap blurred = shown(square, R.id.blurImgId);
        // The blurred copy is a 120x80 bitmap, and the very same bitmap object must also be shown
        // on the blur tile.
        assertEquals(120, blurred.getWidth());
        assertEquals(80, blurred.getHeight());
        assertSame(blurred, shown(square, R.id.blurBg_Id));
        // The photo is the canvas's second child, so it is drawn over the blurred copy.
        assertSame(square.findViewById(R.id.mainImgId), canvas.getChildAt(1));
        // The copy fills the band the photo leaves above and below itself.
        Bitmap screen = AppHost.screenshot(canvas);
        // At y 20 the canvas shows the copy, so its left side is red and its right side blue, like
        // the photo.
        assertTrue(is(Color.RED, screen.getPixel(10, 20)));
        assertTrue(is(Color.BLUE, screen.getPixel(310, 20)));
    }

    @Test
    public void theSevenAspectRatiosResizeTheCanvasAsComputed() throws Exception {
        SquarePhotoActivity square = open();
        square.findViewById(R.id.squarePhoto_TV).performClick();
        View canvas = square.findViewById(R.id.constraint);
        // 1:1, 4:5, 5:4, 9:16 (width), 16:9, 3:4, 4:3 of a 320 pixel screen
        int[][] sizes = {{320, 320}, {320, 400}, {320, 256}, {280, -1}, {320, 180}, {320, 426}, {320, 240}};
        // Example: 4:5 gives 320 * 5 / 4 = 400 and 3:4 gives 320 * 4 / 3 = 426.67, truncated to
        // 426. 9:16 is marked -1 because its width is 280 and its height is the parent's.
        for (int position = 0; position < 7; position++) {
            AppHost.tap(square.findViewById(R.id.aspect_ratios_recycler_view), position);
            assertEquals("ratio " + position, sizes[position][0], canvas.getWidth());
            if (sizes[position][1] > 0) {
                assertEquals("ratio " + position, sizes[position][1], canvas.getHeight());
            } else {
                assertEquals(((View) canvas.getParent()).getHeight(), canvas.getHeight());
            }
        }
        // The tab and the picked ratio are highlighted, the ratio picked before is grey again.
        assertEquals(square.getColor(R.color.selected_color), ((TextView) square.findViewById(R.id.squarePhoto_TV)).getCurrentTextColor());
        RecyclerView ratios = square.findViewById(R.id.aspect_ratios_recycler_view);
        // The last ratio tapped, position 6, has the highlight colour, while position 0, picked
        // first, is back to grey.
        assertEquals(Color.parseColor("#FFD627"), label(ratios, 6));
        assertEquals(Color.parseColor("#888888"), label(ratios, 0));
    }

    @Test
    public void aColourTintsTheBackgroundAndTheBlurTileBringsTheBlurBack() throws Exception {
        SquarePhotoActivity square = open();
        square.findViewById(R.id.squareBg_TV).performClick();
        assertEquals(View.VISIBLE, square.findViewById(R.id.editor_bg_color).getVisibility());
        // Colour 2 of the list is drawn exactly at (310, 20), so the tint covers the copy with no
        // blending.
        AppHost.tap(square.findViewById(R.id.editor_color_recycler_view), 2);
        View canvas = square.findViewById(R.id.constraint);
        assertEquals(Color.parseColor(AssetUtils.TEXT_COLORS_LIST.get(2)), AppHost.screenshot(canvas).getPixel(310, 20));

        // The blur tile removes the colour filter again, and the copy shows its own colours.
        square.findViewById(R.id.blurBg_Id).performClick();
        AppHost.idle();
        assertNull(((ImageView) square.findViewById(R.id.blurImgId)).getColorFilter());
        assertTrue(is(Color.BLUE, AppHost.screenshot(canvas).getPixel(310, 20)));
    }

    @Test
    public void dragMovesAndPinchZoomsAndRotatesThePhoto() throws Exception {
        SquarePhotoActivity square = open();
        ImageView photo = square.findViewById(R.id.mainImgId);
        AppHost.drag(photo, 100, 100, 130, 120);
        assertEquals(30, photo.getX(), 0.01);
        assertEquals(20, photo.getY(), 0.01);

        // Scale 2 and 90 degrees match the second finger going from (140, 100), 40 px right of the
        // first, to (100, 180), 80 px below it.
        AppHost.pinch(photo, 100, 100, 140, 100, 100, 180);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
    }

    @Test
    public void doneWritesTheCanvasAtItsRatioAndOpensTheEditor() throws Exception {
        SquarePhotoActivity square = open();
        square.findViewById(R.id.squarePhoto_TV).performClick();
        // Ratio 4 is 16:9, so the picture written is 320x180.
        AppHost.tap(square.findViewById(R.id.aspect_ratios_recycler_view), 4);
        square.findViewById(R.id.doneBtn).performClick();

        Bitmap picture = AppHost.handedToEditor(square);
        assertEquals(320, picture.getWidth());
        assertEquals(180, picture.getHeight());
        // At mid height, x 100 lies in the red half of the photo and x 220 in the blue half, so
        // the photo is written unflipped.
        assertTrue(is(Color.RED, picture.getPixel(100, 90)));
        assertTrue(is(Color.BLUE, picture.getPixel(220, 90)));
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() throws Exception {
        SquarePhotoActivity square = open();
        square.findViewById(R.id.squareBg_TV).performClick();
        // The panel's own back button only closes the colour panel; no leave dialog appears yet.
        square.findViewById(R.id.editor_back_BT).performClick();
        assertEquals(View.GONE, square.findViewById(R.id.editor_bg_color).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With no panel open, a system back must bring up the prompt that AppHost checks before
        // leaving.
        square.onBackPressed();
        AppHost.assertAsksBeforeLeaving(square);
    }
}
