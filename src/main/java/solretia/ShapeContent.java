/*
 * Describes one shape layer: a name, a ShapeType, a set of keyframed transform values and a hidden
 * flag. All fields are final and set only in the constructor. The getters return the stored
 * objects as they are, and nothing is computed here. createContent turns the description into a
 * ShapeDrawable for a given render context and container.
 */
package solretia;

import android.graphics.PointF;

public class ShapeContent implements Shape2 {
    private final String name;
    private final ShapeType type;
    private final FloatKeyframes opacity;
    private final PointKeyframes<PointF, PointF> position;
    private final FloatKeyframes rotation;
    private final FloatKeyframes scale;
    private final FloatKeyframes anchor;
    private final FloatKeyframes skew;
    private final FloatKeyframes skewAngle;
    private final boolean hidden;

    /**
     * Stores each argument with no null checks or copies. A null argument is kept, and its getter
     * returns null.
     */
    public ShapeContent(String name, ShapeType type, FloatKeyframes opacity, PointKeyframes<PointF, PointF> position, FloatKeyframes rotation, FloatKeyframes scale, FloatKeyframes anchor, FloatKeyframes skew, FloatKeyframes skewAngle, boolean hidden) {
        this.name = name;
        this.type = type;
        this.opacity = opacity;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.anchor = anchor;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public ShapeType getType() {
        return this.type;
    }

    public FloatKeyframes getOpacity() {
        return this.opacity;
    }

    public PointKeyframes<PointF, PointF> getPosition() {
        return this.position;
    }

    public FloatKeyframes getRotation() {
        return this.rotation;
    }

    public FloatKeyframes getScale() {
        return this.scale;
    }

    public FloatKeyframes getAnchor() {
        return this.anchor;
    }

    public FloatKeyframes getSkew() {
        return this.skew;
    }

    public FloatKeyframes getSkewAngle() {
        return this.skewAngle;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Drawable2 createContent(RenderContext renderContext, Container container) {
        // Makes a new ShapeDrawable on every call and passes this description along with the
        // render context and container. Several drawables can therefore be built from one
        // ShapeContent.
        return new ShapeDrawable(renderContext, container, this);
    }
}
