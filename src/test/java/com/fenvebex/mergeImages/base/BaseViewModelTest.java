package com.fenvebex.mergeImages.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenvebex.mergeImages.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BaseViewModel viewModel = new BaseViewModel(app);

    private static Uri pngOf(int width, int height) throws IOException {
        return AppHost.photo(width, height, 0xFF3366CC);
    }

    @Test
    public void decodeUriHalvesWhileBothSidesStayAtLeast400() throws IOException {
        Bitmap once = viewModel.decodeUri(pngOf(1700, 1200));
        assertEquals(850, once.getWidth());
        assertEquals(600, once.getHeight());

        Bitmap twice = viewModel.decodeUri(pngOf(2000, 1600));
        assertEquals(500, twice.getWidth());
        assertEquals(400, twice.getHeight());

        Bitmap whole = viewModel.decodeUri(pngOf(799, 1600));
        assertEquals(799, whole.getWidth());
        assertEquals(1600, whole.getHeight());
    }

    @Test
    public void decodeUriOfUnreadableUriIsNull() {
        assertNull(viewModel.decodeUri(Uri.fromFile(new File(app.getCacheDir(), "none.png"))));
    }
}
