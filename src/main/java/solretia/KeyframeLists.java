/*
 * Holds a list of keyframe configs together with two lists built from it at construction. For each
 * config, one list gets the animation created by its view model and the other the animation
 * created by its listener, at the same index as the config. The getters return the stored lists
 * themselves, so changes made through them change this object.
 */
package solretia;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class KeyframeLists {

    private final List<FeatureConfig> keyframes;
    private final List<iHB<PathSpec, Path>> pathValues;
    private final List<iHB<Integer, Integer>> integerValues;

    public KeyframeLists(List<FeatureConfig> keyframes) {
        this.keyframes = keyframes;
        // Both lists are presized to the input; an empty input gives two empty lists.
        pathValues = new ArrayList<>(keyframes.size());
        integerValues = new ArrayList<>(keyframes.size());
        for (int i = 0; i < keyframes.size(); i++) {
            pathValues.add(keyframes.get(i).getViewModel().createAnimation());
            integerValues.add(keyframes.get(i).getListener().createAnimation());
        }
    }

    public List<FeatureConfig> getKeyframes() {
        return this.keyframes;
    }

    public List<iHB<PathSpec, Path>> getPathValues() {
        return pathValues;
    }

    public List<iHB<Integer, Integer>> getIntegerValues() {
        return integerValues;
    }
}
