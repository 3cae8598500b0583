/*
 * Checks the screens around the main one. When permissions are missing, launching opens
 * PermissionActivity together with HelpTipsActivity. PermissionActivity's buttons open
 * notification-listener settings or request RECORD_AUDIO, and it closes itself on resume only when
 * everything is granted. The tests also cover the Next button of the help pages and the two
 * switches in SettingActivity that write the "spectrum" and "vibration" settings.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

public class ScreensTest extends AppTestBase {

    @Test
    public void withoutPermissionsThePermissionScreenOpensAboveTheHelpTips() {
        start();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpTipsActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        // Launching from the main screen sets the "frm" extra to true.
        assertTrue(permission.getBooleanExtra("frm", false));

        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class, permission).setup();
        assertFalse(screen.get().isFinishing());
        LinearLayout buttons = (LinearLayout) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the button row opens the notification-listener settings; child 0 asks for
        // RECORD_AUDIO.
        buttons.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
        buttons.getChildAt(0).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions[0]);

        grantPermissions();
        // The permissions are checked again on resume, so a pause and resume after granting both
        // closes the screen.
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void oneGrantLeavesThePermissionScreenOpen() {
        // Only RECORD_AUDIO is granted, which is not enough for the screen to close.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void helpTipsNextMovesToTheSecondPage() {
        HelpTipsActivity help = Robolectric.buildActivity(HelpTipsActivity.class).setup().get();
        idle();
        Fragment first = help.getSupportFragmentManager().findFragmentByTag("f0");
        // Child 1 of the first page's root is its Next button, which moves the pager to item 1.
        Button next = (Button) ((ViewGroup) first.getView()).getChildAt(1);
        next.performClick();
        assertEquals(1, help.binding.viewPager.getCurrentItem());
    }

    @Test
    public void settingsSwitchesChangeWhatTheAppDoes() {
        grantPermissions();
        start();
        activity.onOptionsItemSelected(new RoboMenuItem(misafen.soundbooster.R.id.setting));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        LinearLayout switches = (LinearLayout) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        CompoundButton spectrum = (CompoundButton) switches.getChildAt(0), vibration = (CompoundButton) switches.getChildAt(1);
        // Both switches start on when nothing is stored.
        assertTrue(spectrum.isChecked() && vibration.isChecked());
        spectrum.performClick();
        vibration.performClick();
        // The default of true means a missing key would fail, so false must really have been
        // written.
        assertFalse(prefs().getBoolean("spectrum", true));
        assertFalse(prefs().getBoolean("vibration", true));
    }
}
