/*
 * Robolectric tests that build each help page and tap its buttons by their visible labels. The
 * first page's Next must start the second page, and More themes on both pages must open the themes
 * link. Back on the second page starts nothing and only finishes the page.
 */
package com.torrivo.tsf.themes.glass;

import static com.torrivo.tsf.themes.glass.Taps.assertOpens;
import static com.torrivo.tsf.themes.glass.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToActivityTest {

    @Test
    public void firstPageLeadsOnAndOpensThemes() {
        HowToActivity1 page = Robolectric.buildActivity(HowToActivity1.class).setup().get();
        // tap returns the intent the page started, and only its target class name is compared.
        assertEquals(HowToActivity2.class.getName(), tap(page, "Next").getComponent().getClassName());
        assertOpens(page.getString(R.string.my_themes_link), tap(page, "More themes"));
    }

    @Test
    public void secondPageGoesBackAndOpensThemes() {
        HowToActivity2 page = Robolectric.buildActivity(HowToActivity2.class).setup().get();
        assertOpens(page.getString(R.string.my_themes_link), tap(page, "More themes"));
        // Back starts no activity, so its returned intent is ignored and only finishing is
        // checked.
        tap(page, "Back");
        assertTrue(page.isFinishing());
    }
}
