/*
 * Checks how BaseViewModel.decodeUri turns a picture Uri into a Bitmap, under native graphics so
 * real pixels are encoded and decoded. One test traces the size rule on three pictures, one gives
 * a Uri whose file does not exist, and one counts the streams a decode opens and closes. JUnit
 * makes a new instance for each test, so each test gets its own view model on the shared
 * Robolectric application.
 */
package com.fenvebex.mergeImages.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenvebex.mergeImages.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BaseViewModel viewModel = new BaseViewModel(app);

    /**
     * Makes a solid opaque picture of the given size and returns its Uri, so each test sets its
     * own dimensions.
     */
    private static Uri pngOf(int width, int height) throws IOException {
        return AppHost.photo(width, height, 0xFF3366CC);
    }

    @Test
    public void decodeUriHalvesWhileBothSidesStayAtLeast400() throws IOException {
        // 1700 x 1200 halves to 850 x 600. Halving again would give 425 x 300, and 300 is under
        // 400, so it stops after one halving.
        Bitmap once = viewModel.decodeUri(pngOf(1700, 1200));
        assertEquals(850, once.getWidth());
        assertEquals(600, once.getHeight());

        // 2000 x 1600 goes to 1000 x 800 and then 500 x 400. A third halving would give 250 x 200,
        // so it stops at two.
        Bitmap twice = viewModel.decodeUri(pngOf(2000, 1600));
        assertEquals(500, twice.getWidth());
        assertEquals(400, twice.getHeight());

        // One halving of 799 would give 399.5, already under 400, so the picture comes back at
        // full size.
        Bitmap whole = viewModel.decodeUri(pngOf(799, 1600));
        assertEquals(799, whole.getWidth());
        assertEquals(1600, whole.getHeight());
    }

    @Test
    public void decodeUriOfUnreadableUriIsNull() {
        // The file is never written, so opening it fails and decodeUri returns null instead of
        // throwing.
        assertNull(viewModel.decodeUri(Uri.fromFile(new File(app.getCacheDir(), "none.png"))));
    }

    @Test
    public void decodeUriClosesBothStreamsItOpens() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        AppHost.picture(60, 40, 0xFF3366CC, 0xFF3366CC).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos/1");
        // One-element arrays let the lambda and the anonymous stream increment counts that the
        // test reads afterwards.
        int[] opened = {0}, closed = {0};
        // Each openInputStream call on this Uri runs the supplier again and gets a new stream, so
        // every open is counted.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            opened[0]++;
            return new ByteArrayInputStream(png.toByteArray()) {
                @Override
                public void close() {
                    closed[0]++;
                }
            };
        });
        // 60 x 40 is already under 400, so the width comes back unchanged.
        assertEquals(60, viewModel.decodeUri(uri).getWidth());
        // decodeUri opens the Uri twice, and each stream it opens must be closed. Two opens with
        // fewer closes would fail here.
        assertEquals(2, opened[0]);
        assertEquals(2, closed[0]);
    }
}
