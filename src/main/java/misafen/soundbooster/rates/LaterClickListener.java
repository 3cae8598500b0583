/*
 * Handles the rating dialog's Later button. It writes the host's date through the host's
 * preference editor, commits it at once and closes the dialog without touching "rate".
 */
package misafen.soundbooster.rates;

import android.view.View;

import misafen.soundbooster.activities.RateDialogHost;

public final class LaterClickListener implements View.OnClickListener
{
    public final RateDialog dialog;
    
    public @Override final void onClick ( View view )
    {
        RateDialogHost host = ( RateDialogHost ) this.dialog.callback;
        // Later stores today's date but leaves "rate" unchanged.
        host.editor.putString( "" , host.date );
        host.editor.commit();
        
        this.dialog.dismiss();
    }
    
    public LaterClickListener ( RateDialog dialog )
    {
        this.dialog = dialog;
    }
}
