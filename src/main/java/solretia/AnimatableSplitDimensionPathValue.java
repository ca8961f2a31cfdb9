/*
 * Combines two separate float keyframe tracks, one for x and one for y, into a single animatable
 * point value. To animate, it builds each track's own animation and passes both to a
 * split-dimension path animation, which pairs them into points.
 */
package solretia;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {

    private final FloatKeyframes xValue;

    private final FloatKeyframes yValue;

    public AnimatableSplitDimensionPathValue(FloatKeyframes floatKeyframes, FloatKeyframes floatKeyframes2) {
        this.xValue = floatKeyframes;
        this.yValue = floatKeyframes2;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xValue.createAnimation(), this.yValue.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // The keyframes live in the two separate tracks, so there is no single list of point
        // keyframes to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // The point is static only when both axes are static; if either axis moves, the point
        // moves.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
