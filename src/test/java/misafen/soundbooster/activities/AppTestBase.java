package misafen.soundbooster.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.app.Notification;
import android.media.audiofx.Visualizer;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowVisualizer;

import app.booster.core.PlayerUtils;

import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.services.NotificationService;

/** Starts the app as a user does, and the services as the system does when the app asks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestBase.PlayerController.class, AppTestBase.DeviceVisualizer.class})
public abstract class AppTestBase {

    /** The followed player's state, as the system's media controller reports it. */
    static PlaybackState playerState;

    @Implements(MediaController.class)
    public static class PlayerController extends ShadowMediaController {
        @Implementation
        protected PlaybackState getPlaybackState() {
            return playerState;
        }
    }

    /** The device's visualizer capture sizes. */
    @Implements(Visualizer.class)
    public static class DeviceVisualizer extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[]{128, 1024};
        }
    }

    /** The transport calls that reached the player's session. */
    protected final List<String> transportCalls = new ArrayList<>();

    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ServiceController<ForegroundService> service;

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("mPrefVolumeBooster", 0);
    }

    @Before
    public void noNotificationAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    protected void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    /** Launches MainActivity through the launcher intent and creates the services it starts. */
    protected MainActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        runStartedServices();
        idle();
        return activity;
    }

    protected void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (ForegroundService.class.getName().equals(intent.getComponent().getClassName()) && service == null)
                service = Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(int index) {
        activity.binding.pager.setCurrentItem(index, false);
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** Taps the action-bar toggle with this id, as a finger does. */
    protected void tapToggle(int id) {
        CompoundButton toggle = activity.findViewById(id);
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        if (shadowOf(app).peekNextStartedService() != null)
            runStartedServices();
        Intent stopped = shadowOf(app).getNextStoppedService();
        if (stopped != null && service != null) {
            service.destroy();
            service = null;
        }
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** A player posts its media notification; the listener service passes it on. */
    protected void postMediaNotification(int state, long actions) {
        playerState = new PlaybackState.Builder().setState(state, 0, 1f).setActions(actions).build();
        Binder binder = new Binder();
        ISessionController session = (ISessionController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    transportCalls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    return method.getName().equals("asBinder") ? binder : type == int.class ? (Object) 0
                            : type == long.class ? (Object) 0L : type == boolean.class ? (Object) false : null;
                });
        binder.attachInterface(session, "android.media.session.ISessionController");
        Notification notification = new Notification.Builder(app, "music")
                .setContentTitle("Song")
                .setContentText("Artist")
                .setLargeIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .setStyle(new Notification.MediaStyle().setMediaSession(new MediaSession.Token(Process.myUid(), session)))
                .build();
        StatusBarNotification posted = new StatusBarNotification("com.player", "com.player", 1, null, 0, 0,
                notification, Process.myUserHandle(), null, 0);
        Robolectric.buildService(NotificationService.class).create().get().onNotificationPosted(posted);
        idle();
    }

    @After
    public void stopServices() {
        if (service != null)
            service.destroy();
        MainActivity.statusBarNotification = null;
        PlayerUtils.isPlaying = false;
    }
}
