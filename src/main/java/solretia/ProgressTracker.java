/*
 * Value source over just the first keyframe in the given list: position and volume give its start
 * and end progress, and setVolume reports whether it is non-static.
 */
package solretia;

import java.util.List;

// Wraps a single keyframe.
public final class ProgressTracker<T> implements ValueSource3<T> {

    private final Keyframe<T> item;

    /**
     * Starts at -1, so a first seekTo of any progress from 0 to 1 returns false.
     */
    private float lastProgress = -1f;

    ProgressTracker(
            List<? extends Keyframe<T>> list) {
        // An empty list makes get(0) throw; entries after the first are ignored.
        this.item = list.get(0);
    }

    @Override
    public boolean setVolume(float v) {
        return !item.isStatic();
    }

    @Override
    public Keyframe<T> getSource() {
        return item;
    }

    @Override
    public float getPosition() {
        return item.getStartProgress();
    }

    @Override
    public float getVolume() {
        return item.getEndProgress();
    }

    // Returns true when the progress is the same as on the previous call.
    @Override
    public boolean seekTo(float progress) {
        // The comparison is exact float equality, and NaN never equals itself, so seekTo(NaN)
        // returns false even when called twice.
        if (lastProgress == progress) {
            return true;
        }
        lastProgress = progress;
        return false;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }
}
