package misafen.soundbooster.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.booster.core.BaseActivity;

/** Switches for the spectrum bars and the vibration on band moves; both are on by default. */
public class SettingActivity extends BaseActivity {

    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("mPrefVolumeBooster", MODE_PRIVATE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addSwitch(layout, "Spectrum", "spectrum");
        addSwitch(layout, "Vibration", "vibration");
        setContentView(layout);
    }

    void addSwitch(LinearLayout layout, String title, String key) {
        SwitchCompat switcher = new SwitchCompat(this);
        switcher.setText(title);
        switcher.setPadding(32, 32, 32, 32);
        switcher.setChecked(prefs.getBoolean(key, true));
        switcher.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(key, checked).commit());
        layout.addView(switcher);
    }
}
