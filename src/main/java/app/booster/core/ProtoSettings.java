/*
 * Holds the audio settings message: output, bass, reverb, preset, equalizer, limiter, effect,
 * volumes and two lists. Presence of singular fields is tracked in bit flags that the static
 * setters keep up to date. A shared default instance is registered with the message runtime when
 * the class loads. The runtime reaches it through dynamicMethod.
 */
package app.booster.core;

public final class ProtoSettings extends ProtoMessage implements MessageAccessor {
   /**
    * Presence bits, where 1 marks that volume is set and 8 marks that the equalizer is set.
    */
   private int bitField0;
   private ProtoList list;
   private OutputConfig output;
   private BassConfig bass;
   private ReverbConfig reverb;
   private PresetConfig preset;
   private int maxVolume;
   private EqualizerConfig equalizer;
   private ProtoList otherList;
   private LimiterConfig limiter;
   private EffectConfig effect;
   private int volume;
   private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

   static {
      ProtoMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
   }

   public static void mergeVolume(ProtoSettings settings, VolumeValue value) {
      // Copies the number out of the value and sets presence bit 1.
      settings.volume = value.number;
      settings.bitField0 |= 1;
   }

   public ProtoSettings() {
      // New messages start with a max volume of 1000, and both lists share the same empty list.
      this.maxVolume = 1000;
      this.list = ProtoArrayList.EMPTY;
      this.otherList = this.list;
   }

   // Dispatches the message runtime's requests by operation number
   @Override
   public final Object dynamicMethod(ProtoMessage message, int operation) {
      // The operation is 1-based. Operation 1 returns 1, 3 returns the schema, 4 a new message, 5
      // a builder and 6 the default instance, while 2, 7 and any other value return null. For
      // example, operation 4 reaches case 3.
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         case 6:
         default:
            return null;
         case 2:
            // The schema objects include the verifiers and the entry classes that the runtime uses
            // for the list fields.
            Object[] objects = new Object[]{"", "", ListEntryVerifier.INSTANCE, "", ValueVerifier.INSTANCE, "", "", "", BandEntry.class, "", "", "", "", "", "", PresetEntry.class};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoSettings();
         case 4:
            return new ProtoSettingsBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static void setEqualizer(ProtoSettings settings, EqualizerConfig config) {
      settings.equalizer = config;
      settings.bitField0 |= 8;
   }

   public static ProtoSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoSettings getDefaultInstanceRef() {
      return DEFAULT_INSTANCE;
   }

   public final EqualizerConfig getEqualizer() {
      EqualizerConfig config = this.equalizer;
      // An unset equalizer reads as the equalizer's default instance, never as null.
      return config == null ? EqualizerConfig.getDefaultInstance() : config;
   }
}
