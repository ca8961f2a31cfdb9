package solretia;

import java.util.List;

public class IntegerListProvider extends KeyframeAnimation<Integer, Integer> {

    public IntegerListProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call wraps the same keyframes list in a new IntegerAnimation.
        return new IntegerAnimation(keyframes);
    }
}
