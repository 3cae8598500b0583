/*
 * Bound to DeletePresetDialog's cancel control, it only dismisses the dialog, so the saved list
 * and the presets file stay unchanged.
 */
package app.booster.core;

import android.view.View;

/** DeletePresetDialog's cancel: closes the dialog and keeps the preset. */
public final class CancelClickListener implements View.OnClickListener {
    public final DeletePresetDialog dialog;

    public CancelClickListener(DeletePresetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
