package app.booster.core;

import android.view.View;

import misafen.soundbooster.activities.HelpTipsActivity;

public final class HelpTipsClickListener implements View.OnClickListener {

    public final ActivityHost host;

    public HelpTipsClickListener(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // host.requireActivity() must be a HelpTipsActivity, or the cast throws before the pager
        // moves.
        HelpTipsActivity activity = (HelpTipsActivity) this.host.requireActivity();
        activity.binding.viewPager.setCurrentItem(1);
    }
}
