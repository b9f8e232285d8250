/*
 * Supplies the square-photo screen with a list of aspect-ratio options, a list of colors and a
 * blurred copy of a bitmap. Each is built on a background RxJava scheduler and delivered on the
 * main thread into a MutableLiveData, which is exposed through a read-only LiveData field. Each
 * load call starts a new Single. A failure is only logged, so the LiveData keeps its previous
 * value. computeNewHeightToApplyAspectRatio takes the position of an item in the aspect-ratio
 * list, so the order in createAspectRatioList and the cases of its switch must stay in step.
 */
package com.fenvebex.mergeImages.ui.squarePhoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.base.BaseViewModel;
import com.fenvebex.mergeImages.model.AspectRatioItem;
import com.fenvebex.mergeImages.utils.AssetUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SquarePhotoViewModel extends BaseViewModel {

    private final MutableLiveData<List<AspectRatioItem>> aspectRatioListMutableLiveData = new MutableLiveData<>();
    /**
     * Same object as the mutable field, but typed as LiveData so code outside the class can
     * observe it without calling setValue.
     */
    LiveData<List<AspectRatioItem>> aspectRatioListLiveData = aspectRatioListMutableLiveData;

    private final MutableLiveData<List<String>> colorsListMutableLiveData = new MutableLiveData<>();
    LiveData<List<String>> colorsListLiveData = colorsListMutableLiveData;

    private final MutableLiveData<Bitmap> blurImageMutableLiveData = new MutableLiveData<>();
    LiveData<Bitmap> blurImageLiveData = blurImageMutableLiveData;

    /**
     * The blur works on a copy shrunk to 40% on each side, so 1000x800 becomes 400x320. The
     * 7-pixel radius then covers a larger share of the picture, and the result stays at this
     * reduced size.
     */
    private final float BITMAP_SCALE = 0.4f;
    /**
     * ScriptIntrinsicBlur accepts a radius above 0 and up to 25.
     */
    private final float BLUR_RADIUS = 7f;

    public SquarePhotoViewModel(Application application) {
        super(application);
    }

    public void loadAspectRatioList() {
        Single<List<AspectRatioItem>> aspectRatioItemList = Single.fromCallable(new Callable<List<AspectRatioItem>>() {
            @Override
            public List<AspectRatioItem> call() throws Exception {
                return createAspectRatioList();
            }
        });

        // The list is built on the io scheduler and handed over on the main thread, where
        // LiveData.setValue must be called.
        aspectRatioItemList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<AspectRatioItem>>() {
                    @Override
                    public void onSuccess(List<AspectRatioItem> list) {
                        aspectRatioListMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getLocalizedMessage());
                    }
                });
    }

    public void loadColorsList() {
        Single<List<String>> colorsList = Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                return createColorsList();
            }
        });

        colorsList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        colorsListMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getLocalizedMessage());
                    }
                });
    }

    public void getBlurBitmap(Bitmap bitmap) {
        Single<Bitmap> blurImage = Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return blur(bitmap);
            }
        });

        // Blurring runs on the computation scheduler. The emitted bitmap is the reduced blurred
        // copy, not a bitmap at the input size.
        blurImage.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        blurImageMutableLiveData.setValue(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("on error", "onError: " + e.getLocalizedMessage());
                    }
                });
    }

    /**
     * aspectRatioType is the position of the item in createAspectRatioList. Any value without a
     * case returns 0. Integer division truncates: for currentHeight 1000, types 1, 2, 4, 5 and 6
     * give 1250, 800, 562, 1333 and 750.
     */
    public int computeNewHeightToApplyAspectRatio(int currentHeight, int aspectRatioType) {
        int newHeightToApplyAspectRatio;
        switch (aspectRatioType) {
            // A 1:1 ratio returns the input height unchanged without using the shared return at
            // the end.
            case 0:  // 1:1
                return currentHeight;
            case 1:  // 4:5
                newHeightToApplyAspectRatio = (currentHeight / 4) + currentHeight;
                break;
            case 2:  // 5:4
                newHeightToApplyAspectRatio = currentHeight - (currentHeight / 5);
                break;
            case 4:  // 16:9
                // Multiplying before dividing keeps precision, but a currentHeight above
                // Integer.MAX_VALUE / 9, about 238 million, overflows int.
                newHeightToApplyAspectRatio = (currentHeight * 9 / 16);
                break;
            case 5: // 3:4
                newHeightToApplyAspectRatio = (currentHeight / 3) + currentHeight;
                break;
            case 6: // 4:3
                newHeightToApplyAspectRatio = currentHeight - (currentHeight / 4);
                break;
            default:
                newHeightToApplyAspectRatio = 0;
                break;
        }
        return newHeightToApplyAspectRatio;
    }

    /**
     * Positions 0 to 6 in this list are the aspectRatioType values read by
     * computeNewHeightToApplyAspectRatio.
     */
    private List<AspectRatioItem> createAspectRatioList() {
        List<AspectRatioItem> aspectRatioList = new ArrayList<>();
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_1, "1:1"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_2, "4:5"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_3, "5:4"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_4, "9:16"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_5, "16:9"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_6, "3:4"));
        aspectRatioList.add(new AspectRatioItem(R.drawable.aspect_ratio_7, "4:3"));
        return aspectRatioList;
    }

    private List<String> createColorsList() {
        // The copy constructor makes a new ArrayList, so changes to the emitted list do not touch
        // AssetUtils.TEXT_COLORS_LIST.
        List<String> colorsList = new ArrayList<>(AssetUtils.TEXT_COLORS_LIST);
        return colorsList;
    }

    private Bitmap blur(Bitmap image) {
        // Math.round gives the nearest integer, so a width of 1001 × 0.4 = 400.4 becomes 400. A
        // side of 1 pixel gives 0, and createScaledBitmap rejects a size of 0.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        // With filter set to false, scaling picks the nearest pixels without smoothing.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // outputBitmap is the target that the blurred pixels are copied into, and it is what the
        // method returns.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(getApplication());

        // initialize RenderScript and create input and output Allocation objects.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Element.U8_4 means four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // set the blur radius and input Allocation, then blur and copy the output Allocation to the output bitmap.
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // The result is in outputBitmap now, so the native RenderScript objects are released.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outputBitmap;
    }

}
