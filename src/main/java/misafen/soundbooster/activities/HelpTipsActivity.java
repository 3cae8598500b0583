/*
 * Builds the help screen in code. A ViewPager2 is wrapped in ActivityHelpTipsBinding, fed by
 * MainPagerAdapter with two ActivityHost pages for tips 0 and 1, and set as the whole content
 * view.
 */
package misafen.soundbooster.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.booster.core.ActivityHelpTipsBinding;
import app.booster.core.ActivityHost;
import app.booster.core.BaseActivity;
import app.booster.core.MainPagerAdapter;

/** Shows the tips as pages; the first page's button moves on to the second. */
public class HelpTipsActivity extends BaseActivity {

    public ActivityHelpTipsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityHelpTipsBinding(new ViewPager2(this));
        ArrayList<Fragment> pages = new ArrayList<>();
        // Page numbers must be valid TIPS indexes, here 0 and 1.
        pages.add(ActivityHost.newInstance(0));
        pages.add(ActivityHost.newInstance(1));
        // The adapter takes this activity as its FragmentActivity and keeps the two fragment
        // instances made above.
        binding.viewPager.setAdapter(new MainPagerAdapter(this, pages));
        setContentView(binding.viewPager);
    }
}
