/*
 * Immutable description of a trim path: a name, a TrimType, start, end and offset keyframe tracks,
 * and a multiple flag; createContent turns it into an AnimationGroup bound to a container.
 */
package solretia;

public class TrimPath implements Shape2 {

    private final String name;
    private final TrimType type;
    private final FloatKeyframes start;
    private final FloatKeyframes end;
    private final FloatKeyframes offset;
    private final boolean multiple;

    public TrimPath(String name, TrimType type, FloatKeyframes s, FloatKeyframes e, FloatKeyframes o, boolean multiple) {
        this.name = name;
        this.type = type;
        this.start = s;
        this.end = e;
        this.offset = o;
        this.multiple = multiple;
    }

    public String getName() {
        return name;
    }

    public TrimType getType() {
        return type;
    }

    public FloatKeyframes getEnd() {
        return end;
    }

    public FloatKeyframes getStart() {
        return start;
    }

    public FloatKeyframes getOffset() {
        return offset;
    }

    public boolean isMultiple() {
        return multiple;
    }

    /**
     * The RenderContext is unused; only the container and this shape are passed on.
     */
    @Override
    public Drawable2 createContent(RenderContext rc, Container container) {
        return new AnimationGroup(container, this);
    }

    /**
     * Names only the three keyframe tracks; name, type and the multiple flag are left out.
     */
    @Override
    public String toString() {
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }

}
