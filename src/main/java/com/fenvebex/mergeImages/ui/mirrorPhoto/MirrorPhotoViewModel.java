/*
 * Loads mirror shape bitmaps from assets and hands them to the screen. Two lists of small
 * thumbnails (2D and 3D) reach observers through LiveData, and a list of full-size 3D frames is
 * kept here for lookup by position. getMirrorShapes2D and getMirrorShapes3D decode on the io
 * scheduler and publish on the main thread. loadMirrorImages3D decodes on the calling thread and
 * must run before getSelectedImage, which reads the list it fills.
 */
package com.fenvebex.mergeImages.ui.mirrorPhoto;

import android.app.Application;
import android.graphics.Bitmap;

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
import java.util.concurrent.Callable;

public class MirrorPhotoViewModel extends BaseViewModel {
    private final MutableLiveData<List<Bitmap>> mirrorShapes2DMutableLiveData = new MutableLiveData<>();
    /**
     * Observers get this read-only view, so the list can only be replaced from inside this class
     * through the mutable field.
     */
    LiveData<List<Bitmap>> mirrorShapes2DLiveData = mirrorShapes2DMutableLiveData;
    private final MutableLiveData<List<Bitmap>> mirrorShapes3DMutableLiveData = new MutableLiveData<>();
    LiveData<List<Bitmap>> mirrorShapes3DLiveData = mirrorShapes3DMutableLiveData;
    /**
     * Stays null until loadMirrorImages3D runs. Each call to that method replaces it with a new
     * list.
     */
    private List<Bitmap> mirrorImages3DList;

    public MirrorPhotoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Decodes every SMALL_MIRROR_SHAPES_FRAMES asset off the main thread, then publishes the whole
     * list at once. Observers get nothing until all the assets are decoded.
     */
    public void getMirrorShapes3D() {
        Single.fromCallable(new Callable<List<Bitmap>>() {
                    @Override
                    public List<Bitmap> call() throws Exception {
                        return loadMirrorShapes3D();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(@NonNull List<Bitmap> bitmaps) {
                        // setValue may only be called on the main thread, and the observeOn above
                        // makes sure this callback runs there.
                        mirrorShapes3DMutableLiveData.setValue(bitmaps);
                    }

                    // A failed load leaves the LiveData at its last value, which is unset if no
                    // load has succeeded yet.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * Works the same way as getMirrorShapes3D, but decodes SMALL_MIRROR_2D_SHAPES_IMAGES and
     * publishes to the 2D LiveData.
     */
    public void getMirrorShapes2D() {
        Single.fromCallable(new Callable<List<Bitmap>>() {
                    @Override
                    public List<Bitmap> call() throws Exception {
                        return loadMirrorShapes2D();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(@NonNull List<Bitmap> bitmaps) {
                        mirrorShapes2DMutableLiveData.setValue(bitmaps);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * The position indexes MIRROR_SHAPES_FRAMES order. Before loadMirrorImages3D runs, this throws
     * NullPointerException; a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public Bitmap getSelectedImage(int position) {
        return mirrorImages3DList.get(position);
    }

    /**
     * Decodes synchronously, so calling it on the main thread blocks that thread for every frame.
     */
    public void loadMirrorImages3D() {

        mirrorImages3DList = new ArrayList<>();
        for (int i = 0; i < AssetUtils.MIRROR_SHAPES_FRAMES.size(); i++) {
            mirrorImages3DList.add(getBitmapFromAssets(AssetUtils.MIRROR_SHAPES_FRAMES.get(i)));
        }
    }

    /**
     * List index i holds the bitmap for asset entry i, so a thumbnail's position matches its frame
     * in the full-size list when the two asset lists line up.
     */
    private List<Bitmap> loadMirrorShapes3D() {
        List<Bitmap> mList = new ArrayList<>();
        for (int i = 0; i < AssetUtils.SMALL_MIRROR_SHAPES_FRAMES.size(); i++) {
            mList.add(getBitmapFromAssets(AssetUtils.SMALL_MIRROR_SHAPES_FRAMES.get(i)));
        }
        return mList;
    }

    private List<Bitmap> loadMirrorShapes2D() {
        List<Bitmap> mList = new ArrayList<>();
        for (int i = 0; i < AssetUtils.SMALL_MIRROR_2D_SHAPES_IMAGES.size(); i++) {
            mList.add(getBitmapFromAssets(AssetUtils.SMALL_MIRROR_2D_SHAPES_IMAGES.get(i)));
        }
        return mList;
    }

}
