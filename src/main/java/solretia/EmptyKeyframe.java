/*
 * Implements ValueSource3 with fixed answers: it reports playing at position 0 with volume 1 and
 * refuses volume changes by returning false. getSource and seekTo throw IllegalStateException.
 */
package solretia;

public final class EmptyKeyframe<T> implements ValueSource3<T> {
    EmptyKeyframe() {}

    @Override
    public Keyframe<T> getSource() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean seekTo(float position) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public float getPosition() {
        return 0;
    }

    @Override
    public boolean setVolume(float volume) {
        return false;
    }

    @Override
    public float getVolume() {
        return 1;
    }
}
