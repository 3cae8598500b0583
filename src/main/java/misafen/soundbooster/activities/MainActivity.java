/*
 * Builds the main screen: it inflates and checks the layout, places a banner ad sized to the
 * screen, and hosts a two-page pager of booster and equalizer fragments whose menu switches turn
 * each feature on or off and save the choice. Playback details arrive by broadcast:
 * NotificationReceiver reads the stored statusBarNotification, builds a MediaController from its
 * session token, and updates the artwork, titles, play button and a visualizer that feeds the
 * selected page's spectrum views. The transport buttons act on the controller and state the
 * receiver last set, and launch a music app before any has arrived.
 */
package misafen.soundbooster.activities;

import android.Manifest;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.audiofx.Visualizer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import misafen.soundbooster.R;
import misafen.soundbooster.rates.RateDialog;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.services.NotificationService;
import misafen.soundbooster.sliderIndicator.SliderIndicator;
import misafen.soundbooster.views.SpectrumView;

import app.booster.core.ActivityMainBinding;
import app.booster.core.AdContainerView;
import app.booster.core.AdsClient;
import app.booster.core.AlbumArtTransformation;
import app.booster.core.BannerAdListener;
import app.booster.core.BannerAdView;
import app.booster.core.BannerRequest;
import app.booster.core.BannerSize;
import app.booster.core.BaseActivity;
import app.booster.core.DisplayHelper;
import app.booster.core.EqualizerFragment;
import app.booster.core.MainPagerAdapter;
import app.booster.core.PlayerUtils;
import app.booster.core.VolumeBoosterFragment;

public class MainActivity extends BaseActivity
{
    /**
     * Set to this in onCreate and used as the Context inside listeners and anonymous classes,
     * where a bare this would refer to the inner object.
     */
    MainActivity mainActivity;

    ActivityMainBinding binding;

    MenuItem equalizerItem;
    MenuItem volumeBoosterItem;

    /**
     * Holds the booster and equalizer switches, the spectrum setting read on every capture, and
     * the default player package read by launchDefaultApp.
     */
    SharedPreferences prefs;
    /**
     * One editor is kept for the activity's lifetime, and each switch change puts a boolean and
     * commits it at once.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Only NotificationReceiver sets playbackState and mediaController, and both stay null until a
     * broadcast carries a media session token; the play button treats null as no player and opens
     * one instead.
     */
    PlaybackState playbackState;
    MediaController mediaController;

    NotificationReceiver notificationReceiver;
    /**
     * Static, so it can be filled without a reference to this activity; the receiver returns early
     * while it is null.
     */
    public static StatusBarNotification statusBarNotification;

    /**
     * These mirror the menu switches and are loaded from prefs with true as the default, so on a
     * first run both features start on.
     */
    boolean volumeBoosterOn;
    boolean equalizerOn;

    /**
     * The fragment of the last selected page; each switch listener updates it only when its type
     * matches that switch's feature.
     */
    Fragment currentFragment;

    /**
     * Both are assigned together in onPageSelected, and the capture callback checks only
     * spectrumLeft for null before writing to both.
     */
    SpectrumView spectrumLeft = null;
    SpectrumView spectrumRight = null;

    /**
     * Bound in onResume and unbound in onDestroy; its callbacks do nothing, so the binding's
     * effect here comes from BIND_AUTO_CREATE creating the service.
     */
    NotificationServiceConnection serviceConnection = new NotificationServiceConnection();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated with no parent because the result becomes the content view itself.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // every required child view of the layout must be present
        AppCompatImageView icon = null;
        SliderIndicator indicator = null;
        AppCompatTextView nameArtist = null;
        AppCompatTextView nameSong = null;
        AppCompatImageView next = null;
        AppCompatImageView openPlayer = null;
        ViewPager2 pager = null;
        AppCompatImageView play = null;
        AppCompatImageView previous = null;
        // Resource ids are nonzero, so 0 means every lookup succeeded; the else-if chain stops at
        // the first absent view, so only that one is reported.
        int missingId = 0;

        // The ad views are checked but not passed to the binding; they are looked up again once
        // the content view is set.
        if (ViewBindings.findChildViewById(root, R.id.adTxtView) == null)
            missingId = R.id.adTxtView;
        else if (ViewBindings.findChildViewById(root, R.id.adView) == null)
            missingId = R.id.adView;
        else if ((icon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon)) == null)
            missingId = R.id.icon;
        else if ((indicator = (SliderIndicator) ViewBindings.findChildViewById(root, R.id.indicator)) == null)
            missingId = R.id.indicator;
        else if ((nameArtist = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.nameArtist)) == null)
            missingId = R.id.nameArtist;
        else if ((nameSong = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.nameSong)) == null)
            missingId = R.id.nameSong;
        else if ((next = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.next)) == null)
            missingId = R.id.next;
        else if ((openPlayer = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.openPlayer)) == null)
            missingId = R.id.openPlayer;
        else if ((pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.pager)) == null)
            missingId = R.id.pager;
        else if ((play = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.play)) == null)
            missingId = R.id.play;
        else if ((previous = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.previous)) == null)
            missingId = R.id.previous;

        // Fails at once with the full resource name of the first missing id, rather than with a
        // later null dereference.
        if (missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));

        // The cast requires the layout's root to be a LinearLayoutCompat; any other root throws
        // ClassCastException here.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
        binding = new ActivityMainBinding(rootLayout, icon, indicator, nameArtist, nameSong, next, openPlayer, pager, play, previous);
        setContentView(rootLayout);

        mainActivity = this;
        prefs = getSharedPreferences("mPrefVolumeBooster", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        RelativeLayout adView = findViewById(R.id.adView);
        TextView adTxtView = adView.findViewById(R.id.adTxtView);
        AdContainerView mAdView = new BannerAdView(this);
        mAdView.setAdUnitId(getString(R.string.mob_bnr_id)); // AdView

        // The container is emptied so that the new banner view is its only child.
        adView.removeAllViews();
        adView.addView(mAdView);
        BannerRequest.Builder builder = new BannerRequest.Builder();
        BannerRequest request = new BannerRequest(builder);

        {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Screen width in dp, truncated; for example, 1080 px at density 2.75 gives 392.
            int widthDp = (int) (outMetrics.widthPixels / outMetrics.density);

            BannerSize defaultSize = BannerSize.DEFAULT;
            DisplayHelper displayHelper = AdsClient.displayHelper;

            // The height comes from the application resources when they are available; missing
            // resources, metrics or configuration give -1, which selects BannerSize.INVALID.
            Context context = getApplicationContext() != null ? getApplicationContext() : this;
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics;
            int heightDp;
            if (resources != null
                    && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null)
                heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            else
                heightDp = -1;

            BannerSize adSize;
            if (heightDp == -1)
            {
                adSize = BannerSize.INVALID;
            }
            else
            {
                // at most 15% of the screen height and never above 90dp
                int maxHeightDp = Math.min(90, Math.round(heightDp * 0.15f));

                int heightDpStatic;
                // Width bands: above 655 the height scales by the 728x90 ratio, 633 to 655 gives a
                // fixed 81, 527 to 632 scales by 468x60, 433 to 526 gives a fixed 68, and anything
                // narrower scales by 320x50; for example, 392 dp gives round(61.25) = 61.
                if (widthDp > 655)
                    heightDpStatic = Math.round(widthDp / 728f * 90f);
                else if (widthDp > 632)
                    heightDpStatic = 81;
                else if (widthDp > 526)
                    heightDpStatic = Math.round(widthDp / 468f * 60f);
                else if (widthDp > 432)
                    heightDpStatic = 68;
                else
                    heightDpStatic = Math.round(widthDp / 320f * 50f);

                // Clamped to the range 50..maxHeightDp, where the floor of 50 wins if maxHeightDp
                // is lower; 61 with a max of 90 stays 61, but a 300 dp tall screen gives a max of
                // 45 and the result becomes 50.
                heightDpStatic = Math.max(Math.min(heightDpStatic, maxHeightDp), 50);

                adSize = new BannerSize(widthDp, heightDpStatic);
            }

            // Applied after both branches, so the INVALID size is also marked adaptive.
            adSize.isAdaptive = true;
            mAdView.setAdSize(adSize);
        }

        mAdView.loadAd(request);

        mAdView.setAdListener(new BannerAdListener(adTxtView));

        volumeBoosterOn = prefs.getBoolean("volumeBooster", true);
        equalizerOn = prefs.getBoolean("equalizer", true);

        // If either permission is missing, two screens are started; PermissionActivity starts
        // last, so it sits on top and HelpTipsActivity shows when it closes.
        boolean permRecMic = (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        boolean permNotificationAccess = PlayerUtils.hasNotificationAccess(this);

        if (!permRecMic || !permNotificationAccess) {
            startActivity(new Intent(mainActivity, HelpTipsActivity.class));
            Intent intentPermission = new Intent(mainActivity, PermissionActivity.class);
            intentPermission.putExtra("frm",true);
            startActivity(intentPermission);
        }

        notificationReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        // Only this app's NotificationService sends this action, after it stores statusBarNotification.
        filter.addAction("com.example.notificationlistenerexample");
        // Registered as not exported, so only broadcasts from this app reach the receiver.
        registerReceiver(notificationReceiver,filter,Context.RECEIVER_NOT_EXPORTED);


        Intent intent = new Intent(mainActivity, ForegroundService.class);

        // The receiver builds a visualizer only while ForegroundService.audioTrack is non-null, so
        // this start decides whether the spectrum can run.
        if (volumeBoosterOn)
            startService(intent);


        // The list order fixes the page positions, 0 for the booster and 1 for the equalizer,
        // which the switch in onPageSelected relies on.
        ArrayList<Fragment> fmList = new ArrayList<>();
        fmList.add(new VolumeBoosterFragment());
        fmList.add(new EqualizerFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(this, fmList);
        binding.pager.setAdapter(adapter);
        // Both pages are kept, so the fragment of a selected page always exists.
        binding.pager.setOffscreenPageLimit(1);
        binding.indicator.setupWithViewPager2(binding.pager);

        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The menu items stay null until onPrepareOptionsMenu runs, so early callbacks
                // change only the title.
                switch (position)
                {
                    case 0:
                        getSupportActionBar().setTitle("Volume Booster");
                        if(volumeBoosterItem != null && equalizerItem != null)
                        {
                            volumeBoosterItem.setVisible(true);
                            equalizerItem.setVisible(false);
                        }

                        break;

                    case 1:
                        getSupportActionBar().setTitle("Equalizer");

                        if(volumeBoosterItem != null && equalizerItem != null)
                        {
                            volumeBoosterItem.setVisible(false);
                            equalizerItem.setVisible(true);
                        }

                        break;
                }

                // the pager adapter tags each page's fragment with "f" + its item id
                currentFragment = getSupportFragmentManager().findFragmentByTag("f" + binding.pager.getCurrentItem());

                // The page's controls follow its stored switch; an unknown or missing fragment
                // ends the callback, and the spectrum views of the previous page stay in use.
                if (currentFragment instanceof VolumeBoosterFragment)
                    ((VolumeBoosterFragment) currentFragment).setControlsEnabled(volumeBoosterOn);
                else if (currentFragment instanceof EqualizerFragment)
                    ((EqualizerFragment) currentFragment).setControlsEnabled(equalizerOn);
                else
                    return;

              // The spectrum views are taken from the page now selected, so the visualizer
              // animates only that page.
              spectrumLeft =  currentFragment.getView().findViewById(R.id.vLeft);
              spectrumRight =  currentFragment.getView().findViewById(R.id.vRight);


            }
        };
        binding.pager.registerOnPageChangeCallback(pageCallback);
        // The pages' fragments exist only after the first layout, so the selection is applied again then.
        binding.pager.post(() -> pageCallback.onPageSelected(binding.pager.getCurrentItem()));


        binding.play.setOnClickListener(new View.OnClickListener()
        {//play button click
            @Override
            public void onClick(View view)
            {
                // With no controller or no state yet, the play button opens the preferred player
                // instead.
                if (mediaController == null || playbackState == null)
                {
                    launchDefaultApp();
                    return;
                }

                // Any other state, such as buffering or stopped, leaves the button with no effect.
                switch (playbackState.getState())
                {
                    case PlaybackState.STATE_PLAYING:
                        mediaController.getTransportControls().pause();
                        break;
                    case PlaybackState.STATE_PAUSED:
                        mediaController.getTransportControls().play();
                        break;
                }
            }
        });


        binding.previous.setOnClickListener(new View.OnClickListener()
        {//previous button click
            @Override
            public void onClick(View view)
            {
                if (mediaController == null || playbackState == null)
                    return;

                // Tests the session's advertised action bitmask, so a skip is sent only when the
                // player declares support for it.
                boolean hasPrevious = (playbackState.getActions() & PlaybackState.ACTION_SKIP_TO_PREVIOUS) != 0;
                if (hasPrevious) {
                    mediaController.getTransportControls().skipToPrevious();
                } else {
                    Toast.makeText(mainActivity, "No previous song", Toast.LENGTH_SHORT).show();
                }

            }
        });


        binding.next.setOnClickListener(new View.OnClickListener()
        {//next button click
            @Override
            public void onClick(View view)
            {
                if (mediaController == null || playbackState == null)
                    return;

                boolean hasNext = (playbackState.getActions() & PlaybackState.ACTION_SKIP_TO_NEXT) != 0;
                if (hasNext) {
                    mediaController.getTransportControls().skipToNext();
                } else {
                    Toast.makeText(mainActivity, "No next song", Toast.LENGTH_SHORT).show();
                }

            }
        });


        binding.openPlayer.setOnClickListener(new View.OnClickListener()
        {//open player button click
            @Override
            public void onClick(View view)
            {
                launchDefaultApp();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // This local prefs reads a separate file named after the package, not the
        // "mPrefVolumeBooster" store, and it hides the field.
        SharedPreferences prefs = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int rate = prefs.getInt("rate", 0);
        String lastDate = prefs.getString("", "");
        String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

        // The dialog shows while the stored rate is at most 1 and the dates differ; RateDialogHost
        // receives the editor, the rate and today's date in dd/MM/yyyy form.
        if (rate <= 1 && !currentDate.equals(lastDate))
        {
            RateDialog rateDialog = new RateDialog(this, new RateDialogHost(this, rate, editor, currentDate));

            rateDialog.show();


            // While the dialog shows, Back does nothing else; otherwise the task moves to the
            // background instead of finishing, so the activity and its receiver stay alive.
            return;
        }

        moveTaskToBack(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate and the binding made in onResume.
        unregisterReceiver(notificationReceiver);
        unbindService(serviceConnection);
        // The last visualizer is released with the screen.
        if (notificationReceiver.visualizer != null)
            notificationReceiver.visualizer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: BIND_AUTO_CREATE creates the service if needed, and startService
        // keeps it running after unbind.
        Intent i = new Intent(this, NotificationService.class);
        bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
        startService(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mItem)
    {
        // Only the settings item is handled here, and every item still reaches the superclass.
        switch (mItem.getItemId())
        {
            case R.id.setting:
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                startActivity(intent);
        }
        return super.onOptionsItemSelected(mItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the items, switch states and listeners are set
        // again each time; the action views must contain the two toggle ids.
        volumeBoosterItem = menu.findItem(R.id.volumeBoosterOn);
        equalizerItem = menu.findItem(R.id.equaliser);

        View volumeActionView = volumeBoosterItem.getActionView();
        View equalizerActionView = equalizerItem.getActionView();

        AppCompatToggleButton switcher = volumeActionView.findViewById(R.id.onSwitch);
        AppCompatToggleButton equalizerSwitcher = equalizerActionView.findViewById(R.id.equalizerSwitch);

        switcher.setChecked(volumeBoosterOn);
        equalizerSwitcher.setChecked(equalizerOn);

        // Swiping between pages follows the booster switch only, not the equalizer switch.
        binding.pager.setUserInputEnabled(volumeBoosterOn);

        switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                // isPressed filters out calls made in code, such as the setChecked calls above, so
                // only user taps change the service, the controls and the prefs.
                if (compoundButton.isPressed())
                {
                    volumeBoosterOn = b;
                    Intent intent = new Intent(mainActivity, ForegroundService.class);

                    // ForegroundService runs exactly while the booster switch is on.
                    if (volumeBoosterOn)
                        startService(intent);
                    else
                        stopService(intent);

                    if (currentFragment instanceof VolumeBoosterFragment)
                        ((VolumeBoosterFragment) currentFragment).setControlsEnabled(volumeBoosterOn);

                    binding.pager.setUserInputEnabled(volumeBoosterOn);

                    prefsEditor.putBoolean("volumeBooster", volumeBoosterOn);
                    prefsEditor.commit();
                }

            }
        });

        equalizerSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    equalizerOn = b;

                    if (currentFragment instanceof EqualizerFragment)
                        ((EqualizerFragment) currentFragment).setControlsEnabled(equalizerOn);

                    prefsEditor.putBoolean("equalizer", equalizerOn);
                    prefsEditor.commit();
                }
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * With no stored package the app picker opens; a stored package with no launch intent, for
     * example one that has been uninstalled, makes the call do nothing.
     */
    void launchDefaultApp()
    {
        String defaultAppPkg = mainActivity.getSharedPreferences("mPrefVolumeBooster", MODE_PRIVATE).getString("defaultAppPkg", null);
        if (defaultAppPkg == null)
        {

            mainActivity.startActivity(new Intent(mainActivity, MusicAppsActivity.class));

        }
        else {

            Intent intent = mainActivity.getPackageManager().getLaunchIntentForPackage(defaultAppPkg);
            if (intent != null) {
                mainActivity.startActivity(intent);
            }
        }
    }

    /**
     * Handles each broadcast by rebuilding the controller, the state, the player UI and the
     * visualizer from the stored notification.
     */
    class NotificationReceiver extends BroadcastReceiver
    {
        /**
         * The single live visualizer; it is released before a replacement is created and again
         * when the activity is destroyed.
         */
        Visualizer visualizer;


        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Nothing to show until a notification has been stored.
            if (statusBarNotification == null)
                return;
            Notification notification = statusBarNotification.getNotification();
            String packageName = statusBarNotification.getPackageName();
            Bundle extras = notification.extras;

            // Only media-style notifications carry a session token; any other notification returns
            // here and leaves the previous UI as it was.
            MediaSession.Token mediaSessionToken = extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);

            if (mediaSessionToken == null)
                return;

            mediaController = new MediaController(context, mediaSessionToken);
            // A snapshot taken at this broadcast that is not refreshed between broadcasts, so the
            // buttons act on the last state seen.
            playbackState = mediaController.getPlaybackState();

            /**
             * Get albumArt bitmap
             */
            Icon albumArtIcon = notification.getLargeIcon();
            if (albumArtIcon != null)
            {
                Drawable albumArtDrawable = albumArtIcon.loadDrawable(context);
                // The cast requires the large icon to load as a BitmapDrawable.
                Bitmap albumArtBitmap = ((BitmapDrawable) albumArtDrawable).getBitmap();

                // When a notification has no large icon, the previous artwork stays on screen.
                Glide.with(context)
                        .load(albumArtBitmap)
                        .transform(new AlbumArtTransformation())
                        .into(binding.icon);
            }

            /**
             * Get playing song title and subtitle string
             */
            CharSequence songTitle = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence songSubtitle = extras.getCharSequence(Notification.EXTRA_TEXT);

            binding.nameSong.setText(songTitle);
            binding.nameArtist.setText(songSubtitle);

            // PlayerUtils.isPlaying gates the spectrum animation in the visualizer callback. A session
            // that has not published a state yet leaves the play button as it is.
            switch (playbackState == null ? PlaybackState.STATE_NONE : playbackState.getState())
            {
                case PlaybackState.STATE_PLAYING:

                    binding.play.setImageResource(R.drawable.btn_pause);
                    binding.nameSong.setSelected(true);
                    binding.nameArtist.setSelected(true);
                    PlayerUtils.isPlaying = true;
                    break;

                case PlaybackState.STATE_PAUSED:
                    binding.play.setImageResource(R.drawable.btn_play);
                    binding.nameSong.setSelected(false);
                    binding.nameArtist.setSelected(false);
                    PlayerUtils.isPlaying = false;
                    break;
            }

            //Visualizer
            if (ForegroundService.audioTrack != null)
            {
                try
                {
                    if (visualizer != null)
                    {
                        visualizer.release();
                        visualizer = null;
                    }

                    visualizer = new Visualizer(ForegroundService.audioTrack.getAudioSessionId());
                    // Capture size and listener are set while it is disabled, because the
                    // framework accepts setCaptureSize only on a disabled visualizer.
                    visualizer.setEnabled(false);
                    // Index 1 of the range is the largest capture size allowed.
                    visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                    // The rate is half the maximum, in milliHertz; the flags ask for waveform
                    // only, so onFftDataCapture gets no data.
                    visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener()
                    {
                        @Override
                        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate)
                        {
                            // Read on every capture, so toggling the spectrum setting takes effect
                            // immediately.
                            // No page has handed its spectrum views on yet.
                            if (spectrumLeft == null)
                                return;
                            boolean visualizerOn = prefs.getBoolean("spectrum", true);
                            if (visualizerOn)
                            {
                                if (PlayerUtils.isPlaying)
                                {
                                    // The bars get one random value from 1 to 100, shared by both
                                    // and not read from the captured bytes; while paused, no new
                                    // value is set and the bars keep their last one.
                                    Random r = new Random();
                                    int randomProgress = r.nextInt(100) + 1;

                                    spectrumLeft.setProgress(randomProgress);
                                    spectrumRight.setProgress(randomProgress);
                                }

                            }
                            else
                            {
                                spectrumLeft.setProgress(0);
                                spectrumRight.setProgress(0);
                            }
                        }

                        @Override
                        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {}
                    }, Visualizer.getMaxCaptureRate() / 2, true, false);
                    visualizer.setEnabled(true);

                }
                catch (RuntimeException e)
                {
                    // If the constructor throws, for example without record permission, visualizer
                    // stays null and the screen works without a spectrum.
                    e.printStackTrace();
                }
            }

        }
    }
}
