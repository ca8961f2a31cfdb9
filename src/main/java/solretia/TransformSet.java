/*
 * Holds nine keyframe tracks for a transform in final fields. The no-argument constructor leaves
 * every track null, so getter callers must handle null. createAnimation passes this whole set to a
 * TransformKeyframeAnimation, while createContent yields no drawable.
 */
package solretia;

import android.graphics.PointF;

public class TransformSet implements Marker19, Shape2 {

    private final AnchorKeyframes anchor;
    private final PointKeyframes<PointF, PointF> position;
    private final ScaleKeyframes scale;
    private final FloatKeyframes rotation;
    private final SkewKeyframes skew;
    private final FloatKeyframes skewAngle;
    private final FloatKeyframes opacity;
    private final FloatKeyframes startOpacity;
    private final FloatKeyframes endOpacity;

    public TransformSet() {
        // Every track is null here; the full constructor also accepts null for any single track.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no null checks.
     */
    public TransformSet(
            AnchorKeyframes anchor,
            PointKeyframes<PointF, PointF> position,
            ScaleKeyframes scale,
            FloatKeyframes rotation,
            SkewKeyframes skew,
            FloatKeyframes skewAngle,
            FloatKeyframes opacity,
            FloatKeyframes startOpacity,
            FloatKeyframes endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public AnchorKeyframes getAnchor() {
        return anchor;
    }

    public PointKeyframes<PointF, PointF> getPosition() {
        return position;
    }

    public ScaleKeyframes getScale() {
        return scale;
    }

    public FloatKeyframes getRotation() {
        return rotation;
    }

    public SkewKeyframes getSkew() {
        return skew;
    }

    public FloatKeyframes getSkewAngle() {
        return skewAngle;
    }

    public FloatKeyframes getOpacity() {
        return opacity;
    }

    public FloatKeyframes getStartOpacity() {
        return startOpacity;
    }

    public FloatKeyframes getEndOpacity() {
        return endOpacity;
    }

    public TransformKeyframeAnimation createAnimation() {
        // Passes this object itself, so the new animation gets these same track references.
        return new TransformKeyframeAnimation(this);
    }

    @Override
    public Drawable2 createContent(RenderContext renderContext,
                                   Container gone) {
        // Always returns null whatever the arguments, so callers get no drawable content from a
        // transform set.
        return null;
    }
}
