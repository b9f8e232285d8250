/*
 * Robolectric tests of the editor's text tools, run on the real screen. editor writes a white 40
 * by 40 picture to "bitmap.png" and opens EditorActivity with it; text then adds a TextClipArt
 * through the add-text dialog and, when given an id, clicks that tool's button. Each test then
 * works the controls and checks the clip's text view and its StrokeText twin, the static
 * layersList, or how many pixels of a drawing match a colour through count. The helpers take the
 * newest dialog as the one just opened and the last root child as the newest text, and need `e`
 * set to the current activity before they run. The last test calls EditorViewModel directly
 * without a screen.
 */
package com.fenvebex.mergeImages.ui.editorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** The text tools of the editor, each run in the editor as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {

    /**
     * The colour of palette row 2 in the fill, shadow and stroke tests.
     */
    private static final int RED = Color.parseColor("#F44336");
    /**
     * The colour expected from row 3 of the background list; row 3 of the fill palette must also
     * turn the gradient's right side blue.
     */
    private static final int BLUE = Color.parseColor("#2196F3");
    /**
     * Holds the current activity; reassigned after a recreate, as the old instance no longer shows
     * the views.
     */
    private EditorActivity e;

    @Test
    public void addShowsTheTextAndItsLayerWhileAnEmptyTextAddsNone() throws Exception {
        // The leading and trailing spaces are dropped from the text, its stroke copy and its layer
        // name.
        TextClipArt clip = text("  Hello ", 0);
        assertEquals("Hello", clip.getText());
        assertEquals("Hello", clip.StrokeText.getText().toString());
        assertEquals("Hello", EditorActivity.layersList.get(0).getText());
        // The text must be drawn, in black, on more than 50 pixels.
        assertTrue(count(clip, Color.BLACK) > 50);

        ViewGroup root = e.findViewById(R.id.root);
        // A blank entry closes the dialog without adding anything, so the first text stays the
        // root's only child and its only layer.
        Dialog dialog = textDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("   ");
        AppHost.click(dialog, R.id.doneTV);
        assertFalse(dialog.isShowing());
        assertEquals(1, root.getChildCount());
        assertEquals(1, EditorActivity.layersList.size());
    }

    @Test
    public void tashkelMarksGoInAtTheCursorWhenAddingAndEditing() throws Exception {
        e = editor();
        Dialog dialog = textDialog();
        EditText field = dialog.findViewById(R.id.edit_text);
        field.setText("abc");
        field.setSelection(1);
        // With "abc" and the cursor at 1, mark row 1 goes in between "a" and "b" and the cursor
        // moves past it to 2.
        tapMark(dialog, 1);
        assertEquals("a\u064Ebc", field.getText().toString());
        assertEquals(2, field.getSelectionStart());
        AppHost.click(dialog, R.id.doneTV);
        TextClipArt clip = last();
        assertEquals("a\u064Ebc", clip.getText());

        clip.findViewById(R.id.edit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        field = dialog.findViewById(R.id.edit_text);
        // While editing, the cursor at 4 is the end of the four-character text, so mark row 7 is
        // appended and the cursor moves to 5.
        field.setSelection(4);
        tapMark(dialog, 7);
        assertEquals("a\u064Ebc\u0652", field.getText().toString());
        assertEquals(5, field.getSelectionStart());
    }

    @Test
    public void aMarkTakenBeforeTheScreenIsRecreatedWaitsForTheNextTextDialog() throws Exception {
        // A controller of its own so the screen can be recreated; editor() is called only for an
        // intent that already carries the picture's file name.
        ActivityController<EditorActivity> screen = Robolectric.buildActivity(EditorActivity.class, editor().getIntent()).setup().visible();
        e = screen.get();
        Dialog dialog = textDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("abc");
        tapMark(dialog, 1);
        dialog.dismiss();
        // After the recreate, a new text dialog must open with an empty field, although a mark was
        // tapped before.
        e = screen.recreate().get();
        AppHost.idle();
        assertEquals("", ((EditText) textDialog().findViewById(R.id.edit_text)).getText().toString());
    }

    /**
     * After two texts and a delete of the first, a new text must not reuse the survivor's id, and
     * layer entry 1 must find the new view by it.
     */
    @Test
    public void aTextAddedAfterADeleteTakesAnIdOfItsOwn() throws Exception {
        TextClipArt first = text("One", 0), second = addText("Two");
        first.btnDelete.performClick();
        TextClipArt third = addText("Three");
        assertNotEquals(second.getId(), third.getId());
        assertSame(third, e.findViewById(EditorActivity.layersList.get(1).getClipArtId()));
    }

    @Test
    public void resizeHandlesOfATurnedTextFollowTheDragAlongItsOwnAxes() throws Exception {
        TextClipArt clip = text("Hello", 0);
        AppHost.idle();
        clip.setRotation(90);
        // Turned a quarter, the same drag of 50 to the left must add 100 to the height for both
        // the corner and the height handle; idle between drags lets the next one start from the
        // laid-out height.
        for (int handle : new int[]{R.id.scale, R.id.scale_hight}) {
            int height = clip.getHeight();
            AppHost.drag(clip.findViewById(handle), 100, 100, 50, 100);
            assertEquals(height + 100, clip.getLayoutParams().height);
            AppHost.idle();
        }
    }

    /**
     * The edit dialog opens with the current text; Done renames the text, its stroke copy and its
     * layer; a blank entry closes the dialog and keeps the old text.
     */
    @Test
    public void editRenamesTheTextAndItsLayerAndKeepsItOnAnEmptyEntry() throws Exception {
        TextClipArt clip = text("Hello", 0);
        clip.findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edit_text);
        assertEquals("Hello", field.getText().toString());
        field.setText("World");
        AppHost.click(dialog, R.id.doneTV);
        assertEquals("World", clip.getText());
        assertEquals("World", clip.StrokeText.getText().toString());
        assertEquals("World", EditorActivity.layersList.get(0).getText());

        clip.findViewById(R.id.edit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(" ");
        AppHost.click(dialog, R.id.doneTV);
        assertFalse(dialog.isShowing());
        assertEquals("World", clip.getText());
    }

    @Test
    public void fontsComeFromTheArabicAndTheEnglishList() throws Exception {
        // Text in Arabic script opens the font list with two rows, each labelled with its number
        // and the clip's text, e.g. "2 . " plus the text.
        TextClipArt clip = text("\u0645\u0631\u062D\u0628\u0627", R.id.fonts);
        Dialog fonts = ShadowDialog.getLatestDialog();
        RecyclerView list = fonts.findViewById(R.id.fonts_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 . " + clip.getText(), ((TextView) AppHost.row(list, 1).findViewById(R.id.txt_viewId)).getText().toString());
        AppHost.tap(list, 1);
        // Both the text and its stroke copy must take the exact Typeface object of that list
        // entry.
        assertSame(e.arabicFontsTypefaces.get(1), clip.text.getTypeface());
        assertSame(e.arabicFontsTypefaces.get(1), clip.StrokeText.getTypeface());
        assertFalse(fonts.isShowing());

        // The earlier dialog and list objects are reused, so the fonts button must show the same
        // dialog again; the English list's rows are labelled with the en_font string.
        AppHost.click(e, R.id.fonts);
        AppHost.click(fonts, R.id.en_font);
        assertEquals("1 . " + e.getString(R.string.en_font), ((TextView) AppHost.row(list, 0).findViewById(R.id.txt_viewId)).getText().toString());
        AppHost.tap(list, 0);
        assertSame(e.englishFontsTypefaces.get(0), clip.text.getTypeface());
    }

    @Test
    public void solidAndGradientColour() throws Exception {
        // Eight letters give a wide drawing, so its left and right edges are far apart along the
        // gradient.
        TextClipArt clip = text("HHHHHHHH", R.id.fill_color);
        RecyclerView palette = e.findViewById(R.id.editor_color_recycler_view);
        AppHost.tap(palette, 2);
        assertEquals(RED, clip.text.getCurrentTextColor());
        assertTrue(count(clip, RED) > 50);

        AppHost.click(e, R.id.gradient_text_color);
        AppHost.click(e, R.id.leftColor);
        AppHost.tap(palette, 2);
        AppHost.click(e, R.id.rightColor);
        AppHost.tap(palette, 3);
        ((SeekBar) e.findViewById(R.id.color_seek_bar)).setProgress(0);
        Bitmap drawn = AppHost.draw(clip.text);
        int left = edge(drawn, 0, 1), right = edge(drawn, drawn.getWidth() - 1, -1);
        assertTrue(Color.red(left) - Color.red(right) > 30);
        assertTrue(Color.blue(right) - Color.blue(left) > 30);

        AppHost.click(e, R.id.normal_text_color);
        // Back to a solid colour removes the shader and restores the solid red.
        assertNull(clip.text.getPaint().getShader());
        assertEquals(RED, clip.text.getCurrentTextColor());
    }

    @Test
    public void opacityBarSetsTheAlphaOfTheText() throws Exception {
        TextClipArt clip = text("Hello", R.id.fill_color);
        ((SeekBar) e.findViewById(R.id.textOpacitySeekBar)).setProgress(40);
        // Bar value 40 gives alpha 0.4 on both the text and its stroke copy.
        assertEquals(0.4f, clip.text.getAlpha(), 0.001f);
        assertEquals(0.4f, clip.StrokeText.getAlpha(), 0.001f);
    }

    @Test
    public void sizeStepsByPlusAndMinusAndTakesATypedValue() throws Exception {
        TextClipArt clip = text("Hello", R.id.size);
        // Sizes are in sp, so each expected pixel size is the sp value times scaledDensity.
        float density = e.getResources().getDisplayMetrics().scaledDensity;
        TextView label = e.findViewById(R.id.changeTextSize_id);
        AppHost.click(e, R.id.textSizeOut);
        // One press of textSizeOut raises the starting 30 sp to 31; two presses of textSizeIn then
        // lower it to 29.
        assertEquals(31 * density, clip.text.getTextSize(), 0.01f);
        assertEquals("31 sp", label.getText().toString());
        AppHost.click(e, R.id.textSizeIn);
        AppHost.click(e, R.id.textSizeIn);
        assertEquals(29 * density, clip.StrokeText.getTextSize(), 0.01f);

        label.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText typed = dialog.findViewById(R.id.edit_text_size);
        assertEquals("29", typed.getText().toString());
        typed.setText("48");
        AppHost.click(dialog, R.id.doneTV);
        assertEquals(48 * density, clip.text.getTextSize(), 0.01f);
        assertEquals(48 * density, clip.StrokeText.getTextSize(), 0.01f);
        assertEquals("48 sp", label.getText().toString());

        label.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_size)).setText("");
        AppHost.click(dialog, R.id.doneTV);
        assertFalse(dialog.isShowing());
        assertEquals(48 * density, clip.text.getTextSize(), 0.01f);
    }

    @Test
    public void shadowTakesColourSizeDistanceAndEachDirection() throws Exception {
        TextClipArt clip = text("Hello", R.id.shadow);
        // Picking a shadow colour alone gives radius 1 and a horizontal offset of 5.
        AppHost.tap(e.findViewById(R.id.shaowColorRecyclerView), 2);
        assertEquals(RED, clip.StrokeText.getShadowColor());
        assertEquals(1f, clip.StrokeText.getShadowRadius(), 0);
        assertEquals(5f, clip.StrokeText.getShadowDx(), 0);
        ((SeekBar) e.findViewById(R.id.shadowSizeSeekBar)).setProgress(8);
        ((SeekBar) e.findViewById(R.id.textshadowDestanceSeekBar)).setProgress(12);
        int[] buttons = {R.id.s_up, R.id.s_up_right, R.id.s_center, R.id.s_down_left, R.id.s_down, R.id.s_down_right, R.id.s_up_left};
        // With distance 12, each direction button sets the offset to ±12 or 0 per axis, e.g.
        // up-right gives dx 12 and dy −12 and centre gives 0 and 0.
        int[] dx = {0, 12, 0, -12, 0, 12, -12}, dy = {-12, -12, 0, 12, 12, 12, -12};
        for (int i = 0; i < buttons.length; i++) {
            AppHost.click(e, buttons[i]);
            assertEquals(dx[i], clip.StrokeText.getShadowDx(), 0);
            assertEquals(dy[i], clip.StrokeText.getShadowDy(), 0);
        }
        // The size bar's 8 is kept as the radius through every direction change.
        assertEquals(8f, clip.StrokeText.getShadowRadius(), 0);
        assertTrue(count(clip.StrokeText, RED) > 500);

        AppHost.click(e, R.id.removeTxtShaowColor);
        assertEquals(0f, clip.StrokeText.getShadowRadius(), 0);
    }

    @Test
    public void rotateBarsTurnTheTextIn3dAndResetClearsThem() throws Exception {
        TextClipArt clip = text("Hello", R.id.rotate_option);
        View barX = e.findViewById(R.id.textRotateX);
        // Pressing the X bar at its right end turns both views to 180 degrees around X; pressing
        // the Y bar at its left end gives −180 around Y.
        touch(barX, barX.getWidth());
        touch(e.findViewById(R.id.textRotateY), 0);
        assertEquals(180f, clip.text.getRotationX(), 0);
        assertEquals(180f, clip.StrokeText.getRotationX(), 0);
        assertEquals(-180f, clip.text.getRotationY(), 0);
        AppHost.click(e, R.id.reset_text_rotate);
        assertEquals(0f, clip.text.getRotationX(), 0);
        assertEquals(0f, clip.StrokeText.getRotationY(), 0);
    }

    @Test
    public void styleButtonsToggleBoldItalicUnderlineAndAlign() throws Exception {
        TextClipArt clip = text("Hello", R.id.style_option);
        // Bold and italic combine and toggle: bold, then italic gives BOLD_ITALIC, and bold again
        // leaves ITALIC.
        AppHost.click(e, R.id.bold);
        assertEquals(Typeface.BOLD, clip.text.getTypeface().getStyle());
        AppHost.click(e, R.id.italic);
        assertEquals(Typeface.BOLD_ITALIC, clip.StrokeText.getTypeface().getStyle());
        AppHost.click(e, R.id.bold);
        assertEquals(Typeface.ITALIC, clip.text.getTypeface().getStyle());
        AppHost.click(e, R.id.underline);
        assertTrue((clip.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((clip.StrokeText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        AppHost.click(e, R.id.underline);
        assertEquals(0, clip.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        AppHost.click(e, R.id.ic_left_txt);
        // Left and right alignment keep vertical centring; centre sets Gravity.CENTER.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, clip.text.getGravity());
        AppHost.click(e, R.id.ic_right_txt);
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, clip.StrokeText.getGravity());
        AppHost.click(e, R.id.ic_center_txt);
        assertEquals(Gravity.CENTER, clip.text.getGravity());
    }

    @Test
    public void backgroundTakesColourOpacitySizeAndShape() throws Exception {
        TextClipArt clip = text("Hello", R.id.background_option);
        // Background row 3 must cover more than 1000 pixels in blue.
        AppHost.tap(e.findViewById(R.id.recyclerView_backgrounds), 3);
        assertTrue(count(clip, BLUE) > 1000);
        ((SeekBar) e.findViewById(R.id.textBgOpacitySeekBar)).setProgress(100);
        assertEquals(100, clip.bg_img.getImageAlpha());
        ((SeekBar) e.findViewById(R.id.textBgSizeSeekBar)).setProgress(40);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) clip.cardView.getLayoutParams();
        // Size bar 40 gives the card a top margin of 40 and a left margin of 22.
        assertEquals(40, margins.topMargin);
        assertEquals(22, margins.leftMargin);
        // Oval, corner and rectangle shapes give card radii of 100, 40 and 0.
        AppHost.click(e, R.id.oval_text_bg);
        assertEquals(100f, clip.cardView.getRadius(), 0);
        AppHost.click(e, R.id.corner_text_bg);
        assertEquals(40f, clip.cardView.getRadius(), 0);
        AppHost.click(e, R.id.rectangle_text_bg);
        assertEquals(0f, clip.cardView.getRadius(), 0);
        AppHost.click(e, R.id.removeBgTxtColor);
        assertNull(clip.bg_img.getDrawable());
    }

    @Test
    public void strokeTakesColourWidthOpacityAndOutlineOnly() throws Exception {
        TextClipArt clip = text("HHHHHHHH", R.id.stroke);
        ((SeekBar) e.findViewById(R.id.textStrokeSizeSeekBar)).setProgress(6);
        AppHost.tap(e.findViewById(R.id.recyclerView_stroke_text), 2);
        assertEquals(6f, clip.StrokeText.getPaint().getStrokeWidth(), 0);
        assertEquals(Paint.Style.STROKE, clip.StrokeText.getPaint().getStyle());
        assertTrue(count(clip.StrokeText, RED) > 500);
        ((SeekBar) e.findViewById(R.id.textStrokeOpacitySeekBar)).setProgress(100);
        assertEquals(100, Color.alpha(clip.StrokeText.getCurrentTextColor()));
        // Outline only makes the fill of the main text transparent; the fill button puts black
        // back.
        AppHost.click(e, R.id.stroke_text_no_color);
        assertEquals(Color.TRANSPARENT, clip.text.getCurrentTextColor());
        AppHost.click(e, R.id.stroke_text_color);
        assertEquals(Color.BLACK, clip.text.getCurrentTextColor());
    }

    @Test
    public void aTappedTextTakesTheControlsAndRestoresItsSettingsOnThem() throws Exception {
        // The shadow distance, direction and size changes go to the last added text, "Two", which
        // holds the controls at that point.
        e = editor();
        TextClipArt one = addText("One");
        TextClipArt two = addText("Two");
        SeekBar distance = e.findViewById(R.id.textshadowDestanceSeekBar);
        distance.setProgress(9);
        AppHost.click(e, R.id.s_up);
        AppHost.click(e, R.id.textSizeOut);

        // Tapping "One" moves the controls to it: the opacity bar changes only "One", and the size
        // label shows its own untouched 30 sp.
        one.performClick();
        ((SeekBar) e.findViewById(R.id.textOpacitySeekBar)).setProgress(30);
        assertEquals(0.3f, one.text.getAlpha(), 0.001f);
        assertEquals(1f, two.text.getAlpha(), 0);
        assertEquals("30 sp", ((TextView) e.findViewById(R.id.changeTextSize_id)).getText().toString());

        two.performClick();
        // Tapping "Two" restores its distance 9 and its 31 sp; a new distance of 4 keeps its up
        // direction, giving dx 0 and dy −4.
        assertEquals(9, distance.getProgress());
        assertEquals("31 sp", ((TextView) e.findViewById(R.id.changeTextSize_id)).getText().toString());
        distance.setProgress(4);
        assertEquals(0f, two.StrokeText.getShadowDx(), 0);
        assertEquals(-4f, two.StrokeText.getShadowDy(), 0);
    }

    @Test
    public void tashkelIsInsertedAtTheCursorAtBothEndsOfTheText() {
        EditorViewModel model = new EditorViewModel(RuntimeEnvironment.getApplication());
        // The second argument is the cursor, the third the mark row: cursor 0 puts mark 6 before
        // "abc" and selects at 1; cursor 3 appends mark 0 and selects at 4.
        model.checkTashkelPosition("abc", 0, 6);
        assertEquals("\u0651abc", model.tashkelLiveData.getValue());
        assertEquals(1, (int) model.positionOfSelectionLiveData.getValue());
        model.checkTashkelPosition("abc", 3, 0);
        assertEquals("abc\u064F", model.tashkelLiveData.getValue());
        assertEquals(4, (int) model.positionOfSelectionLiveData.getValue());
    }

    /**
     * Starts a fresh editor; each call opens a new activity, so tests assign its result to `e`.
     */
    private static EditorActivity editor() throws Exception {
        AppHost.start();
        Context app = RuntimeEnvironment.getApplication();
        AppHost.write(AppHost.picture(40, 40, Color.WHITE, Color.WHITE), app.getFileStreamPath("bitmap.png"));
        return AppHost.open(new Intent(app, EditorActivity.class).putExtra("IMAGE", "bitmap.png"));
    }

    /** Opens the editor, adds a text and chooses the text tool of an id (none for 0). */
    private TextClipArt text(String value, int tool) throws Exception {
        e = editor();
        TextClipArt clip = addText(value);
        if (tool != 0) AppHost.click(e, tool);
        return clip;
    }

    /**
     * Opens the text panel, presses add, and returns the dialog that appeared last.
     */
    private Dialog textDialog() {
        AppHost.click(e, R.id.edit_text_TV);
        AppHost.click(e, R.id.add_text);
        return ShadowDialog.getLatestDialog();
    }

    private TextClipArt addText(String value) {
        Dialog dialog = textDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(value);
        AppHost.click(dialog, R.id.doneTV);
        return last();
    }

    /**
     * Assumes the newest text is the last child of the root layout; the cast fails if that child
     * is not a TextClipArt.
     */
    private TextClipArt last() {
        ViewGroup root = e.findViewById(R.id.root);
        return (TextClipArt) root.getChildAt(root.getChildCount() - 1);
    }

    private static void tapMark(Dialog dialog, int position) {
        // Idle lets work posted by the tap finish before the field is read.
        AppHost.row(dialog.findViewById(R.id.tashkelRecyclerView), position).findViewById(R.id.tashkelItem).performClick();
        AppHost.idle();
    }

    private static void touch(View bar, float x) {
        // A press and release at the given x, halfway down the bar.
        AppHost.touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        AppHost.touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    /** Pixels of a view's drawing, of any opacity, whose channels are each near a colour's. */
    private static int count(View view, int color) {
        // e.g. a drawn pixel of red 200, green 60, blue 50 is within 80 of #F44336 in every
        // channel and counts, and any fully transparent pixel never counts.
        Bitmap bitmap = AppHost.draw(view);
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
        // Runs until it finds a column with a fully opaque pixel; a drawing with none in the scan
        // direction ends in an exception when x leaves the bitmap.
        for (; ; x += step) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (Color.alpha(b.getPixel(x, y)) == 255) {
                    return b.getPixel(x, y);
                }
            }
        }
    }
}
