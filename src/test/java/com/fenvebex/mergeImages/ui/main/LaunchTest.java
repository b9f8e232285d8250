/*
 * Starts the splash screen, lets 100 ms of main-looper time pass and checks that it handed over to
 * home and finished. Then it starts home, checks that injection filled its fields, and saves a
 * screenshot of it as a PNG.
 */
package com.fenvebex.mergeImages.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start of the app. Run alone ({@code mvn test -Dtest=LaunchTest}) it is the app's start command: it
 * leaves a picture of the home screen in target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfter100msAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the paused main looper's clock forward, running anything posted with a
        // delay of up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = AppHost.start();
        assertNotNull("home is injected", home.cropImage);
        assertNotNull(home.bannerAds.adView);
        Bitmap picture = AppHost.screenshot(home);
        // The path is relative to the working directory, and target must already exist there.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
