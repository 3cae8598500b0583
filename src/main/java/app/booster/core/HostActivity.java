/*
 * Builds a bare ListView in code and lets one PresetListHost serve as its adapter, its click
 * listener and its long-click listener. The host finishes this activity, carrying the chosen
 * preset as the result.
 */
package app.booster.core;

import android.os.Bundle;
import android.widget.ListView;

/** The preset list screen: the equalizer's built-in presets, then the saved ones. */
public class HostActivity extends BaseActivity {
    public PresetListHost listHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        listHost = new PresetListHost(this);
        list.setAdapter(listHost);
        list.setOnItemClickListener(listHost);
        list.setOnItemLongClickListener(listHost);
        setContentView(list);
    }
}
