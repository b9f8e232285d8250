package com.fenvebex.mergeImages;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.startup.InitializationProvider;

import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.ui.splash.SplashActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start under Robolectric: sets up the manifest's content provider as Android does at
 * start, shows the launcher activity and hands on the activities that the app starts. It does none of the
 * app's work. Background work of the app runs in place, so that each step has settled when the next begins.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the app from its launcher activity and returns the home screen it opens. */
    public static MainActivity start() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fenvebex.mergeImages.androidx-startup");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainActivity home = (MainActivity) next(splash);
        while (shadowOf(splash).getNextStartedActivityForResult() != null) {
            // the splash's start of home is no result request of home's
        }
        return home;
    }

    /** Creates, starts and shows the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return open(intent);
    }

    /** Opens the activity an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture file in the app's cache, as a gallery would hand it on. */
    public static Uri photo(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Answers the photo chooser that a click on {@code button} opened: picks {@code photo} from the
     * gallery and confirms the crop screen, then returns what the activity started after it.
     */
    public static Intent takePhotoIn(Activity activity, View button, Uri photo) {
        button.performClick();
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.gallery_id).performClick();
        idle();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity crop = open(cropIntent);
        find(crop.getWindow().getDecorView(), Button.class).performClick();
        idle();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The first view of a type under a root. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws an activity's window, as the screen shows it. */
    public static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
