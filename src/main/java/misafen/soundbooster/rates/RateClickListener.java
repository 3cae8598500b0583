/*
 * Handles the rating dialog's Rate button by branching on the rating stored in the dialog. With no
 * rating chosen it only shows a toast, and the dialog stays open. Otherwise it saves an updated
 * "rate" value and the date, closes the dialog and moves the task to the back. It then opens a
 * mail draft for ratings 1 and 2, and the store page for any other rating.
 */
package misafen.soundbooster.rates;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import misafen.soundbooster.R;
import misafen.soundbooster.activities.MainActivity;
import misafen.soundbooster.activities.RateDialogHost;

public final class RateClickListener implements View.OnClickListener
{
    public final RateDialog dialog;
    
    public @Override final void onClick ( View view )
    {
        int rating = this.dialog.rating;
        
        RateDialogHost host = ( RateDialogHost ) this.dialog.callback;
        
        // -1: nothing selected yet
        if (rating == -1)
        {
            Toast.makeText( host.activity , "Please select rate." , Toast.LENGTH_SHORT)
                 .show();
    
        } else if (rating != 1 && rating != 2)
        {
            // good rating: open the store page
            host.editor.putInt( "rate" , host.rate + 2 );
            host.editor.putString( "" , host.date );
            // commit() writes synchronously, so both values are saved before the activity is moved
            // to the back.
            host.editor.commit();
            
            this.dialog.dismiss();
            host.activity.moveTaskToBack( true );
            
            Context context = host.activity;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        } else
        {
            // low rating: ask for feedback by mail
            host.editor.putInt( "rate" , host.rate + 1 );
            host.editor.putString( "" , host.date );
            host.editor.commit();
            this.dialog.dismiss();
            host.activity.moveTaskToBack( true );
            MainActivity activity = host.activity;
            try
            {
                Intent emailIntent = new Intent( Intent.ACTION_SEND );
                emailIntent.putExtra( Intent.EXTRA_EMAIL , new String[]{ activity.getResources()
                                                                                 .getString( R.string.gmail ) } );
                emailIntent.putExtra( Intent.EXTRA_SUBJECT , "Write your thought" );
                // Tying the intent to the Gmail package means startActivity throws
                // ActivityNotFoundException on a device without it. The catch below absorbs that,
                // so the click does not crash.
                emailIntent.setPackage( "com.google.android.gm" );
                emailIntent.setType( "message/rfc822" );
                activity.startActivity( emailIntent );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
    
            }
        }
    }
    
    public RateClickListener ( RateDialog dialog )
    {
        this.dialog = dialog;
    }
}
