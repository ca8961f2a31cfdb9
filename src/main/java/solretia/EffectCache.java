/*
 * Stores float values by key, measure name and integer dimension in a two-level map whose leaves
 * are arrays indexed by dimension. put creates or widens arrays as needed, and get returns NaN
 * whenever the key, the measure or the index is missing.
 */
package solretia;

import java.util.Arrays;
import java.util.HashMap;

public class EffectCache {
    HashMap<Object, HashMap<String, float[]>> store = new HashMap();

    public EffectCache() {
    }

    public void put(Object key, String measureName, int dimension, float value) {
        float[] f;
        HashMap<String, float[]> measure;
        if (!this.store.containsKey(key)) {
            measure = new HashMap();
            // Example: put(k, "m", 2, 5f) on an empty cache stores [0, 0, 5]; a later put(k, "m",
            // 4, 1f) widens it to [0, 0, 5, 0, 1] with copyOf, keeping earlier values.
            f = new float[(dimension + 1)];
            f[dimension] = value;
            measure.put(measureName, f);
            this.store.put(key, measure);
            return;
        }
        measure = this.store.get(key);
        // A key mapped to null gets a new inner map, which the next branch then writes back to the
        // store.
        if (measure == null) {
            measure = new HashMap();
        }
        if (!measure.containsKey(measureName)) {
            f = new float[(dimension + 1)];
            f[dimension] = value;
            measure.put(measureName, f);
            this.store.put(key, measure);
            return;
        }
        f = measure.get(measureName);
        if (f == null) {
            // A null array is swapped for an empty one, which the check below then widens.
            f = new float[0];
        }
        if (f.length <= dimension) {
            f = Arrays.copyOf(f, (dimension + 1));
        }
        f[dimension] = value;
        // Widening replaces the array, so the new one must be stored again.
        measure.put(measureName, f);
    }

    public float get(Object key, String measureName, int dimension) {
        if (!this.store.containsKey(key)) {
            return Float.NaN;
        }
        HashMap<String, float[]> measure = this.store.get(key);
        if (measure != null) {
            if (measure.containsKey(measureName)) {
                float[] f = measure.get(measureName);
                if (f == null) {
                    return Float.NaN;
                }
                if (f.length > dimension) {
                    // Slots below the highest dimension written but never set read as 0, not NaN.
                    return f[dimension];
                }
            }
        }
        return Float.NaN;
    }
}
