package solretia;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The running animation of a float property (the served {@link FloatKeyframeAnimation}, under the name this code
 * casts to).
 */
public class FloatInterpolator extends FloatKeyframeAnimation {
    public FloatInterpolator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
