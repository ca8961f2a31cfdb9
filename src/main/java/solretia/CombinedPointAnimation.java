/*
 * Joins two float animations into one point animation. setProgress pushes the same progress into
 * both, copies their values into one reused PointF, then calls c() on each element of l.
 */
package solretia;

import android.graphics.PointF;

import java.util.Collections;

public class CombinedPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    private final PointF point = new PointF();
    private final BaseKeyframeAnimation<Float, Float> xAnimation;
    private final BaseKeyframeAnimation<Float, Float> yAnimation;

    public CombinedPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
                                  BaseKeyframeAnimation<Float, Float> yAnimation) {
        // An empty keyframe list, since the values come from the two child animations; the
        // setProgress call below fills point before any read.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(b());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < l.size(); i++) {
            l.get(i).c();
        }
    }

    @Override
    public PointF getValue() {
        return getValue(null, 0);
    }

    @Override
    PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The same PointF is returned every time and changes on the next setProgress; both
        // arguments are ignored.
        return point;
    }
}
