package com.fenvebex.mergeImages.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BaseViewModel viewModel = new BaseViewModel(app);

    private Uri pngOf(int width, int height) throws IOException {
        File file = new File(app.getCacheDir(), width + "x" + height + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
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
