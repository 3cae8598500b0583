/*
 * Adapter over one combined index: positions below builtIn.size() are the equalizer's built-in
 * presets, and the rest are saved PresetModels at position minus that size. Built-in names are
 * read once at construction, so none appear when no equalizer exists. Taps finish the activity
 * with a result intent. Long taps open DeletePresetDialog with a DeleteCallback that later calls
 * delete, which rewrites the file and redraws the list.
 */
package app.booster.core;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import misafen.soundbooster.services.ForegroundService;

/**
 * Hosts the preset list. A tap returns the preset to EqualizerFragment: a built-in one with "from"
 * true, its "name" and "position", a saved one with "from" false and its "model". A long tap on a
 * saved one asks to delete it.
 */
public final class PresetListHost extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public final HostActivity activity;
    public final ArrayList<String> builtIn = new ArrayList<>();
    public final ArrayList<PresetModel> saved;

    public PresetListHost(HostActivity activity) {
        this.activity = activity;
        if (ForegroundService.equalizer != null) {
            // The short index matches the Equalizer preset API.
            for (short i = 0; i < ForegroundService.equalizer.getNumberOfPresets(); i++)
                builtIn.add(ForegroundService.equalizer.getPresetName(i));
        }
        saved = PresetModel.load(activity);
    }

    @Override
    public int getCount() {
        return builtIn.size() + saved.size();
    }

    @Override
    public String getItem(int position) {
        // Example: with 3 built-in and 2 saved, position 4 reads saved.get(1).
        return position < builtIn.size() ? builtIn.get(position) : saved.get(position - builtIn.size()).name;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; simple_list_item_1 is a TextView, so the cast
        // holds.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(getItem(position));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        if (position < builtIn.size()) {
            data.putExtra("from", true);
            data.putExtra("name", builtIn.get(position));
            data.putExtra("position", position);
        } else {
            data.putExtra("from", false);
            data.putExtra("model", saved.get(position - builtIn.size()));
        }
        // The intent goes back to the launcher with RESULT_OK, and finish closes the list.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Built-in presets can't be deleted; returning false leaves the long tap unconsumed.
        if (position < builtIn.size())
            return false;
        new DeletePresetDialog(activity, new DeleteCallback(this, saved.get(position - builtIn.size())));
        return true;
    }

    public void delete(PresetModel model) {
        // PresetModel doesn't override equals, so remove matches only this same object, which the
        // callback took from this list.
        saved.remove(model);
        // The whole remaining list is serialized again, replacing the file.
        PresetModel.store(activity, saved);
        notifyDataSetChanged();
    }

    /** What DeletePresetDialog's delete button acts on: this list and the preset to delete. */
    public static final class DeleteCallback implements DeletePresetDialog.Listener {
        public final PresetListHost host;
        public final PresetModel model;

        public DeleteCallback(PresetListHost host, PresetModel model) {
            this.host = host;
            this.model = model;
        }
    }
}
