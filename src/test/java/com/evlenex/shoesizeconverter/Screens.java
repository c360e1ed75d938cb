/*
 * A test helper that drives startup as Android does. It resolves the launcher intent from the
 * manifest, builds and resumes that activity, advances the main looper past the splash delay, then
 * starts whatever the splash asked for. next turns any activity's recorded start request into a
 * running activity, so tests can follow screen changes.
 */
package com.evlenex.shoesizeconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as Android does: the manifest's launcher activity, then what it asks for. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that an intent names and runs its main-thread work. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // getComponent must be set, so only explicit intents can be started this way.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the views are attached and
        // laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-thread tasks queued during setup before the caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that the activity asked to start, started. */
    static Activity next(Activity activity) throws ClassNotFoundException {
        // Reading the record consumes it; if nothing was started it is null, and start then
        // throws.
        return start(shadowOf(activity).getNextStartedActivity());
    }

    /** Launches the app from its launcher entry and lets the 2 s splash run out. */
    static Activity launch() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity splash = start(launcher);
        // idleFor advances Robolectric's clock by 2 s and runs the tasks due by then, so a delayed
        // splash handoff fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }
}
