package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;

import app.booster.core.VolumeBoosterFragment;
import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.views.BoosterView;

public class BoosterPageTest extends AppTestBase {

    VolumeBoosterFragment page;

    @Before
    public void startApp() {
        grantPermissions();
        start();
        page = page(0);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void presetButtonSetsBoostAndMarksItself() {
        click(page.binding.t150);
        assertEquals("150", page.binding.arcVolumeBooster.getLabelText());
        assertEquals(1000f, ForegroundService.loudnessEnhancer.getTargetGain(), 0f);
        assertEquals(1000, prefs().getInt("vLoudness", 0));
        assertEquals(R.drawable.btn_slelect, backgroundOf(page.binding.t150));
        assertEquals(R.drawable.btn_unslelect, backgroundOf(page.binding.t200));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        click(page.binding.t50);
        assertEquals("50", page.binding.arcVolumeBooster.getLabelText());
        assertEquals(R.drawable.btn_unslelect, backgroundOf(page.binding.t150));
        assertEquals(R.drawable.btn_slelect, backgroundOf(page.binding.t50));
    }

    @Test
    public void draggingTheArcSetsTheGain() {
        BoosterView arc = page.binding.arcVolumeBooster;
        float cx = arc.getWidth() / 2f, cy = arc.getHeight() / 2f;
        touch(arc, MotionEvent.ACTION_DOWN, 0, cy * 2);
        touch(arc, MotionEvent.ACTION_MOVE, 0, cy);
        touch(arc, MotionEvent.ACTION_MOVE, cx, 0);
        touch(arc, MotionEvent.ACTION_UP, cx, 0);
        // the top of the arc is half way along it
        assertEquals(1000, arc.getProgress());
        assertEquals(1000f, ForegroundService.loudnessEnhancer.getTargetGain(), 0f);
        assertEquals("150", arc.getLabelText());
        assertEquals(1000, prefs().getInt("vLoudness", 0));
    }

    @Test
    public void tapOnTheArcJumpsOnlyWhenSingleTapsAreOn() {
        BoosterView arc = page.binding.arcVolumeBooster;
        float cx = arc.getWidth() / 2f;
        touch(arc, MotionEvent.ACTION_DOWN, cx, 0);
        touch(arc, MotionEvent.ACTION_UP, cx, 0);
        assertEquals(1000, arc.getProgress());
        // the gap below the arc is not part of it
        touch(arc, MotionEvent.ACTION_DOWN, cx, arc.getHeight());
        touch(arc, MotionEvent.ACTION_UP, cx, arc.getHeight());
        assertEquals(1000, arc.getProgress());

        arc.setEnabledSingle(false);
        touch(arc, MotionEvent.ACTION_DOWN, 0, arc.getHeight() / 2f);
        touch(arc, MotionEvent.ACTION_UP, 0, arc.getHeight() / 2f);
        assertEquals(1000, arc.getProgress());
    }

    @Test
    public void volumeBarSetsTheMusicStream() {
        shadowOf(page.binding.volume).getOnSeekBarChangeListener().onProgressChanged(page.binding.volume, 4, true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, prefs().getInt("sVolume", 0));
    }

    @Test
    public void boosterSwitchOffDimsThePageAndStopsTheService() {
        tapToggle(R.id.onSwitch);
        assertFalse(prefs().getBoolean("volumeBooster", true));
        assertNull(service);
        assertNull(ForegroundService.loudnessEnhancer);
        assertEquals(0.3f, page.binding.t150.getAlpha(), 0f);
        assertFalse(page.binding.volume.isEnabled());
        assertFalse(activity.binding.pager.isUserInputEnabled());
        // a dimmed arc ignores touches
        touch(page.binding.arcVolumeBooster, MotionEvent.ACTION_DOWN, page.binding.arcVolumeBooster.getWidth() / 2f, 0);
        touch(page.binding.arcVolumeBooster, MotionEvent.ACTION_UP, page.binding.arcVolumeBooster.getWidth() / 2f, 0);
        assertNotEquals(1000, page.binding.arcVolumeBooster.getProgress());

        tapToggle(R.id.onSwitch);
        assertTrue(prefs().getBoolean("volumeBooster", false));
        assertEquals(1f, page.binding.t150.getAlpha(), 0f);
        assertTrue(ForegroundService.loudnessEnhancer != null);
    }

    @Test
    public void presetWithoutVibrationDoesNotVibrate() {
        prefs().edit().putBoolean("vibration", false).commit();
        click(page.binding.t200);
        assertEquals("200", page.binding.arcVolumeBooster.getLabelText());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void arcIsSizedToTheSquareOfItsArea() {
        int side = Math.min(page.binding.size.getWidth(), page.binding.size.getHeight());
        assertTrue(side > 0);
        assertEquals(side, page.binding.arcVolumeBooster.getWidth());
        assertEquals(side, page.binding.arcVolumeBooster.getHeight());
    }
}
