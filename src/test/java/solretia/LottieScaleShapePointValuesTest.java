package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.ScaleXY;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The animation copy's scale and shape values and its relative-point callback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieScaleShapePointValuesTest {

    @Test
    public void defaultScaleIsStaticIdentityAndKeyframedScaleIsInterpolated() {
        ScaleXY still = new ScaleKeyframes().createAnimation().getValue();
        assertTrue(new ScaleKeyframes().isStatic());
        assertTrue(still.equals(1f, 1f));

        Keyframe<ScaleXY> grow = new Keyframe<>(null, new ScaleXY(1f, 2f), new ScaleXY(3f, 6f),
                new LinearInterpolator(), 0f, 10f);
        ScaleKeyframes moving = new ScaleKeyframes(Collections.singletonList(grow));
        assertFalse(moving.isStatic());
        com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<ScaleXY, ScaleXY> animation = moving.createAnimation();
        animation.setProgress(0.5f);
        ScaleXY half = animation.getValue();
        assertEquals(2f, half.getScaleX(), 1e-4f);
        assertEquals(4f, half.getScaleY(), 1e-4f);
    }

    @Test
    public void staticShapeBecomesItsClosedPath() {
        ShapeData square = new ShapeData(new PointF(0f, 0f), true, Arrays.asList(
                new CubicCurveData(new PointF(0f, 0f), new PointF(10f, 0f), new PointF(10f, 0f)),
                new CubicCurveData(new PointF(10f, 0f), new PointF(10f, 10f), new PointF(10f, 10f)),
                new CubicCurveData(new PointF(10f, 10f), new PointF(0f, 10f), new PointF(0f, 10f))));
        PathKeyframeAnimation shape = new PathKeyframeAnimation(Collections.singletonList(new Keyframe<>(square)));
        assertTrue(shape.isStatic());
        Path path = shape.createAnimation().getValue();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 10f, 10f), bounds);
    }

    @Test
    public void relativePointIsTheInterpolatedPointMovedByTheStaticOffset() {
        LottieFrameInfo<PointF> frame = new LottieFrameInfo<PointF>()
                .set(0f, 10f, new PointF(0f, 0f), new PointF(10f, 20f), 0.2f, 0.5f, 0.5f);
        PointFValueKeyframe callback = new PointFValueKeyframe(new PointF(1f, -1f));
        PointF point = callback.getValue(frame);
        // Interpolated (not linear) progress: halfway, then moved by the offset.
        assertEquals(6f, point.x, 0f);
        assertEquals(9f, point.y, 0f);
        // One point is reused for every call.
        assertSame(point, callback.getValue(frame));

        PointFValueKeyframe noOffset = new PointFValueKeyframe();
        assertThrows(IllegalArgumentException.class, () -> noOffset.getValue(frame));
    }
}
