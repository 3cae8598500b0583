package misafen.soundbooster.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.booster.core.BaseActivity;
import app.booster.core.WatchedApp;

/** Lists the music players; a tap makes that one the player that "open player" launches. */
public class MusicAppsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.watchedApps = MyApp.findMusicApps(this);
        ArrayList<String> labels = new ArrayList<>();
        for (WatchedApp app : MyApp.watchedApps)
            labels.add(app.label);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            getSharedPreferences("mPrefVolumeBooster", MODE_PRIVATE).edit()
                    .putString("defaultAppPkg", MyApp.watchedApps.get(position).packageName).commit();
            finish();
        });
        setContentView(list);
    }
}
