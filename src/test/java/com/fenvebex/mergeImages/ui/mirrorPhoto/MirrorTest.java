package com.fenvebex.mergeImages.ui.mirrorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {

    /** A 120x80 picture, red on its left half and blue on its right. */
    private static Uri halves() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(60, 0, 120, 80);
        canvas.drawColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static MirrorPhotoActivity open() throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MirrorPhotoActivity.class).setData(halves()));
    }

    private static void tap(MirrorPhotoActivity mirror, int list, int position) {
        RecyclerView recycler = mirror.findViewById(list);
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.effect_IV).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static ImageView image(MirrorPhotoActivity mirror, int id) {
        return mirror.findViewById(id);
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void doneFromHomeWritesTheMirroredPictureAndOpensTheEditor() throws Exception {
        MainActivity home = AppHost.start();
        MirrorPhotoActivity mirror = AppHost.open(AppHost.takePhotoIn(home, home.findViewById(R.id.btn_mirrorPhoto_id), halves()));
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        tap(mirror, R.id.mirror_2D_recycler_view, 1);
        mirror.findViewById(R.id.doneBtn).performClick();

        Intent editor = shadowOf(mirror).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("bitmap.png", editor.getStringExtra("IMAGE"));
        Bitmap picture = BitmapFactory.decodeFile(mirror.getFileStreamPath("bitmap.png").getPath());
        assertEquals(320, picture.getWidth());
        assertEquals(320, picture.getHeight());
        // The left half shows the photo flipped against the seam, the right half shows it as it is.
        int[] expected = {Color.BLUE, Color.RED, Color.RED, Color.BLUE};
        int[] xs = {70, 130, 190, 250};
        for (int i = 0; i < xs.length; i++) {
            int pixel = picture.getPixel(xs[i], 40);
            assertTrue(xs[i] + ": " + Integer.toHexString(pixel), expected[i] == Color.RED
                    ? Color.red(pixel) > 200 && Color.blue(pixel) < 50 : Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        }
        AppHost.open(editor);
    }

    @Test
    public void eachOfThe13LayoutsShowsItsPairWithTheFlipsTheCodeGives() throws Exception {
        MirrorPhotoActivity mirror = open();
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        assertEquals(View.VISIBLE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        // scaleX and scaleY of the first and second image of the pair shown
        int[][] flips = {{1, 1, 1, 1}, {-1, 1, 1, 1}, {1, 1, -1, 1}, {1, 1, 1, 1}, {-1, 1, -1, 1}, {-1, -1, 1, 1},
                {-1, 1, 1, -1}, {1, -1, 1, 1}, {1, 1, 1, -1}, {1, 1, 1, 1}, {-1, 1, -1, 1}, {1, 1, -1, 1}, {-1, 1, 1, 1}};
        for (int position = 0; position < 13; position++) {
            tap(mirror, R.id.mirror_2D_recycler_view, position);
            boolean stacked = position > 6;
            ImageView first = image(mirror, stacked ? R.id.mirror_verticalImg1Id : R.id.mirror_horizontalImg1Id);
            ImageView second = image(mirror, stacked ? R.id.mirror_verticalImg2Id : R.id.mirror_horizontalImg2Id);
            ImageView other = image(mirror, stacked ? R.id.mirror_horizontalImg1Id : R.id.mirror_verticalImg1Id);
            String at = "layout " + position;
            assertEquals(at, View.VISIBLE, first.getVisibility());
            assertEquals(at, position == 0 ? View.GONE : View.VISIBLE, second.getVisibility());
            assertEquals(at, View.GONE, other.getVisibility());
            assertEquals(at, position == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.MATRIX, first.getScaleType());
            assertEquals(at, flips[position][0], first.getScaleX(), 0);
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
        tap(mirror, R.id.mirror_2D_recycler_view, 5);
        mirror.findViewById(R.id.mirror_3d_TV).performClick();
        assertEquals(View.GONE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        assertEquals(View.VISIBLE, mirror.findViewById(R.id.lin_mirror_3d).getVisibility());
        assertEquals(mirror.getColor(R.color.selected_color), ((TextView) mirror.findViewById(R.id.mirror_3d_TV)).getCurrentTextColor());
        assertEquals(mirror.getColor(R.color.color_gray), ((TextView) mirror.findViewById(R.id.mirror_2d_TV)).getCurrentTextColor());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(1, first.getScaleY(), 0);
        assertFrame(mirror, frame, "mirror/3d_1.png");

        tap(mirror, R.id.mirror_3D_recycler_view, 2);
        assertFrame(mirror, frame, "mirror/3d_2.png");
        assertEquals(1, first.getScaleX(), 0);
        assertEquals(-1, second.getScaleX(), 0);
        tap(mirror, R.id.mirror_3D_recycler_view, 1);
        assertFrame(mirror, frame, "mirror/3d_1.png");
        assertEquals(-1, first.getScaleX(), 0);
        assertEquals(1, second.getScaleX(), 0);
        tap(mirror, R.id.mirror_3D_recycler_view, 0);
        assertNull(frame.getDrawable());
    }

    private static void assertFrame(MirrorPhotoActivity mirror, ImageView frame, String asset) throws Exception {
        Bitmap expected = BitmapFactory.decodeStream(mirror.getAssets().open(asset));
        assertTrue(asset, expected.sameAs(((BitmapDrawable) frame.getDrawable()).getBitmap()));
    }

    @Test
    public void dragAndPinchMoveAndZoomBothHalvesOfAPairTogether() throws Exception {
        MirrorPhotoActivity mirror = open();
        ImageView first = image(mirror, R.id.mirror_horizontalImg1Id);
        ImageView second = image(mirror, R.id.mirror_horizontalImg2Id);
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 25));
        second.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 25));
        Matrix moved = new Matrix();
        moved.setTranslate(20, 15);
        assertEquals(moved, first.getImageMatrix());
        assertEquals(moved, second.getImageMatrix());

        first.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 10));
        first.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 90, 10));
        moved.postScale(2, 2, 30, 10);
        assertEquals(moved, first.getImageMatrix());
        assertEquals(moved, second.getImageMatrix());

        // The stacked pair moves with its own gesture, and not the side-by-side one.
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        tap(mirror, R.id.mirror_2D_recycler_view, 7);
        ImageView top = image(mirror, R.id.mirror_verticalImg1Id);
        image(mirror, R.id.mirror_verticalImg2Id).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        image(mirror, R.id.mirror_verticalImg2Id).dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 40));
        assertEquals(40, values(top)[Matrix.MTRANS_Y], 0);
        assertEquals(moved, first.getImageMatrix());
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() throws Exception {
        MirrorPhotoActivity mirror = open();
        mirror.findViewById(R.id.mirror_2d_TV).performClick();
        mirror.findViewById(R.id.editor_back_BT).performClick();
        assertEquals(View.GONE, mirror.findViewById(R.id.lin_mirror_2d).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        mirror.onBackPressed();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.findViewById(R.id.cancel_id).performClick();
        assertTrue(!asked.isShowing() && !mirror.isFinishing());
        mirror.onBackPressed();
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_id).performClick();
        assertTrue(mirror.isFinishing());
    }
}
