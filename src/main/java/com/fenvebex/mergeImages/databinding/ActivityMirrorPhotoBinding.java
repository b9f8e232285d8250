/*
 * Gives typed access to the nineteen child views of the activity_mirror_photo layout, including a
 * toolbar, two RecyclerViews and several ImageViews and LinearLayouts. Instances come only from
 * bind, which both inflate methods call after inflating. bind finds each required id below the
 * root in a fixed order, and the constructor stores the results in final public fields. If the
 * layout lacks any of these ids, bind throws a NullPointerException naming the first absent id in
 * that order, so no partly bound instance can exist.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivityMirrorPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose RelativeLayout return type relies on the cast
   * done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LinearLayout editorButtons;

  @NonNull
  public final Toolbar editorToolBar;

  @NonNull
  public final LinearLayout linImg1Id;

  @NonNull
  public final LinearLayout linImg2Id;

  @NonNull
  public final LinearLayout linMirror2d;

  @NonNull
  public final LinearLayout linMirror3d;

  @NonNull
  public final RecyclerView mirror2DRecyclerView;

  @NonNull
  public final TextView mirror2dTV;

  @NonNull
  public final RecyclerView mirror3DRecyclerView;

  @NonNull
  public final TextView mirror3dTV;

  @NonNull
  public final ImageView mirrorHorizontalImg1Id;

  @NonNull
  public final ImageView mirrorHorizontalImg2Id;

  @NonNull
  public final ImageView mirrorImgFrameId;

  @NonNull
  public final ImageView mirrorVerticalImg1Id;

  @NonNull
  public final ImageView mirrorVerticalImg2Id;

  @NonNull
  public final RelativeLayout relScreenshot;

  /**
   * Private so that every instance passes through bind's checks. Its parameter order must match
   * the argument list in bind: many parameters share a type, and a swapped pair of LinearLayouts
   * or ImageViews would still compile.
   */
  private ActivityMirrorPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerId, @NonNull ImageView doneBtn, @NonNull ImageView editorBackBT,
      @NonNull LinearLayout editorButtons, @NonNull Toolbar editorToolBar,
      @NonNull LinearLayout linImg1Id, @NonNull LinearLayout linImg2Id,
      @NonNull LinearLayout linMirror2d, @NonNull LinearLayout linMirror3d,
      @NonNull RecyclerView mirror2DRecyclerView, @NonNull TextView mirror2dTV,
      @NonNull RecyclerView mirror3DRecyclerView, @NonNull TextView mirror3dTV,
      @NonNull ImageView mirrorHorizontalImg1Id, @NonNull ImageView mirrorHorizontalImg2Id,
      @NonNull ImageView mirrorImgFrameId, @NonNull ImageView mirrorVerticalImg1Id,
      @NonNull ImageView mirrorVerticalImg2Id, @NonNull RelativeLayout relScreenshot) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.doneBtn = doneBtn;
    this.editorBackBT = editorBackBT;
    this.editorButtons = editorButtons;
    this.editorToolBar = editorToolBar;
    this.linImg1Id = linImg1Id;
    this.linImg2Id = linImg2Id;
    this.linMirror2d = linMirror2d;
    this.linMirror3d = linMirror3d;
    this.mirror2DRecyclerView = mirror2DRecyclerView;
    this.mirror2dTV = mirror2dTV;
    this.mirror3DRecyclerView = mirror3DRecyclerView;
    this.mirror3dTV = mirror3dTV;
    this.mirrorHorizontalImg1Id = mirrorHorizontalImg1Id;
    this.mirrorHorizontalImg2Id = mirrorHorizontalImg2Id;
    this.mirrorImgFrameId = mirrorImgFrameId;
    this.mirrorVerticalImg1Id = mirrorVerticalImg1Id;
    this.mirrorVerticalImg2Id = mirrorVerticalImg2Id;
    this.relScreenshot = relScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. With true it would return parent,
    // and bind would then look up ids in parent's tree and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_mirror_photo, parent, false);
    // Attaching after inflation needs a non-null parent; a null parent with attachToParent true
    // ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw below with id still holding the failed lookup's id.
    missingId: {
      id = R.id.banner_id;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; rootView's own id is not matched.
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = R.id.editor_tool_bar;
      // The declared variable type fixes the expected class. findChildViewById returns its result
      // as the View subtype the variable declares, so if the layout puts something other than this
      // androidx Toolbar at editor_tool_bar, the assignment fails with a ClassCastException
      // instead of yielding null.
      Toolbar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.lin_img1_id;
      LinearLayout linImg1Id = ViewBindings.findChildViewById(rootView, id);
      if (linImg1Id == null) {
        break missingId;
      }

      id = R.id.lin_img2_id;
      LinearLayout linImg2Id = ViewBindings.findChildViewById(rootView, id);
      if (linImg2Id == null) {
        break missingId;
      }

      id = R.id.lin_mirror_2d;
      LinearLayout linMirror2d = ViewBindings.findChildViewById(rootView, id);
      if (linMirror2d == null) {
        break missingId;
      }

      id = R.id.lin_mirror_3d;
      LinearLayout linMirror3d = ViewBindings.findChildViewById(rootView, id);
      if (linMirror3d == null) {
        break missingId;
      }

      id = R.id.mirror_2D_recycler_view;
      RecyclerView mirror2DRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mirror2DRecyclerView == null) {
        break missingId;
      }

      id = R.id.mirror_2d_TV;
      TextView mirror2dTV = ViewBindings.findChildViewById(rootView, id);
      if (mirror2dTV == null) {
        break missingId;
      }

      id = R.id.mirror_3D_recycler_view;
      RecyclerView mirror3DRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mirror3DRecyclerView == null) {
        break missingId;
      }

      id = R.id.mirror_3d_TV;
      TextView mirror3dTV = ViewBindings.findChildViewById(rootView, id);
      if (mirror3dTV == null) {
        break missingId;
      }

      id = R.id.mirror_horizontalImg1Id;
      ImageView mirrorHorizontalImg1Id = ViewBindings.findChildViewById(rootView, id);
      if (mirrorHorizontalImg1Id == null) {
        break missingId;
      }

      id = R.id.mirror_horizontalImg2Id;
      ImageView mirrorHorizontalImg2Id = ViewBindings.findChildViewById(rootView, id);
      if (mirrorHorizontalImg2Id == null) {
        break missingId;
      }

      id = R.id.mirror_imgFrame_Id;
      ImageView mirrorImgFrameId = ViewBindings.findChildViewById(rootView, id);
      if (mirrorImgFrameId == null) {
        break missingId;
      }

      id = R.id.mirror_verticalImg1Id;
      ImageView mirrorVerticalImg1Id = ViewBindings.findChildViewById(rootView, id);
      if (mirrorVerticalImg1Id == null) {
        break missingId;
      }

      id = R.id.mirror_verticalImg2Id;
      ImageView mirrorVerticalImg2Id = ViewBindings.findChildViewById(rootView, id);
      if (mirrorVerticalImg2Id == null) {
        break missingId;
      }

      id = R.id.rel_screenshot;
      RelativeLayout relScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (relScreenshot == null) {
        // Last required id; getting past this check means all nineteen views were found.
        break missingId;
      }

      return new ActivityMirrorPhotoBinding((RelativeLayout) rootView, bannerId, doneBtn,
          editorBackBT, editorButtons, editorToolBar, linImg1Id, linImg2Id, linMirror2d, linMirror3d,
          mirror2DRecyclerView, mirror2dTV, mirror3DRecyclerView, mirror3dTV,
          mirrorHorizontalImg1Id, mirrorHorizontalImg2Id, mirrorImgFrameId, mirrorVerticalImg1Id,
          mirrorVerticalImg2Id, relScreenshot);
    }
    // getResourceName gives the full name, package:id/entry, of the id left over from the failed
    // lookup. With mirror_imgFrame_Id absent but all earlier ids present, the message ends in
    // id/mirror_imgFrame_Id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
