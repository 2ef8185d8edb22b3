/*
 * Runs the app from its splash screen inside Robolectric and reports where it ends up. start
 * applies the prefs and grant system properties, launches ActivitySplash, then uses
 * awaitStartedActivity to find the next activity of this package and builds it from that Intent,
 * at most ten times. settle lets the last screen finish its posted work before printTexts walks
 * its views and writePng draws them. The screen is 360 by 640 dp at xhdpi, twice the mdpi density,
 * so it measures 720 by 1280 pixels.
 */
package com.zentarel.phonecontact.phonebook.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySplash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadow.api.Shadow;

/**
 * The start command: {@code mvn test -Dtest=StartApp}. Launches ActivitySplash, follows each app
 * activity it starts until one stays, prints that screen's visible texts and writes
 * target/start-SCREEN.png. {@code -Dprefs=Key=value,...} sets preferences first (true/false are
 * stored as booleans); {@code -Dgrant=all|PERMISSION,...} grants runtime permissions (all = every
 * permission of the manifest, plus drawing over other apps), {@code dialer} in that list the dialer role.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setPrefs(System.getProperty("prefs", ""));
        grant(app, System.getProperty("grant", ""));

        Activity activity = Robolectric.buildActivity(ActivitySplash.class).setup().visible().get();
        System.out.println("start: " + activity.getClass().getSimpleName());
        // Ten hops bound the chain, so activities that keep starting each other cannot loop
        // forever; a null from the wait ends it early, and the last built activity is the one
        // reported.
        for (int hop = 0; hop < 10; hop++) {
            Intent next = awaitStartedActivity(app);
            if (next == null) {
                break;
            }
            // Each next activity is built from the exact Intent that started it, so its extras
            // reach it; the previous activity is left as it is.
            activity = Robolectric.buildActivity(appActivity(next), next).setup().visible().get();
            System.out.println("  -> " + activity.getClass().getSimpleName());
        }
        settle();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        File png = new File("target", "start-" + activity.getClass().getSimpleName() + ".png");
        writePng(activity.getWindow().getDecorView(), png);
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void setPrefs(String spec) {
        SharedPreferences.Editor editor = MyApplication.getInstance().prefs.edit();
        // An empty spec splits into one empty string, which has no '=' and is skipped; a pair is
        // cut at its first '=', so "Mode=a=b" stores the string "a=b" under Mode, while
        // "Dark=true" stores a boolean.
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            // An eq of 0 means an empty key, as in "=x", and such pairs are skipped too.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.equals("true") || value.equals("false")) {
                editor.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                editor.putString(key, value);
            }
        }
        // commit writes synchronously, so the values are stored before the splash screen starts.
        editor.commit();
    }

    private static void grant(Application app, String spec) throws Exception {
        for (String name : spec.split(",")) {
            name = name.trim();
            if (name.equals("all")) {
                String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                shadowOf(app).grantPermissions(requested);
                ShadowSettings.setCanDrawOverlays(true);
            } else if (name.equals("dialer")) {
                // The role shadow needs the dialer role both available and held before a check of
                // whether the app holds it can succeed.
                ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
                roles.addAvailableRole(RoleManager.ROLE_DIALER);
                roles.addHeldRole(RoleManager.ROLE_DIALER);
            } else if (!name.isEmpty()) {
                // A name without a dot gets the android.permission prefix, so "READ_CONTACTS"
                // becomes "android.permission.READ_CONTACTS", while a dotted name is used as
                // given; empty entries, including an empty spec, are skipped.
                shadowOf(app).grantPermissions(name.contains(".") ? name : "android.permission." + name);
            }
        }
    }

    /** The next activity of this app that was started, waiting a little for background work. */
    private static Intent awaitStartedActivity(Application app) throws InterruptedException {
        // Up to 40 rounds: each advances the main looper by 100 ms of clock time and then sleeps
        // 50 ms of real time for background threads, so the wait gives up after 4 s of looper time
        // and about 2 s of sleeping.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents with no component or with another package's component are printed by
                // action and dropped, and the queue is read on.
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    return intent;
                }
                System.out.println("  (asks the system: " + intent.getAction() + ")");
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms looper time and 20 ms real sleep give the final screen 1 s of clock
        // time for posted work.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> appActivity(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked: the named class must be on the test classpath and be an Activity,
        // or the lookup or the launch fails.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts under a hidden
        // parent are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their text is printed too; empty texts are
        // skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  | " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View view, File file) throws Exception {
        // Math.max(1, ...) keeps both sizes at least 1, since createBitmap rejects a zero width or
        // height, as a view never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs creates the target directory when it is missing; the quality value 100 is ignored
        // for PNG, which is lossless.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
