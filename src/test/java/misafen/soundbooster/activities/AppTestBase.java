package misafen.soundbooster.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.services.NotificationService;

/** Starts the app as a user does, and the services as the system does when the app asks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ServiceController<ForegroundService> service;

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("mPrefVolumeBooster", 0);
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

    @After
    public void stopServices() {
        if (service != null)
            service.destroy();
        MainActivity.statusBarNotification = null;
    }
}
