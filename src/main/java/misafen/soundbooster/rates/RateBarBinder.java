/*
 * Copies each rating the rate bar reports into the dialog's rating field, where RateClickListener
 * reads it when Rate is pressed.
 */
package misafen.soundbooster.rates;

import app.booster.core.RateDialogBinding;

public final class RateBarBinder implements RateBar.RatingChangedListener
{
    public final RateDialog dialog;
    public final RateDialogBinding binding;
    
    public RateBarBinder ( RateDialog dialog , RateDialogBinding binding )
    {
        this.dialog = dialog;
        this.binding = binding;
    }
    
    public @Override final void onRatingChanged ( int rating )
    {
        this.dialog.rating = rating;
    }
}
