package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The animation copy's shape rules: path building, trimming, gradient blending. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieShapeRulesTest {

    @Test
    public void builtPathIsTrimmedToTheRequestedStretch() {
        // One straight 30-40-50 segment from the origin.
        ShapeData line = new ShapeData(new PointF(0f, 0f), false, Collections.singletonList(
                new CubicCurveData(new PointF(0f, 0f), new PointF(30f, 40f), new PointF(30f, 40f))));
        Path path = new Path();
        GeometryUtils.buildPath(line, path);
        assertEquals(50f, new PathMeasure(path, false).getLength(), 0.01f);

        // Start 20 %, end 70 %: half of the segment is left.
        GraphicsUtils.applyTrimPath(path, 0.2f, 0.7f, 0f);
        assertEquals(25f, new PathMeasure(path, false).getLength(), 0.01f);
    }

    @Test
    public void gradientBlendMovesStopsAndKeepsEndColours() {
        Gradient start = new Gradient(new float[] {0f, 0.4f}, new int[] {Color.RED, Color.BLUE});
        Gradient end = new Gradient(new float[] {0.2f, 1f}, new int[] {Color.RED, Color.BLUE});
        Gradient out = new Gradient(new float[2], new int[2]);

        out.blend(start, end, 0.5f);

        assertEquals(0.1f, out.getValues()[0], 1e-6f);
        assertEquals(0.7f, out.getValues()[1], 1e-6f);
        assertEquals(Color.RED, out.getIndices()[0]);
        assertEquals(Color.BLUE, out.getIndices()[1]);
        Gradient three = new Gradient(new float[3], new int[3]);
        assertThrows(IllegalArgumentException.class, () -> out.blend(start, three, 0.5f));
    }
}
