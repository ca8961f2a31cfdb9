package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The animation copy's animatable values: when a property is static, and how x/y tracks combine into a point. */
@RunWith(RobolectricTestRunner.class)
public class LottieAnimatableValuesTest {

    @Test
    public void splitPathIsStaticOnlyWhenBothAxesAreAndCombinesThemIntoOnePoint() {
        FloatKeyframes x = new FloatKeyframes(Collections.singletonList(new Keyframe<>(3f)));
        FloatKeyframes y = new FloatKeyframes(Collections.singletonList(new Keyframe<>(4f)));
        AnimatableSplitDimensionPathValue split = new AnimatableSplitDimensionPathValue(x, y);
        assertTrue(split.isStatic());
        PointF point = split.createAnimation().getValue();
        assertEquals(3f, point.x, 0f);
        assertEquals(4f, point.y, 0f);

        FloatKeyframes moving = new FloatKeyframes(
                Collections.singletonList(new Keyframe<>(null, 1f, 2f, new LinearInterpolator(), 0f, 10f)));
        assertFalse(new AnimatableSplitDimensionPathValue(x, moving).isStatic());
        // There is no single list of point keyframes.
        assertThrows(UnsupportedOperationException.class, split::getKeyframes);
    }
}
