/*
 * Robolectric tests that start the splash screen and follow it to the home screen. The main looper
 * is run to its end, which covers the ad load result that InterstitialAd posts 500 ms after
 * loadAd. Online, the GIF must be looping while the splash waits, and it must be stopped once the
 * home screen starts. Offline, a failed load must still lead to the home screen.
 */
package com.torrivo.tsf.themes.glass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, and follows the splash to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLoopsGifWhileAdLoadsThenOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest's launch intent, so the test follows
        // whichever activity the app actually starts with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        // The GIF view must be the first child of the content view, or the cast fails.
        GifDecoderView gif = (GifDecoderView) content.getChildAt(0);
        // The cast holds only if setBytes produced an animated drawable.
        Animatable animation = (Animatable) gif.getDrawable();
        assertTrue(animation.isRunning());

        // Runs every queued and delayed main-looper task, including the delayed ad load report, so
        // no real waiting is needed.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(animation.isRunning());
    }

    @Test
    public void splashOpensHomeWhenTheAdFailsToLoadOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // Must come before the splash is built, because loadAd reads connectivity at the moment it
        // is called.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(WaitActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
