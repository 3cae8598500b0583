/*
 * Serializable record of a preset name and five band values kept as strings. The static load and
 * store read and write the whole list as one Java-serialized ArrayList in a private app file.
 * Callers load, change the list, then store it back, so the last store wins.
 */
package app.booster.core;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A saved equalizer preset: its name and the five band values, as the strings that
 * EqualizerFragment parses. The saved presets are kept serialized in the app's file "presets".
 */
public final class PresetModel implements Serializable {
    /**
     * Each value is a slider's progress as decimal text, such as "-3", as SaveClickListener writes
     * it.
     */
    public final String name, eq60, eq230, eq910, eq3k, eq14k;

    public PresetModel(String name, String eq60, String eq230, String eq910, String eq3k, String eq14k) {
        this.name = name;
        this.eq60 = eq60;
        this.eq230 = eq230;
        this.eq910 = eq910;
        this.eq3k = eq3k;
        this.eq14k = eq14k;
    }

    /** The saved presets, or none when nothing was saved yet. */
    @SuppressWarnings("unchecked")
    public static ArrayList<PresetModel> load(Context context) {
        // A missing file throws FileNotFoundException, an IOException, so the first run gets an
        // empty list. An unreadable file gets the same.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput("presets"))) {
            return (ArrayList<PresetModel>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public static void store(Context context, ArrayList<PresetModel> presets) {
        // MODE_PRIVATE replaces the file instead of appending to it.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("presets", Context.MODE_PRIVATE))) {
            out.writeObject(presets);
        } catch (IOException e) {
            // A failed write is only printed, and the caller can't tell.
            e.printStackTrace();
        }
    }
}
