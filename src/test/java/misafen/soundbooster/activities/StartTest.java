/*
 * Launches the app and checks that MainActivity reaches RESUMED with the "Volume Booster" title,
 * the on switch, and a two-page pager: the VolumeBoosterFragment first, then the
 * EqualizerFragment.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;

import app.booster.core.EqualizerFragment;
import app.booster.core.VolumeBoosterFragment;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainActivityWithBothPages() {
        grantPermissions();
        start();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertEquals("Volume Booster", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(misafen.soundbooster.R.id.onSwitch));
        assertEquals(2, activity.binding.pager.getAdapter().getItemCount());
        assertTrue(page(0) instanceof VolumeBoosterFragment);
        assertTrue(page(1) instanceof EqualizerFragment);
        // Moving to page 1 with page(1) changes the action bar title to that page's name.
        assertEquals("Equalizer", activity.getSupportActionBar().getTitle());
    }
}
