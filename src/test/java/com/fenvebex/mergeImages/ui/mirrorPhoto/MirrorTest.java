/*
 * Drives the mirror-photo screen under Robolectric with native graphics, so bitmaps hold real
 * pixels that can be sampled. Every test builds the same 120x80 picture, red on the left and blue
 * on the right. Most tests open MirrorPhotoActivity on it directly; one reaches the screen through
 * the home screen's mirror button. The tests then work the 2D and 3D tabs, their layout lists,
 * drag and pinch, and the back and done buttons. They check visibility, scaleX and scaleY flips,
 * image matrices, frame assets and the pixels of the picture handed to the editor. The helpers
 * only look up views, tap list rows and read matrix entries; no state is shared between tests.
 */
package com.fenvebex.mergeImages.ui.mirrorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {

    /** A 120x80 picture, red on its left half and blue on its right. */
    private static Uri halves() throws Exception {
        return AppHost.photo(AppHost.picture(120, 80, Color.RED, Color.BLUE));
    }

    /**
     * The picture's Uri goes in as the intent's data, which is how the screen is given its photo
     * when it is opened without the home screen.
     */
    private static MirrorPhotoActivity open() throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MirrorPhotoActivity.class).setData(halves()));
    }

    /**
     * list is a view id, not a view; it is looked up in the mirror screen, and position is passed
     * to AppHost.tap unchanged.
     */
    private static void tap(MirrorPhotoActivity mirror, int list, int position) {
        AppHost.tap(mirror.findViewById(list), position);
    }

    private static ImageView image(MirrorPhotoActivity mirror, int id) {
        return mirror.findViewById(id);
    }

    /**
     * Copies the 3x3 image matrix into nine floats so that one entry, such as Matrix.MTRANS_Y, can
     * be compared on its own instead of the whole matrix.
     */
    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void doneFromHomeWritesTheMirroredPictureAndOpensTheEditor() throws Exception {
        MainActivity home = AppHost.start();
        // Goes in through the home screen's mirror button with the same picture, so the path from
        // home to this screen is covered as well.
        MirrorPhotoActivity mirror = AppHost.open(AppHost.takePhotoIn(home, home.findViewById(R.id.btn_mirrorPhoto_id), halves()));
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        // Layout 1 flips only the first image horizontally (row {-1, 1, 1, 1} in the next test's
        // table), which gives the mirrored left half checked below.
        tap(mirror, R.id.mirror_2D_recycler_view, 1);
        mirror.findViewById(R.id.doneBtn).performClick();

        Bitmap picture = AppHost.handedToEditor(mirror);
        assertEquals(320, picture.getWidth());
        assertEquals(320, picture.getHeight());
        // The left half shows the photo flipped against the seam, the right half shows it as it is.
        int[] expected = {Color.BLUE, Color.RED, Color.RED, Color.BLUE};
        // Two samples per half at y 40, one in each quarter, so the order of colours shows whether
        // a half is flipped: the left half (0 to 160) reads blue then red, the right half (160 to
        // 320) reads red then blue.
        int[] xs = {70, 130, 190, 250};
        for (int i = 0; i < xs.length; i++) {
            int pixel = picture.getPixel(xs[i], 40);
            // Colours are matched by thresholds (above 200 in the wanted channel, below 50 in the
            // other) rather than exactly, so that blending from scaling does not fail the check;
            // the message carries x and the pixel in hex.
            assertTrue(xs[i] + ": " + Integer.toHexString(pixel), expected[i] == Color.RED
                    ? Color.red(pixel) > 200 && Color.blue(pixel) < 50 : Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        }
    }

    @Test
    public void eachOfThe13LayoutsShowsItsPairWithTheFlipsTheCodeGives() throws Exception {
        MirrorPhotoActivity mirror = open();
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        assertEquals(View.VISIBLE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        // scaleX and scaleY of the first and second image of the pair shown
        int[][] flips = {{1, 1, 1, 1}, {-1, 1, 1, 1}, {1, 1, -1, 1}, {1, 1, 1, 1}, {-1, 1, -1, 1}, {-1, -1, 1, 1},
                {-1, 1, 1, -1}, {1, -1, 1, 1}, {1, 1, 1, -1}, {1, 1, 1, 1}, {-1, 1, -1, 1}, {1, 1, -1, 1}, {-1, 1, 1, 1}};
        // Example: position 5 expects {-1, -1, 1, 1}, so the first image is flipped on both axes
        // and the second is not flipped.
        for (int position = 0; position < 13; position++) {
            tap(mirror, R.id.mirror_2D_recycler_view, position);
            // Positions 0 to 6 use the side-by-side pair and 7 to 12 the stacked pair; the pair
            // not in use must be GONE.
            boolean stacked = position > 6;
            ImageView first = image(mirror, stacked ? R.id.mirror_verticalImg1Id : R.id.mirror_horizontalImg1Id);
            ImageView second = image(mirror, stacked ? R.id.mirror_verticalImg2Id : R.id.mirror_horizontalImg2Id);
            ImageView other = image(mirror, stacked ? R.id.mirror_horizontalImg1Id : R.id.mirror_verticalImg1Id);
            String at = "layout " + position;
            assertEquals(at, View.VISIBLE, first.getVisibility());
            assertEquals(at, position == 0 ? View.GONE : View.VISIBLE, second.getVisibility());
            assertEquals(at, View.GONE, other.getVisibility());
            // Layout 0 shows one image, cropped to fill, with no matrix; every other layout uses
            // MATRIX so the shared drag and zoom matrix applies.
            assertEquals(at, position == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.MATRIX, first.getScaleType());
            assertEquals(at, flips[position][0], first.getScaleX(), 0);
            // With layout 0 the second image is GONE, so the remaining three flips are checked
            // only from position 1.
            if (position > 0) {
                assertEquals(at, flips[position][1], first.getScaleY(), 0);
                assertEquals(at, flips[position][2], second.getScaleX(), 0);
                assertEquals(at, flips[position][3], second.getScaleY(), 0);
            }
        }
    }

    @Test
    public void threeDFramesLieOverThePairAndFlipOneHalfNoneClearsTheFrame() throws Exception {
        MirrorPhotoActivity mirror = open();
        ImageView frame = image(mirror, R.id.mirror_imgFrame_Id);
        ImageView first = image(mirror, R.id.mirror_horizontalImg1Id);
        ImageView second = image(mirror, R.id.mirror_horizontalImg2Id);
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        // Layout 5 flips the first image on both axes before the switch, so the scaleY check below
        // shows that the 3D tab undoes the vertical flip.
        tap(mirror, R.id.mirror_2D_recycler_view, 5);
        mirror.findViewById(R.id.mirror_3d_TV).performClick();
        assertEquals(View.GONE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        assertEquals(View.VISIBLE, mirror.findViewById(R.id.lin_mirror_3d).getVisibility());
        // The tab just picked takes the selected colour and the other tab goes grey.
        assertEquals(mirror.getColor(R.color.selected_color), ((TextView) mirror.findViewById(R.id.mirror_3d_TV)).getCurrentTextColor());
        assertEquals(mirror.getColor(R.color.color_gray), ((TextView) mirror.findViewById(R.id.mirror_2d_TV)).getCurrentTextColor());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(1, first.getScaleY(), 0);
        assertFrame(mirror, frame, "mirror/3d_1.png");

        // 3D item 2 flips the second half, and item 1 flips the first. Each item resets the other
        // half to 1, so picking 1 right after 2 checks that the earlier flip is undone.
        tap(mirror, R.id.mirror_3D_recycler_view, 2);
        assertFrame(mirror, frame, "mirror/3d_2.png");
        assertEquals(1, first.getScaleX(), 0);
        assertEquals(-1, second.getScaleX(), 0);
        tap(mirror, R.id.mirror_3D_recycler_view, 1);
        assertFrame(mirror, frame, "mirror/3d_1.png");
        assertEquals(-1, first.getScaleX(), 0);
        assertEquals(1, second.getScaleX(), 0);
        // Item 0 is the no-frame choice and leaves the frame view with no drawable at all.
        tap(mirror, R.id.mirror_3D_recycler_view, 0);
        assertNull(frame.getDrawable());
    }

    private static void assertFrame(MirrorPhotoActivity mirror, ImageView frame, String asset) throws Exception {
        // Bitmap.sameAs compares size, config and every pixel of the shown frame with the asset's
        // bitmap.
        assertTrue(asset, AppHost.asset(asset).sameAs(AppHost.shown(frame)));
    }

    @Test
    public void dragAndPinchMoveAndZoomBothHalvesOfAPairTogether() throws Exception {
        MirrorPhotoActivity mirror = open();
        ImageView first = image(mirror, R.id.mirror_horizontalImg1Id);
        ImageView second = image(mirror, R.id.mirror_horizontalImg2Id);
        // Dragging the second image from (10, 10) to (30, 25) moves it by (20, 15), and the first
        // image must get that very same matrix.
        AppHost.drag(second, 10, 10, 30, 25);
        Matrix moved = new Matrix();
        moved.setTranslate(20, 15);
        assertEquals(moved, first.getImageMatrix());
        assertEquals(moved, second.getImageMatrix());

        // The expected zoom of 2 about (30, 10) matches the midpoint of (10, 10) and (50, 10) and
        // a finger gap that doubles from 40 to 80.
        AppHost.pinch(first, 10, 10, 50, 10, 90, 10);
        // postScale is applied on top of the earlier translation, so the expected matrix holds
        // both the move and the zoom.
        moved.postScale(2, 2, 30, 10);
        assertEquals(moved, first.getImageMatrix());
        assertEquals(moved, second.getImageMatrix());

        // The stacked pair moves with its own gesture, and not the side-by-side one.
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        tap(mirror, R.id.mirror_2D_recycler_view, 7);
        ImageView top = image(mirror, R.id.mirror_verticalImg1Id);
        // A touch down at (0, 0) and a move to (0, 40) on the bottom stacked image must move the
        // top one 40 down. The side-by-side pair keeps its earlier matrix, so the two pairs do not
        // share one gesture.
        AppHost.touch(image(mirror, R.id.mirror_verticalImg2Id), MotionEvent.ACTION_DOWN, 0, 0);
        AppHost.touch(image(mirror, R.id.mirror_verticalImg2Id), MotionEvent.ACTION_MOVE, 0, 40);
        assertEquals(40, values(top)[Matrix.MTRANS_Y], 0);
        assertEquals(moved, first.getImageMatrix());
    }

    @Test
    public void aLayoutOrTabPickedAfterAnotherLeavesBothHalvesMirrored() throws Exception {
        MirrorPhotoActivity mirror = open();
        ImageView first = image(mirror, R.id.mirror_horizontalImg1Id);
        ImageView second = image(mirror, R.id.mirror_horizontalImg2Id);
        AppHost.drag(second, 10, 10, 30, 25);
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        // Picking a flipping layout after a drag must keep both halves on one matrix.
        tap(mirror, R.id.mirror_2D_recycler_view, 5);
        assertEquals(second.getImageMatrix(), first.getImageMatrix());
        // Back to layout 0 the vertical flip of layout 5 is gone.
        tap(mirror, R.id.mirror_2D_recycler_view, 0);
        assertEquals(1, first.getScaleY(), 0);
        // Layout 0 had set CENTER_CROP on the first image, so the 3D tab must restore MATRIX and
        // the shared matrix with it.
        mirror.findViewById(R.id.mirror_3d_TV).performClick();
        assertEquals(ImageView.ScaleType.MATRIX, first.getScaleType());
        assertEquals(second.getImageMatrix(), first.getImageMatrix());
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() throws Exception {
        MirrorPhotoActivity mirror = open();
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        // The panel's own back button only closes the 2D panel; no leave dialog appears yet.
        mirror.findViewById(R.id.editor_back_BT).performClick();
        assertEquals(View.GONE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With no panel open, a system back is expected to bring up the prompt that AppHost checks
        // before leaving.
        mirror.onBackPressed();
        AppHost.assertAsksBeforeLeaving(mirror);
    }
}
