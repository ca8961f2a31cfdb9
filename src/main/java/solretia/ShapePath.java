/*
 * Immutable description of one named path shape: a PathKeyframeAnimation plus a closed flag.
 * createRenderer passes this object to a new ShapeContent. Within this class, index is read only
 * by toString.
 */
package solretia;

public class ShapePath implements Shape2 {
    private final boolean closed;
    private final int index;
    private final PathKeyframeAnimation shape;
    private final String name;

    public ShapePath(String str, int i, PathKeyframeAnimation l, boolean z) {
        this.name = str;
        this.index = i;
        this.shape = l;
        this.closed = z;
    }

    public String getName() {
        return this.name;
    }

    public PathKeyframeAnimation getShape() {
        return this.shape;
    }

    @Override
    public Content createRenderer(RenderContext renderContext, Container layer) {
        // Creates a new ShapeContent on every call; nothing is cached.
        return new ShapeContent(renderContext, layer, this);
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShapePath{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
