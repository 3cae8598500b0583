package misafen.soundbooster.rates;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** Star bar of the rate dialog: five whole stars, reported from 1 to 5. */
public class RateBar extends AppCompatRatingBar {

    public RateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangedListener(RatingChangedListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(Math.max(1, Math.round(rating))));
    }

    public interface RatingChangedListener {
        void onRatingChanged(int rating);
    }
}
