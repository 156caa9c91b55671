/*
 * Test helpers that tap a view by its label and check the intent a screen started.
 */
package com.torrivo.tsf.themes.glass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/** Taps the one laid-out view that shows a text, and reads what the screen started. */
final class Taps {

    static Intent tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text and ignores case, so a label must not appear within
        // another visible text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, and the failure message names the text.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Compares the full data URI string, not just its host or path.
        assertEquals(link, intent.getDataString());
    }
}
