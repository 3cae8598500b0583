/*
 * Opens an AlertDialog with a text field, and on Save passes the trimmed name to save. save
 * rejects an empty name with a toast. Otherwise it loads the saved list, appends a PresetModel
 * built from the five sliders' current progress and writes the list back.
 */
package app.booster.core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/** The save button: stores the five current band values as a preset under a name the user gives. */
public final class SaveClickListener implements View.OnClickListener {
    public final EqualizerFragment owner;

    public SaveClickListener(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Context context = owner.requireActivity();
        // The lambda below captures this field, so its text is read only when Save is pressed.
        EditText name = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle("Preset name")
                .setView(name)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Save", (dialog, which) -> save(context, name.getText().toString().trim()))
                .show();
    }

    void save(Context context, String name) {
        // Whitespace-only names are empty here, after the trim in onClick.
        if (name.isEmpty()) {
            Toast.makeText(context, "Please enter a name.", Toast.LENGTH_SHORT).show();
            return;
        }
        EqualizerBinding b = owner.binding;
        // Loading the file afresh before storing keeps presets saved earlier. Duplicate names
        // aren't checked and become separate entries.
        ArrayList<PresetModel> presets = PresetModel.load(context);
        // The order matches the PresetModel constructor: 60, 230, 910, 3k, then 14k.
        presets.add(new PresetModel(name, String.valueOf(b.equ60.getProgress()), String.valueOf(b.equ230.getProgress()),
                String.valueOf(b.equ910.getProgress()), String.valueOf(b.equ3k.getProgress()), String.valueOf(b.equ14k.getProgress())));
        PresetModel.store(context, presets);
    }
}
