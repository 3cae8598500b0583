/*
 * Starts HostActivity through the owner's presetLauncher, so the chosen preset comes back as an
 * activity result, not as a return value here.
 */
package app.booster.core;

import android.content.Intent;
import android.view.View;

/** The preset name: opens the preset list, whose choice comes back to EqualizerFragment. */
public final class PresetClickListener implements View.OnClickListener {
    public final EqualizerFragment owner;

    public PresetClickListener(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.presetLauncher.launch(new Intent(owner.requireActivity(), HostActivity.class));
    }
}
