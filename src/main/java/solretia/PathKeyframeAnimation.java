/*
 * Adapts a list of ShapeData keyframes into an animation that yields android Path values. The
 * superclass constructor stores the keyframes, and createAnimation reads them back to build a
 * Lottie ShapeKeyframeAnimation.
 */
package solretia;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<ShapeData, Path> {

    public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new ShapeKeyframeAnimation over the same keyframe list.
     */
    @Override public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
