/*
 * Holds the settings for building a media player, filled with defaults by the constructor.
 * Component fields hold suppliers rather than finished components. Every field except context is
 * public and mutable, so callers can override a default; built starts false and is not set here.
 */
package app.booster.core;

import android.content.Context;
import android.os.Looper;

public final class MediaPlayerBuilder {

    public final Context context;

    public SourceFactorySupplier mediaSourceFactory;
    public RenderersSupplier renderersFactory;
    public ComponentSupplier trackSelector;
    public ComponentSupplier loadControl;
    public BandwidthSupplier bandwidthMeter;
    public Looper looper;
    public AnalyticsSettings analyticsCollector;
    public int bufferSize;
    public boolean pauseAtEndOfMedia;
    public SeekSettings seekParameters;
    public ReleaseTimeout releaseTimeout;
    public TimeSource clock;
    public long minBufferMs;
    public long maxBufferMs;
    public boolean useLazyPreparation;
    public boolean built;

    public MediaPlayerBuilder(Context context, MediaComponentFactory mediaSourceFactory) {
        SourceFactorySupplier sourceFactorySupplier = new SourceFactorySupplier(mediaSourceFactory);
        RenderersSupplier renderersSupplier = new RenderersSupplier(context);
        ContextSupplier trackSelectorSupplier = new ContextSupplier(6, context);
        CommonUtils loadControlSupplier = CommonUtils.INSTANCE;
        BandwidthSupplier bandwidthSupplier = new BandwidthSupplier(context);
        // Throws NullPointerException on a null context before any field is assigned.
        context.getClass();
        this.context = context;
        this.mediaSourceFactory = sourceFactorySupplier;
        this.renderersFactory = renderersSupplier;
        this.trackSelector = trackSelectorSupplier;
        this.loadControl = loadControlSupplier;
        this.bandwidthMeter = bandwidthSupplier;

        // Set other fields to defaults.
        Looper currentLooper = Looper.myLooper();
        // Binds to the constructing thread's looper, or to the main looper when that thread has
        // none.
        looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
        analyticsCollector = AnalyticsSettings.DEFAULT;
        bufferSize = 1;
        pauseAtEndOfMedia = true;
        seekParameters = SeekSettings.DEFAULT;
        // Both bounds are written in milliseconds and passed through PlayerUtil.msToUs before
        // storage.
        releaseTimeout = new ReleaseTimeout(PlayerUtil.msToUs(20L), PlayerUtil.msToUs(500L));
        clock = SystemTimeSource.INSTANCE;
        minBufferMs = 500L;
        maxBufferMs = 2000L;
        useLazyPreparation = true;
    }
}
