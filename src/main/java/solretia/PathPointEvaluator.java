/*
 * Computes the point at fraction f along a keyframe's Path for a PointF animation. A registered
 * valueCallback may supply the point; otherwise the path is measured with a PathMeasure that is
 * rebound only when the keyframe changes. The result is written into a single reused PointF.
 */
package solretia;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointEvaluator extends KeyframeAnimator<PointF> {

  /**
   * getValue returns this same object and overwrites it on the next call, so a caller that keeps a
   * value must copy it.
   */
  private final PointF point = new PointF();
  private final float[] pos = new float[2];

  private PathMeasure pathMeasure = new PathMeasure();

  /**
   * Keyframe whose path is currently loaded into pathMeasure.
   */
  private PathKeyframe lastKeyframe;

  public PathPointEvaluator(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframeChannel, float f) {
    final PathKeyframe pathKeyframe = (PathKeyframe) keyframeChannel;
    Path path = pathKeyframe.getPath();
    // Without a path, the keyframe's start value is returned as it is.
    if (path == null) {
      return keyframeChannel.startValue;
    }
    PointF point = null;
    if (valueCallback != null) {
      point =
          valueCallback.getValue(
              pathKeyframe.startFrame,
              pathKeyframe.endFrame.floatValue(),
              pathKeyframe.startValue,
              pathKeyframe.endValue,
              getInterpolatedCurrentValue(),
              f,
              getLinearCurrentKeyframeProgress());
    }
    // A non-null callback result replaces the path computation.
    if (point != null) {
      return point;
    }
    // Rebinding only on a keyframe change avoids measuring the same path again for every frame.
    if (lastKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      lastKeyframe = pathKeyframe;
    }
    // Distance along the path is length times f: a path 200 long at f 0.25 gives the point 50
    // along it. The tangent is not requested.
    pathMeasure.getPosTan(pathMeasure.getLength() * f, pos, null);
    this.point.set(pos[0], pos[1]);
    return this.point;
  }
}
