package com.fenvebex.mergeImages.ui.editorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.model.TextClipArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

/** The text jobs of the editor (JOBS.md 8), each run in the editor as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {

    private static final int RED = Color.parseColor("#F44336");
    private static final int BLUE = Color.parseColor("#2196F3");

    @Test
    public void addShowsTheTextAndItsLayerWhileAnEmptyTextIsRefused() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "  Hello ");
        assertEquals("Hello", clip.getText());
        assertEquals("Hello", clip.StrokeText.getText().toString());
        assertEquals("Hello", EditorActivity.layersList.get(0).getText());
        assertTrue(count(clip, Color.BLACK) > 50);

        ViewGroup root = e.findViewById(R.id.root);
        Dialog dialog = textDialog(e);
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("   ");
        dialog.findViewById(R.id.doneTV).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, root.getChildCount());
        assertEquals(1, EditorActivity.layersList.size());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(e.getString(R.string.type_text_here), message.getText().toString());
    }

    @Test
    public void tashkelMarksGoInAtTheCursorWhenAddingAndEditing() throws Exception {
        EditorActivity e = editor();
        Dialog dialog = textDialog(e);
        EditText field = dialog.findViewById(R.id.edit_text);
        field.setText("abc");
        field.setSelection(1);
        tapMark(dialog, 1);
        assertEquals("a\u064Ebc", field.getText().toString());
        assertEquals(2, field.getSelectionStart());
        dialog.findViewById(R.id.doneTV).performClick();
        TextClipArt clip = last(e);
        assertEquals("a\u064Ebc", clip.getText());

        clip.findViewById(R.id.edit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        field = dialog.findViewById(R.id.edit_text);
        field.setSelection(4);
        tapMark(dialog, 7);
        assertEquals("a\u064Ebc\u0652", field.getText().toString());
        assertEquals(5, field.getSelectionStart());
    }

    @Test
    public void editRenamesTheTextAndItsLayerAndKeepsItOnAnEmptyEntry() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        clip.findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edit_text);
        assertEquals("Hello", field.getText().toString());
        field.setText("World");
        dialog.findViewById(R.id.doneTV).performClick();
        assertEquals("World", clip.getText());
        assertEquals("World", clip.StrokeText.getText().toString());
        assertEquals("World", EditorActivity.layersList.get(0).getText());

        clip.findViewById(R.id.edit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(" ");
        dialog.findViewById(R.id.doneTV).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("World", clip.getText());
    }

    @Test
    public void fontsComeFromTheArabicAndTheEnglishList() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "\u0645\u0631\u062D\u0628\u0627");
        e.findViewById(R.id.fonts).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        AppHost.idle();
        RecyclerView list = fonts.findViewById(R.id.fonts_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 . " + clip.getText(), ((TextView) list.getChildAt(1).findViewById(R.id.txt_viewId)).getText().toString());
        list.getChildAt(1).performClick();
        assertSame(e.arabicFontsTypefaces.get(1), clip.text.getTypeface());
        assertSame(e.arabicFontsTypefaces.get(1), clip.StrokeText.getTypeface());
        assertFalse(fonts.isShowing());

        e.findViewById(R.id.fonts).performClick();
        fonts.findViewById(R.id.en_font).performClick();
        AppHost.idle();
        assertEquals("1 . " + e.getString(R.string.en_font), ((TextView) list.getChildAt(0).findViewById(R.id.txt_viewId)).getText().toString());
        list.getChildAt(0).performClick();
        assertSame(e.englishFontsTypefaces.get(0), clip.text.getTypeface());
    }

    @Test
    public void solidAndGradientColour() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "HHHHHHHH");
        e.findViewById(R.id.fill_color).performClick();
        AppHost.idle();
        RecyclerView palette = e.findViewById(R.id.editor_color_recycler_view);
        palette.getChildAt(2).performClick();
        assertEquals(RED, clip.text.getCurrentTextColor());
        assertTrue(count(clip, RED) > 50);

        e.findViewById(R.id.gradient_text_color).performClick();
        e.findViewById(R.id.leftColor).performClick();
        palette.getChildAt(2).performClick();
        e.findViewById(R.id.rightColor).performClick();
        palette.getChildAt(3).performClick();
        ((SeekBar) e.findViewById(R.id.color_seek_bar)).setProgress(0);
        Bitmap drawn = draw(clip.text);
        int left = edge(drawn, 0, 1), right = edge(drawn, drawn.getWidth() - 1, -1);
        assertTrue(Color.red(left) - Color.red(right) > 30);
        assertTrue(Color.blue(right) - Color.blue(left) > 30);

        e.findViewById(R.id.normal_text_color).performClick();
        assertNull(clip.text.getPaint().getShader());
        assertEquals(RED, clip.text.getCurrentTextColor());
    }

    @Test
    public void opacityBarSetsTheAlphaOfTheText() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.fill_color).performClick();
        ((SeekBar) e.findViewById(R.id.textOpacitySeekBar)).setProgress(40);
        assertEquals(0.4f, clip.text.getAlpha(), 0.001f);
        assertEquals(0.4f, clip.StrokeText.getAlpha(), 0.001f);
    }

    @Test
    public void sizeStepsByPlusAndMinusAndTakesATypedValue() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        float density = e.getResources().getDisplayMetrics().scaledDensity;
        TextView label = e.findViewById(R.id.changeTextSize_id);
        e.findViewById(R.id.size).performClick();
        e.findViewById(R.id.textSizeOut).performClick();
        assertEquals(31 * density, clip.text.getTextSize(), 0.01f);
        assertEquals("31 sp", label.getText().toString());
        e.findViewById(R.id.textSizeIn).performClick();
        e.findViewById(R.id.textSizeIn).performClick();
        assertEquals(29 * density, clip.StrokeText.getTextSize(), 0.01f);

        label.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText typed = dialog.findViewById(R.id.edit_text_size);
        assertEquals("29", typed.getText().toString());
        typed.setText("48");
        dialog.findViewById(R.id.doneTV).performClick();
        assertEquals(48 * density, clip.text.getTextSize(), 0.01f);
        assertEquals(48 * density, clip.StrokeText.getTextSize(), 0.01f);
        assertEquals("48 sp", label.getText().toString());
    }

    @Test
    public void shadowTakesColourSizeDistanceAndDirection() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.shadow).performClick();
        AppHost.idle();
        ((RecyclerView) e.findViewById(R.id.shaowColorRecyclerView)).getChildAt(2).performClick();
        assertEquals(RED, clip.StrokeText.getShadowColor());
        assertEquals(1f, clip.StrokeText.getShadowRadius(), 0);
        assertEquals(5f, clip.StrokeText.getShadowDx(), 0);
        ((SeekBar) e.findViewById(R.id.shadowSizeSeekBar)).setProgress(8);
        ((SeekBar) e.findViewById(R.id.textshadowDestanceSeekBar)).setProgress(12);
        e.findViewById(R.id.s_up_left).performClick();
        assertEquals(8f, clip.StrokeText.getShadowRadius(), 0);
        assertEquals(-12f, clip.StrokeText.getShadowDx(), 0);
        assertEquals(-12f, clip.StrokeText.getShadowDy(), 0);
        assertTrue(count(clip.StrokeText, RED) > 500);

        e.findViewById(R.id.removeTxtShaowColor).performClick();
        assertEquals(0f, clip.StrokeText.getShadowRadius(), 0);
    }

    @Test
    public void rotateBarsTurnTheTextIn3dAndResetClearsThem() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.rotate_option).performClick();
        AppHost.idle();
        View barX = e.findViewById(R.id.textRotateX);
        touch(barX, barX.getWidth());
        touch(e.findViewById(R.id.textRotateY), 0);
        assertEquals(180f, clip.text.getRotationX(), 0);
        assertEquals(180f, clip.StrokeText.getRotationX(), 0);
        assertEquals(-180f, clip.text.getRotationY(), 0);
        e.findViewById(R.id.reset_text_rotate).performClick();
        assertEquals(0f, clip.text.getRotationX(), 0);
        assertEquals(0f, clip.StrokeText.getRotationY(), 0);
    }

    @Test
    public void styleButtonsToggleBoldItalicUnderlineAndAlign() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.style_option).performClick();
        e.findViewById(R.id.bold).performClick();
        assertEquals(Typeface.BOLD, clip.text.getTypeface().getStyle());
        e.findViewById(R.id.italic).performClick();
        assertEquals(Typeface.BOLD_ITALIC, clip.StrokeText.getTypeface().getStyle());
        e.findViewById(R.id.bold).performClick();
        assertEquals(Typeface.ITALIC, clip.text.getTypeface().getStyle());
        e.findViewById(R.id.underline).performClick();
        assertTrue((clip.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((clip.StrokeText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        e.findViewById(R.id.underline).performClick();
        assertEquals(0, clip.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        e.findViewById(R.id.ic_left_txt).performClick();
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, clip.text.getGravity());
        e.findViewById(R.id.ic_right_txt).performClick();
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, clip.StrokeText.getGravity());
        e.findViewById(R.id.ic_center_txt).performClick();
        assertEquals(Gravity.CENTER, clip.text.getGravity());
    }

    @Test
    public void backgroundTakesColourOpacitySizeAndShape() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.background_option).performClick();
        AppHost.idle();
        ((RecyclerView) e.findViewById(R.id.recyclerView_backgrounds)).getChildAt(3).performClick();
        AppHost.idle();
        assertTrue(count(clip, BLUE) > 1000);
        ((SeekBar) e.findViewById(R.id.textBgOpacitySeekBar)).setProgress(100);
        assertEquals(100, clip.bg_img.getImageAlpha());
        ((SeekBar) e.findViewById(R.id.textBgSizeSeekBar)).setProgress(40);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) clip.cardView.getLayoutParams();
        assertEquals(40, margins.topMargin);
        assertEquals(22, margins.leftMargin);
        e.findViewById(R.id.oval_text_bg).performClick();
        assertEquals(100f, clip.cardView.getRadius(), 0);
        e.findViewById(R.id.corner_text_bg).performClick();
        assertEquals(40f, clip.cardView.getRadius(), 0);
        e.findViewById(R.id.rectangle_text_bg).performClick();
        assertEquals(0f, clip.cardView.getRadius(), 0);
        e.findViewById(R.id.removeBgTxtColor).performClick();
        assertNull(clip.bg_img.getDrawable());
    }

    @Test
    public void strokeTakesColourWidthOpacityAndOutlineOnly() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "HHHHHHHH");
        e.findViewById(R.id.stroke).performClick();
        AppHost.idle();
        ((SeekBar) e.findViewById(R.id.textStrokeSizeSeekBar)).setProgress(6);
        ((RecyclerView) e.findViewById(R.id.recyclerView_stroke_text)).getChildAt(2).performClick();
        assertEquals(6f, clip.StrokeText.getPaint().getStrokeWidth(), 0);
        assertEquals(Paint.Style.STROKE, clip.StrokeText.getPaint().getStyle());
        assertTrue(count(clip.StrokeText, RED) > 500);
        ((SeekBar) e.findViewById(R.id.textStrokeOpacitySeekBar)).setProgress(100);
        assertEquals(100, Color.alpha(clip.StrokeText.getCurrentTextColor()));
        e.findViewById(R.id.stroke_text_no_color).performClick();
        assertEquals(Color.TRANSPARENT, clip.text.getCurrentTextColor());
        e.findViewById(R.id.stroke_text_color).performClick();
        assertEquals(Color.BLACK, clip.text.getCurrentTextColor());
    }

    @Test
    public void eachShadowDirectionButtonPlacesTheShadowAtTheDistance() throws Exception {
        EditorActivity e = editor();
        TextClipArt clip = addText(e, "Hello");
        e.findViewById(R.id.shadow).performClick();
        ((SeekBar) e.findViewById(R.id.textshadowDestanceSeekBar)).setProgress(7);
        int[] buttons = {R.id.s_up_left, R.id.s_up, R.id.s_up_right, R.id.s_center, R.id.s_down_left, R.id.s_down, R.id.s_down_right};
        int[] dx = {-7, 0, 7, 0, -7, 0, 7};
        int[] dy = {-7, -7, -7, 0, 7, 7, 7};
        for (int i = 0; i < buttons.length; i++) {
            e.findViewById(buttons[i]).performClick();
            assertEquals(dx[i], clip.StrokeText.getShadowDx(), 0);
            assertEquals(dy[i], clip.StrokeText.getShadowDy(), 0);
        }
    }

    @Test
    public void aTappedTextTakesTheControlsAndRestoresItsSettingsOnThem() throws Exception {
        EditorActivity e = editor();
        TextClipArt one = addText(e, "One");
        TextClipArt two = addText(e, "Two");
        SeekBar distance = e.findViewById(R.id.textshadowDestanceSeekBar);
        distance.setProgress(9);
        e.findViewById(R.id.s_up).performClick();
        e.findViewById(R.id.textSizeOut).performClick();

        one.performClick();
        ((SeekBar) e.findViewById(R.id.textOpacitySeekBar)).setProgress(30);
        assertEquals(0.3f, one.text.getAlpha(), 0.001f);
        assertEquals(1f, two.text.getAlpha(), 0);
        assertEquals("30 sp", ((TextView) e.findViewById(R.id.changeTextSize_id)).getText().toString());

        two.performClick();
        assertEquals(9, distance.getProgress());
        assertEquals("31 sp", ((TextView) e.findViewById(R.id.changeTextSize_id)).getText().toString());
        distance.setProgress(4);
        assertEquals(0f, two.StrokeText.getShadowDx(), 0);
        assertEquals(-4f, two.StrokeText.getShadowDy(), 0);
    }

    @Test
    public void tashkelIsInsertedAtTheCursorAtBothEndsOfTheText() {
        EditorViewModel model = new EditorViewModel(RuntimeEnvironment.getApplication());
        model.checkTashkelPosition("abc", 0, 6);
        assertEquals("\u0651abc", model.tashkelLiveData.getValue());
        assertEquals(1, (int) model.positionOfSelectionLiveData.getValue());
        model.checkTashkelPosition("abc", 3, 0);
        assertEquals("abc\u064F", model.tashkelLiveData.getValue());
        assertEquals(4, (int) model.positionOfSelectionLiveData.getValue());
    }

    private static EditorActivity editor() throws Exception {
        AppHost.start();
        Context app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (OutputStream out = app.openFileOutput("bitmap.png", Context.MODE_PRIVATE)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return AppHost.open(new Intent(app, EditorActivity.class).putExtra("IMAGE", "bitmap.png"));
    }

    private static Dialog textDialog(EditorActivity e) {
        e.findViewById(R.id.edit_text_TV).performClick();
        e.findViewById(R.id.add_text).performClick();
        AppHost.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static TextClipArt addText(EditorActivity e, String value) {
        Dialog dialog = textDialog(e);
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(value);
        dialog.findViewById(R.id.doneTV).performClick();
        return last(e);
    }

    private static TextClipArt last(EditorActivity e) {
        AppHost.idle();
        ViewGroup root = e.findViewById(R.id.root);
        return (TextClipArt) root.getChildAt(root.getChildCount() - 1);
    }

    private static void tapMark(Dialog dialog, int position) {
        AppHost.idle();
        RecyclerView marks = dialog.findViewById(R.id.tashkelRecyclerView);
        marks.getChildAt(position).findViewById(R.id.tashkelItem).performClick();
        AppHost.idle();
    }

    private static void touch(View bar, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels of a view's drawing, of any opacity, whose channels are each near a colour's. */
    private static int count(View view, int color) {
        Bitmap bitmap = draw(view);
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 0 && Math.max(Math.abs(Color.red(p) - Color.red(color)), Math.max(
                        Math.abs(Color.green(p) - Color.green(color)), Math.abs(Color.blue(p) - Color.blue(color)))) < 80) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The colour of the first opaque column of a drawing, from x in steps of step. */
    private static int edge(Bitmap b, int x, int step) {
        for (; ; x += step) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (Color.alpha(b.getPixel(x, y)) == 255) {
                    return b.getPixel(x, y);
                }
            }
        }
    }
}
