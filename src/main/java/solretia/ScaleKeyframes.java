/*
 * Scale property for Lottie animations, held through KeyframeAnimation as either one static
 * ScaleXY or a keyframe list, and turned into a ScaleKeyframeAnimation by createAnimation.
 */
package solretia;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class ScaleKeyframes extends KeyframeAnimation<ScaleXY, ScaleXY> {
    ScaleKeyframes() {
        // The default is a scale of 1 on both axes, leaving size unchanged.
        this(new ScaleXY(1.0f, 1.0f));
    }

    public ScaleKeyframes(ScaleXY scale) {
        super(scale);
    }

    public ScaleKeyframes(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        // Hands the stored keyframes to Lottie's ScaleKeyframeAnimation.
        return new ScaleKeyframeAnimation(super.keyframes);
    }
}
