/*
 * Tests the equalizer page's presets. The current sliders are saved under a name through a dialog,
 * and the presets are listed in HostActivity. Picking a preset applies it to the sliders, the
 * ForegroundService equalizer and the stored settings. Built-in presets come from the equalizer,
 * names that are only blanks are refused, and deletion goes through a long-press dialog. The list
 * is opened for a result, and pick() passes that result back to MainActivity by hand.
 */
package misafen.soundbooster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.booster.core.EqualizerFragment;
import app.booster.core.HostActivity;
import app.booster.core.PresetModel;
import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;

public class PresetsTest extends AppTestBase {

    EqualizerFragment page;

    @Before
    public void startApp() {
        grantPermissions();
        start();
        page = page(1);
    }

    /**
     * Takes five values in slider order: 60, 230, 910, 3k and 14k.
     */
    void setBands(int... values) {
        EqualizerPageTest.slide(page.binding.equ60, values[0]);
        EqualizerPageTest.slide(page.binding.equ230, values[1]);
        EqualizerPageTest.slide(page.binding.equ910, values[2]);
        EqualizerPageTest.slide(page.binding.equ3k, values[3]);
        EqualizerPageTest.slide(page.binding.equ14k, values[4]);
    }

    void save(String name) {
        click(page.binding.save);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        // The dialog's view is the name field; idle() after the positive button lets the save
        // finish before the test reads the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the preset list from the preset name, as a tap does. */
    HostActivity openList() {
        click(page.binding.preset);
        // peek leaves the request queued, so pick() can later take the same intent with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(HostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    /**
     * Linear search by row text; -1 means the name is absent, and the delete test relies on that.
     */
    int indexOf(HostActivity list, String name) {
        for (int i = 0; i < list.listHost.getCount(); i++)
            if (list.listHost.getItem(i).equals(name))
                return i;
        return -1;
    }

    /** Taps a row of the list and hands its result back to MainActivity. */
    void pick(HostActivity list, String name) {
        int position = indexOf(list, name);
        // Null views are enough here; the position is passed as both the position and the id.
        list.listHost.onItemClick(null, null, position, position);
        assertTrue(list.isFinishing());
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric does not route results between activities built separately, so the list's
        // result code and intent are passed into MainActivity through receiveResult.
        shadowOf(activity).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    /**
     * Reads the five band levels, in millibels, from the static equalizer the service owns.
     */
    int[] bands() {
        int[] levels = new int[5];
        for (short b = 0; b < 5; b++)
            levels[b] = ForegroundService.equalizer.getBandLevel(b);
        return levels;
    }

    @Test
    public void savedPresetIsListedAndPickingItAppliesIt() {
        setBands(5, 3, 0, -2, 4);
        save("Rock");
        // The sliders are reset to 0 before the pick, so the values checked below can only come
        // from the preset.
        setBands(0, 0, 0, 0, 0);
        HostActivity list = openList();
        assertTrue(indexOf(list, "Rock") >= 0);

        pick(list, "Rock");
        assertEquals("Rock", page.binding.preset.getText().toString());
        assertEquals(5, page.binding.equ60.getProgress());
        assertEquals(-2, page.binding.equ3k.getProgress());
        // Slider units times 100: 5, 3, 0, -2, 4 become 500, 300, 0, -200, 400.
        assertEquals("[500, 300, 0, -200, 400]", java.util.Arrays.toString(bands()));
        assertEquals(5, prefs().getInt("e60", 0));
        assertEquals(3, prefs().getInt("e230", 0));
        // The default of 9 makes a missing key fail the check instead of passing as 0.
        assertEquals(0, prefs().getInt("e910", 9));
        assertEquals(-2, prefs().getInt("e3K", 0));
        assertEquals(4, prefs().getInt("e14K", 0));
        assertEquals("Rock", prefs().getString("name", ""));
    }

    @Test
    public void emptyNameStoresNothing() {
        save("  ");
        assertEquals("Please enter a name.", ShadowToast.getTextOfLatestToast());
        assertTrue(PresetModel.load(app).isEmpty());
    }

    @Test
    public void builtInPresetComesFromTheEqualizer() {
        // Fills the shadow equalizer's built-in preset list through reflection; built-in names
        // come first in the list, so "Normal" sits at 0.
        ReflectionHelpers.setField(ForegroundService.equalizer, "mNumPresets", 2);
        ReflectionHelpers.setField(ForegroundService.equalizer, "mPresetNames", new String[]{"Normal", "Jazz"});
        ForegroundService.equalizer.setParameter(7, (short) 2);
        setBands(2, 1, 0, 1, 2);
        HostActivity list = openList();
        assertEquals(0, indexOf(list, "Normal"));

        pick(list, "Jazz");
        assertEquals(1, ForegroundService.equalizer.getCurrentPreset());
        assertEquals("Jazz", page.binding.preset.getText().toString());
        assertEquals("Jazz", prefs().getString("name", ""));
        // e14K still holds 2, the value slid before the pick.
        assertEquals(2, prefs().getInt("e14K", 0));
    }

    @Test
    public void deleteThroughTheDialogCancelKeepsIt() {
        save("Rock");
        HostActivity list = openList();
        int position = indexOf(list, "Rock");
        // A long press opens a confirm dialog. Cancel closes it and leaves the row where it was;
        // delete removes the row and the stored preset.
        list.listHost.onItemLongClick(null, null, position, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(position, indexOf(list, "Rock"));

        list.listHost.onItemLongClick(null, null, position, position);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(-1, indexOf(list, "Rock"));
        assertTrue(PresetModel.load(app).isEmpty());
    }
}
