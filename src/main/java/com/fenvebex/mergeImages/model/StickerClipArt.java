/*
 * Wraps a bitmap in a FrameLayout sticker inflated from sticker_clipart. The sticker is positioned
 * inside a FrameLayout parent purely by its layout width, height and left/top margins, and touch
 * handles move, resize and rotate it. Each handle has its own touch listener: ACTION_DOWN records
 * the touch point, size and margins into shared fields, and ACTION_MOVE derives new layout params
 * from the distance since that point. Because all listeners share those fields, a move is only
 * correct after the same listener's down event. While freeze is true, every handler does nothing
 * but still consumes the touch.
 */
package com.fenvebex.mergeImages.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;

public class StickerClipArt extends FrameLayout {
	Context context;
	Activity activity;
	FrameLayout layGroup, layBg;
	public ImageView imgSticker;
	public ImageButton btnDelete;
	LayoutParams layoutParams;
	public LayoutInflater mInflater;
	ImageButton btnRotate,btnSelect,btnEdit;
	ImageView imgring;
    ImageButton scaleWidth;
    ImageButton scaleHight;
	/**
	 * Rotation at the start of a rotate gesture. Each move sets the rotation to this value plus
	 * the angle swept since the press.
	 */
	float startDegree;
	public boolean freeze=false;
	static final int FLIP_VERTICAL = 1;
	static final int FLIP_HORIZONTAL = 2;


	/**
	 * Gesture state shared by all the touch listeners. It holds the press point (or, for rotation,
	 * the press vector from the pivot), the size and margins at press time, and the rotation pivot
	 * in parent coordinates.
	 */
	int basex,basey,basew,baseh,margl,margt,pivx,pivy;
	ImageView moveItem;

	public StickerClipArt(Context cntx, Activity act, Bitmap bmp) {
		super(cntx);
		context = cntx;
		activity = act;
		layGroup = this;

		basex=0;
		basey=0;
		pivx=0;
		pivy=0;



		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.sticker_clipart, this, true);

		btnDelete = findViewById(R.id.del);
		btnRotate = findViewById(R.id.rotate);
		btnSelect = findViewById(R.id.scale);
        scaleWidth = findViewById(R.id.scale_width);
        scaleHight = findViewById(R.id.scale_hight);
		btnEdit = findViewById(R.id.edit);
		imgring = findViewById(R.id.image);
		imgSticker = findViewById(R.id.imageSticker);
		moveItem=findViewById(R.id.move_item);

		// Starts at 300x350, centred horizontally on EditorActivity.marginLeft by subtracting half
		// the width. Vertically it is shifted up by half the height, then pushed down 50. For
		// example, marginLeft 540 and marginTop 800 give leftMargin 390 and topMargin 675.
		layoutParams=new LayoutParams(300, 350);
		//Set Margins
		layoutParams.leftMargin=EditorActivity.marginLeft-150;
		layoutParams.topMargin=EditorActivity.marginTop-175+50;
		layGroup.setLayoutParams(layoutParams);

		imgSticker.setImageBitmap(bmp);
		imgSticker.setTag(0);
		this.setOnTouchListener(new OnTouchListener() {
			final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDoubleTap(MotionEvent e) {
					return false;
				}
			});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					// Any touch, even a plain tap, shows all the handles again after disableAll
					// has hidden them.
					visible();

					int X = (int) event.getRawX();
					int Y = (int) event.getRawY();

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							layGroup.invalidate();
							gestureDetector.onTouchEvent(event);
							layGroup.bringToFront();
							layGroup.performClick();
							// Stores the finger's offset from the margins, so later moves keep the
							// same point of the sticker under the finger. For example, rawX 500
							// with leftMargin 390 gives basex 110, and a move to rawX 600 sets
							// leftMargin 490.
							basex=(int) (event.getRawX()-layoutParams.leftMargin);
							basey=(int) (event.getRawY()-layoutParams.topMargin);
							break;

						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;

						case MotionEvent.ACTION_POINTER_UP:
							break;

						case MotionEvent.ACTION_MOVE: {
							// The parent is read on every move because its size bounds the drag.
							// It must be a FrameLayout or the cast fails.
							layBg=(FrameLayout) StickerClipArt.this.getParent();

							// keep at least a third of the sticker inside the parent
							if(X-basex > -(layGroup.getWidth()*2/3) && X-basex < (layBg.getWidth()- layGroup.getWidth()/3)){
								layoutParams.leftMargin = X-basex;
							}
							//top
							if(Y-basey > -(layGroup.getHeight()*2/3) && Y-basey < (layBg.getHeight()-(layGroup.getHeight()/3))){
								layoutParams.topMargin = Y-basey;
							}

							//right and bottom
							layoutParams.rightMargin = -9999999;
							layoutParams.bottomMargin = -9999999;


							layGroup.setLayoutParams(layoutParams);
									break;
						}
					}				
				}
				// Consuming every event, even while frozen, keeps this view as the touch target,
				// so the move events after a down arrive here.
				return true;				
			}
		});

		btnSelect.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					int Xo;      // raw X of this event
					int Yo;      // raw Y of this event
					int x,y,w,h;
					int mlparam,mtparam;

					Xo=(int) event.getRawX();
					Yo=(int) event.getRawY();
					// The params are reread on each event so the shared field points at the object
					// the view currently uses.
					layoutParams= (LayoutParams) layGroup.getLayoutParams();

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							// remember the touch point, size and margins at the start of the drag
							layGroup.invalidate();

							basex=Xo;
							basey=Yo;
							basew=layGroup.getWidth();
							baseh=layGroup.getHeight();

							int[] coord = new int[2];
							layGroup.getLocationOnScreen(coord);
							margl=layoutParams.leftMargin;
							margt=layoutParams.topMargin;


							break;
						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;
						case MotionEvent.ACTION_POINTER_UP:
							break;


						case MotionEvent.ACTION_MOVE:
							float angle;
							// Angle of the drag vector in degrees, normalised into 0..360.
							angle = (float) Math.toDegrees(Math.atan2(Yo-basey,Xo-basex));
							if(angle < 0){angle += 360;}

							// The drag vector is turned back by the sticker's rotation, so x and y
							// are its components along the sticker's own axes. For example, a
							// 100px drag straight right on a sticker rotated 90 degrees gives x 0
							// and y about -100.
							x= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.cos(Math.toRadians(angle-layGroup.getRotation())));
							y= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.sin(Math.toRadians(angle-layGroup.getRotation())));


							// Growing by twice the offset while moving the left and top margins
							// back by the offset keeps the centre fixed. For example, basew 300
							// and x 20 give width 340 and leftMargin margl-20.
							w=x*2+basew;
							h=y*2+baseh;
							mlparam=margl-x;
							mtparam=margt-y;

							// Width must stay above 100 and height above 200. An axis that would
							// fall to or below its limit keeps its previous size and margin while
							// the other axis still updates.
							if (w > 100) {
								layoutParams.width = w;
								layoutParams.leftMargin = mlparam;
							}
							if (h > 200) {
								layoutParams.height = h;
								layoutParams.topMargin = mtparam;
							}

							layGroup.setLayoutParams(layoutParams);


							// Fires the sticker's long-click listener on every move step of a
							// resize.
							layGroup.performLongClick();

							break;
					}
				}
				return true;
			}
		});

		scaleWidth.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					int Xo;      // raw X of this event
					int Yo;      // raw Y of this event
					int x,y,w,h;
					int mlparam,mtparam;

					Xo=(int) event.getRawX();
					Yo=(int) event.getRawY();
					layoutParams= (LayoutParams) layGroup.getLayoutParams();

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							// remember the touch point, size and margins at the start of the drag
							layGroup.invalidate();

							basex=Xo;
							basey=Yo;
							basew=layGroup.getWidth();
							baseh=layGroup.getHeight();

							int[] coord = new int[2];
							layGroup.getLocationOnScreen(coord);
							margl=layoutParams.leftMargin;
							margt=layoutParams.topMargin;


							break;
						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;
						case MotionEvent.ACTION_POINTER_UP:
							break;


						case MotionEvent.ACTION_MOVE:
							float angle;
							angle = (float) Math.toDegrees(Math.atan2(Yo-basey,Xo-basex));
							if(angle < 0){angle += 360;}

							// Only the component along the sticker's own horizontal axis is
							// applied below, so this handle changes just the width and left
							// margin, symmetrically about the centre.
							x= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.cos(Math.toRadians(angle-layGroup.getRotation())));
                            mtparam = (int) (Math.sqrt(x * x + (Yo - basey) * (Yo - basey)) * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                            w = x * 2 + basew;

							// For example, basew 300 and x 40 give width 380 and leftMargin
							// margl-40. A width of 100 or less leaves the sticker unchanged.
							if (w > 100) {
								layoutParams.width = w;
								layoutParams.leftMargin = margl - x;
							}

							layGroup.setLayoutParams(layoutParams);


							layGroup.performLongClick();

							break;
					}
				}
				return true;
			}
		});

		scaleHight.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					int Xo;      // raw X of this event
					int Yo;      // raw Y of this event
					int x,y,w,h;
					int mlparam,mtparam;

					Xo=(int) event.getRawX();
					Yo=(int) event.getRawY();
					layoutParams= (LayoutParams) layGroup.getLayoutParams();

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							// remember the touch point, size and margins at the start of the drag
							layGroup.invalidate();

                            basex = Xo;
                            basey = Yo;
							basew=layGroup.getWidth();
							baseh=layGroup.getHeight();

							int[] coord = new int[2];
							layGroup.getLocationOnScreen(coord);
							margl=layoutParams.leftMargin;
							margt=layoutParams.topMargin;


							break;
						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;
						case MotionEvent.ACTION_POINTER_UP:
							break;


						case MotionEvent.ACTION_MOVE:
							float angle;
							angle = (float) Math.toDegrees(Math.atan2(Yo-basey,Xo-basex));
							if(angle < 0){angle += 360;}

							// Only y is applied below, so this handle changes just the height and
							// top margin around the fixed centre.
							x= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.cos(Math.toRadians(angle-layGroup.getRotation())));
							y= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.sin(Math.toRadians(angle-layGroup.getRotation())));

							// For example, baseh 350 and y 30 give height 410 and topMargin
							// margt-30. A height of 200 or less is ignored.
							h=y*2+baseh;

							if (h > 200) {
								layoutParams.height = h;
								layoutParams.topMargin = margt-y;
							}

							layGroup.setLayoutParams(layoutParams);


							layGroup.performLongClick();

							break;
					}
				}
				return true;
			}
		});

		btnRotate.setOnTouchListener(new OnTouchListener()             {
			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					layoutParams= (LayoutParams) layGroup.getLayoutParams();

					layBg=(FrameLayout) StickerClipArt.this.getParent();

					int[] bgLocation = new int[2];
					layBg.getLocationOnScreen(bgLocation);
					// Touch coordinates are made relative to the parent's screen position, so they
					// are in the same frame as the margins.
					int X = (int) event.getRawX() - bgLocation[0];
					int Y = (int) event.getRawY() - bgLocation[1];


					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							layGroup.invalidate();
							startDegree=layGroup.getRotation();

							// The pivot is the sticker's centre in parent coordinates, taken from
							// its margins and current size. For example, leftMargin 390 and width
							// 300 give pivx 540.
							pivx=layoutParams.leftMargin+getWidth()/2;

							pivy=layoutParams.topMargin+getHeight()/2;

							basex = X - pivx;
							// The y difference is flipped (pivy - Y) so the vector uses an upward
							// y axis, matching the angle convention of atan2.
							basey = pivy - Y;

							break;
						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;
						case MotionEvent.ACTION_POINTER_UP:
							break;
						case MotionEvent.ACTION_MOVE:
							int amount;

							// The swept angle is the press vector's angle minus the current one. A
							// clockwise sweep on screen gives a positive value, which matches View
							// rotation turning clockwise. For example, pressing right of the pivot
							// (0 degrees) and moving straight below it (-90) gives 90.
							amount = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(pivy - Y, X - pivx)));

							// The int cast truncates the sweep to whole degrees. Negative sweeps
							// are wrapped by adding 360, and the sum is taken mod 360.
							if(amount < 0){amount = amount+360;}

							layGroup.setRotation((startDegree +  amount)%360);


							break;
					}                     	 
				}
				return true;

			}
		});

		btnEdit.setOnTouchListener(new OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event) {
				if(!freeze){
					int Xo;      // raw X of this event
					int Yo;      // raw Y of this event
					int x,y,w,h;
					int mlparam,mtparam;

					Xo=(int) event.getRawX();
					Yo=(int) event.getRawY();
					layoutParams= (LayoutParams) layGroup.getLayoutParams();

					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_DOWN: {
							// remember the touch point, size and margins at the start of the drag
							layGroup.invalidate();

							basex=Xo;
							basey=Yo;
							basew=layGroup.getWidth();
							baseh=layGroup.getHeight();

							int[] coord = new int[2];
							layGroup.getLocationOnScreen(coord);
							margl=layoutParams.leftMargin;
							margt=layoutParams.topMargin;


							break;
						}
						case MotionEvent.ACTION_UP:
							break;

						case MotionEvent.ACTION_POINTER_DOWN:
							break;
						case MotionEvent.ACTION_POINTER_UP:
							break;


						case MotionEvent.ACTION_MOVE:
							float angle;
							// The angle comes from the reversed vector, which adds 180 degrees, so
							// x and y come out with the opposite sign to the scale handle. A drag
							// right or down therefore shrinks the sticker about its centre. For
							// example, 100px right on an unrotated sticker gives x -100, width
							// basew-200 and leftMargin margl+100.
							angle = (float) Math.toDegrees(Math.atan2(basey-Yo,basex-Xo));
							if(angle < 0){angle += 360;}

							x= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.cos(Math.toRadians(angle-layGroup.getRotation())));
							y= (int) (Math.sqrt((Xo-basex)*(Xo-basex)+(Yo-basey)*(Yo-basey))*Math.sin(Math.toRadians(angle-layGroup.getRotation())));


							w=x*2+basew;
							h=y*2+baseh;
							mlparam=margl-x;
							mtparam=margt-y;

							// The same minimums as the scale handle apply: width above 100 and
							// height above 200, each checked separately.
							if (w > 100) {
								layoutParams.width = w;
								layoutParams.leftMargin = mlparam;
							}
							if (h > 200) {
								layoutParams.height = h;
								layoutParams.topMargin = mtparam;
							}

							layGroup.setLayoutParams(layoutParams);


							layGroup.performLongClick();



							break;
					}	
				}
				return true;

			}
		});
	}

	/**
	 * Hides the handles, the ring and the move icon, leaving only the sticker image. The next
	 * unfrozen touch on the sticker body shows them again through visible().
	 */
	public void disableAll(){
		btnDelete.setVisibility(INVISIBLE);
		btnRotate.setVisibility(INVISIBLE);
		btnSelect.setVisibility(INVISIBLE);
        scaleWidth.setVisibility(INVISIBLE);
        scaleHight.setVisibility(INVISIBLE);
        btnEdit.setVisibility(INVISIBLE);
		imgring.setVisibility(INVISIBLE);
		moveItem.setVisibility(INVISIBLE);
	}

	public void visible(){
		btnDelete.setVisibility(VISIBLE);
		btnRotate.setVisibility(VISIBLE);
		btnSelect.setVisibility(VISIBLE);
        scaleWidth.setVisibility(VISIBLE);
        scaleHight.setVisibility(VISIBLE);
        btnEdit.setVisibility(VISIBLE);
		imgring.setVisibility(VISIBLE);
		moveItem.setVisibility(VISIBLE);
	}

	public void deleteSticker(){
		if(!freeze){
			// The parent must be a FrameLayout. It is clicked first so any listener on it reacts
			// before the sticker is removed, and a frozen sticker cannot be deleted.
			layBg=(FrameLayout) StickerClipArt.this.getParent();
			layBg.performClick();
			layBg.removeView(layGroup);
		}
	}
	public void setFreeze(boolean state){
		this.freeze=state;

	}
	public boolean isFrozen(){
		return this.freeze;
	}

	public static Bitmap flip(Bitmap bitmap, int direction) {
		Matrix matrix = new Matrix();
		if (direction == FLIP_VERTICAL) {
			// A -1 scale on one axis mirrors the image. The result is a separate bitmap built with
			// filtering enabled, and the input bitmap is not modified.
			matrix.preScale(1, -1);
		} else if (direction == FLIP_HORIZONTAL) {
			matrix.preScale(-1, 1);
		} else {
			// Any direction other than FLIP_VERTICAL or FLIP_HORIZONTAL gives null, so callers
			// must check the result.
			return null;
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Positions the sticker by side code. Codes 1 and 3 centre it on EditorActivity.marginTop
	 * (plus 50) or marginLeft using its current size, and 5 does both. For example, marginTop 800
	 * and height 350 give topMargin 675. Codes 2, 7, 4 and 6 set the top or left margin 4px away
	 * from the value held in the shared layoutParams field. Any other code just reapplies the
	 * current params.
	 */
	public void setLocation(int side){
		layBg=(FrameLayout) StickerClipArt.this.getParent();
		LayoutParams params= (LayoutParams) layGroup.getLayoutParams();

		if(side == 1){
			params.topMargin =  EditorActivity.marginTop-layGroup.getHeight()/2+50;
		}else{
			if(side == 2){
				params.topMargin =  layoutParams.topMargin-4;
			}else{
				if(side == 3){
					//make the frame width in the center
					params.leftMargin = EditorActivity.marginLeft -layGroup.getWidth()/2;
				}else{
					if(side == 4){
						params.leftMargin = layoutParams.leftMargin -4;
					}else{
						if(side == 5){
							params.topMargin =  EditorActivity.marginTop-layGroup.getHeight()/2+50;
							//make the frame width in the center
							params.leftMargin = EditorActivity.marginLeft-layGroup.getWidth()/2;
						}else{
							if(side == 6){
								params.leftMargin = layoutParams.leftMargin+4;
							}else{
								if(side == 7){
									params.topMargin =  layoutParams.topMargin+4;
								}
							}
						}
					}
				}
			}
		}

		layGroup.setLayoutParams(params);
	}



}
