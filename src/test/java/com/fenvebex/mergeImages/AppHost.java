package com.fenvebex.mergeImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.startup.InitializationProvider;

import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.ui.splash.SplashActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
    public static Uri photo(int width, int height, int color) throws IOException {
        return photo(picture(width, height, color, color));
    }

    /** A picture file in the app's cache, as a gallery would hand it on. */
    public static Uri photo(Bitmap picture) throws IOException {
        return write(picture, new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png"));
    }

    /** A picture whose left half has one colour and whose right half has another. */
    public static Bitmap picture(int width, int height, int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(right, PorterDuff.Mode.SRC);
        return bitmap;
    }

    /** Writes a picture to a file as PNG and returns the file's Uri. */
    public static Uri write(Bitmap picture, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A picture of the app's assets. */
    public static Bitmap asset(String path) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The bitmap an image view shows. */
    public static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Answers the photo chooser that a click on {@code button} opened: picks {@code photo} from the
     * gallery and confirms the crop screen, then returns what the activity started after it.
     */
    public static Intent takePhotoIn(Activity activity, View button, Uri photo) {
        Intent gallery = choose(activity, button, R.id.gallery_id);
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

    /** Clicks a photo button and a source (gallery_id, camera_id) of the chooser it opens; returns what that requested. */
    public static Intent choose(Activity activity, View button, int source) {
        button.performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), source);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        return request == null ? null : request.intent;
    }

    /** Chooses the camera of a photo button's chooser and refuses the permission that it asks for. */
    public static void refuseCamera(Activity activity, View button) {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        choose(activity, button, R.id.camera_id);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
    }

    /** Clicks the view of an id in an activity and lets what that posts run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the view of an id in a dialog and lets what that posts run. */
    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Checks the leave question on show: its cancel keeps the activity, and its exit, on a new question that
     * back brings up, finishes it.
     */
    public static void assertAsksBeforeLeaving(Activity activity) {
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        click(asked, R.id.cancel_id);
        assertFalse(asked.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        click(ShadowDialog.getLatestDialog(), R.id.exit_id);
        assertTrue(activity.isFinishing());
    }

    /** The row of a list at a position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list at a position, on its picture (effect_IV) where it has one. */
    public static void tap(RecyclerView list, int position) {
        View row = row(list, position), picture = row.findViewById(R.id.effect_IV);
        (picture != null ? picture : row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Touches a view as the screen does, one (x, y) pair per finger; returns whether the view took it. */
    public static boolean touch(View view, int action, float... xy) {
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** A finger put down at (x, y), moved to (toX, toY) and lifted. */
    public static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** A finger held at (x, y) while a second one goes down at (x1, y1) and moves to (x2, y2). */
    public static void pinch(View view, float x, float y, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x, y, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x, y, x2, y2);
    }

    /** The text of the latest toast, which the app shows in its own view. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastId)).getText().toString();
    }

    /** The picture an activity wrote to "bitmap.png" for the editor it started last, which then opens with it. */
    public static Bitmap handedToEditor(Activity activity) {
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("bitmap.png", editor.getStringExtra("IMAGE"));
        Bitmap picture = BitmapFactory.decodeFile(activity.getFileStreamPath("bitmap.png").getPath());
        open(editor);
        return picture;
    }

    /** The ACTION_SEND intent in the chooser an activity started last. */
    public static Intent shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share;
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
        return screenshot(activity.getWindow().getDecorView());
    }

    /** Draws the window a view lies in, as the screen shows it, cut to the view's place. */
    public static Bitmap screenshot(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return Bitmap.createBitmap(draw(view.getRootView()), at[0], at[1], view.getWidth(), view.getHeight());
    }

    /** Draws a view alone. */
    public static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
