/*
 * Checks the RateDialog that a back press on the main screen shows. A tap on Rate with no stars
 * only shows a toast. Later closes the dialog, and the next back press moves the task to the back.
 * A low rating opens a mail, and five stars open the store page. The outcome is kept as the int
 * "rate" in the preferences file named after the package: 0 after Later, 1 after a low rating, 2
 * after a good one. At 2 the dialog is not shown again.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import misafen.soundbooster.R;
import misafen.soundbooster.rates.RateDialog;

public class RateDialogTest extends AppTestBase {

    @Before
    public void startApp() {
        grantPermissions();
        start();
    }

    /**
     * This is a separate preferences file from prefs(), named after the package.
     */
    SharedPreferences ratePrefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    RateDialog back() {
        activity.onBackPressed();
        return (RateDialog) ShadowDialog.getLatestDialog();
    }

    /** Chooses stars on the bar, as a finger does, then taps Rate. */
    void rate(RateDialog dialog, int stars) {
        RatingBar bar = dialog.findViewById(R.id.rateBar);
        // The listener is called with fromUser true, as a touch would do; RatingBar.setRating
        // reports fromUser false.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        dialog.findViewById(R.id.rate).performClick();
    }

    @Test
    public void rateWithoutStarsAsksForThemAndStays() {
        RateDialog dialog = back();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate).performClick();
        assertEquals("Please select rate.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void laterClosesItForTheDay() {
        RateDialog dialog = back();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, ratePrefs().getInt("rate", 0));
        // After Later, a second back press shows no new dialog and moves the task to the back.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void lowRatingOpensMail() {
        rate(back(), 2);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail goes to the address in R.string.gmail.
        assertEquals(app.getString(R.string.gmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(1, ratePrefs().getInt("rate", 0));
    }

    @Test
    public void goodRatingOpensTheStoreAndEndsTheAsking() {
        rate(back(), 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
        assertEquals(2, ratePrefs().getInt("rate", 0));

        RateDialog last = (RateDialog) ShadowDialog.getLatestDialog();
        // Once the rating is 2, back shows no new dialog.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() == last);
    }
}
