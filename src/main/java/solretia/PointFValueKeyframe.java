package solretia;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class PointFValueKeyframe extends LottieValueCallback<PointF> {
    /**
     * One PointF is reused and returned from every getValue call, so callers must copy it to keep
     * a value.
     */
    private final PointF tempPoint = new PointF();

    public PointFValueKeyframe(PointF value) {
        super(value);
    }


    @Override
    public final PointF getValue(LottieFrameInfo<PointF> keyframe) {
        // x and y are interpolated separately, each with the same keyframe progress.
        tempPoint.set(
                GeometryUtils.lerp(keyframe.getStartValue().x, keyframe.getEndValue().x, keyframe.getInterpolatedKeyframeProgress()),
                GeometryUtils.lerp(keyframe.getStartValue().y, keyframe.getEndValue().y, keyframe.getInterpolatedKeyframeProgress()));

        // The stored value is added on top of the interpolated point as an offset.
        PointF offset = getOffset(keyframe);
        tempPoint.offset(offset.x, offset.y);
        return tempPoint;
    }

    public PointF getOffset(LottieFrameInfo<PointF> keyframe) {
        // Without a stored value there is no offset, and getValue fails with this exception.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
        }

        return value;
    }

    public PointFValueKeyframe() {
        super();
    }
}
