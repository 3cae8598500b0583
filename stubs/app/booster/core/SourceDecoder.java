package app.booster.core;

/** Stand-in for the image decoder interface. */
public interface SourceDecoder {
    DecodeResult decode(Object source, int width, int height, DecodeOptions options);

    boolean handles(Object source, DecodeOptions options);
}
