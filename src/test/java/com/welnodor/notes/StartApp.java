/*
 * Runs the app the way a launcher would and captures what ends up on screen. The launch intent
 * comes from the package manager and can be turned into a text share. launch builds whichever
 * activity an intent names and sets it up. The test then polls the main looper for a next
 * activity, builds that one too, prints every visible non-empty text in the final window and
 * renders the window to a PNG. Native graphics mode is what lets the decor view draw real pixels
 * into the bitmap.
 */
package com.welnodor.notes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's start of the app, not a test of a job: launches the activity that the manifest names
 * as launcher (with -Dstart.text, as text shared to the app), runs the main looper until the next
 * screen shows, prints the texts it shows and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The platform's key store, as the device has it.
        java.security.Security.addProvider(new keystore.AndroidKeyStoreProvider());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String text = System.getProperty("start.text");
        if (text != null) {
            // Turns the launcher intent into ACTION_SEND with plain text, so the first screen
            // receives it as text shared from another app.
            launch.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
        }
        Activity screen = launch(launch);
        System.out.println("Started " + screen.getClass().getName());
        Intent next = null;
        // Polls up to 100 times with 100 ms of looper time each, at most ten seconds, and stops at
        // the first activity the app starts.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        // If nothing was started, the first screen is the one printed and drawn.
        if (next != null) {
            screen = launch(next);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            System.out.println("Next screen " + screen.getClass().getName() + " " + next.getExtras());
        }
        View root = screen.getWindow().getDecorView();
        print(root);
        // The bitmap takes the size of the laid-out decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the component's class and checks that it is an Activity subclass. An intent naming
        // another kind of class throws ClassCastException, and an intent with no component throws
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so texts under a
        // hidden or gone parent are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        // Visits the children in order, depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
