/*
 * A text sticker for the photo editor that can be dragged, resized and rotated. It is a
 * FrameLayout that inflates text_clipart and shows the same string twice, once in a fill TextView
 * and once in a stroke TextView, surrounded by delete, rotate, scale, width, height, edit and move
 * handles. Touches on the body move the view by rewriting its FrameLayout margins, the three scale
 * handles rewrite its width, height and margins, and the rotate handle sets its rotation. All
 * gestures share the base and margin scratch fields, so each gesture needs its own ACTION_DOWN to
 * arrive before its ACTION_MOVE events. An edit dialog can insert one of eight fixed characters at
 * the cursor and renames matching entries in EditorActivity.layersList.
 */
package com.fenvebex.mergeImages.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.adapters.TashkelAdapter;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The layoutParams field is the working copy of position and size. The scale and rotate handlers
 * re-read it from getLayoutParams before changing it.
 */
@SuppressLint({"ViewConstructor", "ClickableViewAccessibility"})
public class TextClipArt extends FrameLayout {
    public ImageView bg_img;
    ImageView imgring;
    public ImageButton btnDelete;
    ImageButton btnrot;
    ImageButton btnscl;
    TextView btnedt;
    ImageButton scaleWidth;
    ImageButton scaleHight;
    ImageView moveItem;
    public CardView cardView;
    public TextView text;
    public TextView StrokeText;
    Context cntx;
    Activity activity;
    FrameLayout.LayoutParams layoutParams;
    public LayoutInflater mInflater;
    public boolean freeze = false;
    FrameLayout layBg, layGroup;
    View textDialog;
    // Scratch state shared by every gesture. For body drags basex/basey hold the
    // finger-minus-margin offset. For the scale handles they hold the raw down point, with
    // basew/baseh and margl/margt as the starting size and margins. For rotation they hold the
    // start vector from the pivot pivx/pivy.
    int basex, basey, basew, baseh, margl, margt, pivx, pivy;
    Canvas canvas;
    public float shadowRadius = 0, shadowX = 6.0f, shadowY = 6.0f;
    public int shadowColor = getResources().getColor(R.color.black);
    List<String> tashkelList;
    // These fields are static, so stroke size, alpha and colour are shared by every TextClipArt: a
    // setter called on one instance changes what drawStroke applies on all of them. Size starts at
    // 0, alpha at 250 out of 255, and colour at black.
    private static int SizeStroke, AlphaStroke = 250, ColorStroke = Color.BLACK;
    // The rotation the view had when the rotate handle went down; each move adds its angle to
    // this.
    float startDegree;

    public TextClipArt(final Context context, Activity activity, String clipTitle, View textDialog) {
        super(context);
        this.cntx = context;
        this.activity = activity;
        layGroup = this;
        basex = basey = pivx = pivy = 0;
        this.textDialog = textDialog;

        mInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.text_clipart, this, true);

        btnDelete = findViewById(R.id.del);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.scale);
        scaleWidth = findViewById(R.id.scale_width);
        scaleHight = findViewById(R.id.scale_hight);
        btnedt = findViewById(R.id.edit);
        imgring = findViewById(R.id.image);
        bg_img = findViewById(R.id.bg_img);
        cardView = findViewById(R.id.cardview);
        moveItem = findViewById(R.id.move_item);

        // Starts at 300 by 350 px. It is centred horizontally on EditorActivity.marginLeft (half
        // width 150), and its centre sits 50 px below EditorActivity.marginTop (half height 175).
        layoutParams = new FrameLayout.LayoutParams(300, 350);
        layoutParams.leftMargin = EditorActivity.marginLeft - 150;
        layoutParams.topMargin = EditorActivity.marginTop - 175 + 50;
        layGroup.setLayoutParams(layoutParams);

        text = findViewById(R.id.clipart);
        text.setText(clipTitle);
        text.setTag(0);
        StrokeText = findViewById(R.id.strokeText);
        StrokeText.setText(clipTitle);
        canvas = new Canvas();

        // Only the double-tap callback is overridden; it opens the same edit dialog as the edit
        // handle.
        final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
            public boolean onDoubleTap(MotionEvent event) {
                showDialog();
                return true;
            }
        });
        this.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A frozen clip art ignores body touches but still returns true, so the touch is
                // consumed either way.
                if (!freeze) {
                    visible();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            gestureDetector.onTouchEvent(event);
                            layGroup.bringToFront();
                            layGroup.performClick();
                            // Stores where the finger sits relative to the view's margins, so
                            // moves keep that offset instead of snapping the view's corner to the
                            // finger.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);

                            break;
                        case MotionEvent.ACTION_MOVE:
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            layBg = (FrameLayout) getParent();
                            // Accepts the new left margin only if at least a third of the view
                            // stays inside the parent; otherwise the old margin stays. For
                            // example, width 300 in a 1000 px parent allows margins strictly
                            // between -200 and 900.
                            if ((x - basex) > -(layGroup.getWidth() * 2 / 3) && (x - basex) < layBg.getWidth() - (layGroup.getWidth() / 3)) {
                                layoutParams.leftMargin = x - basex;
                            }
                            if ((y - basey) > -(layGroup.getHeight() * 2 / 3) && (y - basey) < layBg.getHeight() - (layGroup.getHeight() / 3)) {
                                layoutParams.topMargin = y - basey;
                            }
                            // Large negative right and bottom margins stop the FrameLayout from
                            // shrinking the view when it is dragged past the parent's right or
                            // bottom edge.
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            layGroup.setLayoutParams(layoutParams);
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }
        });

        btnscl.setOnTouchListener((view, motionEvent) -> {
            // local copy: marking it handled must not freeze the clip art itself
            boolean freeze = this.freeze;
            if (!freeze) {
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                // Re-reads the live params so the field reflects changes made elsewhere, such as
                // by setLocation.
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] location = new int[2];
                        layGroup.getLocationOnScreen(location);
                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Converts the drag vector from the down point into the view's own axes by
                        // subtracting its rotation. For example, with rotation 0 a drag of (+30,
                        // +40) has length 50 at 53.13 degrees, giving newx 30 and newy 40.
                        float angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (angle < 0) {
                            angle = 360 + angle;
                        }

                        double ScaledBy = Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey));
                        int newx = (int) (ScaledBy * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                        int newy = (int) (ScaledBy * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                        // Growth is doubled and the margin moves back by the same amount, so the
                        // box grows evenly around its centre. With the drag above, width becomes
                        // basew + 60 and leftMargin becomes margl - 30.
                        float ScaleByX = basew + newx * 2;
                        float ScaleByY = baseh + newy * 2;

                        int templ = layoutParams.leftMargin;
                        int tempt = layoutParams.topMargin;
                        // A width under 150 px or a height under 200 px is refused, and that
                        // dimension and its margin stay as they were.
                        if (ScaleByX > 150) {
                            layoutParams.width = (int) ScaleByX;
                            layoutParams.leftMargin = margl - newx;
                        }
                        if (ScaleByY > 200) {
                            layoutParams.height = (int) ScaleByY;
                            layoutParams.topMargin = margt - newy;
                        }
                        // Text size follows the direction of the change, not its amount. If both
                        // margins decreased in this move the box grew and the text gains 1 sp; if
                        // both increased it loses 1 sp; mixed moves leave it unchanged. The new sp
                        // value is also shown in EditorActivity.changeTextSize.
                        if (templ > layoutParams.leftMargin && tempt > layoutParams.topMargin) {

                            // getTextSize returns pixels while setTextSize(float) takes sp, so the
                            // size is converted before adding the step.
                            float temptextsize = pixelsToSp(text.getTextSize()) + 1;
                            text.setTextSize(temptextsize);
                            StrokeText.setTextSize(temptextsize);
                            EditorActivity.changeTextSize.setText((int) temptextsize + " sp");
                        } else if (templ < layoutParams.leftMargin && tempt < layoutParams.topMargin) {

                            float temptextsize = pixelsToSp(text.getTextSize()) - 1;
                            text.setTextSize(temptextsize);
                            StrokeText.setTextSize(temptextsize);
                            EditorActivity.changeTextSize.setText((int) temptextsize + " sp");

                        }

                        layGroup.setLayoutParams(layoutParams);
                        // Fires any long-click listener set by the owner after every resize move.
                        layGroup.performLongClick();
                        break;
                    default:
                        break;
                }
                freeze = true;
            }
            // Both branches end with true, so this handle always consumes its touches and they
            // never reach the clip-art body.
            return freeze;
        });

        // for Scal Width
        scaleWidth.setOnTouchListener((view, motionEvent) -> {
            // Uses the same handle math as the scale handle but only the rotated x component, so
            // width and left margin change while height and text size stay.
            boolean freeze = this.freeze;
            if (!freeze) {
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] location = new int[2];
                        layGroup.getLocationOnScreen(location);
                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (angle < 0) {
                            angle = 360 + angle;
                        }

                        double ScaledBy = Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey));
                        int newx = (int) (ScaledBy * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                        int newy = (int) (ScaledBy * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                        float ScaleByX = basew + newx * 2;

                        if (ScaleByX > 150) {
                            layoutParams.width = (int) ScaleByX;
                            layoutParams.leftMargin = margl - newx;
                        }


                        layGroup.setLayoutParams(layoutParams);
                        layGroup.performLongClick();
                        break;
                    default:
                        break;
                }
                freeze = true;
            }
            return freeze;
        });
        // for Scal height
        scaleHight.setOnTouchListener((view, motionEvent) -> {
            // Height counterpart of the width handle: only newy is used, with the 200 px minimum,
            // and text size is left alone.
            boolean freeze = this.freeze;
            if (!freeze) {
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();

                        int[] location = new int[2];
                        layGroup.getLocationOnScreen(location);
                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (angle < 0) {
                            angle = 360 + angle;
                        }

                        double ScaledBy = Math.sqrt((x - basex) * (x - basex) + (y - basey) * (y - basey));
                        int newx = (int) (ScaledBy * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                        int newy = (int) (ScaledBy * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                        float ScaleByY = baseh + newy * 2;


                        if (ScaleByY > 200) {
                            layoutParams.height = (int) ScaleByY;
                            layoutParams.topMargin = margt - newy;
                        }

                        layGroup.setLayoutParams(layoutParams);
                        layGroup.performLongClick();
                        break;
                    default:
                        break;
                }
                freeze = true;
            }
            return freeze;
        });

        // Unlike the scale handles, this one reads the freeze field directly, and it returns true
        // even when frozen.
        btnrot.setOnTouchListener((view, motionEvent) -> {
            if (!freeze) {
                layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();


                layBg = (FrameLayout) getParent();

                int[] viewLocation = new int[2];
                layBg.getLocationOnScreen(viewLocation);
                // Converts the touch point into the parent's coordinates, the same space as the
                // margins, so it can be compared with the pivot.
                int x = (int) motionEvent.getRawX() - viewLocation[0];
                int y = (int) motionEvent.getRawY() - viewLocation[1];

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();
                        // The pivot is the view's centre in parent coordinates, taken from its
                        // margins plus half its size. The y difference is flipped (pivy - y) so
                        // that angles grow counter-clockwise as in ordinary maths.
                        pivx = (layoutParams.leftMargin + (getWidth() / 2));
                        pivy = (layoutParams.topMargin + (getHeight() / 2));
                        basex = x - pivx;
                        basey = pivy - y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        double dy = pivy - y;
                        double dx = x - pivx;

                        // Start angle minus current angle, so a clockwise drag gives a positive
                        // value, matching View rotation. For example, a start vector of (100, 0)
                        // is 0 degrees; moving straight below the pivot gives -90 degrees, so 90
                        // is added to startDegree.
                        int angleInDegrees = (int) (Math.toDegrees(Math.atan2(basey, basex))
                                - Math.toDegrees(Math.atan2(dy, dx)));

                        // Negative results wrap into the 0 to 359 range, and the sum is reduced
                        // modulo 360 before it is applied.
                        if (angleInDegrees < 0) {
                            angleInDegrees += 360;
                        }
                        layGroup.setRotation((startDegree + angleInDegrees) % 360);
                        break;
                    default:
                        break;
                }
            }
            return true;
        });

        btnedt.setOnClickListener(v -> showDialog());

    }

    // Builds a new dialog on every call, prefilled with the current text. Cancel closes it with no
    // change; done applies the trimmed text.
    public void showDialog() {
        Dialog dialog = new Dialog(cntx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_dialog);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView dlg_cancel = dialog.findViewById(R.id.cancelTV);
        ImageView dlg_done = dialog.findViewById(R.id.doneTV);

        // Tashkel List
        createTashkelList();
        RecyclerView recyclerViewTashkel = dialog.findViewById(R.id.tashkelRecyclerView);
        recyclerViewTashkel.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        TashkelAdapter tashkelAdapter = new TashkelAdapter(tashkelList);
        recyclerViewTashkel.setAdapter(tashkelAdapter);

        final EditText editText = dialog.findViewById(R.id.edit_text);
        editText.setText(text.getText());

        // Tapping an item in the horizontal list inserts its character at the cursor through
        // checkTashkelPosition.
        tashkelAdapter.onTashkelClickListener = position -> checkTashkelPosition(editText, position);

        dlg_cancel.setOnClickListener(v -> dialog.dismiss());

        dlg_done.setOnClickListener(v -> {
            String temp = editText.getText().toString().trim();
            // Blank or whitespace-only input just closes the dialog and keeps the old text.
            if (temp.length() == 0) {
                dialog.dismiss();

            } else {
                try {
                    // Renames layer entries whose text equals the old text, ignoring case, before
                    // the views receive the new text, because the comparison reads text. Any
                    // exception here is swallowed, so the views still update.
                    for (int i = 0; i < EditorActivity.layersList.size(); i++) {
                        if (EditorActivity.layersList.get(i).getText() != null) {
                            if (EditorActivity.layersList.get(i).getText().equalsIgnoreCase((String) text.getText())) {
                                EditorActivity.layersList.get(i).setText(temp);
                                EditorActivity.mLayerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception ignored) {

                }


                dialog.dismiss();
                // Both TextViews get the same string so the stroke outline stays aligned with the
                // fill.
                text.setText(temp);
                StrokeText.setText(temp);
            }
        });
        dialog.show();
    }

    // Hides all eight handles, leaving only the text; visible() shows them again and runs on every
    // unfrozen body touch.
    public void disableAll() {
        btnDelete.setVisibility(INVISIBLE);
        btnrot.setVisibility(INVISIBLE);
        btnscl.setVisibility(INVISIBLE);
        btnedt.setVisibility(INVISIBLE);
        scaleWidth.setVisibility(INVISIBLE);
        scaleHight.setVisibility(INVISIBLE);
        imgring.setVisibility(INVISIBLE);
        moveItem.setVisibility(INVISIBLE);
    }


    // Does nothing while frozen. Otherwise it clicks the parent, detaches this view, decrements
    // EditorActivity.txt_count and hides textDialog.
    public void deleteText() {
        if (!freeze) {
            layBg = (FrameLayout) getParent();
            layBg.performClick();
            layBg.removeView(layGroup);
            EditorActivity.txt_count--;
            if (EditorActivity.txt_count == 0) {
                textDialog.setVisibility(GONE);
            }
            textDialog.setVisibility(GONE);
        }
    }

    public String getText() {
        return text.getText().toString();
    }

    public void visible() {
        btnDelete.setVisibility(VISIBLE);
        btnrot.setVisibility(VISIBLE);
        btnscl.setVisibility(VISIBLE);
        scaleWidth.setVisibility(VISIBLE);
        scaleHight.setVisibility(VISIBLE);
        btnedt.setVisibility(VISIBLE);
        imgring.setVisibility(VISIBLE);
        moveItem.setVisibility(VISIBLE);
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public boolean isFrozen() {
        return freeze;
    }

    // Position commands: 1 centres vertically (50 px below marginTop, as the constructor does), 3
    // centres horizontally and 5 does both. 2 and 7 nudge the view up or down by 4 px, and 4 and 6
    // nudge it left or right by 4 px. Any other value leaves the margins unchanged, but the params
    // are still reapplied.
    public void setLocation(int choice) {
        layBg = (FrameLayout) getParent();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layGroup.getLayoutParams();
        if (choice == 1) {
            layoutParams.topMargin = EditorActivity.marginTop - layGroup.getHeight() / 2 + 50;
        } else if (choice == 2) {
            // Nudges start from the margins held in the field layoutParams, not the local one.
            layoutParams.topMargin = this.layoutParams.topMargin - 4;
        } else if (choice == 3) {
            layoutParams.leftMargin = EditorActivity.marginLeft - layGroup.getWidth() / 2;
        } else if (choice == 4) {
            layoutParams.leftMargin = this.layoutParams.leftMargin - 4;
        } else if (choice == 5) {
            layoutParams.topMargin = EditorActivity.marginTop - layGroup.getHeight() / 2 + 50;
            layoutParams.leftMargin = EditorActivity.marginLeft - layGroup.getWidth() / 2;
        } else if (choice == 6) {
            layoutParams.leftMargin = this.layoutParams.leftMargin + 4;
        } else if (choice == 7) {
            layoutParams.topMargin = this.layoutParams.topMargin + 4;
        }
        layGroup.setLayoutParams(layoutParams);
    }

    // Divides by scaledDensity, so 60 px with a scaledDensity of 3 gives 20 sp.
    public float pixelsToSp(float px) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }


    // Each stroke setter stores the static value and immediately reapplies the stroke through
    // drawStroke.
    public void setSizeStroke(int size) {
        SizeStroke = size;
        drawStroke();
    }

    public void setColorStroke(int color) {
        ColorStroke = color;
        drawStroke();
    }

    public void setAlphaStroke(int alpha) {
        AlphaStroke = alpha;
        drawStroke();
    }

    public int getAlphaStroke() {
        return AlphaStroke;
    }

    // Colours StrokeText with ColorStroke at AlphaStroke opacity and switches its paint to outline
    // style with a SizeStroke width.
    public void drawStroke() {
        StrokeText.setTextColor(ColorStroke);
        StrokeText.setTextColor(StrokeText.getTextColors().withAlpha(AlphaStroke));
        StrokeText.getPaint().setStrokeWidth(SizeStroke);
        StrokeText.getPaint().setStyle(Paint.Style.STROKE);
        StrokeText.getPaint().setAlpha(0);
        StrokeText.draw(canvas);
    }

    // Rebuilt on every showDialog call; its eight entries pair with positions 0 to 7 in
    // checkTashkelPosition.
    public void createTashkelList() {
        tashkelList = new ArrayList<>();
        tashkelList.add(activity.getString(R.string.tashkel_1));
        tashkelList.add(activity.getString(R.string.tashkel_2));
        tashkelList.add(activity.getString(R.string.tashkel_3));
        tashkelList.add(activity.getString(R.string.tashkel_4));
        tashkelList.add(activity.getString(R.string.tashkel_5));
        tashkelList.add(activity.getString(R.string.tashkel_6));
        tashkelList.add(activity.getString(R.string.tashkel_7));
        tashkelList.add(activity.getString(R.string.tashkel_8));
    }

    // Inserts the chosen character at the cursor and moves the cursor past it. For example, with
    // text "ab" and the cursor at 1, position 0 yields a, the character, then b, with the cursor
    // at 2.
    public EditText checkTashkelPosition(EditText editText, int position) {
        String temp = editText.getText().toString();
        int length = temp.length();
        int startSelection = editText.getSelectionStart();//get the current position of the EditText as a number
        String tashkelChar = "";

        if (position == 0) {
            tashkelChar = "\u064f";
        } else if (position == 1) {
            tashkelChar = "\u064e";
        } else if (position == 2) {
            tashkelChar = "\u064b";
        } else if (position == 3) {
            tashkelChar = "\u064d";
        } else if (position == 4) {
            tashkelChar = "\u064c";
        } else if (position == 5) {
            tashkelChar = "\u0650";
        } else if (position == 6) {
            tashkelChar = "\u0651";
        } else if (position == 7) {
            tashkelChar = "\u0652";
        }

        // A position outside 0 to 7 leaves tashkelChar empty, and the field is then cleared
        // instead of changed.
        editText.setText(tashkelChar.isEmpty() ? ""
                : temp.substring(0, startSelection) + tashkelChar + temp.substring(startSelection, length));


        editText.setSelection(startSelection + 1);
        return editText;
    }

}
