/*
 * Backs the photo editor screen. It loads font typefaces, sticker bitmaps and frame bitmaps from
 * assets on background schedulers and publishes them through LiveData on the main thread. It also
 * inserts a chosen diacritic into text and renders photo filters with the photofilters library.
 * Filter previews come from getPhotoFilterList, which needs getFilterList to have run first so
 * that filterList is filled. Seek-bar changes go through applyFilterBySeekBarProgress to
 * checkFilter, which turns a filter number and a progress into one SubFilter. Both rendering
 * methods share one Filter instance behind synchronized methods, and sticker loads share
 * stickersImagesList.
 */
package com.fenvebex.mergeImages.ui.editorPhoto;

import static com.fenvebex.mergeImages.utils.AssetUtils.AR_FONTS_LIST;
import static com.fenvebex.mergeImages.utils.AssetUtils.BIRTHDAY_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.EMOJI_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.ENGLISH_FONTS_LIST;
import static com.fenvebex.mergeImages.utils.AssetUtils.FASHION_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.FLOWER_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.FRAME_SHAPES;
import static com.fenvebex.mergeImages.utils.AssetUtils.LOVE_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.SNAP_SHAPES_IMAGES;
import static com.fenvebex.mergeImages.utils.AssetUtils.TEXT_COLORS_LIST;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.base.BaseViewModel;
import com.fenvebex.mergeImages.model.PhotoFilterItem;
import com.fenvebex.mergeImages.model.TypeOfStickerItem;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public class EditorViewModel extends BaseViewModel {

    /**
     * Replaced by whichever sticker loader ran last; loadStickersImages returns this reference.
     */
    private List<Bitmap> stickersImagesList;
    /**
     * The eight single-filter presets built by getFilterList; null until that runs, and
     * getPhotoFilterList reads its size.
     */
    private List<SubFilter> filterList;
    /**
     * Rebuilt on each getPhotoFilterList call and grown in place, so the same list object is
     * posted after every addition.
     */
    private List<PhotoFilterItem> photoFilterList;
    /**
     * One Filter is reused by every apply call, so each call must clear it afterwards and calls
     * run one at a time.
     */
    private final Filter photoFilter = new Filter();
    /**
     * Field initializers run after the super constructor returns, so getApplication() already has
     * its value here.
     */
    private final Resources resources = getApplication().getResources();

    private final MutableLiveData<List<PhotoFilterItem>> photoFiltersMutableLiveData = new MutableLiveData<>();
    /**
     * Each read-only LiveData field is the same object as the MutableLiveData above it, so
     * observers see this class's setValue calls but cannot set values themselves.
     */
    LiveData<List<PhotoFilterItem>> photoFiltersLiveData = photoFiltersMutableLiveData;

    private final MutableLiveData<List<Bitmap>> stickersImagesMutableLiveData = new MutableLiveData<>();
    LiveData<List<Bitmap>> stickersImagesLiveData = stickersImagesMutableLiveData;

    private final MutableLiveData<List<Bitmap>> framesImagesMutableLiveData = new MutableLiveData<>();
    LiveData<List<Bitmap>> framesImagesLiveData = framesImagesMutableLiveData;

    private final MutableLiveData<List<TypeOfStickerItem>> typesOfStickersMutableLiveData = new MutableLiveData<>();
    LiveData<List<TypeOfStickerItem>> typesOfStickersLiveData = typesOfStickersMutableLiveData;

    /**
     * Holds the full text after a diacritic insertion; the field after it holds the cursor
     * position to restore.
     */
    private final MutableLiveData<String> tashkelMutableLiveData = new MutableLiveData<>();
    LiveData<String> tashkelLiveData= tashkelMutableLiveData;

    private final MutableLiveData<Integer> positionOfSelectionMutableLiveData = new MutableLiveData<>();
    LiveData<Integer> positionOfSelectionLiveData= positionOfSelectionMutableLiveData;

    private final MutableLiveData<List<Typeface>> arabicFontsTypefacesMutableLiveData = new MutableLiveData<>();
    LiveData<List<Typeface>> arabicFontsTypefacesLiveData= arabicFontsTypefacesMutableLiveData;

    private final MutableLiveData<List<Typeface>> englishFontsTypefacesMutableLiveData = new MutableLiveData<>();
    LiveData<List<Typeface>> englishFontsTypefacesLiveData= englishFontsTypefacesMutableLiveData;



    public EditorViewModel(Application application) {
        super(application);
    }


    /**
     * Creates every Arabic typeface on the io scheduler and delivers the list on the main thread;
     * if loading throws, onError does nothing and the LiveData keeps its previous value.
     */
    public void getArabicFontsTypefacesList() {
        Single.fromCallable(new Callable<List<Typeface>>() {
                    @Override
                    public List<Typeface> call() throws Exception {
                        return loadArabicFontsTypefacesList();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Typeface>>() {
                    @Override
                    public void onSuccess(List<Typeface> list) {
                        // setValue is allowed here only because observeOn moved delivery to the
                        // main thread.
                        arabicFontsTypefacesMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Same flow as the Arabic loader, using the English font list.
     */
    public void getEnglishFontsTypefacesList() {
        Single.fromCallable(new Callable<List<Typeface>>() {
                    @Override
                    public List<Typeface> call() throws Exception {
                        return loadEnglishFontsTypefacesList();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Typeface>>() {
                    @Override
                    public void onSuccess(List<Typeface> list) {
                        englishFontsTypefacesMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    
    // Inserts the chosen Arabic diacritic into the text at the cursor position
    public void checkTashkelPosition(String selectedText, int position, int selectedItem) {

        // position must lie between 0 and the text length, or substring throws
        // StringIndexOutOfBoundsException. Example: text "ab", position 1 and item 0 give "a",
        // then the item-0 mark, then "b".
        int textLength = selectedText.length();
        // Items 0 to 7 each pick one single-char mark to insert at position; any other item gives
        // an empty string, and that empty string is still posted.
        String tashkel = selectedItem == 0
                ? selectedText.substring(0, position) +
                "\u064F" + selectedText.substring(position, textLength) : selectedItem == 1
                ? selectedText.substring(0, position) +
                "\u064E" + selectedText.substring(position, textLength) : selectedItem == 2
                ? selectedText.substring(0, position) +
                "\u064B" + selectedText.substring(position, textLength) : selectedItem == 3
                ? selectedText.substring(0, position) +
                "\u064D" + selectedText.substring(position, textLength) : selectedItem == 4
                ? selectedText.substring(0, position) +
                "\u064C" + selectedText.substring(position, textLength) : selectedItem == 5
                ? selectedText.substring(0, position) +
                "\u0650" + selectedText.substring(position, textLength) : selectedItem == 6
                ? selectedText.substring(0, position) +
                "\u0651" + selectedText.substring(position, textLength) : selectedItem == 7
                ? selectedText.substring(0, position) +
                "\u0652" + selectedText.substring(position, textLength) : "";

        tashkelMutableLiveData.setValue(tashkel);
        // Every inserted mark is one char, so the cursor goes one past it; the position advances
        // even when the item was out of range and nothing was inserted.
        positionOfSelectionMutableLiveData.setValue(position + 1);
    }

    /**
     * Builds a new list of the eight labels from string resources on each call.
     */
    public List<String> getTashkelList() {
        List<String> tashkelList = new ArrayList<>();
        tashkelList.add(getApplication().getString(R.string.tashkel_1));
        tashkelList.add(getApplication().getString(R.string.tashkel_2));
        tashkelList.add(getApplication().getString(R.string.tashkel_3));
        tashkelList.add(getApplication().getString(R.string.tashkel_4));
        tashkelList.add(getApplication().getString(R.string.tashkel_5));
        tashkelList.add(getApplication().getString(R.string.tashkel_6));
        tashkelList.add(getApplication().getString(R.string.tashkel_7));
        tashkelList.add(getApplication().getString(R.string.tashkel_8));

        return tashkelList;
    }

    /**
     * Scales to exactly w by h without keeping the aspect ratio. Example: a 200x100 bitmap resized
     * to 50x50 gets scale factors 0.25 and 0.5. The false argument turns off bitmap filtering
     * while scaling.
     */
    public Bitmap getResizeBitmap(Bitmap bitmap, int w, int h) {
        int initialHeight = bitmap.getHeight();
        int initialWidth = bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale((float) w / initialWidth, (float) h / initialHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, initialWidth, initialHeight, matrix, false);
    }

    /**
     * Builds seven category tabs whose positions 0 to 6 line up with the stickersType branches in
     * loadStickersImages, emoji through flower. Entries 1, 3 and 5 carry R.drawable.ic_pro and the
     * others pass 0. It posts with setValue, so it must be called on the main thread.
     */
    public void createListOfTypesOfStickers() {
        // Both colour lists are resolved against the application theme and shared by every tab
        // item.
        ColorStateList unselectedColor = resources.getColorStateList(R.color.editor_bgColor, getApplication().getTheme());
        ColorStateList selectedColor = resources.getColorStateList(R.color.black, getApplication().getTheme());
        List<TypeOfStickerItem> stickersTypesList = new ArrayList<>(
                Arrays.asList(new TypeOfStickerItem(resources.getString(R.string.emoji), 0, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.shape), R.drawable.ic_pro, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.birthday), 0, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.love), R.drawable.ic_pro, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.fashion), 0, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.snap), R.drawable.ic_pro, selectedColor, unselectedColor),
                        new TypeOfStickerItem(resources.getString(R.string.flower), 0, selectedColor, unselectedColor)));

        typesOfStickersMutableLiveData.setValue(stickersTypesList);
    }

    /**
     * Decodes every frame on the computation scheduler and posts the list on the main thread;
     * errors leave the previous value in place.
     */
    public void getFramesImagesList(){
        Single.fromCallable(new Callable<List<Bitmap>>() {
                    @Override
                    public List<Bitmap> call() throws Exception {
                        return loadFramesImages();
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(List<Bitmap> list) {
                        framesImagesMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * The callable captures position, so each call loads its own category even if calls overlap;
     * loadStickersImages is synchronized, so overlapping loads run one after another.
     */
    public void getStickersImagesList(int position) {
        Single.fromCallable(new Callable<List<Bitmap>>() {
                    @Override
                    public List<Bitmap> call() throws Exception {
                        return loadStickersImages(position);
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(List<Bitmap> list) {
                        stickersImagesMutableLiveData.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    /**
     * Returns a copy, so callers can change it without touching TEXT_COLORS_LIST.
     */
    public List<String> getColorsList() {
        return new ArrayList<>(TEXT_COLORS_LIST);
    }

    /**
     * Deferred, so checkFilter runs once per subscription on the subscriber's scheduler and not at
     * call time. filterIndex 1 to 8 picks a filter. Any other value makes checkFilter return null,
     * and requireNonNull then throws NullPointerException, which defer delivers as an error.
     */
    public Single<Bitmap> applyFilterBySeekBarProgress(int filterIndex, int progress, Bitmap outBitmap) {

        return Single.defer(new Supplier<SingleSource<? extends Bitmap>>() {
            @Override
            public SingleSource<? extends Bitmap> get() throws Throwable {
                 return Single.just(Objects.requireNonNull(checkFilter(filterIndex,
                         progress, outBitmap)));

            }
        });
    }

    /**
     * Works on a mutable copy, so the input bitmap is not changed. bitmapType 1 copies to
     * ARGB_4444 and any other value copies to ARGB_8888.
     */
    public synchronized Bitmap applyFilter(Bitmap bitmap, SubFilter filter, int bitmapType) {
        Bitmap outBitmap = bitmapType == 1 ? bitmap.copy(Bitmap.Config.ARGB_4444, true)
                : bitmap.copy(Bitmap.Config.ARGB_8888, true);

        photoFilter.addSubFilter(filter);
        Bitmap finalBitmap = photoFilter.processFilter(outBitmap);
        photoFilter.clearSubFilters();

        return finalBitmap;
    }

    /**
     * Like applyFilter, but always copies to ARGB_8888 and adds the whole list to photoFilter
     * before a single processFilter call.
     */
    public synchronized Bitmap applyListOfFilters(Bitmap bitmap, List<SubFilter> filterList) {
        Bitmap outBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        photoFilter.addSubFilters(filterList);
        Bitmap finalBitmap = photoFilter.processFilter(outBitmap);
        photoFilter.clearSubFilters();

        return finalBitmap;
    }


    /**
     * Preset 9 is brightness, saturation at 1 and a colour overlay of the given depth whose three
     * colour factors are 0.
     */
    public List<SubFilter> getFilter9(int brightness, int colorOverylay) {
        List<SubFilter> filterList = new ArrayList<>();
        filterList.add(new BrightnessSubFilter(brightness));
        filterList.add(new SaturationSubFilter(1f));
        filterList.add(new ColorOverlaySubFilter(colorOverylay, 0, 0, 0));
        return filterList;
    }

    /**
     * Preset 10 is a vignette of the given size plus an RGB tone curve through the middle knot
     * (175, colValue).
     */
    public List<SubFilter> getFilter10(int size, int colValue) {
        List<SubFilter> filterList = new ArrayList<>();
        filterList.add(new VignetteSubFilter(getApplication(), size));
        filterList.add(new ToneCurveSubFilter(getRGB_KnotsColor(colValue), null, null, null));

        return filterList;
    }

    /**
     * Must run before getPhotoFilterList. Index i matches checkFilter number i + 1 at progress 20.
     * For example, index 2 is ContrastSubFilter(1.2f), which is what number 3 gives for 20/100 +
     * 1, and index 6 uses knot value 150, which is 20 + 130.
     */
    public void getFilterList() {
        filterList = new ArrayList<>();
        filterList.add(new BrightnessSubFilter(20));
        filterList.add(new ColorOverlaySubFilter(20, .2f, .2f, .2f));
        filterList.add(new ContrastSubFilter(1.2f));
        filterList.add(new ContrastSubFilter(1.2f));
        filterList.add(new VignetteSubFilter(getApplication(), 20));
        filterList.add(new SaturationSubFilter(1.2f));
        filterList.add(new ToneCurveSubFilter(getRGB_KnotsColor(150), null, null, null));
        filterList.add(new ToneCurveSubFilter(getRGB_KnotsColor(150), null, null, null));

    }

    /**
     * Renders all previews on the calling thread and posts with setValue, so it must be called on
     * the main thread. With eight presets it yields eleven items: Original, Filter 1 to 8, Filter
     * 9 and Filter 10. Original holds the input bitmap and a null SubFilter.
     */
    public void getPhotoFilterList(Bitmap bitmap) {
        photoFilterList = new ArrayList<>();
        photoFilterList.add(new PhotoFilterItem(bitmap, "Original", (SubFilter) null));
        photoFiltersMutableLiveData.setValue(photoFilterList);

        // Each pass calls applyFilter, which copies the input bitmap first, so every preview
        // starts from the same unfiltered source.
        for (int i = 0; i < filterList.size(); i++) {
            // Indexes 3 and 7, filters 4 and 8, are rendered from an ARGB_4444 copy, as their
            // strength bar renders them.
            if (i == 3 || i == 7) {
                photoFilterList.add(new PhotoFilterItem(applyFilter(bitmap, filterList.get(i), 1), "Filter " + (i + 1), filterList.get(i)));
            } else {
                photoFilterList.add(new PhotoFilterItem(applyFilter(bitmap, filterList.get(i), 0), "Filter " + (i + 1), filterList.get(i)));
            }
            // Posting after each preview lets observers redraw as items arrive, not only at the
            // end.
            photoFiltersMutableLiveData.setValue(photoFilterList);

        }

        // getFilter9 is called twice, so the stored SubFilter list is a separate instance from the
        // one rendered, with the same settings.
        photoFilterList.add(new PhotoFilterItem(applyListOfFilters(bitmap, getFilter9(6, 0)), "Filter 9", getFilter9(6, 0)));
        photoFiltersMutableLiveData.setValue(photoFilterList);
        // Brightness -10 is not passed here; -10 is the vignette size and 150 is the tone-curve
        // knot value.
        photoFilterList.add(new PhotoFilterItem(applyListOfFilters(bitmap, getFilter10(-10, 150)), "Filter 10", getFilter10(-10, 150)));
        photoFiltersMutableLiveData.setValue(photoFilterList);

    }
    
    /**
     * Creates one Typeface per asset path, in list order; createFromAsset throws on a missing
     * font, which fails the whole Single.
     */
    private List<Typeface> loadArabicFontsTypefacesList() {
        List<Typeface> typefacesList = new ArrayList<>();
        for (int i = 0; i < AR_FONTS_LIST.size(); i++) {
            typefacesList.add(Typeface.createFromAsset(getApplication().getAssets(), AR_FONTS_LIST.get(i)));
        }
        return typefacesList;
    }

    /**
     * Same as the Arabic loader, using ENGLISH_FONTS_LIST.
     */
    private List<Typeface> loadEnglishFontsTypefacesList() {
        List<Typeface> typefacesList = new ArrayList<>();
        for (int i = 0; i < ENGLISH_FONTS_LIST.size(); i++) {
            typefacesList.add(Typeface.createFromAsset(getApplication().getAssets(), ENGLISH_FONTS_LIST.get(i)));
        }
        return typefacesList;
    }


    /**
     * A type outside 0..6 returns the last loaded list, or null before any load, which
     * fromCallable turns into an error. Loads run one at a time, as they share stickersImagesList.
     */
    private synchronized List<Bitmap> loadStickersImages(int stickersType) {

        // Branch order matches the tab order built in createListOfTypesOfStickers.
        if (stickersType == 0) {
            loadEmojiStickersImages();

        } else if (stickersType == 1) {
            loadShapeStickersImages();

        } else if (stickersType == 2) {
            loadBirthdayStickersImages();

        } else if (stickersType == 3) {
            loadLoveStickersImages();
        } else if (stickersType == 4) {
            loadFashionStickersImages();

        } else if (stickersType == 5) {
            loadSnapStickersImages();

        } else if (stickersType == 6) {
            loadFlowerStickersImages();

        }

        return stickersImagesList;
    }

    /**
     * Each loader points stickersImagesList at a new list instead of clearing the old one, so a
     * list already posted to LiveData keeps its contents.
     */
    private void loadEmojiStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < EMOJI_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(EMOJI_SHAPES_IMAGES.get(i)));
        }
    }

    private void loadShapeStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(SHAPES_IMAGES.get(i)));
        }
    }

    private void loadBirthdayStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < BIRTHDAY_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(BIRTHDAY_SHAPES_IMAGES.get(i)));
        }
    }

    private void loadLoveStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < LOVE_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(LOVE_SHAPES_IMAGES.get(i)));
        }
    }

    private void loadFashionStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < FASHION_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(FASHION_SHAPES_IMAGES.get(i)));
        }
    }

    private void loadSnapStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < SNAP_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(SNAP_SHAPES_IMAGES.get(i)));
        }
    }

    private void loadFlowerStickersImages() {
        stickersImagesList = new ArrayList<>();
        for (int i = 0; i < FLOWER_SHAPES_IMAGES.size(); i++) {
            stickersImagesList.add(getBitmapFromAssets(FLOWER_SHAPES_IMAGES.get(i)));
        }
    }

    /**
     * Builds a new list on every call; frames are not cached between calls.
     */
    private List<Bitmap> loadFramesImages() {
        List<Bitmap>framesImagesList=new ArrayList<>();
        for (int i = 0; i < FRAME_SHAPES.size(); i++) {
            framesImagesList.add(getBitmapFromAssets(FRAME_SHAPES.get(i)));
        }
        return framesImagesList;
    }

    /**
     * num is the 1-based filter number and proValue the raw seek-bar progress. Numbers 4 and 8
     * render from an ARGB_4444 copy, the same as presets 4 and 8 in getPhotoFilterList. Any num
     * outside 1 to 8 returns null.
     */
    private Bitmap checkFilter(int num, int proValue, Bitmap outBitmap) {

        if (num == 1) {
            return applyFilter(outBitmap, new BrightnessSubFilter(proValue), 0);

        } else if (num == 2) {

            // Example: progress 20 gives 0.2 for each colour factor, while the overlay depth stays
            // 20.
            float pro = (float) proValue / 100;

            return applyFilter(outBitmap, new ColorOverlaySubFilter(proValue, pro, pro, pro), 0);

        } else if (num == 3) {
            // Maps progress to a factor of 1 or more: progress 0 gives 1.0 and progress 20 gives
            // 1.2.
            float pro = ((float) proValue / 100) + 1;
            return applyFilter(outBitmap, new ContrastSubFilter(pro), 0);

        } else if (num == 4) {
            float pro = ((float) proValue / 100) + 1;

            return applyFilter(outBitmap, new ContrastSubFilter(pro), 1);

        } else if (num == 5) {

            // Progress is passed straight through as the vignette size.
            return applyFilter(outBitmap, new VignetteSubFilter(getApplication(), proValue), 0);

        } else if (num == 6) {
            float pro = ((float) proValue / 100) + 1;

            return applyFilter(outBitmap, new SaturationSubFilter(pro), 0);

        } else if (num == 7) {
            // Adds 130 to the progress for the middle knot's output, so progress 20 puts the curve
            // through (175, 150).
            return applyFilter(outBitmap, new ToneCurveSubFilter(
                    getRGB_KnotsColor(proValue + 130),
                    null,
                    null,
                    null), 0);

        } else if (num == 8) {
            return applyFilter(outBitmap, new ToneCurveSubFilter(
                    getRGB_KnotsColor(proValue + 130),
                    null,
                    null,
                    null), 1);

        }
        return null;
    }

    /**
     * Three knots for a tone curve: fixed ends at (0, 0) and (255, 255) and a middle knot at input
     * 175 with output colorValue. A colorValue above 175 raises the curve at that input, and one
     * below 175 lowers it.
     */
    private Point[] getRGB_KnotsColor(int colorValue) {
        Point p1 = new Point(0, 0);
        Point p2 = new Point(175, colorValue);
        Point p3 = new Point(255, 255);
        return new Point[]{p1, p2, p3};
    }
}
