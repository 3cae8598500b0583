package misafen.soundbooster.activities;

import android.content.SharedPreferences;

import misafen.soundbooster.rates.RateDialog;

/**
 * What the rate dialog's buttons act on: the activity, the stored rate (val$a), the editor of the
 * rate preferences (val$b) and today's date (val$c).
 */
public final class RateDialogHost implements RateDialog.RateDialogCallback {

    public final MainActivity activity;
    public final int val$a;
    public final SharedPreferences.Editor val$b;
    public final String val$c;

    public RateDialogHost(MainActivity activity, int rate, SharedPreferences.Editor editor, String date) {
        this.activity = activity;
        this.val$a = rate;
        this.val$b = editor;
        this.val$c = date;
    }
}
