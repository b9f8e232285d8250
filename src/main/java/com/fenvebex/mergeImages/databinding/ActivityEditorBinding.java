/*
 * Holds direct references to the views of the editor screen's layout so that callers can use them
 * without repeated lookups. Either inflate overload inflates R.layout.activity_editor and passes
 * the result to bind. bind looks up each required child by its R.id in one fixed order inside a
 * labeled block, and once every lookup succeeds it hands all views to the private constructor,
 * which stores them in final fields. If any lookup returns null, control leaves the block early
 * and bind throws a NullPointerException naming the first missing ID, so no partly filled instance
 * is ever returned. The top view of the inflated hierarchy must be a RelativeLayout, because bind
 * casts it to one before constructing.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;
import com.google.android.material.card.MaterialCardView;
import com.vashisthg.startpointseekbar.StartPointSeekBar;

/**
 * Implements ViewBinding by returning the layout's top-level view from getRoot. Instances come
 * only from the static factories, because the constructor is private. Every field is final, so the
 * set of bound views cannot change after construction. A change to the layout's IDs or view types
 * means keeping four things in step for that view, in the same positional order: the field, the
 * constructor parameter, the lookup in bind, and the constructor argument.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast there to RelativeLayout. It is the only private
   * field and is exposed through getRoot rather than directly. It is not the same view as the
   * public field named root, which is a FrameLayout child found by R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.LinBtnsMoveItem. Like every public field below, it is assigned once in the
   * constructor from the non-null result of the matching lookup in bind. So while this instance
   * exists, reading the field never yields null.
   */
  @NonNull
  public final LinearLayout LinBtnsMoveItem;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView alignSHorzintal;

  @NonNull
  public final ImageView alignSVertical;

  @NonNull
  public final TextView backgroundOption;

  @NonNull
  public final ImageView backgroundTxtColor;

  /**
   * Declared as FrameLayout, so the view that carries R.id.banner_id in the layout must be a
   * FrameLayout or a subclass. Otherwise the typed assignment of the lookup result in bind fails
   * with a ClassCastException rather than the missing-ID error. The same rule holds for every
   * field and its declared type.
   */
  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final LinearLayout bold;

  @NonNull
  public final LinearLayout centerTxt;

  @NonNull
  public final TextView changeTextSizeId;

  /**
   * A platform SeekBar bound from R.id.color_seek_bar. Its range and listener are not set anywhere
   * in this class, so whatever the layout declares stays in force until a caller changes it.
   */
  @NonNull
  public final SeekBar colorSeekBar;

  @NonNull
  public final TextView cornerTextBg;

  @NonNull
  public final ImageView currentColor;

  @NonNull
  public final ImageView currentTextBgColor;

  @NonNull
  public final ImageView currentTextColor;

  @NonNull
  public final ImageView currentTextShaowColor;

  @NonNull
  public final ImageView currentTextStrokeColor;

  /**
   * Bound from R.id.directTextColorSeekBar. It is a separate view from colorSeekBar, even though
   * both are platform SeekBars, so changing one slider's progress does not move the other.
   */
  @NonNull
  public final SeekBar directTextColorSeekBar;

  @NonNull
  public final TextView editFilterTV;

  @NonNull
  public final TextView editFramesTV;

  @NonNull
  public final TextView editStickersTV;

  @NonNull
  public final TextView editTextTV;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LinearLayout editorButtons;

  /**
   * Bound from R.id.editor_color_recycler_view. Nothing in this class attaches an adapter or a
   * layout manager to this RecyclerView or to any of the others, so callers must set those up
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView editorColorRecyclerView;

  @NonNull
  public final RecyclerView editorFiltersRecyclerView;

  @NonNull
  public final LinearLayout editorFrames;

  @NonNull
  public final RecyclerView editorFramesRecyclerView;

  @NonNull
  public final TextView editorSaveTV;

  @NonNull
  public final LinearLayout editorStickers;

  @NonNull
  public final RecyclerView editorStickersRecyclerView;

  @NonNull
  public final LinearLayout editorText;

  @NonNull
  public final LinearLayout editorTextColor;

  /**
   * This is the androidx appcompat Toolbar rather than android.widget.Toolbar.
   * AppCompatActivity.setSupportActionBar accepts this type, and the view with
   * R.id.editor_tool_bar in the layout must match it.
   */
  @NonNull
  public final Toolbar editorToolBar;

  @NonNull
  public final RecyclerView editorTypesOfStickersRecyclerView;

  @NonNull
  public final TextView fillColor;

  /**
   * Declared as LinearLayout and bound from R.id.filters_recycler_view, so only LinearLayout
   * methods are reachable through it. It is a different view from editorFiltersRecyclerView, which
   * is the RecyclerView found by R.id.editor_filters_recycler_view.
   */
  @NonNull
  public final LinearLayout filtersRecyclerView;

  @NonNull
  public final TextView fonts;

  @NonNull
  public final ImageView frameImgId;

  @NonNull
  public final TextView gradientTextColor;

  /**
   * An androidx CardView bound from R.id.gradientView. The view in the layout must be a CardView
   * or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CardView gradientView;

  @NonNull
  public final LinearLayout groupStickersOptions;

  @NonNull
  public final LinearLayout groupTxtOptions;

  @NonNull
  public final ImageView icBold;

  /**
   * Typed ImageButton, as are icLeftTxt and icRightTxt. The neighbouring icBold, icItalic and
   * icUnderline are plain ImageView. Since ImageButton extends ImageView, the layout may use an
   * ImageButton where an ImageView field is declared, but not the other way round.
   */
  @NonNull
  public final ImageButton icCenterTxt;

  @NonNull
  public final ImageView icItalic;

  @NonNull
  public final ImageButton icLeftTxt;

  @NonNull
  public final ImageButton icRightTxt;

  @NonNull
  public final ImageView icUnderline;

  @NonNull
  public final LinearLayout italic;

  @NonNull
  public final RecyclerView layersRecycler;

  /**
   * A MaterialCardView from the Material Components library, bound from R.id.leftColor. rightColor
   * uses the same type and is found by R.id.rightColor.
   */
  @NonNull
  public final MaterialCardView leftColor;

  @NonNull
  public final LinearLayout leftTxt;

  @NonNull
  public final LinearLayout linBackgrounds;

  @NonNull
  public final LinearLayout linColorStickersId;

  @NonNull
  public final LinearLayout linDirectTextColor;

  @NonNull
  public final LinearLayout linGradientTextColor;

  @NonNull
  public final LinearLayout linLayerAndWarpBtn;

  @NonNull
  public final LinearLayout linRotate;

  @NonNull
  public final LinearLayout linStickerOpacityId;

  @NonNull
  public final LinearLayout linStrokeOfText;

  @NonNull
  public final LinearLayout linStyle;

  @NonNull
  public final LinearLayout linTextOpacityId;

  @NonNull
  public final LinearLayout lnShadow;

  @NonNull
  public final ImageView mCenter;

  @NonNull
  public final ImageView mDown;

  @NonNull
  public final ImageView mLeft;

  @NonNull
  public final ImageView mRight;

  @NonNull
  public final ImageView mUp;

  @NonNull
  public final ImageView moveControlItem;

  @NonNull
  public final ImageView multiLayer;

  @NonNull
  public final TextView normalTextColor;

  @NonNull
  public final TextView ovalTextBg;

  @NonNull
  public final ImageView pickColorIB;

  @NonNull
  public final ImageView previewImgId;

  @NonNull
  public final TextView rectangleTextBg;

  @NonNull
  public final RecyclerView recyclerViewBackgrounds;

  @NonNull
  public final RecyclerView recyclerViewStrokeText;

  /**
   * A RelativeLayout child bound from R.id.rel_screenshot. It shares its type with rootView but is
   * a separate view found beneath it, so code that needs this container must use this field and
   * not getRoot.
   */
  @NonNull
  public final RelativeLayout relScreenshot;

  @NonNull
  public final ImageView removeBgTxtColor;

  @NonNull
  public final ImageView removeStickerColor;

  @NonNull
  public final ImageView removeStrokeTxtColor;

  @NonNull
  public final ImageView removeTxtShaowColor;

  @NonNull
  public final ImageView resetStickerRotate;

  @NonNull
  public final ImageView resetTextRotate;

  @NonNull
  public final MaterialCardView rightColor;

  @NonNull
  public final LinearLayout rightTxt;

  /**
   * A FrameLayout child found by R.id.root. getRoot does not return it; that method returns
   * rootView, the top of the whole hierarchy.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView rotateOption;

  /**
   * Bound from R.id.s_center. This field and the six other s-prefixed fields (sDown, sDownLeft,
   * sDownRight, sUp, sUpLeft and sUpRight) are TextViews. The m-prefixed fields mCenter, mDown,
   * mLeft, mRight and mUp are ImageViews.
   */
  @NonNull
  public final TextView sCenter;

  @NonNull
  public final TextView sDown;

  @NonNull
  public final TextView sDownLeft;

  @NonNull
  public final TextView sDownRight;

  @NonNull
  public final TextView sUp;

  @NonNull
  public final TextView sUpLeft;

  @NonNull
  public final TextView sUpRight;

  /**
   * A platform SeekBar bound from R.id.seekBarFilterLevel. It is distinct from the other SeekBar
   * fields, so each slider's progress and listener are managed separately by callers.
   */
  @NonNull
  public final SeekBar seekBarFilterLevel;

  @NonNull
  public final TextView shadow;

  @NonNull
  public final ImageView shadowColor;

  @NonNull
  public final SeekBar shadowSizeSeekBar;

  @NonNull
  public final RecyclerView shaowColorRecyclerView;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView stickerColor;

  @NonNull
  public final RecyclerView stickerColorRecyclerView;

  @NonNull
  public final ImageView stickerFlipHor;

  @NonNull
  public final ImageView stickerFlipVer;

  @NonNull
  public final SeekBar stickerOpacitySeekBar;

  /**
   * Comes from the external startpointseekbar library rather than from the platform SeekBar class
   * that stickerOpacitySeekBar and the other sliders use. stickerRotateY, textRotateX and
   * textRotateY share this type, so code that drives these four must use that library's API.
   */
  @NonNull
  public final StartPointSeekBar stickerRotateX;

  @NonNull
  public final StartPointSeekBar stickerRotateY;

  @NonNull
  public final TextView stroke;

  @NonNull
  public final TextView strokeTextColor;

  @NonNull
  public final TextView strokeTextNoColor;

  @NonNull
  public final ImageView strokeTxtColor;

  @NonNull
  public final TextView styleOption;

  @NonNull
  public final SeekBar textBgOpacitySeekBar;

  @NonNull
  public final SeekBar textBgSizeSeekBar;

  @NonNull
  public final SeekBar textOpacitySeekBar;

  @NonNull
  public final StartPointSeekBar textRotateX;

  @NonNull
  public final StartPointSeekBar textRotateY;

  @NonNull
  public final LinearLayout textSize;

  @NonNull
  public final ImageView textSizeIn;

  @NonNull
  public final ImageView textSizeOut;

  @NonNull
  public final SeekBar textStrokeOpacitySeekBar;

  @NonNull
  public final SeekBar textStrokeSizeSeekBar;

  @NonNull
  public final SeekBar textshadowDestanceSeekBar;

  @NonNull
  public final LinearLayout underline;

  @NonNull
  public final ImageView warpImg;

  @NonNull
  public final ImageView warpImgId;

  /**
   * The last field in declaration order. Its lookup in bind is also the last one, and it is the
   * final constructor parameter. Keep the three in the same position when views are added or
   * removed.
   */
  @NonNull
  public final ImageView waterMarkId;

  /**
   * The parameter order matches the field declarations and the argument list in bind. Many
   * neighbouring parameters share a type, such as the runs of ImageView and TextView. So if two
   * same-typed arguments are swapped, the code still compiles but binds views to the wrong fields.
   */
  private ActivityEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinBtnsMoveItem, @NonNull TextView addText,
      @NonNull ImageView alignSHorzintal, @NonNull ImageView alignSVertical,
      @NonNull TextView backgroundOption, @NonNull ImageView backgroundTxtColor,
      @NonNull FrameLayout bannerId, @NonNull LinearLayout bold, @NonNull LinearLayout centerTxt,
      @NonNull TextView changeTextSizeId, @NonNull SeekBar colorSeekBar,
      @NonNull TextView cornerTextBg, @NonNull ImageView currentColor,
      @NonNull ImageView currentTextBgColor, @NonNull ImageView currentTextColor,
      @NonNull ImageView currentTextShaowColor, @NonNull ImageView currentTextStrokeColor,
      @NonNull SeekBar directTextColorSeekBar, @NonNull TextView editFilterTV,
      @NonNull TextView editFramesTV, @NonNull TextView editStickersTV,
      @NonNull TextView editTextTV, @NonNull ImageView editorBackBT,
      @NonNull LinearLayout editorButtons, @NonNull RecyclerView editorColorRecyclerView,
      @NonNull RecyclerView editorFiltersRecyclerView, @NonNull LinearLayout editorFrames,
      @NonNull RecyclerView editorFramesRecyclerView, @NonNull TextView editorSaveTV,
      @NonNull LinearLayout editorStickers, @NonNull RecyclerView editorStickersRecyclerView,
      @NonNull LinearLayout editorText, @NonNull LinearLayout editorTextColor,
      @NonNull Toolbar editorToolBar, @NonNull RecyclerView editorTypesOfStickersRecyclerView,
      @NonNull TextView fillColor, @NonNull LinearLayout filtersRecyclerView,
      @NonNull TextView fonts, @NonNull ImageView frameImgId,
      @NonNull TextView gradientTextColor, @NonNull CardView gradientView,
      @NonNull LinearLayout groupStickersOptions, @NonNull LinearLayout groupTxtOptions,
      @NonNull ImageView icBold, @NonNull ImageButton icCenterTxt, @NonNull ImageView icItalic,
      @NonNull ImageButton icLeftTxt, @NonNull ImageButton icRightTxt, @NonNull ImageView icUnderline,
      @NonNull LinearLayout italic, @NonNull RecyclerView layersRecycler,
      @NonNull MaterialCardView leftColor, @NonNull LinearLayout leftTxt,
      @NonNull LinearLayout linBackgrounds, @NonNull LinearLayout linColorStickersId,
      @NonNull LinearLayout linDirectTextColor, @NonNull LinearLayout linGradientTextColor,
      @NonNull LinearLayout linLayerAndWarpBtn, @NonNull LinearLayout linRotate,
      @NonNull LinearLayout linStickerOpacityId, @NonNull LinearLayout linStrokeOfText,
      @NonNull LinearLayout linStyle, @NonNull LinearLayout linTextOpacityId,
      @NonNull LinearLayout lnShadow, @NonNull ImageView mCenter, @NonNull ImageView mDown,
      @NonNull ImageView mLeft, @NonNull ImageView mRight, @NonNull ImageView mUp,
      @NonNull ImageView moveControlItem, @NonNull ImageView multiLayer,
      @NonNull TextView normalTextColor, @NonNull TextView ovalTextBg,
      @NonNull ImageView pickColorIB, @NonNull ImageView previewImgId,
      @NonNull TextView rectangleTextBg, @NonNull RecyclerView recyclerViewBackgrounds,
      @NonNull RecyclerView recyclerViewStrokeText, @NonNull RelativeLayout relScreenshot,
      @NonNull ImageView removeBgTxtColor, @NonNull ImageView removeStickerColor,
      @NonNull ImageView removeStrokeTxtColor, @NonNull ImageView removeTxtShaowColor,
      @NonNull ImageView resetStickerRotate, @NonNull ImageView resetTextRotate,
      @NonNull MaterialCardView rightColor, @NonNull LinearLayout rightTxt,
      @NonNull FrameLayout root, @NonNull TextView rotateOption, @NonNull TextView sCenter,
      @NonNull TextView sDown, @NonNull TextView sDownLeft, @NonNull TextView sDownRight,
      @NonNull TextView sUp, @NonNull TextView sUpLeft, @NonNull TextView sUpRight,
      @NonNull SeekBar seekBarFilterLevel, @NonNull TextView shadow, @NonNull ImageView shadowColor,
      @NonNull SeekBar shadowSizeSeekBar, @NonNull RecyclerView shaowColorRecyclerView,
      @NonNull TextView size, @NonNull ImageView stickerColor,
      @NonNull RecyclerView stickerColorRecyclerView, @NonNull ImageView stickerFlipHor,
      @NonNull ImageView stickerFlipVer, @NonNull SeekBar stickerOpacitySeekBar,
      @NonNull StartPointSeekBar stickerRotateX, @NonNull StartPointSeekBar stickerRotateY,
      @NonNull TextView stroke, @NonNull TextView strokeTextColor,
      @NonNull TextView strokeTextNoColor, @NonNull ImageView strokeTxtColor,
      @NonNull TextView styleOption, @NonNull SeekBar textBgOpacitySeekBar,
      @NonNull SeekBar textBgSizeSeekBar, @NonNull SeekBar textOpacitySeekBar,
      @NonNull StartPointSeekBar textRotateX, @NonNull StartPointSeekBar textRotateY,
      @NonNull LinearLayout textSize, @NonNull ImageView textSizeIn,
      @NonNull ImageView textSizeOut, @NonNull SeekBar textStrokeOpacitySeekBar,
      @NonNull SeekBar textStrokeSizeSeekBar, @NonNull SeekBar textshadowDestanceSeekBar,
      @NonNull LinearLayout underline, @NonNull ImageView warpImg, @NonNull ImageView warpImgId,
      @NonNull ImageView waterMarkId) {
    // Only copies references. No view is read, changed or attached here, so constructing the
    // object has no effect on the view hierarchy.
    this.rootView = rootView;
    this.LinBtnsMoveItem = LinBtnsMoveItem;
    this.addText = addText;
    this.alignSHorzintal = alignSHorzintal;
    this.alignSVertical = alignSVertical;
    this.backgroundOption = backgroundOption;
    this.backgroundTxtColor = backgroundTxtColor;
    this.bannerId = bannerId;
    this.bold = bold;
    this.centerTxt = centerTxt;
    this.changeTextSizeId = changeTextSizeId;
    this.colorSeekBar = colorSeekBar;
    this.cornerTextBg = cornerTextBg;
    this.currentColor = currentColor;
    this.currentTextBgColor = currentTextBgColor;
    this.currentTextColor = currentTextColor;
    this.currentTextShaowColor = currentTextShaowColor;
    this.currentTextStrokeColor = currentTextStrokeColor;
    this.directTextColorSeekBar = directTextColorSeekBar;
    this.editFilterTV = editFilterTV;
    this.editFramesTV = editFramesTV;
    this.editStickersTV = editStickersTV;
    this.editTextTV = editTextTV;
    this.editorBackBT = editorBackBT;
    this.editorButtons = editorButtons;
    this.editorColorRecyclerView = editorColorRecyclerView;
    this.editorFiltersRecyclerView = editorFiltersRecyclerView;
    this.editorFrames = editorFrames;
    this.editorFramesRecyclerView = editorFramesRecyclerView;
    this.editorSaveTV = editorSaveTV;
    this.editorStickers = editorStickers;
    this.editorStickersRecyclerView = editorStickersRecyclerView;
    this.editorText = editorText;
    this.editorTextColor = editorTextColor;
    this.editorToolBar = editorToolBar;
    this.editorTypesOfStickersRecyclerView = editorTypesOfStickersRecyclerView;
    this.fillColor = fillColor;
    this.filtersRecyclerView = filtersRecyclerView;
    this.fonts = fonts;
    this.frameImgId = frameImgId;
    this.gradientTextColor = gradientTextColor;
    this.gradientView = gradientView;
    this.groupStickersOptions = groupStickersOptions;
    this.groupTxtOptions = groupTxtOptions;
    this.icBold = icBold;
    this.icCenterTxt = icCenterTxt;
    this.icItalic = icItalic;
    this.icLeftTxt = icLeftTxt;
    this.icRightTxt = icRightTxt;
    this.icUnderline = icUnderline;
    this.italic = italic;
    this.layersRecycler = layersRecycler;
    this.leftColor = leftColor;
    this.leftTxt = leftTxt;
    this.linBackgrounds = linBackgrounds;
    this.linColorStickersId = linColorStickersId;
    this.linDirectTextColor = linDirectTextColor;
    this.linGradientTextColor = linGradientTextColor;
    this.linLayerAndWarpBtn = linLayerAndWarpBtn;
    this.linRotate = linRotate;
    this.linStickerOpacityId = linStickerOpacityId;
    this.linStrokeOfText = linStrokeOfText;
    this.linStyle = linStyle;
    this.linTextOpacityId = linTextOpacityId;
    this.lnShadow = lnShadow;
    this.mCenter = mCenter;
    this.mDown = mDown;
    this.mLeft = mLeft;
    this.mRight = mRight;
    this.mUp = mUp;
    this.moveControlItem = moveControlItem;
    this.multiLayer = multiLayer;
    this.normalTextColor = normalTextColor;
    this.ovalTextBg = ovalTextBg;
    this.pickColorIB = pickColorIB;
    this.previewImgId = previewImgId;
    this.rectangleTextBg = rectangleTextBg;
    this.recyclerViewBackgrounds = recyclerViewBackgrounds;
    this.recyclerViewStrokeText = recyclerViewStrokeText;
    this.relScreenshot = relScreenshot;
    this.removeBgTxtColor = removeBgTxtColor;
    this.removeStickerColor = removeStickerColor;
    this.removeStrokeTxtColor = removeStrokeTxtColor;
    this.removeTxtShaowColor = removeTxtShaowColor;
    this.resetStickerRotate = resetStickerRotate;
    this.resetTextRotate = resetTextRotate;
    this.rightColor = rightColor;
    this.rightTxt = rightTxt;
    this.root = root;
    this.rotateOption = rotateOption;
    this.sCenter = sCenter;
    this.sDown = sDown;
    this.sDownLeft = sDownLeft;
    this.sDownRight = sDownRight;
    this.sUp = sUp;
    this.sUpLeft = sUpLeft;
    this.sUpRight = sUpRight;
    this.seekBarFilterLevel = seekBarFilterLevel;
    this.shadow = shadow;
    this.shadowColor = shadowColor;
    this.shadowSizeSeekBar = shadowSizeSeekBar;
    this.shaowColorRecyclerView = shaowColorRecyclerView;
    this.size = size;
    this.stickerColor = stickerColor;
    this.stickerColorRecyclerView = stickerColorRecyclerView;
    this.stickerFlipHor = stickerFlipHor;
    this.stickerFlipVer = stickerFlipVer;
    this.stickerOpacitySeekBar = stickerOpacitySeekBar;
    this.stickerRotateX = stickerRotateX;
    this.stickerRotateY = stickerRotateY;
    this.stroke = stroke;
    this.strokeTextColor = strokeTextColor;
    this.strokeTextNoColor = strokeTextNoColor;
    this.strokeTxtColor = strokeTxtColor;
    this.styleOption = styleOption;
    this.textBgOpacitySeekBar = textBgOpacitySeekBar;
    this.textBgSizeSeekBar = textBgSizeSeekBar;
    this.textOpacitySeekBar = textOpacitySeekBar;
    this.textRotateX = textRotateX;
    this.textRotateY = textRotateY;
    this.textSize = textSize;
    this.textSizeIn = textSizeIn;
    this.textSizeOut = textSizeOut;
    this.textStrokeOpacitySeekBar = textStrokeOpacitySeekBar;
    this.textStrokeSizeSeekBar = textStrokeSizeSeekBar;
    this.textshadowDestanceSeekBar = textshadowDestanceSeekBar;
    this.underline = underline;
    this.warpImg = warpImg;
    this.warpImgId = warpImgId;
    this.waterMarkId = waterMarkId;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that bind received. When the instance
   * came from inflate with attachToParent false, this view has no parent yet, and the caller must
   * attach it, for example through setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object every time, because rootView is final and is set once in the
    // constructor.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent, LayoutInflater does not build
   * LayoutParams from the layout's top-level layout attributes, so the returned root has none
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload. Because parent is null and attachToParent is
    // false, the branch that calls addView is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_editor and binds the result. A non-null parent is used to create
   * suitable LayoutParams and, when attachToParent is true, to receive the new view. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own top view rather
    // than the parent. With true, LayoutInflater would return parent, and bind would then search
    // from, and try to cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // The attach happens after inflation and before bind. If a required view turns out to be
    // missing, the new root is already in parent when bind throws, and the caller has to remove it
    // if that matters.
    if (attachToParent) {
      // addView with no explicit LayoutParams uses the params the inflater created from parent, so
      // the layout's own width and height attributes are kept.
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind passes straight through to the
    // caller; nothing here catches it.
    return bind(root);
  }

  /**
   * Works on a hierarchy that already exists and inflates nothing itself. It can therefore also
   * bind a view inflated elsewhere, such as an included layout, as long as every required ID is
   * present beneath rootView with a compatible type.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it can still be read after a break. It always
    // holds the resource ID of the most recent lookup, which is the one that failed when control
    // reaches the throw.
    int id;
    // The block ends in a return, so control only reaches the code after it through a break, which
    // means one of the lookups returned null.
    missingId: {
      // Each lookup follows the same three steps: record the ID, look it up beneath rootView, and
      // break on null. The order affects only which name is reported. If both LinBtnsMoveItem and
      // add_text are absent, the lookup stops at LinBtnsMoveItem and only that ID appears in the
      // message.
      id = R.id.LinBtnsMoveItem;
      // findChildViewById looks up the ID beneath rootView and returns null when there is no
      // match. The generic result is assigned to the declared type, so a view of an incompatible
      // class raises a ClassCastException here instead of reaching the null check.
      LinearLayout LinBtnsMoveItem = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnsMoveItem == null) {
        break missingId;
      }

      // Reached only when LinBtnsMoveItem was found. Each later step likewise runs only after
      // every earlier ID has resolved, so a single missing view stops all the lookups after it.
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.align_s_horzintal;
      ImageView alignSHorzintal = ViewBindings.findChildViewById(rootView, id);
      if (alignSHorzintal == null) {
        break missingId;
      }

      id = R.id.align_s_vertical;
      ImageView alignSVertical = ViewBindings.findChildViewById(rootView, id);
      if (alignSVertical == null) {
        break missingId;
      }

      id = R.id.background_option;
      TextView backgroundOption = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOption == null) {
        break missingId;
      }

      id = R.id.backgroundTxtColor;
      ImageView backgroundTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTxtColor == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.bold;
      LinearLayout bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.center_txt;
      LinearLayout centerTxt = ViewBindings.findChildViewById(rootView, id);
      if (centerTxt == null) {
        break missingId;
      }

      id = R.id.changeTextSize_id;
      TextView changeTextSizeId = ViewBindings.findChildViewById(rootView, id);
      if (changeTextSizeId == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      SeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.corner_text_bg;
      TextView cornerTextBg = ViewBindings.findChildViewById(rootView, id);
      if (cornerTextBg == null) {
        break missingId;
      }

      id = R.id.currentColor;
      ImageView currentColor = ViewBindings.findChildViewById(rootView, id);
      if (currentColor == null) {
        break missingId;
      }

      id = R.id.currentTextBgColor;
      ImageView currentTextBgColor = ViewBindings.findChildViewById(rootView, id);
      if (currentTextBgColor == null) {
        break missingId;
      }

      id = R.id.currentTextColor;
      ImageView currentTextColor = ViewBindings.findChildViewById(rootView, id);
      if (currentTextColor == null) {
        break missingId;
      }

      id = R.id.currentTextShaowColor;
      ImageView currentTextShaowColor = ViewBindings.findChildViewById(rootView, id);
      if (currentTextShaowColor == null) {
        break missingId;
      }

      id = R.id.currentTextStrokeColor;
      ImageView currentTextStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (currentTextStrokeColor == null) {
        break missingId;
      }

      id = R.id.directTextColorSeekBar;
      SeekBar directTextColorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (directTextColorSeekBar == null) {
        break missingId;
      }

      id = R.id.edit_filter_TV;
      TextView editFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (editFilterTV == null) {
        break missingId;
      }

      id = R.id.edit_frames_TV;
      TextView editFramesTV = ViewBindings.findChildViewById(rootView, id);
      if (editFramesTV == null) {
        break missingId;
      }

      id = R.id.edit_stickers_TV;
      TextView editStickersTV = ViewBindings.findChildViewById(rootView, id);
      if (editStickersTV == null) {
        break missingId;
      }

      id = R.id.edit_text_TV;
      TextView editTextTV = ViewBindings.findChildViewById(rootView, id);
      if (editTextTV == null) {
        break missingId;
      }

      id = R.id.editor_back_BT;
      ImageView editorBackBT = ViewBindings.findChildViewById(rootView, id);
      if (editorBackBT == null) {
        break missingId;
      }

      id = R.id.editor_buttons;
      LinearLayout editorButtons = ViewBindings.findChildViewById(rootView, id);
      if (editorButtons == null) {
        break missingId;
      }

      id = R.id.editor_color_recycler_view;
      RecyclerView editorColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_filters_recycler_view;
      RecyclerView editorFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_frames;
      LinearLayout editorFrames = ViewBindings.findChildViewById(rootView, id);
      if (editorFrames == null) {
        break missingId;
      }

      id = R.id.editor_frames_recycler_view;
      RecyclerView editorFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorFramesRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_save_TV;
      TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.editor_stickers;
      LinearLayout editorStickers = ViewBindings.findChildViewById(rootView, id);
      if (editorStickers == null) {
        break missingId;
      }

      id = R.id.editor_stickers_recycler_view;
      RecyclerView editorStickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorStickersRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_text;
      LinearLayout editorText = ViewBindings.findChildViewById(rootView, id);
      if (editorText == null) {
        break missingId;
      }

      id = R.id.editor_text_color;
      LinearLayout editorTextColor = ViewBindings.findChildViewById(rootView, id);
      if (editorTextColor == null) {
        break missingId;
      }

      id = R.id.editor_tool_bar;
      Toolbar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.editor_types_of_stickers_recycler_view;
      RecyclerView editorTypesOfStickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorTypesOfStickersRecyclerView == null) {
        break missingId;
      }

      id = R.id.fill_color;
      TextView fillColor = ViewBindings.findChildViewById(rootView, id);
      if (fillColor == null) {
        break missingId;
      }

      // This lookup asks for a LinearLayout even though the ID name ends in recycler_view. The
      // layout element with this ID must therefore be a LinearLayout or a subclass for the
      // assignment to succeed.
      id = R.id.filters_recycler_view;
      LinearLayout filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.fonts;
      TextView fonts = ViewBindings.findChildViewById(rootView, id);
      if (fonts == null) {
        break missingId;
      }

      id = R.id.frame_img_id;
      ImageView frameImgId = ViewBindings.findChildViewById(rootView, id);
      if (frameImgId == null) {
        break missingId;
      }

      id = R.id.gradient_text_color;
      TextView gradientTextColor = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextColor == null) {
        break missingId;
      }

      // The result must be an androidx CardView. A platform view of another card type with the
      // same ID would fail the typed assignment rather than the null check.
      id = R.id.gradientView;
      CardView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.groupStickersOptions;
      LinearLayout groupStickersOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupStickersOptions == null) {
        break missingId;
      }

      id = R.id.groupTxtOptions;
      LinearLayout groupTxtOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupTxtOptions == null) {
        break missingId;
      }

      id = R.id.ic_bold;
      ImageView icBold = ViewBindings.findChildViewById(rootView, id);
      if (icBold == null) {
        break missingId;
      }

      // Requires an ImageButton. An ImageView alone with this ID would fail here, even though the
      // neighbouring ic_bold and ic_italic lookups accept plain ImageView.
      id = R.id.ic_center_txt;
      ImageButton icCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (icCenterTxt == null) {
        break missingId;
      }

      id = R.id.ic_italic;
      ImageView icItalic = ViewBindings.findChildViewById(rootView, id);
      if (icItalic == null) {
        break missingId;
      }

      id = R.id.ic_left_txt;
      ImageButton icLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (icLeftTxt == null) {
        break missingId;
      }

      id = R.id.ic_right_txt;
      ImageButton icRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (icRightTxt == null) {
        break missingId;
      }

      id = R.id.ic_underline;
      ImageView icUnderline = ViewBindings.findChildViewById(rootView, id);
      if (icUnderline == null) {
        break missingId;
      }

      id = R.id.italic;
      LinearLayout italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.layers_recycler;
      RecyclerView layersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layersRecycler == null) {
        break missingId;
      }

      id = R.id.leftColor;
      MaterialCardView leftColor = ViewBindings.findChildViewById(rootView, id);
      if (leftColor == null) {
        break missingId;
      }

      id = R.id.left_txt;
      LinearLayout leftTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.linBackgrounds;
      LinearLayout linBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (linBackgrounds == null) {
        break missingId;
      }

      id = R.id.linColorStickers_Id;
      LinearLayout linColorStickersId = ViewBindings.findChildViewById(rootView, id);
      if (linColorStickersId == null) {
        break missingId;
      }

      id = R.id.linDirectTextColor;
      LinearLayout linDirectTextColor = ViewBindings.findChildViewById(rootView, id);
      if (linDirectTextColor == null) {
        break missingId;
      }

      id = R.id.linGradientTextColor;
      LinearLayout linGradientTextColor = ViewBindings.findChildViewById(rootView, id);
      if (linGradientTextColor == null) {
        break missingId;
      }

      id = R.id.lin_layerAndWarp_btn;
      LinearLayout linLayerAndWarpBtn = ViewBindings.findChildViewById(rootView, id);
      if (linLayerAndWarpBtn == null) {
        break missingId;
      }

      id = R.id.linRotate;
      LinearLayout linRotate = ViewBindings.findChildViewById(rootView, id);
      if (linRotate == null) {
        break missingId;
      }

      id = R.id.linStickerOpacity_Id;
      LinearLayout linStickerOpacityId = ViewBindings.findChildViewById(rootView, id);
      if (linStickerOpacityId == null) {
        break missingId;
      }

      id = R.id.linStrokeOfText;
      LinearLayout linStrokeOfText = ViewBindings.findChildViewById(rootView, id);
      if (linStrokeOfText == null) {
        break missingId;
      }

      id = R.id.lin_style;
      LinearLayout linStyle = ViewBindings.findChildViewById(rootView, id);
      if (linStyle == null) {
        break missingId;
      }

      id = R.id.linTextOpacity_Id;
      LinearLayout linTextOpacityId = ViewBindings.findChildViewById(rootView, id);
      if (linTextOpacityId == null) {
        break missingId;
      }

      id = R.id.ln_shadow;
      LinearLayout lnShadow = ViewBindings.findChildViewById(rootView, id);
      if (lnShadow == null) {
        break missingId;
      }

      id = R.id.m_center;
      ImageView mCenter = ViewBindings.findChildViewById(rootView, id);
      if (mCenter == null) {
        break missingId;
      }

      id = R.id.m_down;
      ImageView mDown = ViewBindings.findChildViewById(rootView, id);
      if (mDown == null) {
        break missingId;
      }

      id = R.id.m_left;
      ImageView mLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLeft == null) {
        break missingId;
      }

      id = R.id.m_right;
      ImageView mRight = ViewBindings.findChildViewById(rootView, id);
      if (mRight == null) {
        break missingId;
      }

      id = R.id.m_up;
      ImageView mUp = ViewBindings.findChildViewById(rootView, id);
      if (mUp == null) {
        break missingId;
      }

      id = R.id.move_control_item;
      ImageView moveControlItem = ViewBindings.findChildViewById(rootView, id);
      if (moveControlItem == null) {
        break missingId;
      }

      id = R.id.multi_layer;
      ImageView multiLayer = ViewBindings.findChildViewById(rootView, id);
      if (multiLayer == null) {
        break missingId;
      }

      id = R.id.normal_text_color;
      TextView normalTextColor = ViewBindings.findChildViewById(rootView, id);
      if (normalTextColor == null) {
        break missingId;
      }

      id = R.id.oval_text_bg;
      TextView ovalTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ovalTextBg == null) {
        break missingId;
      }

      id = R.id.pick_color_IB;
      ImageView pickColorIB = ViewBindings.findChildViewById(rootView, id);
      if (pickColorIB == null) {
        break missingId;
      }

      id = R.id.previewImgId;
      ImageView previewImgId = ViewBindings.findChildViewById(rootView, id);
      if (previewImgId == null) {
        break missingId;
      }

      id = R.id.rectangle_text_bg;
      TextView rectangleTextBg = ViewBindings.findChildViewById(rootView, id);
      if (rectangleTextBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_backgrounds;
      RecyclerView recyclerViewBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackgrounds == null) {
        break missingId;
      }

      id = R.id.recyclerView_stroke_text;
      RecyclerView recyclerViewStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStrokeText == null) {
        break missingId;
      }

      // This RelativeLayout is found beneath rootView. It is a different view from the one cast to
      // RelativeLayout for the constructor, unless the layout reuses the same view, which a
      // child-only search would not match.
      id = R.id.rel_screenshot;
      RelativeLayout relScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (relScreenshot == null) {
        break missingId;
      }

      id = R.id.removeBgTxtColor;
      ImageView removeBgTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (removeBgTxtColor == null) {
        break missingId;
      }

      id = R.id.removeStickerColor;
      ImageView removeStickerColor = ViewBindings.findChildViewById(rootView, id);
      if (removeStickerColor == null) {
        break missingId;
      }

      id = R.id.removeStrokeTxtColor;
      ImageView removeStrokeTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (removeStrokeTxtColor == null) {
        break missingId;
      }

      id = R.id.removeTxtShaowColor;
      ImageView removeTxtShaowColor = ViewBindings.findChildViewById(rootView, id);
      if (removeTxtShaowColor == null) {
        break missingId;
      }

      id = R.id.reset_sticker_rotate;
      ImageView resetStickerRotate = ViewBindings.findChildViewById(rootView, id);
      if (resetStickerRotate == null) {
        break missingId;
      }

      id = R.id.reset_text_rotate;
      ImageView resetTextRotate = ViewBindings.findChildViewById(rootView, id);
      if (resetTextRotate == null) {
        break missingId;
      }

      id = R.id.rightColor;
      MaterialCardView rightColor = ViewBindings.findChildViewById(rootView, id);
      if (rightColor == null) {
        break missingId;
      }

      id = R.id.right_txt;
      LinearLayout rightTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt == null) {
        break missingId;
      }

      // The FrameLayout found here becomes the public field root. The local shadows nothing, but
      // it is easy to confuse with rootView, the parameter that getRoot later returns.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rotate_option;
      TextView rotateOption = ViewBindings.findChildViewById(rootView, id);
      if (rotateOption == null) {
        break missingId;
      }

      id = R.id.s_center;
      TextView sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = R.id.s_down;
      TextView sDown = ViewBindings.findChildViewById(rootView, id);
      if (sDown == null) {
        break missingId;
      }

      id = R.id.s_down_left;
      TextView sDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (sDownLeft == null) {
        break missingId;
      }

      id = R.id.s_down_right;
      TextView sDownRight = ViewBindings.findChildViewById(rootView, id);
      if (sDownRight == null) {
        break missingId;
      }

      id = R.id.s_up;
      TextView sUp = ViewBindings.findChildViewById(rootView, id);
      if (sUp == null) {
        break missingId;
      }

      id = R.id.s_up_left;
      TextView sUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (sUpLeft == null) {
        break missingId;
      }

      id = R.id.s_up_right;
      TextView sUpRight = ViewBindings.findChildViewById(rootView, id);
      if (sUpRight == null) {
        break missingId;
      }

      id = R.id.seekBarFilterLevel;
      SeekBar seekBarFilterLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFilterLevel == null) {
        break missingId;
      }

      id = R.id.shadow;
      TextView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadowColor;
      ImageView shadowColor = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor == null) {
        break missingId;
      }

      id = R.id.shadowSizeSeekBar;
      SeekBar shadowSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.shaowColorRecyclerView;
      RecyclerView shaowColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shaowColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.stickerColor;
      ImageView stickerColor = ViewBindings.findChildViewById(rootView, id);
      if (stickerColor == null) {
        break missingId;
      }

      id = R.id.stickerColorRecyclerView;
      RecyclerView stickerColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticker_flip_hor;
      ImageView stickerFlipHor = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipHor == null) {
        break missingId;
      }

      id = R.id.sticker_flip_ver;
      ImageView stickerFlipVer = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipVer == null) {
        break missingId;
      }

      id = R.id.stickerOpacitySeekBar;
      SeekBar stickerOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerOpacitySeekBar == null) {
        break missingId;
      }

      // The view must be an instance of the library's StartPointSeekBar. This applies to
      // stickerRotateX, stickerRotateY, textRotateX and textRotateY.
      id = R.id.stickerRotateX;
      StartPointSeekBar stickerRotateX = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateX == null) {
        break missingId;
      }

      id = R.id.stickerRotateY;
      StartPointSeekBar stickerRotateY = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateY == null) {
        break missingId;
      }

      id = R.id.stroke;
      TextView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.stroke_text_color;
      TextView strokeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextColor == null) {
        break missingId;
      }

      id = R.id.stroke_text_no_color;
      TextView strokeTextNoColor = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextNoColor == null) {
        break missingId;
      }

      id = R.id.strokeTxtColor;
      ImageView strokeTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (strokeTxtColor == null) {
        break missingId;
      }

      id = R.id.style_option;
      TextView styleOption = ViewBindings.findChildViewById(rootView, id);
      if (styleOption == null) {
        break missingId;
      }

      id = R.id.textBgOpacitySeekBar;
      SeekBar textBgOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.textBgSizeSeekBar;
      SeekBar textBgSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBgSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.textOpacitySeekBar;
      SeekBar textOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.textRotateX;
      StartPointSeekBar textRotateX = ViewBindings.findChildViewById(rootView, id);
      if (textRotateX == null) {
        break missingId;
      }

      id = R.id.textRotateY;
      StartPointSeekBar textRotateY = ViewBindings.findChildViewById(rootView, id);
      if (textRotateY == null) {
        break missingId;
      }

      id = R.id.text_size;
      LinearLayout textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textSizeIn;
      ImageView textSizeIn = ViewBindings.findChildViewById(rootView, id);
      if (textSizeIn == null) {
        break missingId;
      }

      id = R.id.textSizeOut;
      ImageView textSizeOut = ViewBindings.findChildViewById(rootView, id);
      if (textSizeOut == null) {
        break missingId;
      }

      id = R.id.textStrokeOpacitySeekBar;
      SeekBar textStrokeOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.textStrokeSizeSeekBar;
      SeekBar textStrokeSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.textshadowDestanceSeekBar;
      SeekBar textshadowDestanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textshadowDestanceSeekBar == null) {
        break missingId;
      }

      id = R.id.underline;
      LinearLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.warp_img;
      ImageView warpImg = ViewBindings.findChildViewById(rootView, id);
      if (warpImg == null) {
        break missingId;
      }

      id = R.id.warp_img_id;
      ImageView warpImgId = ViewBindings.findChildViewById(rootView, id);
      if (warpImgId == null) {
        break missingId;
      }

      // The last required lookup. Passing its null check means every earlier one also passed, so
      // all constructor arguments below are non-null.
      id = R.id.waterMarkId;
      ImageView waterMarkId = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkId == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The RelativeLayout cast comes after all the
      // lookups, so a missing ID is reported before a wrong root type. A root of any other class
      // throws a ClassCastException at this point.
      return new ActivityEditorBinding((RelativeLayout) rootView, LinBtnsMoveItem, addText,
          alignSHorzintal, alignSVertical, backgroundOption, backgroundTxtColor, bannerId, bold,
          centerTxt, changeTextSizeId, colorSeekBar, cornerTextBg, currentColor,
          currentTextBgColor, currentTextColor, currentTextShaowColor, currentTextStrokeColor,
          directTextColorSeekBar, editFilterTV, editFramesTV, editStickersTV, editTextTV,
          editorBackBT, editorButtons, editorColorRecyclerView, editorFiltersRecyclerView,
          editorFrames, editorFramesRecyclerView, editorSaveTV, editorStickers,
          editorStickersRecyclerView, editorText, editorTextColor, editorToolBar,
          editorTypesOfStickersRecyclerView, fillColor, filtersRecyclerView, fonts, frameImgId,
          gradientTextColor, gradientView, groupStickersOptions, groupTxtOptions, icBold,
          icCenterTxt, icItalic, icLeftTxt, icRightTxt, icUnderline, italic, layersRecycler,
          leftColor, leftTxt, linBackgrounds, linColorStickersId, linDirectTextColor,
          linGradientTextColor, linLayerAndWarpBtn, linRotate, linStickerOpacityId, linStrokeOfText,
          linStyle, linTextOpacityId, lnShadow, mCenter, mDown, mLeft, mRight, mUp, moveControlItem,
          multiLayer, normalTextColor, ovalTextBg, pickColorIB, previewImgId, rectangleTextBg,
          recyclerViewBackgrounds, recyclerViewStrokeText, relScreenshot, removeBgTxtColor,
          removeStickerColor, removeStrokeTxtColor, removeTxtShaowColor, resetStickerRotate,
          resetTextRotate, rightColor, rightTxt, root, rotateOption, sCenter, sDown, sDownLeft,
          sDownRight, sUp, sUpLeft, sUpRight, seekBarFilterLevel, shadow, shadowColor, shadowSizeSeekBar,
          shaowColorRecyclerView, size, stickerColor, stickerColorRecyclerView, stickerFlipHor,
          stickerFlipVer, stickerOpacitySeekBar, stickerRotateX, stickerRotateY, stroke,
          strokeTextColor, strokeTextNoColor, strokeTxtColor, styleOption, textBgOpacitySeekBar,
          textBgSizeSeekBar, textOpacitySeekBar, textRotateX, textRotateY, textSize, textSizeIn,
          textSizeOut, textStrokeOpacitySeekBar, textStrokeSizeSeekBar, textshadowDestanceSeekBar,
          underline, warpImg, warpImgId, waterMarkId);
    }
    // Runs only after a break, when id is the ID whose lookup returned null. getResourceName
    // returns the full package:type/entry form. For example, if add_text were missing, the message
    // would read "Missing required view with ID: " followed by the app package, then
    // ":id/add_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull promise on bind and on both
    // inflate overloads. Callers see the failure at binding time rather than later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
