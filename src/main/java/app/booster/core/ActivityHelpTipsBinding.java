/*
 * Holds the one ViewPager2 that HelpTipsActivity builds in code and uses as its whole content
 * view.
 */
package app.booster.core;

import androidx.viewpager2.widget.ViewPager2;

/** The view of HelpTipsActivity: the pager of its tips. */
public final class ActivityHelpTipsBinding {
    public final ViewPager2 viewPager;

    public ActivityHelpTipsBinding(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
