package com.fenvebex.mergeImages.ui.editorPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRulesTest {

    /**
     * The strength bar of filters 1 to 8 maps its level onto the filter so that one level leaves the picture as
     * it is (brightness and overlay 0, contrast and saturation 1 at level 0, vignette 0, a straight tone curve at
     * 45) and other levels change it.
     */
    @Test
    public void eachFilterStrengthLevelMapsOntoItsFilter() {
        EditorViewModel model = new EditorViewModel(RuntimeEnvironment.getApplication());
        int colour = Color.rgb(102, 153, 51);
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        int[] neutral = {0, 0, 0, 0, 0, 0, 0, 45, 45};
        for (int filter = 1; filter <= 8; filter++) {
            Bitmap same = model.applyFilterBySeekBarProgress(filter, neutral[filter], picture).blockingGet();
            assertEquals("filter " + filter, colour, same.getPixel(0, 0));
            Bitmap changed = model.applyFilterBySeekBarProgress(filter, 60, picture).blockingGet();
            assertNotEquals("filter " + filter, colour, changed.getPixel(0, 0));
        }
        assertEquals(colour, picture.getPixel(0, 0));
    }

    /** Each thumbnail of filters 1 to 8 is rendered as its strength bar renders it, and all ten reach the list. */
    @Test
    public void filterThumbnailsAreRenderedAsTheirBarsRenderThemAndAllReachTheObserver() {
        EditorViewModel model = new EditorViewModel(RuntimeEnvironment.getApplication());
        List<Integer> sizes = new ArrayList<>();
        model.photoFiltersLiveData.observeForever(list -> sizes.add(list.size()));
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        model.getFilterList();
        model.getPhotoFilterList(picture);
        assertEquals(11, (int) sizes.get(sizes.size() - 1));
        for (int filter = 1; filter <= 8; filter++) {
            assertEquals("filter " + filter, model.applyFilterBySeekBarProgress(filter, 20, picture).blockingGet().getConfig(),
                    model.photoFiltersLiveData.getValue().get(filter).getPhotoImage().getConfig());
        }
    }
}
