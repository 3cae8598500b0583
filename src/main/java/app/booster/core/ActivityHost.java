/*
 * Builds one help page in code from the page number in its arguments: a centered vertical layout
 * holding the matching tip text. Page 0 alone also gets a Next button, whose clicks go to a
 * HelpTipsClickListener given this fragment. Create pages with newInstance, because onCreateView
 * reads "page" back with requireArguments, which throws when no arguments were set.
 */
package app.booster.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A page of HelpTipsActivity: one tip, and on the first page a button to the next. */
public class ActivityHost extends Fragment {

    /**
     * Indexed by page number. HelpTipsActivity creates pages 0 and 1, and any other number would
     * throw at TIPS[page].
     */
    static final String[] TIPS = {
            "Turn the booster on with the switch in the action bar, then drag the arc or tap a preset to raise the loudness.",
            "Swipe to the equalizer page to shape the sound with five bands, bass boost and virtualizer."
    };

    public static ActivityHost newInstance(int page) {
        ActivityHost host = new ActivityHost();
        Bundle args = new Bundle();
        args.putInt("page", page);
        host.setArguments(args);
        return host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int page = requireArguments().getInt("page");
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // These are raw pixels, not dp.
        layout.setPadding(48, 48, 48, 48);
        TextView tip = new TextView(requireContext());
        tip.setText(TIPS[page]);
        layout.addView(tip);
        if (page == 0) {
            Button next = new Button(requireContext());
            next.setText("Next");
            next.setOnClickListener(new HelpTipsClickListener(this));
            layout.addView(next);
        }
        return layout;
    }
}
