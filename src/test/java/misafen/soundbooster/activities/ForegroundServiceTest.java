/*
 * Runs the app's main screen with ForegroundService and checks what the service exposes: its
 * foreground notification and what a tap on it opens, the saved effect values applied to its
 * static effect objects, that it stays off when the booster is off, and how Visualizer captures
 * drive the spectrum bars. Every test grants the permissions before start(), and reads the effects
 * through ForegroundService's static fields once start() returns.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.media.session.PlaybackState;

import org.junit.Test;
import org.robolectric.Robolectric;

import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.views.SpectrumView;

public class ForegroundServiceTest extends AppTestBase {

    @Test
    public void boosterOnStartsTheServiceInTheForeground() throws Exception {
        // Permissions come first because start() without them opens the permission screen instead,
        // as ScreensTest shows.
        grantPermissions();
        start();
        // Robolectric's service shadow keeps the notification last passed to startForeground, so
        // this reads what the service really posted.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Volume_Booster", notification.getChannelId());
        assertEquals(R.mipmap.ntf, notification.getSmallIcon().getResId());
        assertEquals("Volume Booster", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Sending the content intent and then taking the next activity started on the application
        // checks that tapping the notification opens MainActivity.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void effectsCarryTheSavedValues() {
        // Equalizer values are stored in slider units and the service scales them by 100 into
        // millibels: e60 = 4 gives band 0 a level of 400, e230 = -1 gives band 1 -100, and e14K =
        // -3 gives band 4 -300.
        prefs().edit().putInt("vLoudness", 800).putInt("vBassBoost", 300).putInt("vVirtualizer", 200)
                .putInt("e60", 4).putInt("e230", -1).putInt("e910", 2).putInt("e3K", 0).putInt("e14K", -3).commit();
        grantPermissions();
        start();
        assertEquals(800f, ForegroundService.loudnessEnhancer.getTargetGain(), 0f);
        assertEquals(300, ForegroundService.bassBoost.getRoundedStrength());
        assertEquals(200, ForegroundService.virtualizer.getRoundedStrength());
        assertEquals(400, ForegroundService.equalizer.getBandLevel((short) 0));
        assertEquals(-100, ForegroundService.equalizer.getBandLevel((short) 1));
        assertEquals(-300, ForegroundService.equalizer.getBandLevel((short) 4));
        assertTrue(ForegroundService.equalizer.getEnabled());
    }

    @Test
    public void boosterOffAtStartLeavesTheServiceStopped() {
        // With "volumeBooster" false before launch, the service is never started and never creates
        // the loudness enhancer, so both are still null.
        prefs().edit().putBoolean("volumeBooster", false).commit();
        grantPermissions();
        start();
        assertNull(service);
        assertNull(ForegroundService.loudnessEnhancer);
    }

    @Test
    public void visualizerMovesTheBarsOfTheShownPageWhilePlaying() {
        grantPermissions();
        start();
        // A playing media notification is what creates the receiver's Visualizer, so the captures
        // below have a listener to reach.
        postMediaNotification(PlaybackState.STATE_PLAYING, 0);
        SpectrumView left = activity.findViewById(R.id.vLeft), right = activity.findViewById(R.id.vRight);
        assertNotNull(activity.notificationReceiver.visualizer);
        // triggerDataCapture hands a capture to the Visualizer's listener; while playing, both
        // bars rise above 0 and stay equal.
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        assertTrue(left.getProgress() > 0);
        assertEquals(left.getProgress(), right.getProgress());

        // After the switch to page 1, spectrumLeft must be the equalizer fragment's vLeft
        // (ViewPager2 tags it "f1"), so captures move the bars of the page being shown.
        page(1);
        SpectrumView equalizerLeft = activity.spectrumLeft;
        assertEquals(activity.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.vLeft), equalizerLeft);
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        assertTrue(equalizerLeft.getProgress() > 0);
        // The "spectrum" setting is read on each capture, so turning it off drops the bars to 0 on
        // the next capture without a restart.
        prefs().edit().putBoolean("spectrum", false).commit();
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        assertEquals(0, equalizerLeft.getProgress());
    }

    @Test
    public void captureBeforeThePagesAreLaidOutIsSkipped() {
        grantPermissions();
        // The activity is built only through create(), so the first capture arrives before the
        // pages are laid out and must pass without throwing.
        controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create();
        activity = controller.get();
        runStartedServices();
        postMediaNotification(PlaybackState.STATE_PLAYING, 0);
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        // Once the activity is started, resumed, visible and idled, the pages exist and the next
        // capture moves the bars.
        controller.start().resume().visible();
        idle();
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        assertTrue(activity.spectrumLeft.getProgress() > 0);
    }

    @Test
    public void pausedTrackLeavesTheBarsStill() {
        grantPermissions();
        start();
        // A paused state shows the play icon, and captures leave the bars at 0.
        postMediaNotification(PlaybackState.STATE_PAUSED, 0);
        assertEquals(R.drawable.btn_play, shadowOf(activity.binding.play.getDrawable()).getCreatedFromResId());
        shadowOf(activity.notificationReceiver.visualizer).triggerDataCapture();
        assertEquals(0, activity.spectrumLeft.getProgress());
    }
}
