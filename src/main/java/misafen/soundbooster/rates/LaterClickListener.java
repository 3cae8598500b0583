package misafen.soundbooster.rates;

import android.view.View;

import misafen.soundbooster.activities.RateDialogHost;

public final class LaterClickListener implements View.OnClickListener
{
    public final RateDialog dialog;
    
    public @Override final void onClick ( View view )
    {
        RateDialog.RateDialogCallback callback = this.dialog.callback;
        
        // The dialog's callback must be a RateDialogHost, or this cast throws ClassCastException.
        RateDialogHost host = ( RateDialogHost ) callback;
        // Later stores host.val$c but leaves "rate" unchanged.
        host.val$b.putString( "" , host.val$c );
        host.val$b.commit();
        
        this.dialog.dismiss();
    }
    
    public LaterClickListener ( RateDialog dialog )
    {
        this.dialog = dialog;
    }
}
