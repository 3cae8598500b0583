/*
 * Reads the dialog's listener as a DeleteCallback and asks its PresetListHost to remove that
 * preset, which rewrites the presets file and refreshes the list. It then dismisses the dialog.
 */
package app.booster.core;

import android.view.View;

/** DeletePresetDialog's delete: deletes the preset, refreshes the list and closes the dialog. */
public final class DeleteClickListener implements View.OnClickListener {
    public final DeletePresetDialog dialog;

    public DeleteClickListener(DeletePresetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog's listener must be a PresetListHost.DeleteCallback, or this cast throws.
        PresetListHost.DeleteCallback callback = (PresetListHost.DeleteCallback) dialog.listener;
        callback.host.delete(callback.model);
        // Dismissing after the delete means the list is already updated when the dialog closes.
        dialog.dismiss();
    }
}
