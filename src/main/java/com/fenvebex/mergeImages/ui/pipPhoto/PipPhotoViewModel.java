/*
 * Produces the bitmaps for a picture-in-picture photo screen: shape frames and small shape
 * previews loaded from assets, a photo with a mask shape cut out of it, and a downscaled blurred
 * copy of a photo. The two Single-returning methods are cold, so nothing runs until the caller
 * subscribes, and the caller picks the threads. The two void methods load on a background
 * scheduler, switch to the main thread and publish into LiveData that the screen observes. Masking
 * draws into the shared results field, so it runs one call at a time.
 */
package com.fenvebex.mergeImages.ui.pipPhoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvebex.mergeImages.base.BaseViewModel;
import com.fenvebex.mergeImages.utils.AssetUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PipPhotoViewModel extends BaseViewModel {
    /**
     * Last masked bitmap. Only MaskingProcess writes it, and it is read back as that method's
     * return value.
     */
    Bitmap results;
    /**
     * Scale applied before blurring. A 1000 x 500 image is blurred at 400 x 200, which makes the
     * blur cheaper but also makes the returned bitmap that smaller size.
     */
    private final float BITMAP_SCALE = 0.4f;

    private final MutableLiveData<Bitmap> pipShapeImageMutableLiveData = new MutableLiveData<>();
    /**
     * Read-only view of the mutable holder above, so observers cannot push values themselves.
     */
    LiveData<Bitmap> pipShapeImageLiveData = pipShapeImageMutableLiveData;

    private final MutableLiveData<List<Bitmap>> pipShapesImagesListMutableLiveData = new MutableLiveData<>();
    LiveData<List<Bitmap>> pipShapesImagesListLiveData = pipShapesImagesListMutableLiveData;

    public PipPhotoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * position indexes AssetUtils.pipShape_mask. An index out of range throws inside the callable
     * and reaches the subscriber as an error.
     */
    public Single<Bitmap> getMaskedBackgroundImage(int position, Bitmap bitmap) {
        return Single.fromCallable(() -> MaskingProcess(getBitmapFromAssets(AssetUtils.pipShape_mask[position]), bitmap));

    }

    /**
     * The result has the reduced size set by BITMAP_SCALE, not the size of the input.
     */
    public Single<Bitmap> getBlurBitmap(Bitmap bitmap, float radius) {
        return Single.fromCallable(() -> blur(bitmap, radius));

    }
    /**
     * setValue must run on the main thread, which is why results are observed on
     * AndroidSchedulers.mainThread(). The asset load itself runs on the computation scheduler.
     */
    public void getPipShapeImage(int postion) {
        Single.fromCallable(() -> getBitmapFromAssets(AssetUtils.pipShape[postion]))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        pipShapeImageMutableLiveData.setValue(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Loads every small preview on the io scheduler and publishes the whole list at once, in the
     * order of AssetUtils.SMALL_PIP_SHAPES.
     */
    public void getPipShapesImages() {
        Single.fromCallable(() -> loadPipShapesImages())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(List<Bitmap> list) {
                        pipShapesImagesListMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getLocalizedMessage());
                    }
                });

    }

    /**
     * radius goes straight to ScriptIntrinsicBlur, which accepts values above 0 and up to 25; any
     * other value makes setRadius throw.
     */
    private Bitmap blur(Bitmap image, float radius) {
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // A RenderScript context is created on each call, so every blur pays the setup cost; it is
        // destroyed below.
        RenderScript renderScript = RenderScript.create(getApplication());
        // U8_4 is four 8-bit channels per pixel, which matches the allocations made from ARGB_8888
        // bitmaps.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation allocationInput = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation allocationOutput = Allocation.createFromBitmap(renderScript, outputBitmap);
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(allocationInput);
        intrinsicBlur.forEach(allocationOutput);
        allocationOutput.copyTo(outputBitmap);
        // The result is in outputBitmap now, so the native RenderScript objects are released.
        allocationInput.destroy();
        allocationOutput.destroy();
        intrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }

    /**
     * Cuts the mask's shape out of the photo. With DST_OUT, the photo is erased wherever the mask
     * is opaque and kept where it is transparent. Calls run one at a time, since each one draws
     * into the shared results field.
     */
    private synchronized Bitmap MaskingProcess(Bitmap Mask, Bitmap photo) {
        if (photo != null) {
            try {
                //get photo width and height
                int PhotoImageWidth = photo.getWidth();
                int PhotoImageHeight = photo.getHeight();

                // ARGB_8888 gives the result an alpha channel, so the erased parts become
                // transparent instead of a solid color.
                results = Bitmap.createBitmap(PhotoImageWidth, PhotoImageHeight, Bitmap.Config.ARGB_8888);
                // Stretches the mask to the photo's exact size so the two line up pixel for pixel.
                // For example, a square mask over a 1080 x 720 photo is stretched wider than it is
                // tall. Passing true filters the stretched edges.
                Mask = Bitmap.createScaledBitmap(Mask, PhotoImageWidth, PhotoImageHeight, true);
                // Create new Canvas with result Bitmap
                Canvas mCanvas = new Canvas(results);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                //configure paint
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                // paint bitmaps to the canvas with paint
                mCanvas.drawBitmap(photo, 0f, 0f, null);
                mCanvas.drawBitmap(Mask, 0f, 0f, paint);
                // disable configure paint when done paint
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                // No stale mask is handed on as a result; the null reaches the caller as an error.
                results = null;
            }
        }
        return results;
    }

    /**
     * Decodes one bitmap per entry of AssetUtils.SMALL_PIP_SHAPES; an empty list gives an empty
     * result.
     */
    private List<Bitmap> loadPipShapesImages() {
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < AssetUtils.SMALL_PIP_SHAPES.size(); i++) {
            result.add(getBitmapFromAssets(AssetUtils.SMALL_PIP_SHAPES.get(i)));
        }
        return result;

    }
}
