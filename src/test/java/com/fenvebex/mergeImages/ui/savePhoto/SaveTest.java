/*
 * Opens the screen that shows a saved picture with a 120x90 green picture as data and a path
 * extra, in the form the editor's save sends. It checks that the path text and the picture are
 * shown, that share sends the same Uri as an image stream, and that the back button finishes the
 * screen.
 */
package com.fenvebex.mergeImages.ui.savePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.fenvebex.mergeImages.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    @Test
    public void showsTheSavedPictureAndPathSharesItAndGoesBack() throws Exception {
        AppHost.start();
        Uri saved = AppHost.photo(120, 90, Color.GREEN);
        // as the editor's save sends it
        SaveActivity save = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class)
                .putExtra("path", "Pictures/PhotoBlender/IMG_1.png").setData(saved));

        // The path extra is shown as given, without any change.
        assertEquals("Pictures/PhotoBlender/IMG_1.png", save.binding.savedPicUri.getText().toString());
        Bitmap shown = AppHost.shown(save.binding.tobeSavedIV);
        assertEquals(120, shown.getWidth());
        // The centre pixel (60, 45) is compared exactly, so the picture must be shown at full size
        // and without colour loss.
        assertEquals(Color.GREEN, shown.getPixel(60, 45));

        save.binding.shareBtn.performClick();
        Intent share = AppHost.shared(save);
        assertEquals("image/*", share.getType());
        // The share carries the very Uri the screen was opened with.
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));

        save.binding.saveBackBT.performClick();
        assertTrue(save.isFinishing());
    }
}
