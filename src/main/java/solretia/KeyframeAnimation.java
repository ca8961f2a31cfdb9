package solretia;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

/**
 * The keyframes of one animatable property, from which {@link #createAnimation()} builds the running animation. A
 * property given as a single value holds one keyframe with that value.
 */
public abstract class KeyframeAnimation<V, O> implements AnimatableValue<V, O> {
    final List<Keyframe<V>> keyframes;

    KeyframeAnimation(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    KeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /**
     * Static when there is nothing to animate: no keyframes, or a single keyframe that holds one value.
     */
    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
