/*
 * Robolectric tests of the home screen: each starts home with AppHost.start, presses a button or
 * dialog choice, and checks the activity, file, permission request or toast that follows. Photo
 * tests feed a generated solid-colour photo through AppHost.takePhotoIn, then read either the data
 * URI of the started intent or bitmap.png in the app's files. Cancelled picks and refused
 * permissions must leave home without starting anything.
 */
package com.fenvebex.mergeImages.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity;
import com.fenvebex.mergeImages.ui.pipPhoto.PipPhotoActivity;
import com.fenvebex.mergeImages.ui.settings.SettingsActivity;
import com.fenvebex.mergeImages.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void pipButtonOpensPipWithTheSquareCroppedPhoto() throws Exception {
        MainActivity home = AppHost.start();
        // A 300x200 photo; the pip path crops it to a square of its 200 px shorter side.
        Intent opened = AppHost.takePhotoIn(home, home.binding.btnPipPhotoId, AppHost.photo(300, 200, Color.RED));
        assertEquals(PipPhotoActivity.class.getName(), opened.getComponent().getClassName());
        // Only the size is checked, read from the options that the decode fills in.
        try (InputStream in = home.getContentResolver().openInputStream(opened.getData())) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            BitmapFactory.decodeStream(in, null, size);
            assertEquals(200, size.outWidth);
            assertEquals(200, size.outHeight);
        }
    }

    @Test
    public void effectButtonOpensTheEditorWithThePictureInBitmapPng() throws Exception {
        MainActivity home = AppHost.start();
        Intent opened = AppHost.takePhotoIn(home, home.binding.btnEffectPhotoId, AppHost.photo(300, 200, Color.BLUE));
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        AppHost.open(opened);
        // The editor gets only the file name; the picture itself is bitmap.png in the app's files,
        // at its full 300 px width.
        assertEquals("bitmap.png", opened.getStringExtra(Constants.BITMAP_FROM_ANY_TO_EDITOR));
        assertEquals(300, BitmapFactory.decodeFile(home.getFileStreamPath("bitmap.png").getPath()).getWidth());
    }

    @Test
    public void chooserClosedWithoutAPickStaysHomeWithTheMessage() {
        MainActivity home = AppHost.start();
        Intent gallery = AppHost.choose(home, home.binding.btnBlendPhotoId, R.id.gallery_id);
        // Delivers a cancelled result with no data to the request that the gallery choice started.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        // Runs the main looper's queued work before the checks.
        AppHost.idle();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(home.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCameraPermissionStaysHomeWithTheMessage() {
        MainActivity home = AppHost.start();
        AppHost.refuseCamera(home, home.binding.btnMirrorPhotoId);
        // The camera request carries the app's camera request code, and nothing further is
        // started.
        assertEquals(Constants.CAMERA_REQUEST_CODE, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(home.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedCameraTakesThePhotoIntoTheFileProviderUri() {
        MainActivity home = AppHost.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = AppHost.choose(home, home.binding.btnSquarePhotoId, R.id.camera_id);
        // The camera writes to the URI in EXTRA_OUTPUT, which must come from the app's
        // FileProvider and be the one home keeps to read the photo back.
        Uri target = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("com.fenvebex.mergeImages.provider", target.getAuthority());
        assertEquals(target, home.cameraImage.getUri());
    }

    @Test
    public void moreOpensSettingsRemoveAdsOpensPaymentBackAsksFirst() {
        MainActivity home = AppHost.start();
        home.binding.moreId.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.removeAdsId.performClick();
        assertEquals(PaymentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.howToUseId.performClick();
        assertEquals(home.getString(R.string.soon), ShadowToast.getTextOfLatestToast());
        // Back alone does not finish; only the dialog's exit choice does.
        home.onBackPressed();
        assertEquals(false, home.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_id).performClick();
        assertEquals(true, home.isFinishing());
    }
}
