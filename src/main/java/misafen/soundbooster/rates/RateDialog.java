/*
 * Builds and shows the rating prompt entirely in its constructor. It inflates the layout, finds
 * five child views and sets up the window and animation. It then attaches listeners to the Later
 * button, the rate bar and the Rate button. The dialog holds the state those listeners share:
 * rating, which the bar sets, and callback, which the buttons cast back to the host for its editor
 * and activity.
 */
package misafen.soundbooster.rates;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import misafen.soundbooster.R;
import misafen.soundbooster.activities.RateDialogHost;

import app.booster.core.RateDialogBinding;
import androidx.viewbinding.ViewBindings;

public final class RateDialog extends Dialog
{
    /**
     * Stays -1 until the rate bar reports a value; RateClickListener treats -1 as no choice made.
     */
    public int rating = -1;
    /**
     * Set from the constructor's RateDialogHost argument, so the listeners' casts back to
     * RateDialogHost hold while this field is not reassigned.
     */
    public RateDialogCallback callback;
    
    public RateDialog ( Context context , RateDialogHost activity )
    {
        super( context , android.R.style.Theme_Material_Dialog_Alert );
        this.callback = activity;
        View inflate = getLayoutInflater().inflate( R.layout.rate_view , null , false );
        // i follows the ID being looked up, so the exception at the end names the first missing
        // view; for example, if anim is found but later is not, i is R.id.later.
        int i = R.id.anim;
        LottieAnimationView anim = ( LottieAnimationView ) ViewBindings.findChildViewById( inflate , R.id.anim );
        if ( anim != null )
        {
            i = R.id.later;
            AppCompatTextView later = ( AppCompatTextView ) ViewBindings.findChildViewById( inflate , R.id.later );
            if ( later != null )
            {
                i = R.id.rate;
                AppCompatTextView rate = ( AppCompatTextView ) ViewBindings.findChildViewById( inflate , R.id.rate );
                if ( rate != null )
                {
                    i = R.id.rateBar;
                    RateBar rateBar = ( RateBar ) ViewBindings.findChildViewById( inflate , R.id.rateBar );
                    if ( rateBar != null )
                    {
                        i = R.id.select;
                        AppCompatTextView select = ( AppCompatTextView ) ViewBindings.findChildViewById( inflate , R.id.select );
                        if ( select != null )
                        {
                            RelativeLayout rl = ( RelativeLayout ) inflate;
                            RateDialogBinding binding = new RateDialogBinding( rl , anim , later , rate , rateBar , select );
                            // Must run before setContentView, since a window rejects feature
                            // requests once content is set.
                            requestWindowFeature(Window.FEATURE_NO_TITLE);
                            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            setContentView(rl);
                            // With cancelling off, back presses and outside taps do nothing, so
                            // only the two buttons can close the dialog.
                            setCancelable(false);
                            anim.setImageAssetsFolder("anim");
                            anim.setAnimation("anim/rate.json");
                            anim.setRepeatCount(LottieDrawable.INFINITE);
                            later.setOnClickListener(new LaterClickListener(this));
                            rateBar.setOnRatingChangedListener(new RateBarBinder(this, binding));
                            rate.setOnClickListener(new RateClickListener(this));
                            // Because show() runs here, constructing the dialog is enough to
                            // display it.
                            show();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    
    /**
     * Empty marker type; RateDialogHost is assigned to a field of this type, so it must implement
     * it.
     */
    public interface RateDialogCallback
    {
    }
}
