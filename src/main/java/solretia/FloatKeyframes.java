/*
 * Wraps float keyframes and builds a FloatKeyframeAnimation over them on request; the no-argument
 * constructor passes 0.0f to the base class instead of a list.
 */
package solretia;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframes extends KeyframeAnimation<Float, Float> {
    FloatKeyframes() {
        super(0.0f);
    }

    public FloatKeyframes(List<Keyframe<Float>> list) {
        super(list);
    }
    
    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Each call creates a new animation over the stored keyframes.
        return new FloatKeyframeAnimation(keyframes);
    }
}
