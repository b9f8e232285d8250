/*
 * A ViewModel for the blend-photo screen. It publishes the background category names, a default
 * background bitmap and the bitmaps of one category through LiveData, keeps the list of layers,
 * and offers a border blur as a Single. getBackgroundImages decodes the assets on the RxJava IO
 * scheduler and sets the result on the main thread. All seven category loaders write the shared
 * backgroundsImagesList field, which loadBackgroundsImages then returns. initLayersList must run
 * before any layer method, because layersList starts out null.
 */
package com.fenvebex.mergeImages.ui.blendPhoto;

import static com.fenvebex.mergeImages.utils.AssetUtils.ANIMAL_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BEACH_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BEAUTIFUL_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.BIRTHDAY_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.FLOWER_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.MEMORIAL_PLACE_BACKGROUND_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.NATURE_BACKGROUND_IMAGES;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.base.BaseViewModel;
import com.fenvebex.mergeImages.model.Layer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlendarPhotoViewModel extends BaseViewModel {

    public BlendarPhotoViewModel(@NonNull Application application) {
        super(application);
    }

    private List<Bitmap> backgroundsImagesList;

    private List<Layer> layersList;

    private final MutableLiveData<List<Bitmap>> smallBackgroundsMutableLiveData = new MutableLiveData<>();
    /**
     * Observers get this read-only view, while the model writes through the private mutable one.
     */
    LiveData<List<Bitmap>> smallBackgroundsLiveData = smallBackgroundsMutableLiveData;

    private final MutableLiveData<Bitmap> defaultBackgroundMutableLiveData = new MutableLiveData<>();
    LiveData<Bitmap> defaultBackgroundLiveData = defaultBackgroundMutableLiveData;

    private final MutableLiveData<List<String>> typesOfBackgroundsMutableLiveData = new MutableLiveData<>();
    LiveData<List<String>> typesOfBackgroundsLiveData = typesOfBackgroundsMutableLiveData;


    public void createListOfTypesOfBackgroundImages() {
        // The order of the names matches the switch in loadBackgroundsImages (nature 0, beautiful
        // 1, beach 2, flower 3, memorial place 4, animal 5, birthday 6), so an index into this
        // list can be passed to getBackgroundImages.
        List<String> typesOfBackgroundsList = new ArrayList<>(Arrays.asList(getApplication().getResources().getString(R.string.nature),
                getApplication().getResources().getString(R.string.beautiful),
                getApplication().getResources().getString(R.string.beach),
                getApplication().getResources().getString(R.string.flower),
                getApplication().getResources().getString(R.string.memorial_place),
                getApplication().getResources().getString(R.string.animal),
                getApplication().getResources().getString(R.string.birthday)));
        // setValue must be called on the main thread; postValue would be needed from a background
        // thread.
        typesOfBackgroundsMutableLiveData.setValue(typesOfBackgroundsList);
    }


    public void getDefaultBackgroundImage() {
        // This decodes on the calling thread, and because it uses setValue it must be called on
        // the main thread. It reads index 3, so the nature list needs at least four entries.
        defaultBackgroundMutableLiveData.setValue(getBitmapFromAssets(NATURE_BACKGROUND_IMAGES.get(3)));
    }

    public void getBackgroundImages(int backgroundType) {
        // The assets are decoded off the main thread; observeOn brings the result back to the main
        // thread so setValue in onSuccess is allowed there.
        Single.fromCallable(() -> loadBackgroundsImages(backgroundType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(@NonNull List<Bitmap> bitmaps) {
                        smallBackgroundsMutableLiveData.setValue(bitmaps);
                        Log.e("RX", bitmaps.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("RX", e.getMessage());
                    }
                });
    }

    public Single<Bitmap> applyBlurBorderImage(int blurRadius, Bitmap bitmapImage) {
        // defer delays the blur until subscription, so the work runs on whatever scheduler the
        // subscriber sets with subscribeOn, and any exception thrown reaches onError instead of
        // the caller.
        return Single.defer(() -> Single.just(blurBorderImg(blurRadius, bitmapImage)));
    }

    /**
     * This creates an empty list, and calling it again discards every layer added so far.
     */
    public void initLayersList() {
        layersList = new ArrayList<>();
    }

    public void addLayer(Layer layer) {
        layersList.add(layer);
    }

    public void addLayerWithPosition(int position, Layer layer) {
        // The position must be between 0 and the current size inclusive, or ArrayList throws
        // IndexOutOfBoundsException.
        layersList.add(position, layer);
    }

    public Layer getLayerWithPosition(int position) {
        return layersList.get(position);
    }

    public List<Layer> getLayersList() {
        // The returned list is the model's own list, so changes made through it change the layers
        // here.
        return layersList;
    }

    /**
     * A type outside 0–6 matches no case and returns whatever list the previous call built. If
     * there was none, it returns null, which fromCallable turns into an onError. Calls run one at a
     * time, since each loader fills the shared field that is returned.
     */
    private synchronized List<Bitmap> loadBackgroundsImages(int backgroundType) {
        switch (backgroundType) {
            case 0:
                loadNatureBackgroundsImages();
                break;
            case 1:
                loadBeautifulBackgroundImages();
                break;
            case 2:
                loadBeachBackgroundImages();
                break;
            case 3:
                loadFlowerBackgroundImages();
                break;
            case 4:
                loadMemorialPlaceBackgroundImages();
                break;
            case 5:
                loadAnimalBackgroundImages();
                break;
            case 6:
                loadBirthdayBackgroundImages();
                break;
        }
        return backgroundsImagesList;
    }

    private void loadNatureBackgroundsImages() {
        // A new list is built on each load, so a list already handed to LiveData is never changed
        // afterwards.
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < NATURE_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(NATURE_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadBeautifulBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < BEAUTIFUL_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(BEAUTIFUL_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadBeachBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < BEACH_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(BEACH_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadFlowerBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < FLOWER_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(FLOWER_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadMemorialPlaceBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < MEMORIAL_PLACE_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(MEMORIAL_PLACE_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadAnimalBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < ANIMAL_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(ANIMAL_BACKGROUND_IMAGES.get(i)));
        }
    }

    private void loadBirthdayBackgroundImages() {
        backgroundsImagesList = new ArrayList<>();
        for (int i = 0; i < BIRTHDAY_BACKGROUND_IMAGES.size(); i++) {
            backgroundsImagesList.add(getBitmapFromAssets(BIRTHDAY_BACKGROUND_IMAGES.get(i)));
        }
    }


    /*
     * Apply blur to borders image
     */
    private Bitmap blurBorderImg(int blurRadius, Bitmap originalBitmap) {
        try {
            // The output bitmap starts fully transparent, with the source's size and pixel config.
            Bitmap blurredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
            Canvas canvas = new Canvas(blurredBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // BlurMaskFilter requires a radius greater than 0, so blurRadius 0 or below throws
            // IllegalArgumentException.
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

            // The rectangle is inset by blurRadius on every side; for a 100×80 bitmap with radius
            // 10 it runs from (10,10) to (90,70).
            Path path = new Path();
            path.moveTo(blurRadius, blurRadius);
            path.lineTo(canvas.getWidth() - blurRadius, blurRadius);
            path.lineTo(canvas.getWidth() - blurRadius, canvas.getHeight() - blurRadius);
            path.lineTo(blurRadius, canvas.getHeight() - blurRadius);
            path.lineTo(blurRadius, blurRadius);
            path.close();

            // The paint's default fill style draws a solid rectangle whose edges the mask filter
            // fades out, which leaves an alpha mask that is opaque in the middle and transparent
            // at the borders.
            canvas.drawPath(path, paint);

            // SRC_IN keeps the photo's pixels only where the mask has alpha, scaled by that alpha,
            // so the photo takes on the mask's soft edges.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, 0, 0, paint);

            return blurredBitmap;
        } catch (Exception | Error e) {
            // The failure is rethrown unchanged; through applyBlurBorderImage's defer it reaches
            // the subscriber.
            throw e;
        }
    }

}
