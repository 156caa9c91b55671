/*
 * Robolectric tests of the home screen. One test checks the fixed portrait orientation, the
 * clickable links text and where each labelled button leads. The other tests press back, which
 * must raise a dialog instead of leaving. Each of its three buttons then finishes the screen and
 * opens a link: Google Plus, the rating page, or a Facebook page whose form depends on whether the
 * Facebook app is installed.
 */
package com.torrivo.tsf.themes.glass;

import static com.torrivo.tsf.themes.glass.Taps.assertOpens;
import static com.torrivo.tsf.themes.glass.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance per method, so every test gets a freshly set-up activity.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void homeShowsLinksAndOpensThemesAndHelp() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        TextView links = home.findViewById(R.id.textView3);
        // At least two link spans must exist, and the LinkMovementMethod check below makes them
        // respond to taps.
        assertTrue(((Spanned) links.getText()).getSpans(0, links.length(), URLSpan.class).length >= 2);
        assertTrue(links.getMovementMethod() instanceof LinkMovementMethod);

        for (int n = 1; n <= 9; n++) {
            // Looks up theme1 through theme9 by name. A missing resource yields id 0, so getString
            // then throws instead of failing an assertion.
            int theme = home.getResources().getIdentifier("theme" + n, "string", home.getPackageName());
            assertOpens(home.getString(theme), tap(home, "Theme " + n));
        }
        assertOpens(home.getString(R.string.my_themes_link), tap(home, "More themes"));
        assertEquals(HowToActivity1.class.getName(), tap(home, "How to").getComponent().getClassName());
    }

    /** Presses back, checks that the screen stays and asks, then leaves through one button. */
    private Intent leaveThrough(int button) {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.getButton(button).performClick();
        // Runs the main looper's queued work so the button's effects (started activity and
        // finishing) are recorded before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backAsksThenGooglePlusLeaves() {
        assertOpens(home.getString(R.string.my_google_plus), leaveThrough(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void rateOpensThisAppsStorePageAndLeaves() {
        assertOpens(home.getString(R.string.rate_link), leaveThrough(AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void facebookOpensTheWebPageWithoutTheApp() {
        // With no Facebook app installed, the neutral button falls back to the web address built
        // from the page name.
        assertOpens("http://www.facebook.com/" + home.getString(R.string.fb_page_name),
                leaveThrough(AlertDialog.BUTTON_NEUTRAL));
    }

    @Test
    public void facebookOpensTheAppWhenInstalled() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        shadowOf(home.getPackageManager()).installPackage(app);
        assertOpens("fb://page/" + home.getString(R.string.fb_page_id), leaveThrough(AlertDialog.BUTTON_NEUTRAL));
    }
}
