/*
 * Holds a list of integer keyframes and builds a Lottie IntegerKeyframeAnimation from them each
 * time createAnimation is called.
 */
package solretia;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerListProvider extends KeyframeAnimation<Integer, Integer> {

    public IntegerListProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
