package misafen.soundbooster.activities;

import android.content.SharedPreferences;

import misafen.soundbooster.rates.RateDialog;

/**
 * What the rate dialog's buttons act on: the activity, the stored rate, the editor of the rate
 * preferences and today's date.
 */
public final class RateDialogHost implements RateDialog.RateDialogCallback {

    public final MainActivity activity;
    public final int rate;
    public final SharedPreferences.Editor editor;
    public final String date;

    public RateDialogHost(MainActivity activity, int rate, SharedPreferences.Editor editor, String date) {
        this.activity = activity;
        this.rate = rate;
        this.editor = editor;
        this.date = date;
    }
}
