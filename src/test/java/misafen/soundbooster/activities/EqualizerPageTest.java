package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

import app.booster.core.EqualizerFragment;
import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.views.BoosterView;
import misafen.soundbooster.views.EqualizerView;

public class EqualizerPageTest extends AppTestBase {

    EqualizerFragment page;

    @Before
    public void startApp() {
        grantPermissions();
        start();
        page = page(1);
    }

    /** Touches the slider at the height of this value, as a finger does. */
    static void slide(EqualizerView slider, int value) {
        float fraction = (value - slider.getMin()) / (float) (slider.getMax() - slider.getMin());
        BoosterPageTest.touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, slider.getHeight() * (1 - fraction));
        BoosterPageTest.touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 2f, slider.getHeight() * (1 - fraction));
    }

    static void tapTopOf(BoosterView arc) {
        BoosterPageTest.touch(arc, MotionEvent.ACTION_DOWN, arc.getWidth() / 2f, 0);
        BoosterPageTest.touch(arc, MotionEvent.ACTION_UP, arc.getWidth() / 2f, 0);
    }

    @Test
    public void unsavedBandsStayFlatWhenThePageStartsAgain() {
        assertEquals(0, ForegroundService.equalizer.getBandLevel((short) 0));
        controller.stop().start();
        idle();
        assertEquals(0, page.binding.equ60.getProgress());
        assertEquals(0, page.binding.equ14k.getProgress());
        assertEquals(0, ForegroundService.equalizer.getBandLevel((short) 4));
    }

    @Test
    public void bandSliderMovesItsBand() {
        slide(page.binding.equ60, 5);
        assertEquals(5, page.binding.equ60.getProgress());
        assertEquals(500, ForegroundService.equalizer.getBandLevel((short) 0));
        slide(page.binding.equ910, -4);
        assertEquals(-400, ForegroundService.equalizer.getBandLevel((short) 2));
        slide(page.binding.equ3k, 2);
        assertEquals(200, ForegroundService.equalizer.getBandLevel((short) 3));
        slide(page.binding.equ14k, 1);
        assertEquals(100, ForegroundService.equalizer.getBandLevel((short) 4));
        slide(page.binding.equ230, -1);
        assertEquals(-100, ForegroundService.equalizer.getBandLevel((short) 1));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void bandWithoutVibrationDoesNotVibrate() {
        prefs().edit().putBoolean("vibration", false).commit();
        slide(page.binding.equ60, 3);
        assertEquals(300, ForegroundService.equalizer.getBandLevel((short) 0));
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void disabledSliderIgnoresTouches() {
        page.binding.equ60.setEnabled(false);
        slide(page.binding.equ60, 2);
        assertFalse(page.binding.equ60.getProgress() == 2);
    }

    @Test
    public void bassAndVirtualizerArcsSetTheirEffects() {
        tapTopOf(page.binding.arcBassBooster);
        assertEquals(500, ForegroundService.bassBoost.getRoundedStrength());
        assertEquals(500, prefs().getInt("vBassBoost", 0));
        tapTopOf(page.binding.arcVirtualizer);
        assertEquals(500, ForegroundService.virtualizer.getRoundedStrength());
        assertEquals(500, prefs().getInt("vVirtualizer", 0));
    }

    @Test
    public void equalizerSwitchOffDimsThePageAndTheEffects() {
        tapToggle(R.id.equalizerSwitch);
        assertFalse(prefs().getBoolean("equalizer", true));
        assertEquals(0.3f, page.binding.equ60.getAlpha(), 0f);
        assertFalse(page.binding.equ60.isEnabled());
        assertFalse(page.binding.save.isEnabled());
        assertFalse(ForegroundService.bassBoost.getEnabled());
        assertFalse(ForegroundService.virtualizer.getEnabled());
        tapTopOf(page.binding.arcBassBooster);
        assertEquals(0, prefs().getInt("vBassBoost", 0));

        tapToggle(R.id.equalizerSwitch);
        assertTrue(ForegroundService.bassBoost.getEnabled());
        assertEquals(1f, page.binding.equ60.getAlpha(), 0f);
    }
}
