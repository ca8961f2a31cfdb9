/*
 * Contract for a Keyframe source that exposes position, seeking, volume and play state.
 */
package solretia;

public interface ValueSource3<T> {

    Keyframe<T> getSource();

    float getPosition();
    boolean seekTo(float position);

    boolean setVolume(float volume);
    float getVolume();

    boolean isPlaying();
}
