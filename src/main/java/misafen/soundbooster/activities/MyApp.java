package misafen.soundbooster.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

import app.booster.core.WatchedApp;

/** Keeps the installed music players, whose notifications the player bar follows. */
public class MyApp extends Application {

    public static ArrayList<WatchedApp> watchedApps;

    @Override
    public void onCreate() {
        super.onCreate();
        watchedApps = findMusicApps(this);
    }

    public static ArrayList<WatchedApp> findMusicApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC);
        ArrayList<WatchedApp> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0))
            apps.add(new WatchedApp(info.activityInfo.packageName, info.loadLabel(pm).toString()));
        return apps;
    }
}
