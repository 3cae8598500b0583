/*
 * Runs a foreground service that, on creation, builds an equalizer, bass boost, virtualizer and
 * loudness enhancer on audio session 0, the global output mix. It switches these effects on and
 * loads their levels from the "mPrefVolumeBooster" preferences. The effects and an AudioTrack live
 * in public static fields, reachable without binding; they are null before the first onCreate and
 * after onDestroy. START_STICKY lets the system recreate a killed service, which reruns onCreate
 * and reapplies the saved levels.
 */
package misafen.soundbooster.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.os.IBinder;

import misafen.soundbooster.R;
import misafen.soundbooster.activities.MainActivity;

import androidx.core.app.NotificationCompat;

public class ForegroundService extends Service
{
    /**
     * Read only in onCreate, so preference changes made later reach the effects here only when the
     * service is created again.
     */
    public SharedPreferences preferences;
    public static AudioTrack audioTrack;
    public static Equalizer equalizer;
    public static LoudnessEnhancer loudnessEnhancer;
    public static BassBoost bassBoost;
    public static Virtualizer virtualizer;
    
    /**
     * Returning null makes the service unbindable; it is driven only by start requests.
     */
    public @Override IBinder onBind ( Intent intent )
    {
        return null;
    }
    
    public @Override void onCreate ( )
    {
        super.onCreate();
        
        int e14K , e3K , e910 , e230 , e60;
        int vLoudness , vBassBoost , vVirtualizer;
        
        preferences = getSharedPreferences( "mPrefVolumeBooster" , Context.MODE_PRIVATE );
        
        preferences.edit();
        
        
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        
        AudioTrack.Builder audioTrackBuilder = new AudioTrack.Builder()
                .setAudioAttributes(attributes);
        
        audioTrack = audioTrackBuilder.build();
        // A send level of 1.0 is full scale, so an attached aux effect receives the track's signal
        // without attenuation.
        audioTrack.setAuxEffectSendLevel(1.0f);
        
        /*------------------------------------------------------------------------*/
        /*= = = = = = = = = = = = = = = = = EQUALIZER = = = = = = = = = = = = = = =*/
        /*------------------------------------------------------------------------*/
        
        equalizer = new Equalizer(Integer.MAX_VALUE, 0);
        
        /*--------------------------------------------------------------------------------*/
        /*= = = = = = = = = = = = = = = = = BASS BOOSTER = = = = = = = = = = = = = = = = =*/
        /*--------------------------------------------------------------------------------*/
        
        bassBoost = new BassBoost(Integer.MAX_VALUE, 0);
        
        /*----------------------------------------------------------------------------------*/
        /*= = = = = = = = = = = = = = = = = VIRTUALIZER = = = = = = = = = = = = = = = = = = =*/
        /*----------------------------------------------------------------------------------*/
        
        virtualizer = new Virtualizer(Integer.MAX_VALUE, 0);
        
        /*-----------------------------------------------------------------------------------*/
        /*= = = = = = = = = = = = = = = = = LOUDNESS ENAHCER = = = = = = = = = = = = = = = = = =*/
        /*-----------------------------------------------------------------------------------*/
    
        loudnessEnhancer = new LoudnessEnhancer(0);
        
        int auxLoudness = loudnessEnhancer.getId();
        audioTrack.attachAuxEffect(auxLoudness);
        int auxBassBoost = bassBoost.getId();
        audioTrack.attachAuxEffect(auxBassBoost);
        int auxVirtualizer = virtualizer.getId();
        audioTrack.attachAuxEffect(auxVirtualizer);
        
        // The effects are enabled before the saved levels are read, so each runs with its default
        // settings until the setters below run.
        equalizer.setEnabled( true );
        loudnessEnhancer.setEnabled( true );
        bassBoost.setEnabled( true );
        virtualizer.setEnabled( true );
    
        // Missing keys give 0: a loudness target gain of 0 millibels, and the bottom of the 0 to
        // 1000 strength range for bass boost and virtualizer.
        vLoudness = preferences.getInt("vLoudness", 0);
        vBassBoost = preferences.getInt("vBassBoost", 0);
        vVirtualizer = preferences.getInt("vVirtualizer", 0);
    
        // Equalizer levels are stored in steps of 100 millibels; unsaved bands default to 0, the
        // flat "Normal" values the equalizer page shows.
        e60 = preferences.getInt("e60", 0);
        e230 = preferences.getInt("e230", 0);
        e910 = preferences.getInt("e910", 0);
        e3K = preferences.getInt("e3K", 0);
        e14K = preferences.getInt("e14K", 0);
        try {
            
            // The (short) casts keep only the low 16 bits: a stored 1500 stays 1500, but 40000
            // wraps to -25536 before it reaches the effect.
            loudnessEnhancer.setTargetGain(( short ) vLoudness);
            bassBoost.setStrength(( short ) vBassBoost);
            virtualizer.setStrength(( short ) vVirtualizer);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException( e );
        } catch (IllegalStateException e) {
            throw new RuntimeException( e );
        } catch (UnsupportedOperationException e) {
            throw new RuntimeException( e );
        }
    
        try {
            
            // Stored values are multiplied by 100 to get millibels, so e60 = 5 gives 500 mB, a 5
            // dB lift of band 0. Values above 327 or below -327 overflow the short cast. Bands are
            // addressed by index 0 to 4, so the equalizer must report at least five bands.
            equalizer.setBandLevel( ( short ) 0 , ( short ) ( e60 * 100 ) );
            equalizer.setBandLevel( ( short ) 1 , ( short ) ( e230 * 100 ) );
            equalizer.setBandLevel( ( short ) 2 , ( short ) ( e910 * 100 ) );
            equalizer.setBandLevel( ( short ) 3 , ( short ) ( e3K * 100 ) );
            equalizer.setBandLevel( ( short ) 4 , ( short ) ( e14K * 100 ) );
        } catch (IllegalArgumentException e) {
            throw new RuntimeException( e );
        } catch (IllegalStateException e) {
            throw new RuntimeException( e );
        } catch (UnsupportedOperationException e) {
            throw new RuntimeException( e );
        }
        /*NOTIFICATION*/
    
    
        String label = getString(R.string.app_name);
        
        // Channels exist only from API 26. This ID must match the one given to
        // NotificationCompat.Builder below. Recreating an existing channel only updates it, so a
        // restart can safely repeat this.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(
                    "Volume_Booster",
                    label,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel( channel );
        }
        
        Intent notificationIntent = new Intent(this , MainActivity.class);
        // Tapping the notification clears any existing task and starts MainActivity fresh in a new
        // one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        
        // API 31 and later require an explicit mutability flag, hence FLAG_IMMUTABLE there; older
        // versions get FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent , Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder( this , "Volume_Booster" );
        builder.setSmallIcon(R.mipmap.ntf);
        builder.setContentTitle(label);
        builder.setContentText(label);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setOngoing( false );
        builder.setAutoCancel( false );
        
        Notification notification = builder.build();
        // The notification ID must be nonzero; this call both posts the notification and keeps the
        // service in the foreground.
        startForeground(453412 , notification);
    }
    
    public @Override void onDestroy ( )
    {
        super.onDestroy();
        
        // Each native object is freed before its static field is cleared, so later readers of the
        // fields see null rather than a released object.
        audioTrack.release();
        equalizer.release();
        loudnessEnhancer.release();
        bassBoost.release();
        virtualizer.release();
        
        audioTrack = null;
        equalizer = null;
        loudnessEnhancer = null;
        bassBoost = null;
        virtualizer = null;
        
        // true also removes the notification posted in onCreate.
        stopForeground(true);
        stopSelf();
    }
    
    public @Override int onStartCommand ( Intent intent , int flags , int startId )
    {
        return START_STICKY;
    }
    
}
