/*
 * Shows a confirmation dialog for deleting presets. It inflates its layout, finds the cancel and
 * delete buttons, wires each to its own click listener, and displays itself from inside the
 * constructor. If either button is missing from the layout, construction fails with an exception
 * that names the missing view.
 */
package app.booster.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import misafen.soundbooster.R;

public final class DeletePresetDialog extends Dialog{

    public Listener listener;

    /**
     * Callers get a dialog that is already showing once construction returns.
     */
    public DeletePresetDialog(HostActivity context, PresetListHost.DeleteCallback listener) {
        super(context, android.R.style.Theme_Material_Dialog_Alert);
        this.listener = listener;
        View root = getLayoutInflater().inflate(R.layout.dialog_delete_presets, null, false);
        // Remembers which view was being looked up so the error can name it
        int missingId = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            // The cancel button was found, so any failure from here on concerns the delete button.
            missingId = R.id.delete;
            TextView delete = (TextView) ViewBindings.findChildViewById(root, R.id.delete);
            if (delete != null) {
                // The layout's root view must be a LinearLayout.
                LinearLayout layout = (LinearLayout) root;
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(layout);
                // The dialog cannot be cancelled, so the back key and outside touches are ignored
                // and only the buttons can dismiss it.
                setCancelable(false);
                cancel.setOnClickListener(new CancelClickListener(this));
                delete.setOnClickListener(new DeleteClickListener(this));
                // A fully transparent window background lets the layout draw its own shape without
                // the default dialog frame.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
                show();
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


public interface Listener {

}
}
