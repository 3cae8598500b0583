/*
 * Checks MainActivity's player bar, which mirrors the media notification of a music player. The
 * bar shows the title, artist, artwork and a play or pause icon. Its buttons send transport
 * commands, which the test base records in transportCalls, or show a toast when the player offers
 * no skip. The tests also cover a broadcast that arrives before any notification, opening a player
 * chosen through MusicAppsActivity, and which active notification NotificationService reports when
 * it connects. Each test starts from a launched app with the permissions granted.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.PlaybackState;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.booster.core.PlayerUtils;
import misafen.soundbooster.R;
import misafen.soundbooster.services.NotificationService;

public class PlayerBarTest extends AppTestBase {

    @Before
    public void startApp() {
        grantPermissions();
        start();
    }

    @Test
    public void playingNotificationFillsTheBarAndButtonsDriveThePlayer() throws InterruptedException {
        // The action mask offers both skips, so the next and previous buttons forward their
        // commands instead of showing a toast.
        postMediaNotification(PlaybackState.STATE_PLAYING, PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS);
        assertEquals("Song", activity.binding.nameSong.getText().toString());
        assertEquals("Artist", activity.binding.nameArtist.getText().toString());
        assertEquals(R.drawable.btn_pause, shadowOf(activity.binding.play.getDrawable()).getCreatedFromResId());
        assertTrue(PlayerUtils.isPlaying);
        // The artwork arrives off the main thread, so this polls up to 50 times at 20 ms (about
        // one second) and idles the main looper each time so the posted result is applied.
        for (int i = 0; i < 50 && activity.binding.icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(activity.binding.icon.getDrawable());

        // While playing, the play button shows pause, so its click is recorded as "pause";
        // containsAll does not check the order of the calls.
        click(activity.binding.play);
        click(activity.binding.next);
        click(activity.binding.previous);
        assertTrue(transportCalls.containsAll(java.util.List.of("pause", "next", "previous")));
    }

    @Test
    public void pausedPlayerWithoutSkipsSaysSo() {
        // An action mask of 0 means the player offers no skips, so previous and next only toast,
        // while play still sends "play".
        postMediaNotification(PlaybackState.STATE_PAUSED, 0);
        assertFalse(PlayerUtils.isPlaying);
        click(activity.binding.play);
        assertTrue(transportCalls.contains("play"));
        click(activity.binding.previous);
        assertEquals("No previous song", ShadowToast.getTextOfLatestToast());
        click(activity.binding.next);
        assertEquals("No next song", ShadowToast.getTextOfLatestToast());
        assertFalse(transportCalls.contains("next") || transportCalls.contains("previous"));
    }

    @Test
    public void broadcastBeforeANotificationOrAPlaybackStateLeavesTheBar() {
        // A broadcast with this action before any notification exists must leave the bar working.
        app.sendBroadcast(new Intent("com.example.notificationlistenerexample"));
        idle();
        postMediaNotification(PlaybackState.STATE_PLAYING, 0);
        // Clearing playerState makes the reposted notification carry no playback state; the bar
        // must keep the pause icon from the earlier post.
        playerState = null;
        // MainActivity.statusBarNotification still holds the notification posted above, so a
        // freshly built listener can repost it.
        Robolectric.buildService(NotificationService.class).create().get().onNotificationPosted(MainActivity.statusBarNotification);
        idle();
        assertEquals(R.drawable.btn_pause, shadowOf(activity.binding.play.getDrawable()).getCreatedFromResId());
    }

    /**
     * Registers a fake activity whose filter has MAIN with the APP_MUSIC and LAUNCHER categories,
     * so the package manager lists it as a music app.
     */
    void installPlayer() throws Exception {
        ComponentName player = new ComponentName("com.player", "com.player.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(player);
        IntentFilter music = new IntentFilter(Intent.ACTION_MAIN);
        music.addCategory(Intent.CATEGORY_APP_MUSIC);
        music.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(player, music);
    }

    @Test
    public void openPlayerPicksAMusicAppThenLaunchesIt() throws Exception {
        installPlayer();
        // No default player is saved yet, so the first tap opens the MusicAppsActivity picker.
        click(activity.binding.openPlayer);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicAppsActivity.class.getName(), list.getComponent().getClassName());
        MusicAppsActivity apps = Robolectric.buildActivity(MusicAppsActivity.class, list).setup().get();
        ListView listView = (ListView) ((ViewGroup) apps.findViewById(android.R.id.content)).getChildAt(0);
        // Row 0 is com.player, the only music app registered here; picking it saves
        // "defaultAppPkg" and closes the picker.
        listView.performItemClick(null, 0, 0);
        assertTrue(apps.isFinishing());
        assertEquals("com.player", prefs().getString("defaultAppPkg", null));

        // Once a default is saved, the same button launches that package directly.
        click(activity.binding.openPlayer);
        assertEquals("com.player", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void connectingListenerReportsTheWatchedPlayersNotification() throws Exception {
        installPlayer();
        // Only the apps in watchedApps count, so com.other's notification is skipped and
        // com.player's becomes the static statusBarNotification.
        MyApp.watchedApps = MyApp.findMusicApps(app);
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        shadowOf(listener).addActiveNotification("com.other", 1, new Notification());
        shadowOf(listener).addActiveNotification("com.player", 2, new Notification());
        listener.onListenerConnected();
        assertEquals("com.player", MainActivity.statusBarNotification.getPackageName());
    }
}
