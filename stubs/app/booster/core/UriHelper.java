package app.booster.core;

import android.net.Uri;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Stand-in for the uri reader: reads a file uri's bytes. */
public interface UriHelper {
    static byte[] readUri(Uri uri) {
        try {
            return Files.readAllBytes(Paths.get(uri.getPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
