/*
 * Saved view state that carries, besides the superclass state, a map from names to Bundles.
 * writeToParcel writes the superclass state, then the count, then a key array and then a Bundle
 * array. The Parcel constructor reads them in the same order and rebuilds the map by pairing keys
 * and bundles by index. CREATOR builds instances from a parcel, with or without a class loader.
 */
package app.booster.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableStates extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableStates> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableStates>() {
        @Override
        public final ExtendableStates createFromParcel(Parcel parcel) {
            // The path without a class loader passes null to the superclass.
            return new ExtendableStates(parcel, null);
        }

        @Override
        public final ExtendableStates[] newArray(int i) {
            return new ExtendableStates[i];
        }

        @Override
        public final ExtendableStates createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableStates(parcel, classLoader);
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The order written here (count, keys, bundles) must match the order the constructor
        // reads, or the keys and bundles come back misaligned. keyAt and valueAt at the same index
        // keep each pair together.
        int size = this.states.size();
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            strArr[i2] = this.states.keyAt(i2);
            bundleArr[i2] = this.states.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtendableStates(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // The map is sized to the stored count. If a key repeats in the parcel, the later put
        // replaces the earlier bundle.
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }
}
