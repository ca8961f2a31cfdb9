package solretia;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<PathSpec, Path> {

    public PathKeyframeAnimation(List<Keyframe<PathSpec>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new PathAnimation over the same keyframe list.
     */
    @Override public BaseAnimation<PathSpec, Path> createAnimation() {
        return new PathAnimation(keyframes);
    }
}
